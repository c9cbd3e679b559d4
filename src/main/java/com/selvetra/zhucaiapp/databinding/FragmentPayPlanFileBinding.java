/*
 * Binds the fragment_pay_plan_file layout, a RelativeLayout root holding an EmptyView and an
 * ExpandableListView. It looks up the same two ids as FragmentOrderDetailFileBinding, emptyView
 * then mainELV; only the inflated layout resource differs. inflate passes the new tree to bind,
 * which either returns a binding whose fields are all non-null or throws an exception naming the
 * first absent id.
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

public final class FragmentPayPlanFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ExpandableListView mainELV;

  private FragmentPayPlanFileBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPayPlanFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false and addView is never reached, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPlanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_plan_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPlanFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mainELV;
      ExpandableListView mainELV = ViewBindings.findChildViewById(rootView, id);
      if (mainELV == null) {
        break missingId;
      }

      // The cast assumes the top of the layout is a RelativeLayout; a rootView passed to bind from
      // anywhere else must meet the same rule or throw ClassCastException.
      return new FragmentPayPlanFileBinding((RelativeLayout) rootView, emptyView, mainELV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
