/*
 * Holds typed references to the views of the dialog_sign_verify layout: a ConstraintLayout with
 * phone and code input rows, their titles, a tips line, a title and cancel, code and ok buttons.
 * Callers either inflate the layout through inflate, which then binds it, or pass an already
 * inflated root to bind. bind looks up all thirteen required children by ID and builds the object
 * only when every one is found; otherwise it throws, so a returned instance never has a null
 * field. The object keeps no other state and does no work after construction.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.ClearEditText;

public final class DialogSignVerifyBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received and cast; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final RelativeLayout codeContainer;

  @NonNull
  public final AppCompatEditText codeInput;

  /**
   * A ConstraintLayout found below the root by ID; ViewBindings searches the root's descendants,
   * so this is a separate view from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * The view found under the mobileInput ID must be the app's ClearEditText or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ClearEditText mobileInput;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RelativeLayout phoneContainer;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tvPhoneNumT;

  @NonNull
  public final TextView tvVerifyCodeT;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogSignVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView codeBtn, @NonNull RelativeLayout codeContainer,
      @NonNull AppCompatEditText codeInput, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull ClearEditText mobileInput, @NonNull TextView okBtn,
      @NonNull RelativeLayout phoneContainer, @NonNull AppCompatTextView tipsTv,
      @NonNull AppCompatTextView titleTv, @NonNull TextView tvPhoneNumT,
      @NonNull TextView tvVerifyCodeT) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.codeBtn = codeBtn;
    this.codeContainer = codeContainer;
    this.codeInput = codeInput;
    this.container = container;
    this.divider = divider;
    this.mobileInput = mobileInput;
    this.okBtn = okBtn;
    this.phoneContainer = phoneContainer;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.tvPhoneNumT = tvPhoneNumT;
    this.tvVerifyCodeT = tvVerifyCodeT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and no attaching, so the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is
    // passed only so the root's layout params are generated for it, and attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_sign_verify, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, and its lookups do not depend on whether the root has a
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogSignVerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a check breaks out it still holds the ID that
      // failed; the first missing view in this order is the one the message reports.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      RelativeLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeInput;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      ClearEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      RelativeLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_phone_num_t;
      TextView tvPhoneNumT = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumT == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_t;
      TextView tvVerifyCodeT = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeT == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new DialogSignVerifyBinding((ConstraintLayout) rootView, cancelBtn, codeBtn,
          codeContainer, codeInput, container, divider, mobileInput, okBtn, phoneContainer, tipsTv,
          titleTv, tvPhoneNumT, tvVerifyCodeT);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing codeBtn yields
    // a message ending in ":id/codeBtn" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
