/*
 * Binds the act_my_receive layout, whose LinearLayout root contains a title bar, a tab layout, a
 * ViewPager2 and a share button. The two inflate overloads build the view tree and finish in bind,
 * which finds each required child in a fixed order and builds the instance only when all of them
 * are present.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActMyReceiveBinding implements ViewBinding {
  /**
   * getRoot returns this; bind supplies the same object for the public rootView field as well.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The first and third parameters receive one and the same view: the first backs getRoot and the
   * third becomes the public rootView.
   */
  private ActMyReceiveBinding(@NonNull LinearLayout rootView_, @NonNull ViewPager2 contentPager,
      @NonNull LinearLayout rootView, @NonNull ImageView shareBtn,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView_ = rootView_;
    this.contentPager = contentPager;
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActMyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the return value as the inflated root; attaching, when
    // requested, happens below with parent required to be non-null.
    View root = inflater.inflate(R.layout.act_my_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyReceiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentPager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The root is taken as is rather than looked up, and the cast throws if the layout root is
      // not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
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

      // The root goes in twice, once cast here for getRoot and once as rootView_ for the public
      // field.
      return new ActMyReceiveBinding((LinearLayout) rootView, contentPager, rootView_, shareBtn,
          tabLayout, titleBar);
    }
    // Only a break reaches this point, so id names the first child in order (contentPager,
    // shareBtn, tabLayout, titleBar) that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
