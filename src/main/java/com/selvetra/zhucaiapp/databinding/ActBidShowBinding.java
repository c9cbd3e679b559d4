/*
 * Wraps the inflated act_bid_show layout, which has a LinearLayout root, and exposes three of its
 * children by ID: a ListView, a SmartRefreshLayout and an ImageView. The inflate overloads build
 * the tree and pass its root to bind. bind resolves the three children in order and constructs the
 * binding only when all of them exist; otherwise it throws, naming the first missing ID.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;

public final class ActBidShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  private ActBidShowBinding(@NonNull LinearLayout rootView, @NonNull ListView mainLV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView searchBtn) {
    this.rootView = rootView;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind gets this layout's root even when a parent is given.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_bid_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBidShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Order matters for the report: if mainLV and searchBtn are both absent, the message names
    // mainLV, the first one checked.
    missingId: {
      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups succeed, so a root of
      // another type throws ClassCastException here, not the missing-view exception.
      return new ActBidShowBinding((LinearLayout) rootView, mainLV, refreshLayout, searchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
