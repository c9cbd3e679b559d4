/*
 * Gives typed access to the act_select_bank layout: an expandable list, a sidebar view and a
 * submit button. The inflate overloads build the tree and pass its root to bind. bind finds all
 * three children by ID before constructing the instance, so no field is ever null. getRoot returns
 * the LinearLayout root.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.SidebarView;

public final class ActSelectBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView mainLV;

  @NonNull
  public final SidebarView sideBar;

  @NonNull
  public final TextView submitBtn;

  private ActSelectBankBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView mainLV, @NonNull SidebarView sideBar,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.mainLV = mainLV;
    this.sideBar = sideBar;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under the control of attachToParent;
    // parent must then be non-null for the addView below.
    View root = inflater.inflate(R.layout.act_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // If several views are absent, only the first in the order mainLV, sideBar, submitBtn is
    // reported.
    missingId: {
      id = R.id.mainLV;
      ExpandableListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SidebarView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all three lookups succeeded.
      return new ActSelectBankBinding((LinearLayout) rootView, mainLV, sideBar, submitBtn);
    }
    // For example, if mainLV was found but sideBar was not, id is R.id.sideBar here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
