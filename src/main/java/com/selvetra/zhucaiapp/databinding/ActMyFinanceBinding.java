/*
 * Turns the act_my_finance layout into typed references to its eleven views plus its root, using
 * the same pattern: both inflate methods hand the inflated root to bind. bind checks each id in
 * turn, casts the root to LinearLayout partway through, and stores everything in an instance that
 * never changes. The root view object is kept twice, once privately for getRoot and once in the
 * public field rootView.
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

public final class ActMyFinanceBinding implements ViewBinding {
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
   * Always the same object that getRoot returns. bind makes no separate lookup for it, so it needs
   * no id of its own.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final AppCompatTextView sortCreateTimeBtn;

  @NonNull
  public final AppCompatTextView sortDateExpiredBtn;

  /**
   * The view with id sortGroup in this layout must be a LinearLayout or a subclass of it.
   * Otherwise the generic findChildViewById result fails its cast when assigned in bind, with
   * ClassCastException instead of the usual missing-view error.
   */
  @NonNull
  public final LinearLayout sortGroup;

  @NonNull
  public final AppCompatTextView sortUniversalBtn;

  @NonNull
  public final TabLayout tabLayout;

  private ActMyFinanceBinding(@NonNull LinearLayout rootView_, @NonNull EmptyView emptyView,
      @NonNull TextView filterBtn, @NonNull ListView mainLV, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull ImageView shareBtn,
      @NonNull AppCompatTextView sortCreateTimeBtn, @NonNull AppCompatTextView sortDateExpiredBtn,
      @NonNull LinearLayout sortGroup, @NonNull AppCompatTextView sortUniversalBtn,
      @NonNull TabLayout tabLayout) {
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
    return rootView_;
  }

  @NonNull
  public static ActMyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given. The
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.act_my_finance, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyFinanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup ends the block with id still set. For example, if refreshLayout and
    // tabLayout are both absent, the exception names refreshLayout.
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

      // The cast sits between the lookups. A missing emptyView, filterBtn, mainLV or refreshLayout
      // still gives the NullPointerException first. Once those four are found, a root that is not
      // a LinearLayout throws ClassCastException before shareBtn is checked.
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

      // rootView_ is passed twice, once as the private root and once as the public rootView field.
      return new ActMyFinanceBinding(rootView_, emptyView, filterBtn, mainLV,
          refreshLayout, rootView_, shareBtn, sortCreateTimeBtn, sortDateExpiredBtn, sortGroup,
          sortUniversalBtn, tabLayout);
    }
    // Reached only after a break, so id names the one missing view; the message ends in a name
    // such as com.selvetra.zhucaiapp:id/shareBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
