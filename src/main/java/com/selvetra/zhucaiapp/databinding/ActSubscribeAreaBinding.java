/*
 * Gives typed access to the five required views of the act_subscribe_area layout: an expandable
 * list, a SidebarView, a selection container with its count text, and a next button. inflate
 * builds the tree from the layout without attaching it, optionally adds it to a parent, and passes
 * its root to bind. bind resolves each view by id and constructs the binding only if all of them
 * are present.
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

public final class ActSubscribeAreaBinding implements ViewBinding {
  /**
   * Top view of the layout, held as a LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView mainLV;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final TextView selectNumTv;

  @NonNull
  public final SidebarView sideBar;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActSubscribeAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView mainLV, @NonNull TextView nextBtn,
      @NonNull LinearLayout selectContainer, @NonNull TextView selectNumTv,
      @NonNull SidebarView sideBar) {
    this.rootView = rootView;
    this.mainLV = mainLV;
    this.nextBtn = nextBtn;
    this.selectContainer = selectContainer;
    this.selectNumTv = selectNumTv;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubscribeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubscribeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view; true would return
    // the parent instead. The parent still supplies layout params, and attachToParent true needs
    // it non-null for addView.
    View root = inflater.inflate(R.layout.act_subscribe_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubscribeAreaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the one currently being tried. If mainLV
      // and nextBtn exist but selectContainer does not, the break carries R.id.selectContainer to
      // the error below.
      id = R.id.mainLV;
      ExpandableListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.selectContainer;
      LinearLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.selectNumTv;
      TextView selectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNumTv == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SidebarView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Only reached with all five views found. A root that is not a LinearLayout fails the cast
      // here with ClassCastException.
      return new ActSubscribeAreaBinding((LinearLayout) rootView, mainLV, nextBtn, selectContainer,
          selectNumTv, sideBar);
    }
    // The numeric id is converted to its readable resource name so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
