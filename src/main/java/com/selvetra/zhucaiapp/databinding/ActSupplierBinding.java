/*
 * Wraps the act_supplier layout: inflate builds the view tree from R.layout.act_supplier and
 * passes it to bind, which looks up twenty child views by id and stores them, along with the
 * RelativeLayout root, in final fields. bind can also be called on its own with a tree inflated
 * elsewhere, as long as that tree has the same ids and root type. An instance is created only
 * after every lookup has succeeded. The caller therefore gets either an object with every view
 * field set, or an exception that names the first id that was not found.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActSupplierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout areaBtn;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final RelativeLayout levelBtn;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final RelativeLayout moneyBtn;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout scoreBtn;

  @NonNull
  public final AppCompatTextView scoreTv;

  @NonNull
  public final RelativeLayout signBtn;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final RelativeLayout sortBtn;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final AppCompatTextView sortTv;

  @NonNull
  public final RelativeLayout timeBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private, so bind is the only way to get an instance. The argument order
   * must match the call at the end of bind. Many parameters share a type (seven RelativeLayouts,
   * five TextViews, two AppCompatTextViews), so swapping two of them would still compile but put
   * views in the wrong fields.
   */
  private ActSupplierBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout areaBtn,
      @NonNull TextView areaTv, @NonNull TextView categoryTv, @NonNull EmptyView emptyView,
      @NonNull LinearLayout filterContainer, @NonNull RelativeLayout levelBtn,
      @NonNull ListView mainLV, @NonNull RelativeLayout moneyBtn, @NonNull TextView moneyTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout scoreBtn,
      @NonNull AppCompatTextView scoreTv, @NonNull RelativeLayout signBtn, @NonNull TextView signTv,
      @NonNull RelativeLayout sortBtn, @NonNull LinearLayout sortContainer,
      @NonNull AppCompatTextView sortTv, @NonNull RelativeLayout timeBtn, @NonNull TextView timeTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.areaBtn = areaBtn;
    this.areaTv = areaTv;
    this.categoryTv = categoryTv;
    this.emptyView = emptyView;
    this.filterContainer = filterContainer;
    this.levelBtn = levelBtn;
    this.mainLV = mainLV;
    this.moneyBtn = moneyBtn;
    this.moneyTv = moneyTv;
    this.refreshLayout = refreshLayout;
    this.scoreBtn = scoreBtn;
    this.scoreTv = scoreTv;
    this.signBtn = signBtn;
    this.signTv = signTv;
    this.sortBtn = sortBtn;
    this.sortContainer = sortContainer;
    this.sortTv = sortTv;
    this.timeBtn = timeBtn;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root reference that bind received. Changes made through it therefore affect
    // the live view tree.
    return rootView;
  }

  @NonNull
  public static ActSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root, and
    // the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. Here the parent only
    // supplies layout params, and attaching is done by hand below. This ensures bind always
    // receives the layout's own root; with attachToRoot true the inflater would return the parent
    // instead, and the lookups and the cast would work on the wrong view.
    View root = inflater.inflate(R.layout.act_supplier, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSupplierBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.areaBtn;
      // Lookups run in field-name order, and the first null stops the rest. For example, if both
      // areaTv and timeTv are absent, the error names only areaTv.
      RelativeLayout areaBtn = ViewBindings.findChildViewById(rootView, id);
      if (areaBtn == null) {
        break missingId;
      }

      id = R.id.areaTv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.levelBtn;
      RelativeLayout levelBtn = ViewBindings.findChildViewById(rootView, id);
      if (levelBtn == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.moneyBtn;
      RelativeLayout moneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (moneyBtn == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The result is cast to the declared variable type. If a view with this id exists but is not
      // a SmartRefreshLayout, a ClassCastException is thrown here instead of taking the missing-id
      // path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scoreBtn;
      RelativeLayout scoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreBtn == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      AppCompatTextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.signBtn;
      RelativeLayout signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      RelativeLayout sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.sortContainer;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sortTv;
      AppCompatTextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.timeBtn;
      RelativeLayout timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The root cast happens here, last,
      // so a wrong root type is reported only once every child has been found.
      return new ActSupplierBinding((RelativeLayout) rootView, areaBtn, areaTv, categoryTv,
          emptyView, filterContainer, levelBtn, mainLV, moneyBtn, moneyTv, refreshLayout, scoreBtn,
          scoreTv, signBtn, signTv, sortBtn, sortContainer, sortTv, timeBtn, timeTv, titleBar);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the full package:type/entry name for the message; for example, a missing titleBar gives
    // a name ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The method ends by throwing, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
