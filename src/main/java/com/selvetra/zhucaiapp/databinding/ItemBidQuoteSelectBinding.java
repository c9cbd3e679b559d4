/*
 * Wraps one inflated item_bid_quote_select layout and holds its fifteen required child views as
 * final fields, so callers can fill the row without doing their own lookups. Both inflate
 * overloads end in bind, which looks up every child in the alphabetical order of its id and calls
 * the private constructor only when all of them are found. If the layout lacks any of these ids,
 * bind throws a NullPointerException that names the first missing one, so the ids in the XML and
 * the lookups here must stay in step.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemBidQuoteSelectBinding implements ViewBinding {
  /**
   * The root of the inflated layout is private and reached only through getRoot. It is typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidPriceTv;

  @NonNull
  public final TextView bondStatusTv;

  @NonNull
  public final TextView cashPriceTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView failReason;

  /**
   * This field is typed as plain View, so the layout may use any view class under this id without
   * breaking the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout taxRateContainer;

  @NonNull
  public final TextView taxRateTv;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView vipFlagIv;

  @NonNull
  public final TextView vipFlagTv;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null.
   */
  private ItemBidQuoteSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView bidPriceTv,
      @NonNull TextView bondStatusTv, @NonNull TextView cashPriceTv, @NonNull CheckBox checkbox,
      @NonNull TextView failReason, @NonNull View line, @NonNull LinearLayout priceContainer,
      @NonNull TextView statusTv, @NonNull LinearLayout taxRateContainer,
      @NonNull TextView taxRateTv, @NonNull RelativeLayout titleBar,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView titleTv,
      @NonNull AppCompatImageView vipFlagIv, @NonNull TextView vipFlagTv) {
    this.rootView = rootView;
    this.bidPriceTv = bidPriceTv;
    this.bondStatusTv = bondStatusTv;
    this.cashPriceTv = cashPriceTv;
    this.checkbox = checkbox;
    this.failReason = failReason;
    this.line = line;
    this.priceContainer = priceContainer;
    this.statusTv = statusTv;
    this.taxRateContainer = taxRateContainer;
    this.taxRateTv = taxRateTv;
    this.titleBar = titleBar;
    this.titleContainer = titleContainer;
    this.titleTv = titleTv;
    this.vipFlagIv = vipFlagIv;
    this.vipFlagTv = vipFlagTv;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is never attached.
   */
  @NonNull
  public static ItemBidQuoteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidQuoteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params for the root, and attaching happens by hand
    // below, so bind always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_bid_quote_select, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidQuoteSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the id before it searches, so a break leaves id naming the view that
    // failed. For example, if bidPriceTv is found but bondStatusTv is not, the block exits with id
    // equal to R.id.bondStatusTv, and the later ids are never searched.
    missingId: {
      id = R.id.bidPriceTv;
      // findChildViewById searches the views under rootView and returns null when none of them
      // carries the id.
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

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.failReason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.taxRateContainer;
      LinearLayout taxRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxRateContainer == null) {
        break missingId;
      }

      id = R.id.taxRateTv;
      TextView taxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRateTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vipFlagIv;
      AppCompatImageView vipFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagIv == null) {
        break missingId;
      }

      id = R.id.vipFlagTv;
      TextView vipFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemBidQuoteSelectBinding((LinearLayout) rootView, bidPriceTv, bondStatusTv,
          cashPriceTv, checkbox, failReason, line, priceContainer, statusTv, taxRateContainer,
          taxRateTv, titleBar, titleContainer, titleTv, vipFlagIv, vipFlagTv);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
