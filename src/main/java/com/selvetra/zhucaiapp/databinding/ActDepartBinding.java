/*
 * Binds the act_depart layout, a LinearLayout root with an ExpandableListView and a
 * SmartRefreshLayout; no title bar is among its required views. The inflate overloads produce the
 * tree, and bind verifies both ids before building the binding, throwing with the name of the
 * first one it cannot find.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;

public final class ActDepartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.mainLV names a ListView in other layouts, but here the assignment expects an
   * ExpandableListView, so another view class under this id would throw ClassCastException in
   * bind.
   */
  @NonNull
  public final ExpandableListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActDepartBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView mainLV,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDepartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent but without attaching, so the root gets parent-based layout params;
   * addView then attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_depart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDepartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // mainLV is searched before refreshLayout, so when both are absent the error names mainLV.
    missingId: {
      id = R.id.mainLV;
      ExpandableListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActDepartBinding((LinearLayout) rootView, mainLV, refreshLayout);
    }
    // getResourceName builds the package:id/name text for the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
