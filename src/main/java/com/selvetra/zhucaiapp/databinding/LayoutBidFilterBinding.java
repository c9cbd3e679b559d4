/*
 * Binds the bid filter layout: a LinearLayout holding type radio buttons, min and max price
 * inputs, a checkbox, and text buttons for department, project, reset, ok and close. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by id in a fixed
 * order and stops at the first missing one, throwing instead of returning a partial binding. The
 * root is exposed twice, through getRoot and as contentContainer, and both refer to one object.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Every view field is final and assigned once in the private constructor. A binding therefore
 * keeps the same views for its whole life and can only be created through bind.
 */
public final class LayoutBidFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton allTypeBtn;

  @NonNull
  public final ImageView closeBtn;

  /**
   * This is the same object that getRoot returns, because bind takes it from the root rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView departmentBtn;

  @NonNull
  public final AppCompatRadioButton directionalTypeBtn;

  @NonNull
  public final AppCompatEditText maxPriceInput;

  @NonNull
  public final AppCompatEditText minPriceInput;

  @NonNull
  public final CheckBox newBidAskBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final AppCompatRadioButton openTypeBtn;

  @NonNull
  public final TextView projectBtn;

  @NonNull
  public final TextView resetBtn;

  private LayoutBidFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton allTypeBtn, @NonNull ImageView closeBtn,
      @NonNull LinearLayout contentContainer, @NonNull TextView departmentBtn,
      @NonNull AppCompatRadioButton directionalTypeBtn, @NonNull AppCompatEditText maxPriceInput,
      @NonNull AppCompatEditText minPriceInput, @NonNull CheckBox newBidAskBtn,
      @NonNull TextView okBtn, @NonNull AppCompatRadioButton openTypeBtn,
      @NonNull TextView projectBtn, @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.allTypeBtn = allTypeBtn;
    this.closeBtn = closeBtn;
    this.contentContainer = contentContainer;
    this.departmentBtn = departmentBtn;
    this.directionalTypeBtn = directionalTypeBtn;
    this.maxPriceInput = maxPriceInput;
    this.minPriceInput = minPriceInput;
    this.newBidAskBtn = newBidAskBtn;
    this.okBtn = okBtn;
    this.openTypeBtn = openTypeBtn;
    this.projectBtn = projectBtn;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBidFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added afterwards with addView,
    // which needs a parent, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_bid_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.allTypeBtn;
      AppCompatRadioButton allTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (allTypeBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // contentContainer is the root itself, taken by cast rather than looked up, so no missing-id
      // check applies to it. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining children are checked.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.departmentBtn;
      TextView departmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (departmentBtn == null) {
        break missingId;
      }

      id = R.id.directionalTypeBtn;
      AppCompatRadioButton directionalTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (directionalTypeBtn == null) {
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

      id = R.id.newBidAskBtn;
      CheckBox newBidAskBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBidAskBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.openTypeBtn;
      AppCompatRadioButton openTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (openTypeBtn == null) {
        break missingId;
      }

      id = R.id.projectBtn;
      TextView projectBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectBtn == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The order of the checks decides which id is
      // reported when several views are absent: with both okBtn and resetBtn missing, the error
      // names okBtn. Several arguments share the type TextView, so reordering them would still
      // compile but swap views.
      return new LayoutBidFilterBinding((LinearLayout) rootView, allTypeBtn, closeBtn,
          contentContainer, departmentBtn, directionalTypeBtn, maxPriceInput, minPriceInput,
          newBidAskBtn, okBtn, openTypeBtn, projectBtn, resetBtn);
    }
    // id still holds the lookup that failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
