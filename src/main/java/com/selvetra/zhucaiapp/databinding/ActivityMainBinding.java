/*
 * Holds typed references to the activity_main layout: five tab containers, two count text views, a
 * SelectGroup, a FrameLayout fragment container and a plain view, all under a ConstraintLayout
 * root. Both inflate overloads pass the new tree to bind. Bind looks up ten children by ID in a
 * fixed order and takes the container field from the root itself. It constructs the instance only
 * when every lookup succeeds, and otherwise throws naming the first missing ID.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.SelectGroup;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bidTab;

  /**
   * Filled in bind from the root cast to ConstraintLayout rather than by ID, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout homeTab;

  @NonNull
  public final RelativeLayout meTab;

  @NonNull
  public final TextView msgCountTv;

  @NonNull
  public final RelativeLayout msgTab;

  @NonNull
  public final SelectGroup tabGroup;

  @NonNull
  public final TextView todoCountTv;

  @NonNull
  public final RelativeLayout todoTab;

  /**
   * Typed only as View, so the layout may declare any widget under this ID; callers get no
   * type-specific methods from this field.
   */
  @NonNull
  public final View view;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bidTab,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout homeTab, @NonNull RelativeLayout meTab,
      @NonNull TextView msgCountTv, @NonNull RelativeLayout msgTab,
      @NonNull SelectGroup tabGroup, @NonNull TextView todoCountTv,
      @NonNull RelativeLayout todoTab, @NonNull View view) {
    this.rootView = rootView;
    this.bidTab = bidTab;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.homeTab = homeTab;
    this.meTab = meTab;
    this.msgCountTv = msgCountTv;
    this.msgTab = msgTab;
    this.tabGroup = tabGroup;
    this.todoCountTv = todoCountTv;
    this.todoTab = todoTab;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the new root instead of parent. addView below
    // attaches it on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still identifies the view that was
    // not found. Lookups stop at the first null.
    missingId: {
      id = R.id.bidTab;
      RelativeLayout bidTab = ViewBindings.findChildViewById(rootView, id);
      if (bidTab == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById only searches the root's descendants.
      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeTab;
      RelativeLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.meTab;
      RelativeLayout meTab = ViewBindings.findChildViewById(rootView, id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.msgCountTv;
      TextView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      id = R.id.msgTab;
      RelativeLayout msgTab = ViewBindings.findChildViewById(rootView, id);
      if (msgTab == null) {
        break missingId;
      }

      id = R.id.tabGroup;
      // SelectGroup is resolved through the same generic lookup, so a different widget type under
      // tabGroup's ID throws ClassCastException instead of returning null.
      SelectGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.todoCountTv;
      TextView todoCountTv = ViewBindings.findChildViewById(rootView, id);
      if (todoCountTv == null) {
        break missingId;
      }

      id = R.id.todoTab;
      RelativeLayout todoTab = ViewBindings.findChildViewById(rootView, id);
      if (todoTab == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so this lookup accepts any widget type and can fail only when the ID is
      // absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // container and rootView are the same object; only the ten looked-up children are distinct
      // views.
      return new ActivityMainBinding((ConstraintLayout) rootView, bidTab, container,
          fragmentContainer, homeTab, meTab, msgCountTv, msgTab, tabGroup, todoCountTv, todoTab,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
