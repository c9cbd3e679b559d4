/*
 * Binds the act_purchaser layout, a RelativeLayout holding a TitleBar, a filter LinearLayout with
 * paired RelativeLayout buttons and labels for area, level, score, sign, sort and time, a sort
 * LinearLayout, a SmartRefreshLayout, a ListView and an EmptyView. The inflate overloads inflate
 * the layout and pass its root to bind; bind can also be called on a view inflated elsewhere. bind
 * finds all eighteen required views before it calls the private constructor, so a returned
 * instance never holds a null field. The instance is immutable and only references views owned by
 * the inflated tree.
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

/**
 * Final with no setters; each instance belongs to exactly one inflated hierarchy.
 */
public final class ActPurchaserBinding implements ViewBinding {
/**
 * Returned by getRoot; bind casts the root to RelativeLayout, so the layout's root element must be
 * that class.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RelativeLayout areaBtn;

@NonNull
public final TextView areaTv;

@NonNull
public final EmptyView emptyView;

@NonNull
public final LinearLayout filterContainer;

@NonNull
public final RelativeLayout levelBtn;

@NonNull
public final TextView levelTv;

@NonNull
public final ListView mainLV;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final RelativeLayout scoreBtn;

/**
 * scoreTv and sortTv are typed AppCompatTextView while the other labels are plain TextView, so the
 * layout must declare these two ids on that class or a subclass for the typed lookup to fit.
 */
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
 * Private so that bind, after checking each view for null, is the only way to build an instance;
 * the body only copies references.
 */
private ActPurchaserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout areaBtn,
    @NonNull TextView areaTv, @NonNull EmptyView emptyView,
    @NonNull LinearLayout filterContainer, @NonNull RelativeLayout levelBtn,
    @NonNull TextView levelTv, @NonNull ListView mainLV, @NonNull SmartRefreshLayout refreshLayout,
    @NonNull RelativeLayout scoreBtn, @NonNull AppCompatTextView scoreTv,
    @NonNull RelativeLayout signBtn, @NonNull TextView signTv, @NonNull RelativeLayout sortBtn,
    @NonNull LinearLayout sortContainer, @NonNull AppCompatTextView sortTv,
    @NonNull RelativeLayout timeBtn, @NonNull TextView timeTv, @NonNull TitleBar titleBar) {
  this.rootView = rootView;
  this.areaBtn = areaBtn;
  this.areaTv = areaTv;
  this.emptyView = emptyView;
  this.filterContainer = filterContainer;
  this.levelBtn = levelBtn;
  this.levelTv = levelTv;
  this.mainLV = mainLV;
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
  return rootView;
}

@NonNull
public static ActPurchaserBinding inflate(@NonNull LayoutInflater inflater) {
  // Shortcut with a null parent and no attach, leaving the caller to place getRoot() in a
  // hierarchy.
  return inflate(inflater, null, false);
}

@NonNull
public static ActPurchaserBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so inflate returns the layout root itself, which bind needs; a
  // supplied parent still provides layout params.
  View root = inflater.inflate(R.layout.act_purchaser, parent, false);
  // Attachment is manual, and addView is called on parent directly, so attachToParent true
  // requires a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  // bind runs after the optional attach, so a missing view throws with the root already inside the
  // parent.
  return bind(root);
}

/**
 * rootView may be any view whose descendants carry these ids; findChildViewById searches below
 * rootView and never matches rootView itself.
 */
@NonNull
public static ActPurchaserBinding bind(@NonNull View rootView) {
  // Any missing required view breaks out to the exception below, carrying its id.
  int id;
  missingId: {
    // Each lookup first stores its id, so at a break id names the first absent view in this order:
    // if areaBtn and areaTv are found but emptyView is absent, the exception names R.id.emptyView
    // and filterContainer onward are never searched.
    id = R.id.areaBtn;
    RelativeLayout areaBtn = ViewBindings.findChildViewById(rootView, id);
    if (areaBtn == null) {
      break missingId;
    }

    id = R.id.areaTv;
    TextView areaTv = ViewBindings.findChildViewById(rootView, id);
    if (areaTv == null) {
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

    id = R.id.levelTv;
    TextView levelTv = ViewBindings.findChildViewById(rootView, id);
    if (levelTv == null) {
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

    // Reached only when all eighteen lookups returned a view; the cast throws ClassCastException
    // if rootView is not a RelativeLayout.
    return new ActPurchaserBinding((RelativeLayout) rootView, areaBtn, areaTv, emptyView,
        filterContainer, levelBtn, levelTv, mainLV, refreshLayout, scoreBtn, scoreTv, signBtn,
        signTv, sortBtn, sortContainer, sortTv, timeBtn, timeTv, titleBar);
  }
  // getResourceName converts the int id into its package:type/entry form so the message is
  // readable; an id unknown to these resources makes it throw Resources.NotFoundException instead.
  String missingId = rootView.getResources().getResourceName(id);
  // Failing here means no caller ever receives an instance with a null field.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
