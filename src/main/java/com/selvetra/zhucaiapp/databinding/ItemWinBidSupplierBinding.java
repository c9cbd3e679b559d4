/*
 * Binds the item_win_bid_supplier layout under a ConstraintLayout root: two AppCompatImageView
 * children, abolishFlagIv and logoIv, and six AppCompatTextView children. inflate creates the tree
 * and passes the root to bind, which resolves each child by id and builds the binding only when
 * all eight are present; otherwise it throws and names the first missing id. Fields are final, so
 * a binding always refers to the tree it was built from.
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

/**
 * All state is the root plus eight child references, and none can change after construction.
 */
public final class ItemWinBidSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView, as is logoIv; the lookup type must match the view class declared in the
   * layout, or a ClassCastException is thrown at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView abolishFlagIv;

  @NonNull
  public final AppCompatTextView bidPriceTTv;

  @NonNull
  public final AppCompatTextView bidPriceTv;

  @NonNull
  public final AppCompatTextView cashPriceTTv;

  @NonNull
  public final AppCompatTextView cashPriceTv;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView vipFlagTv;

  /**
   * Called only from bind, whose null checks guarantee that every parameter is non-null.
   */
  private ItemWinBidSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView abolishFlagIv, @NonNull AppCompatTextView bidPriceTTv,
      @NonNull AppCompatTextView bidPriceTv, @NonNull AppCompatTextView cashPriceTTv,
      @NonNull AppCompatTextView cashPriceTv, @NonNull AppCompatImageView logoIv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView vipFlagTv) {
    this.rootView = rootView;
    this.abolishFlagIv = abolishFlagIv;
    this.bidPriceTTv = bidPriceTTv;
    this.bidPriceTv = bidPriceTv;
    this.cashPriceTTv = cashPriceTTv;
    this.cashPriceTv = cashPriceTv;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
    this.vipFlagTv = vipFlagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ItemWinBidSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinBidSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind needs. The addView
    // below attaches it instead and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_win_bid_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinBidSupplierBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, so id names the first view not found. For example, if
    // abolishFlagIv through cashPriceTv are found but logoIv is missing, the message reports
    // R.id.logoIv.
    missingId: {
      id = R.id.abolishFlagIv;
      // The generic lookup returns whatever type the target variable declares, here
      // AppCompatImageView.
      AppCompatImageView abolishFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (abolishFlagIv == null) {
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

      // Reached only after all eight lookups succeed; it passes the views in constructor order.
      return new ItemWinBidSupplierBinding((ConstraintLayout) rootView, abolishFlagIv, bidPriceTTv,
          bidPriceTv, cashPriceTTv, cashPriceTv, logoIv, titleTv, vipFlagTv);
    }
    // Reached only by a break, and it reports the failed id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
