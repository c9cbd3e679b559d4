/*
 * Holds typed references to the views of the act_my_order layout: an order list inside a
 * pull-to-refresh container, an empty-state view, tabs, a sort radio group with three sort
 * buttons, and filter and share buttons. A caller gets an instance from inflate, which builds the
 * layout and then hands it to bind, or from bind on a view that is already inflated. bind looks up
 * every child once, so later code reads the public fields instead of calling findViewById again.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;

public final class ActMyOrderBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind requires it to be a LinearLayout, and getRoot exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final AppCompatTextView sortAmountBtn;

  @NonNull
  public final AppCompatTextView sortCreateTimeBtn;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final AppCompatTextView sortUniversalBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActMyOrderBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull TextView filterBtn, @NonNull ListView mainLV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView shareBtn,
      @NonNull AppCompatTextView sortAmountBtn, @NonNull AppCompatTextView sortCreateTimeBtn,
      @NonNull RadioGroup sortGroup, @NonNull AppCompatTextView sortUniversalBtn,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterBtn = filterBtn;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.shareBtn = shareBtn;
    this.sortAmountBtn = sortAmountBtn;
    this.sortCreateTimeBtn = sortCreateTimeBtn;
    this.sortGroup = sortGroup;
    this.sortUniversalBtn = sortUniversalBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params resolve against it, but always passes false for
    // attach: with true, LayoutInflater would return the parent instead of the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.act_my_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is a single failure exit: a missing child skips the constructor and lands
    // at the exception below, with id still set to that child's identifier.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      TextView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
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

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sortAmountBtn;
      AppCompatTextView sortAmountBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortAmountBtn == null) {
        break missingId;
      }

      id = R.id.sortCreateTimeBtn;
      AppCompatTextView sortCreateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortCreateTimeBtn == null) {
        break missingId;
      }

      id = R.id.sortGroup;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sortUniversalBtn;
      AppCompatTextView sortUniversalBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortUniversalBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActMyOrderBinding((LinearLayout) rootView, emptyView, filterBtn, mainLV,
          refreshLayout, shareBtn, sortAmountBtn, sortCreateTimeBtn, sortGroup, sortUniversalBtn,
          tabLayout);
    }
    // Turns the numeric id into its full resource name so the message names the view; for example,
    // a layout that lacks filterBtn fails right after emptyView is found, with id left at
    // R.id.filterBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
