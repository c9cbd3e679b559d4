/*
 * Binds the act_bid_detail layout, rooted at a RelativeLayout, to typed fields for its title bar,
 * TabLayout, ViewPager2, action buttons and containers. inflate turns the layout into a view tree
 * and hands its root to bind, and bind can also be called directly on an existing tree. bind
 * checks twenty-three ids in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first absent id, so no field of a
 * returned binding is ever null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActBidDetailBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot. bind casts it to RelativeLayout, so this
   * layout's root element must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final AppCompatTextView bidAskBtn;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final ImageView chatIv;

  /**
   * This is typed as ConstraintLayout rather than a text or button view, so click and visibility
   * handling go through the container view itself.
   */
  @NonNull
  public final ConstraintLayout competitiveBtn;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * The four item buttons are bound as separate fields. Code that wants to loop over them has to
   * collect them into its own list.
   */
  @NonNull
  public final TextView itemBtn1;

  @NonNull
  public final TextView itemBtn2;

  @NonNull
  public final TextView itemBtn3;

  @NonNull
  public final TextView itemBtn4;

  @NonNull
  public final TextView itemMoreBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final LinearLayout reviewContainer;

  /**
   * shadow and tabDivider are typed as plain View, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tenderBtn;

  /**
   * This shares the tenderContainer id name with ActBidDecideBinding, but this binding types it as
   * ConstraintLayout where the other uses LinearLayout. Each binding's cast applies only to its
   * own layout.
   */
  @NonNull
  public final ConstraintLayout tenderContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout todoContainer;

  /**
   * The constructor is private, so bind is the only creator, and every argument has already been
   * null-checked there.
   */
  private ActBidDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeBtn,
      @NonNull AppCompatTextView bidAskBtn, @NonNull RelativeLayout btnContainer,
      @NonNull ImageView chatIv, @NonNull ConstraintLayout competitiveBtn,
      @NonNull ViewPager2 contentPager, @NonNull TextView itemBtn1, @NonNull TextView itemBtn2,
      @NonNull TextView itemBtn3, @NonNull TextView itemBtn4, @NonNull TextView itemMoreBtn,
      @NonNull ImageView moreBtn, @NonNull ImageView recordBtn, @NonNull TextView rejectBtn,
      @NonNull LinearLayout reviewContainer, @NonNull View shadow, @NonNull ImageView shareBtn,
      @NonNull View tabDivider, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tenderBtn,
      @NonNull ConstraintLayout tenderContainer, @NonNull TitleBar titleBar,
      @NonNull LinearLayout todoContainer) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bidAskBtn = bidAskBtn;
    this.btnContainer = btnContainer;
    this.chatIv = chatIv;
    this.competitiveBtn = competitiveBtn;
    this.contentPager = contentPager;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemBtn3 = itemBtn3;
    this.itemBtn4 = itemBtn4;
    this.itemMoreBtn = itemMoreBtn;
    this.moreBtn = moreBtn;
    this.recordBtn = recordBtn;
    this.rejectBtn = rejectBtn;
    this.reviewContainer = reviewContainer;
    this.shadow = shadow;
    this.shareBtn = shareBtn;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.tenderBtn = tenderBtn;
    this.tenderContainer = tenderContainer;
    this.titleBar = titleBar;
    this.todoContainer = todoContainer;
  }

  /**
   * Narrows the ViewBinding.getRoot return type to RelativeLayout, so callers can use that type's
   * API without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActBidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned View as the layout root rather than the parent; bind
    // must receive that root, or its final cast and lookups would target the wrong view.
    View root = inflater.inflate(R.layout.act_bid_detail, parent, false);
    // addView is called directly on parent, so a true attachToParent with a null parent fails here
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBidDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so the error path after this block can name the view that
    // failed. The first absent id in this order is the one reported; for example, with tabLayout
    // and titleBar both missing, the message names tabLayout.
    missingId: {
      id = R.id.agreeBtn;
      // The search covers the root's descendants but not the root itself and yields null for a
      // non-ViewGroup root. A found view of the wrong type throws ClassCastException at the
      // assignment rather than reaching the missing-id path.
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bidAskBtn;
      AppCompatTextView bidAskBtn = ViewBindings.findChildViewById(rootView, id);
      if (bidAskBtn == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.chatIv;
      ImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.competitiveBtn;
      ConstraintLayout competitiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (competitiveBtn == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.itemBtn1;
      TextView itemBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn1 == null) {
        break missingId;
      }

      id = R.id.itemBtn2;
      TextView itemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn2 == null) {
        break missingId;
      }

      id = R.id.itemBtn3;
      TextView itemBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn3 == null) {
        break missingId;
      }

      id = R.id.itemBtn4;
      TextView itemBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn4 == null) {
        break missingId;
      }

      id = R.id.itemMoreBtn;
      TextView itemMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBtn == null) {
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

      id = R.id.tenderBtn;
      AppCompatTextView tenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (tenderBtn == null) {
        break missingId;
      }

      id = R.id.tenderContainer;
      ConstraintLayout tenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (tenderContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.todoContainer;
      LinearLayout todoContainer = ViewBindings.findChildViewById(rootView, id);
      if (todoContainer == null) {
        break missingId;
      }

      // The cast happens only after all twenty-three lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ActBidDetailBinding((RelativeLayout) rootView, agreeBtn, bidAskBtn, btnContainer,
          chatIv, competitiveBtn, contentPager, itemBtn1, itemBtn2, itemBtn3, itemBtn4, itemMoreBtn,
          moreBtn, recordBtn, rejectBtn, reviewContainer, shadow, shareBtn, tabDivider, tabLayout,
          tenderBtn, tenderContainer, titleBar, todoContainer);
    }
    // Reached only by a break from the labelled block. The resource name gives the
    // package:type/name form of the last id tried, which is then placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
