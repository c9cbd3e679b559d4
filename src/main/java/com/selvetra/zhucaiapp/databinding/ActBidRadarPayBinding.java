/*
 * Wraps the act_bid_radar_pay layout, a screen with a ConstraintLayout root that holds
 * payment-type containers, amount text views, a scroll view and three count cards. inflate builds
 * the tree, and bind finds each of the twenty-four children in turn, then passes them to the
 * private constructor. The three card views are not stored directly: each found view is handed to
 * ItemCountCardBinding.bind, so the card fields hold nested bindings that give access to the
 * card's own children. An instance exists only once every lookup succeeds, and the root must be a
 * ConstraintLayout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActBidRadarPayBinding implements ViewBinding {
  /**
   * The inflated root, typed as ConstraintLayout to match the layout's top element; getRoot
   * returns it with that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout aliPayContainer;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final AppCompatImageView bannerIv;

  @NonNull
  public final AppCompatTextView buyTipTv;

  /**
   * Holds a nested binding for an included card, not a View. Its root view is reached through that
   * binding rather than through a field here; card2Item and card3Item follow the same pattern.
   */
  @NonNull
  public final ItemCountCardBinding card1Item;

  @NonNull
  public final ItemCountCardBinding card2Item;

  @NonNull
  public final ItemCountCardBinding card3Item;

  @NonNull
  public final AppCompatTextView cutOfTv;

  @NonNull
  public final TextView flagTv;

  /**
   * Kept as a plain View, since only its position and visibility in the layout matter to this
   * class, the same as vCountLine1.
   */
  @NonNull
  public final View introLine;

  @NonNull
  public final AppCompatTextView introTv;

  @NonNull
  public final AppCompatTextView itemAmountTTv;

  @NonNull
  public final AppCompatTextView itemAmountTv;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final RelativeLayout payTypeContainer;

  @NonNull
  public final LinearLayout payWayContainer;

  @NonNull
  public final AppCompatTextView receiverTv;

  @NonNull
  public final TextView reviewIntroTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout unionPayContainer;

  @NonNull
  public final View vCountLine1;

  /**
   * Private, so only bind can build an instance, and all twenty-four arguments have already been
   * checked non-null by the time they arrive.
   */
  private ActBidRadarPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout aliPayContainer, @NonNull ConstraintLayout amountContainer,
      @NonNull AppCompatImageView bannerIv, @NonNull AppCompatTextView buyTipTv,
      @NonNull ItemCountCardBinding card1Item, @NonNull ItemCountCardBinding card2Item,
      @NonNull ItemCountCardBinding card3Item, @NonNull AppCompatTextView cutOfTv,
      @NonNull TextView flagTv, @NonNull View introLine, @NonNull AppCompatTextView introTv,
      @NonNull AppCompatTextView itemAmountTTv, @NonNull AppCompatTextView itemAmountTv,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView orderAmountTv,
      @NonNull RelativeLayout payTypeContainer, @NonNull LinearLayout payWayContainer,
      @NonNull AppCompatTextView receiverTv, @NonNull TextView reviewIntroTv,
      @NonNull ScrollView scrollView, @NonNull TextView submitBtn, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout unionPayContainer, @NonNull View vCountLine1) {
    this.rootView = rootView;
    this.aliPayContainer = aliPayContainer;
    this.amountContainer = amountContainer;
    this.bannerIv = bannerIv;
    this.buyTipTv = buyTipTv;
    this.card1Item = card1Item;
    this.card2Item = card2Item;
    this.card3Item = card3Item;
    this.cutOfTv = cutOfTv;
    this.flagTv = flagTv;
    this.introLine = introLine;
    this.introTv = introTv;
    this.itemAmountTTv = itemAmountTTv;
    this.itemAmountTv = itemAmountTv;
    this.itemContainer = itemContainer;
    this.orderAmountTv = orderAmountTv;
    this.payTypeContainer = payTypeContainer;
    this.payWayContainer = payWayContainer;
    this.receiverTv = receiverTv;
    this.reviewIntroTv = reviewIntroTv;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.unionPayContainer = unionPayContainer;
    this.vCountLine1 = vCountLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidRadarPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidRadarPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs;
    // attaching to parent happens separately just below when requested.
    View root = inflater.inflate(R.layout.act_bid_radar_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in alphabetical field order, and id tracks the current one, so a failure
   * names the first missing view in that order. For example, if buyTipTv is missing, the three
   * card lookups after it never run, and the message names buyTipTv.
   */
  @NonNull
  public static ActBidRadarPayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.aliPayContainer;
      RelativeLayout aliPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (aliPayContainer == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.bannerIv;
      AppCompatImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.buyTipTv;
      AppCompatTextView buyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTipTv == null) {
        break missingId;
      }

      // The card is looked up as a plain View because its type comes from an included layout; the
      // concrete view class is left to ItemCountCardBinding.
      id = R.id.card1Item;
      View card1Item = ViewBindings.findChildViewById(rootView, id);
      if (card1Item == null) {
        break missingId;
      }
      // Binding the card right after its lookup, before the remaining views are searched, means a
      // card's inner bind runs before any later outer view is checked.
      ItemCountCardBinding binding_card1Item = ItemCountCardBinding.bind(card1Item);

      id = R.id.card2Item;
      View card2Item = ViewBindings.findChildViewById(rootView, id);
      if (card2Item == null) {
        break missingId;
      }
      // Same nested-binding step as for the first card, applied to the second included card.
      ItemCountCardBinding binding_card2Item = ItemCountCardBinding.bind(card2Item);

      id = R.id.card3Item;
      View card3Item = ViewBindings.findChildViewById(rootView, id);
      if (card3Item == null) {
        break missingId;
      }
      // Third and last nested card binding, following the same pattern.
      ItemCountCardBinding binding_card3Item = ItemCountCardBinding.bind(card3Item);

      id = R.id.cutOfTv;
      AppCompatTextView cutOfTv = ViewBindings.findChildViewById(rootView, id);
      if (cutOfTv == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.introLine;
      View introLine = ViewBindings.findChildViewById(rootView, id);
      if (introLine == null) {
        break missingId;
      }

      id = R.id.introTv;
      AppCompatTextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.itemAmountTTv;
      AppCompatTextView itemAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTTv == null) {
        break missingId;
      }

      id = R.id.itemAmountTv;
      AppCompatTextView itemAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTv == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.orderAmountTv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.payTypeContainer;
      RelativeLayout payTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (payTypeContainer == null) {
        break missingId;
      }

      id = R.id.payWayContainer;
      LinearLayout payWayContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWayContainer == null) {
        break missingId;
      }

      id = R.id.receiverTv;
      AppCompatTextView receiverTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverTv == null) {
        break missingId;
      }

      id = R.id.reviewIntroTv;
      TextView reviewIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewIntroTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unionPayContainer;
      RelativeLayout unionPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (unionPayContainer == null) {
        break missingId;
      }

      // The resource ID is v_count_line_1 while the field is vCountLine1; a missing view is
      // reported under the resource name, not the field name.
      id = R.id.v_count_line_1;
      View vCountLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCountLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise. The nested card bindings, not their views, are what the
      // constructor receives.
      return new ActBidRadarPayBinding((ConstraintLayout) rootView, aliPayContainer, amountContainer,
          bannerIv, buyTipTv, binding_card1Item, binding_card2Item, binding_card3Item, cutOfTv,
          flagTv, introLine, introTv, itemAmountTTv, itemAmountTv, itemContainer, orderAmountTv,
          payTypeContainer, payWayContainer, receiverTv, reviewIntroTv, scrollView, submitBtn,
          titleBar, unionPayContainer, vCountLine1);
    }
    // The resource name of the last ID tried goes into the message, so a missing card is reported
    // by its include ID, for example card2Item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
