/*
 * Binds the item_home_bid_show layout: a RelativeLayout root with two required TextViews. The
 * inflate overloads build the views and pass the root to bind, which resolves both children before
 * creating the holder. A holder therefore never has a null field, and an incomplete layout throws.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemHomeBidShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeBidShowTimeTv;

  @NonNull
  public final TextView homeBidShowTitleTv;

  private ItemHomeBidShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeBidShowTimeTv, @NonNull TextView homeBidShowTitleTv) {
    this.rootView = rootView;
    this.homeBidShowTimeTv = homeBidShowTimeTv;
    this.homeBidShowTitleTv = homeBidShowTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBidShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBidShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, a null parent makes the addView below
    // throw.
    View root = inflater.inflate(R.layout.item_home_bid_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBidShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // homeBidShowTimeTv is searched first, so if both children are missing, only homeBidShowTimeTv
    // appears in the error.
    missingId: {
      id = R.id.homeBidShowTimeTv;
      TextView homeBidShowTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBidShowTimeTv == null) {
        break missingId;
      }

      id = R.id.homeBidShowTitleTv;
      TextView homeBidShowTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBidShowTitleTv == null) {
        break missingId;
      }

      // The cast holds only for a RelativeLayout root; any other root throws ClassCastException.
      return new ItemHomeBidShowBinding((RelativeLayout) rootView, homeBidShowTimeTv,
          homeBidShowTitleTv);
    }
    // Turns the id left by the failed lookup into a resource name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
