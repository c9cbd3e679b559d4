/*
 * Binds the act_finance_detail layout, whose root is a RelativeLayout rather than the LinearLayout
 * used by its neighbours. It holds a TitleBar, three ImageView buttons, a TabLayout, a divider
 * View and a ViewPager2 for the tab contents. inflate always funnels into bind, which resolves all
 * seven children by id before calling the private constructor. A missing id aborts with an
 * exception naming it, so a returned binding has every reference set.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActFinanceDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final ImageView shareBtn;

  /**
   * A plain View; only View members are reachable without a cast.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ActFinanceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 contentPager, @NonNull ImageView moreBtn, @NonNull ImageView recordBtn,
      @NonNull ImageView shareBtn, @NonNull View tabDivider, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.moreBtn = moreBtn;
    this.recordBtn = recordBtn;
    this.shareBtn = shareBtn;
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
  public static ActFinanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; the following addView attaches it. This
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_finance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinanceDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Checked first. With both contentPager and tabLayout absent, the error names contentPager.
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

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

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

      // Passing a root that is not a RelativeLayout, for example a view from another layout,
      // throws ClassCastException here even if all ids matched.
      return new ActFinanceDetailBinding((RelativeLayout) rootView, contentPager, moreBtn,
          recordBtn, shareBtn, tabDivider, tabLayout, titleBar);
    }
    // id holds the failed lookup's id, and it is resolved to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
