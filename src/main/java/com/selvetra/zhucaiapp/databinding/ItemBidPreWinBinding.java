/*
 * Binds the item_bid_pre_win layout: a ConstraintLayout root with two AppCompatImageView controls,
 * downBtn and upBtn, and a titleTv text. Both inflate overloads end in bind, which resolves all
 * three children before constructing the object. A binding therefore either has every field set or
 * is never created.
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

public final class ItemBidPreWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView upBtn;

  /**
   * downBtn and upBtn share a type, so swapping them in a constructor call would still compile.
   * bind keeps each one matched to its own id.
   */
  private ItemBidPreWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downBtn, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatImageView upBtn) {
    this.rootView = rootView;
    this.downBtn = downBtn;
    this.titleTv = titleTv;
    this.upBtn = upBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidPreWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidPreWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false keeps the parent's layout params without
    // attaching. The explicit addView then attaches when requested.
    View root = inflater.inflate(R.layout.item_bid_pre_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidPreWinBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The labeled block stands in for nested ifs: leaving it early means a lookup failed and id
    // holds that view. For example, it holds upBtn when only that view is absent.
    missingId: {
      id = R.id.downBtn;
      AppCompatImageView downBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upBtn;
      AppCompatImageView upBtn = ViewBindings.findChildViewById(rootView, id);
      if (upBtn == null) {
        break missingId;
      }

      return new ItemBidPreWinBinding((ConstraintLayout) rootView, downBtn, titleTv, upBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
