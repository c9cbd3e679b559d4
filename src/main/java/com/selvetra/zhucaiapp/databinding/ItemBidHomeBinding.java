/*
 * Binds the item_bid_home layout, a LinearLayout root holding a divider View and seven TextViews,
 * into final public fields. An instance is only built through bind, which both inflate overloads
 * call after inflating. bind looks up each child once, in a fixed order, and the fields never
 * change after that, so callers can set texts on them without further lookups.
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

public final class ItemBidHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View because bind only checks that it exists; bind still fails if the layout
   * drops it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView homeBidAddressTv;

  @NonNull
  public final TextView homeBidCompanyTv;

  @NonNull
  public final TextView homeBidEndTimeTv;

  @NonNull
  public final TextView homeBidEndTv;

  @NonNull
  public final TextView homeBidMsgTv;

  @NonNull
  public final TextView homeBidPriceTv;

  @NonNull
  public final TextView homeBidTitleTv;

  private ItemBidHomeBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView homeBidAddressTv, @NonNull TextView homeBidCompanyTv,
      @NonNull TextView homeBidEndTimeTv, @NonNull TextView homeBidEndTv,
      @NonNull TextView homeBidMsgTv, @NonNull TextView homeBidPriceTv,
      @NonNull TextView homeBidTitleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.homeBidAddressTv = homeBidAddressTv;
    this.homeBidCompanyTv = homeBidCompanyTv;
    this.homeBidEndTimeTv = homeBidEndTimeTv;
    this.homeBidEndTv = homeBidEndTv;
    this.homeBidMsgTv = homeBidMsgTv;
    this.homeBidPriceTv = homeBidPriceTv;
    this.homeBidTitleTv = homeBidTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, and the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the view is added by hand
    // afterwards. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bid_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Eight lookups run in declaration order. Any null breaks out with id still set to that view,
    // so only the first of several missing views is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.homeBidAddressTv;
      TextView homeBidAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBidAddressTv == null) {
        break missingId;
      }

      id = R.id.homeBidCompanyTv;
      TextView homeBidCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBidCompanyTv == null) {
        break missingId;
      }

      id = R.id.homeBidEndTimeTv;
      TextView homeBidEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBidEndTimeTv == null) {
        break missingId;
      }

      id = R.id.homeBidEndTv;
      TextView homeBidEndTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBidEndTv == null) {
        break missingId;
      }

      id = R.id.homeBidMsgTv;
      TextView homeBidMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBidMsgTv == null) {
        break missingId;
      }

      id = R.id.homeBidPriceTv;
      TextView homeBidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBidPriceTv == null) {
        break missingId;
      }

      id = R.id.homeBidTitleTv;
      TextView homeBidTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBidTitleTv == null) {
        break missingId;
      }

      return new ItemBidHomeBinding((LinearLayout) rootView, divider, homeBidAddressTv,
          homeBidCompanyTv, homeBidEndTimeTv, homeBidEndTv, homeBidMsgTv, homeBidPriceTv,
          homeBidTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
