/*
 * Binds the act_play_plan_detail layout to typed fields. Inflate builds the view tree and passes
 * its root to bind. Bind looks up twelve required children by id and hands them to the private
 * constructor. A binding either holds every view or is never created, because bind throws on the
 * first missing child, so callers can use the public fields without null checks. getRoot returns
 * the top RelativeLayout for the caller to display.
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

public final class ActPlayPlanDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is kept private and exposed only through getRoot, and
   * it is typed RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final TextView endBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final View shadow;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so a binding can only come from bind, which has already null-checked every argument.
   */
  private ActPlayPlanDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeBtn,
      @NonNull RelativeLayout btnContainer, @NonNull ViewPager2 contentPager,
      @NonNull TextView endBtn, @NonNull ImageView moreBtn, @NonNull ImageView recordBtn,
      @NonNull TextView rejectBtn, @NonNull LinearLayout reviewContainer, @NonNull View shadow,
      @NonNull View tabDivider, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.btnContainer = btnContainer;
    this.contentPager = contentPager;
    this.endBtn = endBtn;
    this.moreBtn = moreBtn;
    this.recordBtn = recordBtn;
    this.rejectBtn = rejectBtn;
    this.reviewContainer = reviewContainer;
    this.shadow = shadow;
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
  public static ActPlayPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPlayPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attachment is always false here and is done by addView below when asked.
    View root = inflater.inflate(R.layout.act_play_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPlayPlanDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // After a break, id still holds the last id tried, so it names the first missing child.
    // Lookups run in field order, so if several children are absent only the earliest is reported.
    missingId: {
      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.endBtn;
      TextView endBtn = ViewBindings.findChildViewById(rootView, id);
      if (endBtn == null) {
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

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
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

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given view is not a RelativeLayout, for example when bind is called on the root of a
      // different layout.
      return new ActPlayPlanDetailBinding((RelativeLayout) rootView, agreeBtn, btnContainer,
          contentPager, endBtn, moreBtn, recordBtn, rejectBtn, reviewContainer, shadow, tabDivider,
          tabLayout, titleBar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, a
    // missing btnContainer yields a message ending in id/btnContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field non-null, as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
