/*
 * Holds the two views of the fragment_order_detail_file layout, an EmptyView and an
 * ExpandableListView, under a RelativeLayout root. inflate builds the tree and hands it to bind,
 * which looks up emptyView first and mainELV second, so when both are absent the error names
 * emptyView. Only bind creates instances, and only after both lookups succeed, so the public
 * fields are never null.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;

public final class FragmentOrderDetailFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ExpandableListView mainELV;

  private FragmentOrderDetailFileBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ExpandableListView mainELV) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainELV = mainELV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      // findChildViewById takes its type from this assignment, so an id that belongs to another
      // kind of view throws ClassCastException here instead of returning null.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mainELV;
      ExpandableListView mainELV = ViewBindings.findChildViewById(rootView, id);
      if (mainELV == null) {
        break missingId;
      }

      return new FragmentOrderDetailFileBinding((RelativeLayout) rootView, emptyView, mainELV);
    }
    // getResourceName turns the failing numeric id into its full resource name, which ends in
    // id/mainELV when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
