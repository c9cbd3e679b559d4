/*
 * Binds act_modify_password, a LinearLayout root with four EditText inputs and two TextView
 * controls, to typed final fields. Both inflate overloads end in bind, which resolves codeBtn,
 * codeInput, mobileInput, newPasswordInput, passwordInput and submitBtn in that order. It throws a
 * NullPointerException naming the first missing id, so only fully resolved bindings reach callers.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private so bind, which has already null-checked each view, is the only way in; the four
   * EditText parameters share a type, so their order must match bind's argument list or fields
   * would point at the wrong inputs.
   */
  private ActModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView codeBtn,
      @NonNull EditText codeInput, @NonNull EditText mobileInput,
      @NonNull EditText newPasswordInput, @NonNull EditText passwordInput,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeInput = codeInput;
    this.mobileInput = mobileInput;
    this.newPasswordInput = newPasswordInput;
    this.passwordInput = passwordInput;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a hierarchy and the root
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; addView below does it on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // If both mobileInput and submitBtn are missing, mobileInput is checked third and submitBtn
    // last, so only mobileInput appears in the message.
    missingId: {
      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // six children were found.
      return new ActModifyPasswordBinding((LinearLayout) rootView, codeBtn, codeInput, mobileInput,
          newPasswordInput, passwordInput, submitBtn);
    }
    // The id from the failed lookup becomes its full resource name, which identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
