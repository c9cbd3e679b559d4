/*
 * Binds the act_my_tender layout's list, refresh layout, empty view, tab layout, share and filter
 * controls and three sort buttons to final fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and defer to bind. bind resolves ten ids in order,
 * throws a NullPointerException naming the first one absent, and casts the root to LinearLayout.
 * getRoot and the public rootView field return that same root.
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

public final class ActMyTenderBinding implements ViewBinding {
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
   * Same object as rootView_ and as getRoot's result, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareBtn;

  /**
   * The sort buttons are AppCompatTextView while filterBtn is a plain TextView. These declared
   * types are the casts bind applies, so each id in the layout must use a compatible class.
   */
  @NonNull
  public final AppCompatTextView sortAmountBtn;

  @NonNull
  public final LinearLayout sortGroup;

  @NonNull
  public final AppCompatTextView sortTenderTimeBtn;

  @NonNull
  public final AppCompatTextView sortUniversalBtn;

  @NonNull
  public final TabLayout tabLayout;

  private ActMyTenderBinding(@NonNull LinearLayout rootView_, @NonNull EmptyView emptyView,
      @NonNull TextView filterBtn, @NonNull ListView mainLV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull ImageView shareBtn, @NonNull AppCompatTextView sortAmountBtn,
      @NonNull LinearLayout sortGroup, @NonNull AppCompatTextView sortTenderTimeBtn,
      @NonNull AppCompatTextView sortUniversalBtn, @NonNull TabLayout tabLayout) {
    this.rootView_ = rootView_;
    this.emptyView = emptyView;
    this.filterBtn = filterBtn;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.sortAmountBtn = sortAmountBtn;
    this.sortGroup = sortGroup;
    this.sortTenderTimeBtn = sortTenderTimeBtn;
    this.sortUniversalBtn = sortUniversalBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActMyTenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only supplying layout parameters; the optional addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_tender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyTenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      // EmptyView is cast from the generic lookup like the library types, so a view of another
      // class under this id throws ClassCastException instead of reaching the break.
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

      // The cast follows four lookups, so a missing emptyView, filterBtn, mainLV or refreshLayout
      // is reported before a root of the wrong type is.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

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

      id = R.id.sortGroup;
      LinearLayout sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sortTenderTimeBtn;
      AppCompatTextView sortTenderTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortTenderTimeBtn == null) {
        break missingId;
      }

      id = R.id.sortUniversalBtn;
      AppCompatTextView sortUniversalBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortUniversalBtn == null) {
        break missingId;
      }

      // tabLayout is the last lookup, so it is reported only when the nine ids before it are all
      // present.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootLinearLayout fills both the private root
      // and the public rootView field.
      return new ActMyTenderBinding(rootLinearLayout, emptyView, filterBtn, mainLV,
          refreshLayout, rootLinearLayout, shareBtn, sortAmountBtn, sortGroup, sortTenderTimeBtn,
          sortUniversalBtn, tabLayout);
    }
    // id still holds the failing lookup here, because each id is stored before its view is
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
