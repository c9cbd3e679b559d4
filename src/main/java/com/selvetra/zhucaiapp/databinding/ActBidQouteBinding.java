/*
 * Wraps the act_bid_qoute layout, a screen holding an ExpandableListView inside a
 * SmartRefreshLayout, an EmptyView, and a RadioGroup with two radio buttons. inflate builds the
 * tree and bind fetches all six children by ID before the private constructor stores them. Because
 * each child is found by its own ID, the radio buttons get direct fields even though the group is
 * also exposed. The root must be a LinearLayout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;

public final class ActBidQouteBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton allRb;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ExpandableListView mainELV;

  @NonNull
  public final AppCompatRadioButton newRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only path to an instance and each view field is non-null.
   */
  private ActBidQouteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton allRb, @NonNull EmptyView emptyView,
      @NonNull ExpandableListView mainELV, @NonNull AppCompatRadioButton newRb,
      @NonNull RadioGroup radioGroup, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.emptyView = emptyView;
    this.mainELV = mainELV;
    this.newRb = newRb;
    this.radioGroup = radioGroup;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidQouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidQouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; when a parent is given,
    // it is used only for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.act_bid_qoute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched in alphabetical field order: allRb, emptyView, mainELV, newRb, radioGroup,
   * refreshLayout. If both allRb and newRb are missing, the error names allRb because it is
   * checked first and the search stops there.
   */
  @NonNull
  public static ActBidQouteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.allRb;
      AppCompatRadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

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

      id = R.id.newRb;
      AppCompatRadioButton newRb = ViewBindings.findChildViewById(rootView, id);
      if (newRb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActBidQouteBinding((LinearLayout) rootView, allRb, emptyView, mainELV, newRb,
          radioGroup, refreshLayout);
    }
    // Converts the last attempted ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
