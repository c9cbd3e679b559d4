/*
 * Binds the item_bid_quote layout, a LinearLayout holding five TextViews, including preWinSort,
 * and a View named line. An instance exists only after bind has found every child, so the public
 * fields are always non-null. inflate builds the tree first and then calls bind.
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

public final class ItemBidQuoteBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it. bind casts the inflated root to LinearLayout and throws
   * ClassCastException for any other top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidPriceTv;

  @NonNull
  public final TextView cashPriceTv;

  /**
   * Plain View: bind only checks that a view with this id exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView preWinSort;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView taxRateTv;

  private ItemBidQuoteBinding(@NonNull LinearLayout rootView, @NonNull TextView bidPriceTv,
      @NonNull TextView cashPriceTv, @NonNull View line, @NonNull TextView preWinSort,
      @NonNull TextView statusTv, @NonNull TextView taxRateTv) {
    this.rootView = rootView;
    this.bidPriceTv = bidPriceTv;
    this.cashPriceTv = cashPriceTv;
    this.line = line;
    this.preWinSort = preWinSort;
    this.statusTv = statusTv;
    this.taxRateTv = taxRateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does. A true attachToParent with a null parent
    // therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_bid_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidQuoteBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run from bidPriceTv to taxRateTv. A null result breaks out at once with id still
    // naming that view, so later views are not searched.
    missingId: {
      id = R.id.bidPriceTv;
      TextView bidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceTv == null) {
        break missingId;
      }

      id = R.id.cashPriceTv;
      TextView cashPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceTv == null) {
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

      // Reached only when all six lookups succeed.
      return new ItemBidQuoteBinding((LinearLayout) rootView, bidPriceTv, cashPriceTv, line,
          preWinSort, statusTv, taxRateTv);
    }
    // The message ends with the full resource name of the missing id, for example statusTv's id
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
