/*
 * Binds the item_abolish_select_bid row layout, a ConstraintLayout with ten required children.
 * Image views hold a flag, a logo and a checkbox icon, and text views hold a title, a VIP flag, an
 * intro button and two pairs of bid and cash price views. The inflate overloads create the row and
 * pass it to bind, which resolves each child by id in declaration order and throws on the first
 * missing one. Only bind calls the private constructor, so every public field of a returned
 * binding is non-null.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemAbolishSelectBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView abolishFlagIv;

  @NonNull
  public final AppCompatTextView abolishIntroBtn;

  @NonNull
  public final AppCompatTextView bidPriceTTv;

  @NonNull
  public final AppCompatTextView bidPriceTv;

  @NonNull
  public final AppCompatTextView cashPriceTTv;

  @NonNull
  public final AppCompatTextView cashPriceTv;

  /**
   * Typed as AppCompatImageView, so it has no built-in checked state the way a CheckBox does; any
   * selected look has to come from the image or other view properties.
   */
  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView vipFlagTv;

  /**
   * Private: only bind creates instances, after each argument has passed its null check, so the
   * constructor itself checks nothing.
   */
  private ItemAbolishSelectBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView abolishFlagIv, @NonNull AppCompatTextView abolishIntroBtn,
      @NonNull AppCompatTextView bidPriceTTv, @NonNull AppCompatTextView bidPriceTv,
      @NonNull AppCompatTextView cashPriceTTv, @NonNull AppCompatTextView cashPriceTv,
      @NonNull AppCompatImageView checkbox, @NonNull AppCompatImageView logoIv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView vipFlagTv) {
    this.rootView = rootView;
    this.abolishFlagIv = abolishFlagIv;
    this.abolishIntroBtn = abolishIntroBtn;
    this.bidPriceTTv = bidPriceTTv;
    this.bidPriceTv = bidPriceTv;
    this.cashPriceTTv = cashPriceTTv;
    this.cashPriceTv = cashPriceTv;
    this.checkbox = checkbox;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
    this.vipFlagTv = vipFlagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbolishSelectBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbolishSelectBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the ConstraintLayout root.
    // attachToRoot is false, so the view comes back unattached and is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_abolish_select_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbolishSelectBidBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Ten lookups run in the order the fields are declared. The first that returns null breaks out
    // to the throw with id still set to that view's id, so the message names exactly one view even
    // when several are absent.
    missingId: {
      id = R.id.abolishFlagIv;
      AppCompatImageView abolishFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (abolishFlagIv == null) {
        break missingId;
      }

      id = R.id.abolishIntroBtn;
      AppCompatTextView abolishIntroBtn = ViewBindings.findChildViewById(rootView, id);
      if (abolishIntroBtn == null) {
        break missingId;
      }

      id = R.id.bidPriceTTv;
      AppCompatTextView bidPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceTTv == null) {
        break missingId;
      }

      id = R.id.bidPriceTv;
      AppCompatTextView bidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceTv == null) {
        break missingId;
      }

      id = R.id.cashPriceTTv;
      AppCompatTextView cashPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceTTv == null) {
        break missingId;
      }

      id = R.id.cashPriceTv;
      AppCompatTextView cashPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.logoIv;
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vipFlagTv;
      AppCompatTextView vipFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemAbolishSelectBidBinding((ConstraintLayout) rootView, abolishFlagIv,
          abolishIntroBtn, bidPriceTTv, bidPriceTv, cashPriceTTv, cashPriceTv, checkbox, logoIv,
          titleTv, vipFlagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
