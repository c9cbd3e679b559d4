/*
 * Binds one item_bid_select_review row and holds its sixteen required child views as final fields,
 * reached through a LinearLayout root. Both inflate overloads end in bind, which checks the ids in
 * alphabetical order and builds the object only once all of them resolve; otherwise it throws a
 * NullPointerException naming the first missing id. Several ids here, such as bidPriceTv, statusTv
 * and titleContainer, are the same R.id names that ItemBidQuoteSelectBinding looks up. Each
 * binding still types them by its own layout: titleContainer is a LinearLayout here but a
 * ConstraintLayout there.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemBidSelectReviewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView bidPriceTv;

  @NonNull
  public final TextView bondStatusTv;

  @NonNull
  public final TextView cashPriceTv;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final TextView itemBtn1;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView preWinSort;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView taxRateTv;

  /**
   * This field's type must match the element used in this layout, because the lookup result is
   * assigned straight to a LinearLayout variable.
   */
  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView vipFlagTv;

  /**
   * The constructor is private so that the only path in is bind, which passes sixteen children it
   * has already found to be non-null.
   */
  private ItemBidSelectReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull LinearLayout amountContainer,
      @NonNull TextView bidPriceTv, @NonNull TextView bondStatusTv, @NonNull TextView cashPriceTv,
      @NonNull TextView failReason, @NonNull TextView flagTv, @NonNull TextView itemBtn1,
      @NonNull View line, @NonNull TextView preWinSort, @NonNull LinearLayout priceContainer,
      @NonNull TextView statusTv, @NonNull TextView taxRateTv,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleTv,
      @NonNull TextView vipFlagTv) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.amountContainer = amountContainer;
    this.bidPriceTv = bidPriceTv;
    this.bondStatusTv = bondStatusTv;
    this.cashPriceTv = cashPriceTv;
    this.failReason = failReason;
    this.flagTv = flagTv;
    this.itemBtn1 = itemBtn1;
    this.line = line;
    this.preWinSort = preWinSort;
    this.priceContainer = priceContainer;
    this.statusTv = statusTv;
    this.taxRateTv = taxRateTv;
    this.titleContainer = titleContainer;
    this.titleTv = titleTv;
    this.vipFlagTv = vipFlagTv;
  }

  /**
   * Gives back the root that bind wrapped, without a cast at the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ItemBidSelectReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidSelectReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, which bind needs.
    // Attaching, if asked for, is done separately just below.
    View root = inflater.inflate(R.layout.item_bid_select_review, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidSelectReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is overwritten before every search, so any break carries the id of the failing view. For
    // example, if actionContainer and amountContainer resolve but bidPriceTv does not, the
    // exception names bidPriceTv, and flagTv and the rest are never searched.
    missingId: {
      id = R.id.actionContainer;
      // Returns null when no view under rootView has this id; that null is what triggers the
      // break.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.bidPriceTv;
      TextView bidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceTv == null) {
        break missingId;
      }

      id = R.id.bondStatusTv;
      TextView bondStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bondStatusTv == null) {
        break missingId;
      }

      id = R.id.cashPriceTv;
      TextView cashPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceTv == null) {
        break missingId;
      }

      id = R.id.failReason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.itemBtn1;
      TextView itemBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.preWinSort;
      TextView preWinSort = ViewBindings.findChildViewById(rootView, id);
      if (preWinSort == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.taxRateTv;
      TextView taxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRateTv == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vipFlagTv;
      TextView vipFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemBidSelectReviewBinding((LinearLayout) rootView, actionContainer,
          amountContainer, bidPriceTv, bondStatusTv, cashPriceTv, failReason, flagTv, itemBtn1,
          line, preWinSort, priceContainer, statusTv, taxRateTv, titleContainer, titleTv,
          vipFlagTv);
    }
    // Turns the failing int id into a readable package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
