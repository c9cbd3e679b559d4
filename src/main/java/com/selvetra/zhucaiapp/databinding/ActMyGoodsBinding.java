/*
 * Turns the act_my_goods layout into typed references: an empty view, a swipe-menu list, a refresh
 * container, a submit button and a title bar. Both inflate methods end in bind, which finds each
 * view by id in a fixed order and, only when all are present, casts the root to LinearLayout and
 * builds an instance that never changes. A missing id ends the lookup at once with a
 * NullPointerException that names it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;
import com.selvetra.zhucaiapp.widget.TitleBar;
import com.selvetra.zhucaiapp.widget.easyswipe.EasySwipeMenuListView;

public final class ActMyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Typed as EasySwipeMenuListView, so the view with id mainLV in this layout must be that class
   * or a subclass of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EasySwipeMenuListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActMyGoodsBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull EasySwipeMenuListView mainLV, @NonNull SmartRefreshLayout refreshLayout,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached yet, so root is the layout's own top view and bind searches the right tree.
    View root = inflater.inflate(R.layout.act_my_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if submitBtn is the first absent view, titleBar is
    // never searched and the error names submitBtn.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mainLV;
      EasySwipeMenuListView mainLV = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new ActMyGoodsBinding((LinearLayout) rootView, emptyView, mainLV, refreshLayout,
          submitBtn, titleBar);
    }
    // Converts the numeric id left by the failed lookup into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
