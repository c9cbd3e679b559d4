/*
 * Binds the act_my_payment layout, which has a title bar, a tab strip, a ViewPager2 for paged
 * content and a share button inside a LinearLayout root. inflate creates the layout and passes it
 * to bind, which looks up each child and fails with the name of the first one missing.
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

public final class ActMyPaymentBinding implements ViewBinding {
  /**
   * Backs getRoot; it is kept apart from the public rootView field, but both hold the same view
   * object because bind passes the cast root to both parameters.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * The layout root itself, not a child found by lookup; it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActMyPaymentBinding(@NonNull LinearLayout rootView_, @NonNull ViewPager2 contentPager,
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
  public static ActMyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root, not the parent, comes back for bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentPager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // No lookup is made for the root: the view passed in is cast and used directly, so a root
      // that is not a LinearLayout throws ClassCastException here, after contentPager has been
      // found.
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

      return new ActMyPaymentBinding((LinearLayout) rootView, contentPager, rootView_, shareBtn,
          tabLayout, titleBar);
    }
    // Reached only by a break; id still holds the identifier of the lookup that returned null, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
