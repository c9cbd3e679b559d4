/*
 * Binds the act_notice layout's ListView and SmartRefreshLayout to final fields. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and defer to bind. bind
 * throws a NullPointerException naming the first missing id, or otherwise wraps the root after
 * casting it to LinearLayout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;

public final class ActNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private: bind is its only caller and calls it only after both lookups have returned views.
   */
  private ActNoticeBinding(@NonNull LinearLayout rootView, @NonNull ListView mainLV,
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
  public static ActNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_notice, parent, false);
    // A true attachToParent requires a non-null parent, which receives the view before bind checks
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // mainLV is checked before refreshLayout, so if both are absent the message names mainLV.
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

      // A ClassCastException for a root that is not a LinearLayout can only occur here, after both
      // children have been found.
      return new ActNoticeBinding((LinearLayout) rootView, mainLV, refreshLayout);
    }
    // id still holds the lookup that failed, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
