/*
 * Binds the act_order_detail layout, rooted in a RelativeLayout, to typed references for ten
 * children: three TextView actions, two ImageView buttons, a ViewPager2, a TabLayout with a plain
 * View divider, a LinearLayout container and a TitleBar. Callers either inflate through one of the
 * overloads or bind an existing tree. bind confirms all ten children exist before the private
 * constructor stores them in final fields.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final LinearLayout reviewContainer;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionBtn,
      @NonNull TextView agreeBtn, @NonNull ViewPager2 contentPager, @NonNull ImageView moreBtn,
      @NonNull ImageView recordBtn, @NonNull TextView rejectBtn,
      @NonNull LinearLayout reviewContainer, @NonNull View tabDivider, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.agreeBtn = agreeBtn;
    this.contentPager = contentPager;
    this.moreBtn = moreBtn;
    this.recordBtn = recordBtn;
    this.rejectBtn = rejectBtn;
    this.reviewContainer = reviewContainer;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for the three-argument form with no parent and no attaching. The caller
    // must attach getRoot itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so inflate returns the layout root
    // itself. Attaching is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On the first null result control breaks out of this block. id then identifies the absent
    // view, because it is assigned right before each lookup.
    missingId: {
      id = R.id.actionBtn;
      // The search covers the root's descendants only, never the root itself, and the result is
      // cast to the variable's type at assignment.
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      TextView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      // For example, if tabDivider is present but tabLayout is absent, the break here leaves id
      // equal to R.id.tabLayout, and titleBar is never looked up.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the view handed to bind; binding a tree whose root is
      // another layout type throws ClassCastException at this point.
      return new ActOrderDetailBinding((RelativeLayout) rootView, actionBtn, agreeBtn, contentPager,
          moreBtn, recordBtn, rejectBtn, reviewContainer, tabDivider, tabLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view via getResourceName, such as text ending in
    // id/contentPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
