/*
 * Binds a RelativeLayout-rooted list screen: a ListView inside a SmartRefreshLayout, an EmptyView,
 * a submit TextView and a TitleBar, each held as a typed field. inflate always ends in bind. bind
 * resolves the five ids in a fixed order and either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActBidAskBinding implements ViewBinding {
  /**
   * Returned by getRoot with the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  /**
   * Typed as the SmartRefreshLayout class from the imported refresh library. A layout that puts a
   * different class under this id fails in bind with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActBidAskBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ListView mainLV, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, which is what
    // bind expects; attaching follows only on request.
    View root = inflater.inflate(R.layout.act_bid_ask, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBidAskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The lookup order is emptyView, mainLV, refreshLayout, submitBtn, titleBar. With both mainLV
    // and titleBar missing, only mainLV is reported.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws here after all five lookups
      // have succeeded.
      return new ActBidAskBinding((RelativeLayout) rootView, emptyView, mainLV, refreshLayout,
          submitBtn, titleBar);
    }
    // Runs only after a break. getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
