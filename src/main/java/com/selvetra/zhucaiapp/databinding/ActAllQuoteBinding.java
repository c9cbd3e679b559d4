/*
 * Ties the act_all_quote layout to typed fields: an EmptyView, a ListView inside a
 * SmartRefreshLayout, a message TextView and a TitleBar. The inflate methods create the tree under
 * a RelativeLayout root and route it through bind. bind checks the five ids one after another and
 * builds the binding only when all are present. If one is missing, bind throws a
 * NullPointerException carrying its resource name.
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

public final class ActAllQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TitleBar and an EmptyView are app classes, so the layout must declare them by those exact
   * types for the lookup results to assign.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView quoteMsgTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reachable only from bind, after all five views are confirmed non-null.
   */
  private ActAllQuoteBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ListView mainLV, @NonNull TextView quoteMsgTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
    this.quoteMsgTv = quoteMsgTv;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAllQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAllQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by the flag that follows.
    View root = inflater.inflate(R.layout.act_all_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAllQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each lookup overwrites id before searching. On the first null result the break leaves id
    // pointing at that view; for example, a missing quoteMsgTv means refreshLayout and titleBar
    // are never looked up.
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

      id = R.id.quoteMsgTv;
      TextView quoteMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteMsgTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActAllQuoteBinding((RelativeLayout) rootView, emptyView, mainLV, quoteMsgTv,
          refreshLayout, titleBar);
    }
    // Converts the failing id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
