/*
 * Binds the act_my_bid layout, whose LinearLayout root holds a tab bar, sort and filter controls,
 * a refreshable list and an empty-state view. inflate creates the tree and passes its root to
 * bind, which resolves ten children by ID and stops with an exception on the first absent one. The
 * root itself is not looked up; it is cast and stored twice, as the private rootView_ returned by
 * getRoot and as the public rootView field. Both therefore always refer to the same view. The list
 * and the empty view are separate fields, so showing one or the other is left to the caller.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public final class ActMyBidBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this name apart from the public rootView field declared below.
   * Both hold the same LinearLayout, set from the same argument in bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Always the same object as rootView_ and getRoot(), because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final AppCompatTextView sortCreateTimeBtn;

  @NonNull
  public final AppCompatTextView sortDateExpiredBtn;

  @NonNull
  public final LinearLayout sortGroup;

  @NonNull
  public final AppCompatTextView sortUniversalBtn;

  @NonNull
  public final TabLayout tabLayout;

  private ActMyBidBinding(@NonNull LinearLayout rootView_, @NonNull EmptyView emptyView,
      @NonNull TextView filterBtn, @NonNull ListView mainLV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull ImageView shareBtn, @NonNull AppCompatTextView sortCreateTimeBtn,
      @NonNull AppCompatTextView sortDateExpiredBtn, @NonNull LinearLayout sortGroup,
      @NonNull AppCompatTextView sortUniversalBtn, @NonNull TabLayout tabLayout) {
    this.rootView_ = rootView_;
    this.emptyView = emptyView;
    this.filterBtn = filterBtn;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.sortCreateTimeBtn = sortCreateTimeBtn;
    this.sortDateExpiredBtn = sortDateExpiredBtn;
    this.sortGroup = sortGroup;
    this.sortUniversalBtn = sortUniversalBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView_, which is identical to the public rootView field, so either can be used.
    return rootView_;
  }

  @NonNull
  public static ActMyBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching waits for the check below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_my_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyBidBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break out on the first null, with id already set to the failing ID
    // for the message. For example, a missing sortGroup stops the search before sortUniversalBtn
    // and tabLayout.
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

      // This cast runs before any later lookup can fail. A root that is not a LinearLayout throws
      // ClassCastException here, even when shareBtn or the later views are also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sortCreateTimeBtn;
      AppCompatTextView sortCreateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortCreateTimeBtn == null) {
        break missingId;
      }

      id = R.id.sortDateExpiredBtn;
      AppCompatTextView sortDateExpiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortDateExpiredBtn == null) {
        break missingId;
      }

      id = R.id.sortGroup;
      LinearLayout sortGroup = ViewBindings.findChildViewById(rootView, id);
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

      // rootView_ appears twice so that getRoot and the public rootView field share one instance.
      return new ActMyBidBinding(rootView_, emptyView, filterBtn, mainLV, refreshLayout, rootView_,
          shareBtn, sortCreateTimeBtn, sortDateExpiredBtn, sortGroup, sortUniversalBtn, tabLayout);
    }
    // getResourceName turns the stored ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
