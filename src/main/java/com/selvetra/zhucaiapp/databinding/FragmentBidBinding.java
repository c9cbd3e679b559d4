/*
 * Binds the views of the fragment_bid layout: a title bar, a top bar with area, category, sort and
 * status buttons each paired with a text view, a search image, a SmartRefreshLayout, a ListView
 * and an EmptyView. inflate creates the layout and passes the root to bind, and a caller can also
 * hand bind a root it inflated itself. bind resolves all fourteen children by ID before
 * constructing, throwing on the first absent one, so every field of a returned binding is
 * non-null. The binding holds only these references and changes none of them.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentBidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each filter button is a RelativeLayout whose label is held as a separate TextView field,
   * areaTv here, so button and label are distinct views.
   */
  @NonNull
  public final RelativeLayout areaBtn;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final RelativeLayout categoryBtn;

  @NonNull
  public final TextView categoryTv;

  /**
   * EmptyView and TitleBar are the app's own widgets; bind requires the views with these IDs to be
   * those types, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library; the view with ID refreshLayout
   * must be one for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final RelativeLayout sortBtn;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final RelativeLayout statusBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentBidBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout areaBtn,
      @NonNull TextView areaTv, @NonNull RelativeLayout categoryBtn, @NonNull TextView categoryTv,
      @NonNull EmptyView emptyView, @NonNull ListView mainLV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView searchBtn,
      @NonNull RelativeLayout sortBtn, @NonNull TextView sortTv, @NonNull RelativeLayout statusBtn,
      @NonNull TextView statusTv, @NonNull TitleBar titleBar, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.areaBtn = areaBtn;
    this.areaTv = areaTv;
    this.categoryBtn = categoryBtn;
    this.categoryTv = categoryTv;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.sortBtn = sortBtn;
    this.sortTv = sortTv;
    this.statusBtn = statusBtn;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the root's layout params, and
    // addView below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Fourteen lookups run in this order with id updated first each time; if both areaBtn and
      // mainLV were missing, the block is left at areaBtn and the message names only that ID.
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

      id = R.id.categoryBtn;
      RelativeLayout categoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtn == null) {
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

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      RelativeLayout sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.sortTv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      RelativeLayout statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast; the children were found among its
      // descendants, not the root.
      return new FragmentBidBinding((RelativeLayout) rootView, areaBtn, areaTv, categoryBtn,
          categoryTv, emptyView, mainLV, refreshLayout, searchBtn, sortBtn, sortTv, statusBtn,
          statusTv, titleBar, topBar);
    }
    // Builds a message from the full resource name of the ID that failed, such as one ending in
    // ":id/topBar", and throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
