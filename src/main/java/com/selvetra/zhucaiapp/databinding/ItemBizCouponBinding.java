/*
 * Wraps an item_biz_coupon view with a ConstraintLayout root and two required AppCompatTextView
 * children, timeTv and titleTv. inflate hands the view to bind, which finds timeTv first and then
 * titleTv, and throws a NullPointerException naming whichever is missing first.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemBizCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private ItemBizCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timeTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBizCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBizCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the coupon layout's own root; passing parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_biz_coupon, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBizCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Because id is set before each search, a missing titleTv leaves id equal to R.id.titleTv when
    // the block exits.
    missingId: {
      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ItemBizCouponBinding((ConstraintLayout) rootView, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
