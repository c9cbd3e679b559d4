/*
 * Binds the act_supplier_reg layout: bind finds eleven views by id under a LinearLayout root (six
 * EditTexts, three TextViews, one ImageView and one RelativeLayout) and keeps them in final
 * fields. The inflate overloads create the tree from R.layout.act_supplier_reg and always end in
 * bind. bind can also be given an existing tree directly. Any missing id stops binding with an
 * exception, so no instance ever has a null view field.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActSupplierRegBinding implements ViewBinding {
  /**
   * The root bind was given, cast to LinearLayout only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText enterpriseNameInput;

  @NonNull
  public final ImageView eyeBtn;

  /**
   * Declared as a RelativeLayout, so the view with id invertCode must be that class or a subclass,
   * or its lookup in bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout invertCode;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView proxyRegBtn;

  @NonNull
  public final EditText recommendCodeInput;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText usernameInput;

  /**
   * Private; bind is its only caller. Seven of the eleven parameters are EditText or TextView, so
   * reordering arguments in the call at the end of bind would compile but swap fields, for example
   * codeInput with mobileInput.
   */
  private ActSupplierRegBinding(@NonNull LinearLayout rootView, @NonNull TextView codeBtn,
      @NonNull EditText codeInput, @NonNull EditText enterpriseNameInput,
      @NonNull ImageView eyeBtn, @NonNull RelativeLayout invertCode, @NonNull EditText mobileInput,
      @NonNull EditText passwordInput, @NonNull TextView proxyRegBtn,
      @NonNull EditText recommendCodeInput, @NonNull TextView submitBtn,
      @NonNull EditText usernameInput) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeInput = codeInput;
    this.enterpriseNameInput = enterpriseNameInput;
    this.eyeBtn = eyeBtn;
    this.invertCode = invertCode;
    this.mobileInput = mobileInput;
    this.passwordInput = passwordInput;
    this.proxyRegBtn = proxyRegBtn;
    this.recommendCodeInput = recommendCodeInput;
    this.submitBtn = submitBtn;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSupplierRegBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSupplierRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not the
    // parent. bind depends on that, because it looks for children of the view it gets and casts
    // that view to LinearLayout.
    View root = inflater.inflate(R.layout.act_supplier_reg, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSupplierRegBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked alphabetically by field name, and checking stops at the first miss. If
      // codeInput and usernameInput are both absent, only codeInput is reported.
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

      id = R.id.enterpriseNameInput;
      EditText enterpriseNameInput = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameInput == null) {
        break missingId;
      }

      id = R.id.eyeBtn;
      ImageView eyeBtn = ViewBindings.findChildViewById(rootView, id);
      if (eyeBtn == null) {
        break missingId;
      }

      id = R.id.invertCode;
      RelativeLayout invertCode = ViewBindings.findChildViewById(rootView, id);
      if (invertCode == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.proxyRegBtn;
      TextView proxyRegBtn = ViewBindings.findChildViewById(rootView, id);
      if (proxyRegBtn == null) {
        break missingId;
      }

      id = R.id.recommendCodeInput;
      EditText recommendCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (recommendCodeInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null. The LinearLayout cast is the
      // last check that can fail.
      return new ActSupplierRegBinding((LinearLayout) rootView, codeBtn, codeInput,
          enterpriseNameInput, eyeBtn, invertCode, mobileInput, passwordInput, proxyRegBtn,
          recommendCodeInput, submitBtn, usernameInput);
    }
    // Uses the id left over from the failed step to build a readable message that carries the
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
