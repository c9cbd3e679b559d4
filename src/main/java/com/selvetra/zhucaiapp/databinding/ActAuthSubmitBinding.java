/*
 * Wraps one inflated screen layout in an object that holds a typed, non-null reference to each of
 * its thirteen child views and to its ConstraintLayout root. The views are text inputs, two image
 * views, buttons, labels and a TitleBar. Callers either inflate the layout through one of the
 * inflate overloads, which always end in bind, or pass an already inflated root straight to bind.
 * bind looks every view up by id in a fixed order, so a binding it returns never has a missing
 * view; otherwise it throws on the first view it cannot find.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.ClearEditText;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActAuthSubmitBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final ImageView idCardBackIv;

  @NonNull
  public final ImageView idCardFrontIv;

  /**
   * The field types are checked in bind, where each lookup result is assigned to this type. A
   * layout that declares a different view class under one of these ids fails there with a
   * ClassCastException, not at first use.
   */
  @NonNull
  public final ClearEditText idNumberInput;

  @NonNull
  public final ClearEditText mobileInput;

  @NonNull
  public final ClearEditText realNameInput;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIdNumT;

  @NonNull
  public final TextView tvNameT;

  @NonNull
  public final TextView tvPhoneNumT;

  @NonNull
  public final TextView tvVerifyCodeT;

  /**
   * Private, so every instance comes out of bind, which has already null-checked each argument.
   * The constructor itself only stores the references and checks nothing.
   */
  private ActAuthSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeBtn,
      @NonNull AppCompatEditText codeInput, @NonNull ImageView idCardBackIv,
      @NonNull ImageView idCardFrontIv, @NonNull ClearEditText idNumberInput,
      @NonNull ClearEditText mobileInput, @NonNull ClearEditText realNameInput,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar, @NonNull TextView tvIdNumT,
      @NonNull TextView tvNameT, @NonNull TextView tvPhoneNumT, @NonNull TextView tvVerifyCodeT) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeInput = codeInput;
    this.idCardBackIv = idCardBackIv;
    this.idCardFrontIv = idCardFrontIv;
    this.idNumberInput = idNumberInput;
    this.mobileInput = mobileInput;
    this.realNameInput = realNameInput;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.tvIdNumT = tvIdNumT;
    this.tvNameT = tvNameT;
    this.tvPhoneNumT = tvPhoneNumT;
    this.tvVerifyCodeT = tvVerifyCodeT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is done
    // by hand below because inflate with attach set to true returns the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.act_auth_submit, parent, false);
    // addView is called on the parent unchecked, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthSubmitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this fixed order. If both idCardBackIv and submitBtn are absent, only
    // idCardBackIv is reported, and the views already found, such as codeBtn and codeInput, are
    // dropped.
    missingId: {
      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.codeInput;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.idCardBackIv;
      ImageView idCardBackIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackIv == null) {
        break missingId;
      }

      id = R.id.idCardFrontIv;
      ImageView idCardFrontIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontIv == null) {
        break missingId;
      }

      id = R.id.idNumberInput;
      ClearEditText idNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (idNumberInput == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      ClearEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.realNameInput;
      ClearEditText realNameInput = ViewBindings.findChildViewById(rootView, id);
      if (realNameInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_id_num_t;
      TextView tvIdNumT = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumT == null) {
        break missingId;
      }

      id = R.id.tv_name_t;
      TextView tvNameT = ViewBindings.findChildViewById(rootView, id);
      if (tvNameT == null) {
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

      // The cast requires the passed root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here even when every child view was found.
      return new ActAuthSubmitBinding((ConstraintLayout) rootView, codeBtn, codeInput, idCardBackIv,
          idCardFrontIv, idNumberInput, mobileInput, realNameInput, submitBtn, titleBar, tvIdNumT,
          tvNameT, tvPhoneNumT, tvVerifyCodeT);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
