/*
 * Binds the act_account_unfreeze layout, whose root is a LinearLayout, to eight child views: two
 * EditTexts, one ImageView and five TextViews. Either inflate overload builds the tree unattached,
 * adds it to the parent if asked, and passes the root to bind. bind looks up each child in order
 * and constructs the binding only when all eight are found.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActAccountUnfreezeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeBtn;

  /**
   * Both EditText fields, this one and passwordInput, are found by ID like the TextViews; bind
   * does not check a view's type beyond the cast that its generic return performs.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView ensureEyeBtn;

  @NonNull
  public final TextView freezeInfoTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this, and only after every view is confirmed present, so none of these
   * arguments is ever null.
   */
  private ActAccountUnfreezeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeBtn,
      @NonNull EditText codeInput, @NonNull ImageView ensureEyeBtn,
      @NonNull TextView freezeInfoTv, @NonNull TextView mobileTv,
      @NonNull EditText passwordInput, @NonNull TextView submitBtn, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeInput = codeInput;
    this.ensureEyeBtn = ensureEyeBtn;
    this.freezeInfoTv = freezeInfoTv;
    this.mobileTv = mobileTv;
    this.passwordInput = passwordInput;
    this.submitBtn = submitBtn;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountUnfreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountUnfreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the result is the layout root; a separate addView then attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_account_unfreeze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountUnfreezeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null result breaks out of this block to the code that turns id into a readable name.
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

      id = R.id.ensureEyeBtn;
      ImageView ensureEyeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureEyeBtn == null) {
        break missingId;
      }

      id = R.id.freezeInfoTv;
      TextView freezeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeInfoTv == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      // A view found under this ID that is not an EditText makes the assignment fail with a
      // ClassCastException rather than the missing-view exception.
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Argument order matches the constructor; several adjacent parameters are TextViews, so a
      // wrong order would still compile.
      return new ActAccountUnfreezeBinding((LinearLayout) rootView, codeBtn, codeInput,
          ensureEyeBtn, freezeInfoTv, mobileTv, passwordInput, submitBtn, userNameTv);
    }
    // Example: if the first five lookups succeed and passwordInput is missing, id is
    // R.id.passwordInput, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
