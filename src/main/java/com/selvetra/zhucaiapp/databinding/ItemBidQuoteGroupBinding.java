/*
 * Binds the item_bid_quote_group layout: a LinearLayout root with four TextViews, a View named
 * groupLine and an AppCompatImageView named vipFlagIv. bind gathers all six children in a fixed
 * order and throws if any is absent. The inflate overloads inflate the layout and pass the result
 * to bind.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemBidQuoteGroupBinding implements ViewBinding {
  /**
   * Private; returned by getRoot. bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createUserTv;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final View groupLine;

  @NonNull
  public final TextView titleTv;

  /**
   * The only image view here. The layout element with this id must be assignable to
   * AppCompatImageView, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageView vipFlagIv;

  @NonNull
  public final TextView vipFlagTv;

  /**
   * Parameters follow field order. createUserTv, flagTv, titleTv and vipFlagTv share a type, so
   * mixing them up would still compile.
   */
  private ItemBidQuoteGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView createUserTv,
      @NonNull TextView flagTv, @NonNull View groupLine, @NonNull TextView titleTv,
      @NonNull AppCompatImageView vipFlagIv, @NonNull TextView vipFlagTv) {
    this.rootView = rootView;
    this.createUserTv = createUserTv;
    this.flagTv = flagTv;
    this.groupLine = groupLine;
    this.titleTv = titleTv;
    this.vipFlagIv = vipFlagIv;
    this.vipFlagTv = vipFlagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidQuoteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidQuoteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params here. Attaching happens through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_bid_quote_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidQuoteGroupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is updated before every search so the failure branch knows which view was missing. If
    // flagTv and vipFlagIv were both absent, only flagTv is reported.
    missingId: {
      id = R.id.createUserTv;
      TextView createUserTv = ViewBindings.findChildViewById(rootView, id);
      if (createUserTv == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.groupLine;
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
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

      return new ItemBidQuoteGroupBinding((LinearLayout) rootView, createUserTv, flagTv, groupLine,
          titleTv, vipFlagIv, vipFlagTv);
    }
    // Only a break from the block above reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
