/*
 * Binds the contract filter layout: a LinearLayout root with type radio buttons, append and modify
 * checkboxes, min and max price inputs, and text buttons for department, project, all-append,
 * reset, ok and close. Either inflate overload builds the tree and calls bind, which checks
 * thirteen children by id in field order. It returns a binding only when all of them exist and
 * otherwise throws NullPointerException naming the first missing id. contentContainer is the root
 * itself, so it and getRoot are one object.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * All view fields are final and set once in the private constructor, so the views a binding
 * exposes never change after bind returns.
 */
public final class LayoutContractFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * allAppendBtn is a plain TextView, while appendBtn and modifyBtn are AppCompatCheckBox, so only
   * those two hold a checked state.
   */
  @NonNull
  public final TextView allAppendBtn;

  @NonNull
  public final AppCompatRadioButton allTypeBtn;

  @NonNull
  public final AppCompatCheckBox appendBtn;

  @NonNull
  public final ImageView closeBtn;

  /**
   * This is the same object as rootView; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView departmentBtn;

  @NonNull
  public final AppCompatRadioButton eContractBtn;

  @NonNull
  public final AppCompatEditText maxPriceInput;

  @NonNull
  public final AppCompatEditText minPriceInput;

  @NonNull
  public final AppCompatCheckBox modifyBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView projectBtn;

  @NonNull
  public final AppCompatRadioButton pwdSignBtn;

  @NonNull
  public final TextView resetBtn;

  private LayoutContractFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allAppendBtn, @NonNull AppCompatRadioButton allTypeBtn,
      @NonNull AppCompatCheckBox appendBtn, @NonNull ImageView closeBtn,
      @NonNull LinearLayout contentContainer, @NonNull TextView departmentBtn,
      @NonNull AppCompatRadioButton eContractBtn, @NonNull AppCompatEditText maxPriceInput,
      @NonNull AppCompatEditText minPriceInput, @NonNull AppCompatCheckBox modifyBtn,
      @NonNull TextView okBtn, @NonNull TextView projectBtn,
      @NonNull AppCompatRadioButton pwdSignBtn, @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.allAppendBtn = allAppendBtn;
    this.allTypeBtn = allTypeBtn;
    this.appendBtn = appendBtn;
    this.closeBtn = closeBtn;
    this.contentContainer = contentContainer;
    this.departmentBtn = departmentBtn;
    this.eContractBtn = eContractBtn;
    this.maxPriceInput = maxPriceInput;
    this.minPriceInput = minPriceInput;
    this.modifyBtn = modifyBtn;
    this.okBtn = okBtn;
    this.projectBtn = projectBtn;
    this.pwdSignBtn = pwdSignBtn;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contract_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.allAppendBtn;
      TextView allAppendBtn = ViewBindings.findChildViewById(rootView, id);
      if (allAppendBtn == null) {
        break missingId;
      }

      id = R.id.allTypeBtn;
      AppCompatRadioButton allTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (allTypeBtn == null) {
        break missingId;
      }

      id = R.id.appendBtn;
      AppCompatCheckBox appendBtn = ViewBindings.findChildViewById(rootView, id);
      if (appendBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // A cast cannot return null, so this step never decides which id is reported. A root that is
      // not a LinearLayout throws ClassCastException here, before departmentBtn and the later
      // children are checked.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.departmentBtn;
      TextView departmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (departmentBtn == null) {
        break missingId;
      }

      id = R.id.eContractBtn;
      AppCompatRadioButton eContractBtn = ViewBindings.findChildViewById(rootView, id);
      if (eContractBtn == null) {
        break missingId;
      }

      id = R.id.maxPriceInput;
      AppCompatEditText maxPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceInput == null) {
        break missingId;
      }

      id = R.id.minPriceInput;
      AppCompatEditText minPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (minPriceInput == null) {
        break missingId;
      }

      id = R.id.modifyBtn;
      AppCompatCheckBox modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.projectBtn;
      TextView projectBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectBtn == null) {
        break missingId;
      }

      id = R.id.pwdSignBtn;
      AppCompatRadioButton pwdSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (pwdSignBtn == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The fifteen arguments follow constructor
      // order, and several share the type TextView or AppCompatRadioButton, so reordering them
      // would still compile but swap views.
      return new LayoutContractFilterBinding((LinearLayout) rootView, allAppendBtn, allTypeBtn,
          appendBtn, closeBtn, contentContainer, departmentBtn, eContractBtn, maxPriceInput,
          minPriceInput, modifyBtn, okBtn, projectBtn, pwdSignBtn, resetBtn);
    }
    // id still holds the failed lookup. For example, if pwdSignBtn and resetBtn are both missing,
    // the message names pwdSignBtn, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
