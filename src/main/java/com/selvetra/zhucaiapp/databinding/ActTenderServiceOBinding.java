/*
 * Binds the views of layout act_tender_service_o to typed final fields, so callers reach each
 * child without their own lookups. Callers use one of the two inflate methods, which build the
 * view tree and pass its root to bind, or they call bind directly on a tree that already exists.
 * bind looks up all 32 required children by id beneath the root. Only when every one is found does
 * it call the private constructor; otherwise it throws and no object is made. Once built, none of
 * the fields change.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTenderServiceOBinding implements ViewBinding {
  /**
   * Top view of the layout, typed RelativeLayout because bind casts whatever root it receives to
   * that class; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountToBePaidTv;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final TextView buyIntroTv;

  /**
   * The field name is the camel-cased form of the resource id buy_now_btn, which is the id bind
   * looks up for it.
   */
  @NonNull
  public final TextView buyNowBtn;

  @NonNull
  public final TextView cardHelpBtn;

  @NonNull
  public final TextView companyName2Tv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView introIv;

  /**
   * line1 and line2 are typed as plain View, so bind accepts a view of any class under these ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView promotionCodeTv;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout toBePaidBtn;

  @NonNull
  public final TextView tsCountTv;

  @NonNull
  public final TextView tsIntro1Tv;

  @NonNull
  public final TextView tsIntro2Tv;

  @NonNull
  public final TextView tsIntro3Tv;

  /**
   * First of three parallel slots: for each index N, tsItemN goes with tsNameNTv, tsIntroNTv and
   * tsPriceNTv. Each of those is found from the root, not from inside tsItemN, so the ids must be
   * unique across the whole layout.
   */
  @NonNull
  public final RelativeLayout tsItem1;

  @NonNull
  public final RelativeLayout tsItem2;

  @NonNull
  public final RelativeLayout tsItem3;

  @NonNull
  public final TextView tsName1Tv;

  @NonNull
  public final TextView tsName2Tv;

  @NonNull
  public final TextView tsName3Tv;

  @NonNull
  public final TextView tsPrice1Tv;

  @NonNull
  public final TextView tsPrice2Tv;

  @NonNull
  public final TextView tsPrice3Tv;

  /**
   * Bound from the resource id tv_agreement_btn, camel-cased to tvAgreementBtn.
   */
  @NonNull
  public final TextView tvAgreementBtn;

  @NonNull
  public final TextView voucherTv;

  private ActTenderServiceOBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountToBePaidTv, @NonNull ImageView bannerIv, @NonNull TextView buyIntroTv,
      @NonNull TextView buyNowBtn, @NonNull TextView cardHelpBtn, @NonNull TextView companyName2Tv,
      @NonNull TextView companyNameTv, @NonNull ScrollView container,
      @NonNull EmptyView emptyView, @NonNull ImageView introIv, @NonNull View line1,
      @NonNull View line2, @NonNull TextView promotionCodeTv, @NonNull TextView recordBtn,
      @NonNull TextView statusTv, @NonNull TitleBar titleBar, @NonNull RelativeLayout toBePaidBtn,
      @NonNull TextView tsCountTv, @NonNull TextView tsIntro1Tv, @NonNull TextView tsIntro2Tv,
      @NonNull TextView tsIntro3Tv, @NonNull RelativeLayout tsItem1,
      @NonNull RelativeLayout tsItem2, @NonNull RelativeLayout tsItem3,
      @NonNull TextView tsName1Tv, @NonNull TextView tsName2Tv, @NonNull TextView tsName3Tv,
      @NonNull TextView tsPrice1Tv, @NonNull TextView tsPrice2Tv, @NonNull TextView tsPrice3Tv,
      @NonNull TextView tvAgreementBtn, @NonNull TextView voucherTv) {
    this.rootView = rootView;
    this.amountToBePaidTv = amountToBePaidTv;
    this.bannerIv = bannerIv;
    this.buyIntroTv = buyIntroTv;
    this.buyNowBtn = buyNowBtn;
    this.cardHelpBtn = cardHelpBtn;
    this.companyName2Tv = companyName2Tv;
    this.companyNameTv = companyNameTv;
    this.container = container;
    this.emptyView = emptyView;
    this.introIv = introIv;
    this.line1 = line1;
    this.line2 = line2;
    this.promotionCodeTv = promotionCodeTv;
    this.recordBtn = recordBtn;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
    this.toBePaidBtn = toBePaidBtn;
    this.tsCountTv = tsCountTv;
    this.tsIntro1Tv = tsIntro1Tv;
    this.tsIntro2Tv = tsIntro2Tv;
    this.tsIntro3Tv = tsIntro3Tv;
    this.tsItem1 = tsItem1;
    this.tsItem2 = tsItem2;
    this.tsItem3 = tsItem3;
    this.tsName1Tv = tsName1Tv;
    this.tsName2Tv = tsName2Tv;
    this.tsName3Tv = tsName3Tv;
    this.tsPrice1Tv = tsPrice1Tv;
    this.tsPrice2Tv = tsPrice2Tv;
    this.tsPrice3Tv = tsPrice3Tv;
    this.tvAgreementBtn = tvAgreementBtn;
    this.voucherTv = voucherTv;
  }

  /**
   * Returns the same root that bind received, already cast, so callers can pass it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The root is inflated with no parent, so the layout_
   * attributes on the root element get no LayoutParams from one.
   */
  @NonNull
  public static ActTenderServiceOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so it can build LayoutParams for the root,
   * while false stops the inflater from attaching it. Attaching is then done by addView only when
   * attachToParent is true, which needs parent to be non-null. bind runs last, on the detached or
   * attached root alike.
   */
  @NonNull
  public static ActTenderServiceOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tender_service_o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The precondition is that rootView is a RelativeLayout holding all 32 ids below; any miss
   * throws, so the method never returns null.
   */
  @NonNull
  public static ActTenderServiceOBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    // id is declared outside the labelled block so its value outlives the break: it always holds
    // the id of the lookup that just failed.
    missingId: {
      // Worked case: if amountToBePaidTv is found but bannerIv is not, id is reassigned to
      // R.id.bannerIv, that lookup returns null, and the break leaves id set to R.id.bannerIv for
      // the message after the block.
      id = R.id.amountToBePaidTv;
      TextView amountToBePaidTv = ViewBindings.findChildViewById(rootView, id);
      if (amountToBePaidTv == null) {
        break missingId;
      }

      id = R.id.bannerIv;
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.buyIntroTv;
      TextView buyIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (buyIntroTv == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      TextView buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.cardHelpBtn;
      TextView cardHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardHelpBtn == null) {
        break missingId;
      }

      id = R.id.companyName2Tv;
      TextView companyName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (companyName2Tv == null) {
        break missingId;
      }

      id = R.id.companyNameTv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to ScrollView on assignment; a view of
      // another class under this id throws ClassCastException here instead of taking the break.
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.introIv;
      ImageView introIv = ViewBindings.findChildViewById(rootView, id);
      if (introIv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.promotionCodeTv;
      TextView promotionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionCodeTv == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toBePaidBtn;
      RelativeLayout toBePaidBtn = ViewBindings.findChildViewById(rootView, id);
      if (toBePaidBtn == null) {
        break missingId;
      }

      id = R.id.tsCountTv;
      TextView tsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tsCountTv == null) {
        break missingId;
      }

      id = R.id.tsIntro1Tv;
      TextView tsIntro1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsIntro1Tv == null) {
        break missingId;
      }

      id = R.id.tsIntro2Tv;
      TextView tsIntro2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsIntro2Tv == null) {
        break missingId;
      }

      id = R.id.tsIntro3Tv;
      TextView tsIntro3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsIntro3Tv == null) {
        break missingId;
      }

      id = R.id.tsItem1;
      RelativeLayout tsItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tsItem1 == null) {
        break missingId;
      }

      id = R.id.tsItem2;
      RelativeLayout tsItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tsItem2 == null) {
        break missingId;
      }

      id = R.id.tsItem3;
      RelativeLayout tsItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tsItem3 == null) {
        break missingId;
      }

      id = R.id.tsName1Tv;
      TextView tsName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsName1Tv == null) {
        break missingId;
      }

      id = R.id.tsName2Tv;
      TextView tsName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsName2Tv == null) {
        break missingId;
      }

      id = R.id.tsName3Tv;
      TextView tsName3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsName3Tv == null) {
        break missingId;
      }

      id = R.id.tsPrice1Tv;
      TextView tsPrice1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsPrice1Tv == null) {
        break missingId;
      }

      id = R.id.tsPrice2Tv;
      TextView tsPrice2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsPrice2Tv == null) {
        break missingId;
      }

      id = R.id.tsPrice3Tv;
      TextView tsPrice3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsPrice3Tv == null) {
        break missingId;
      }

      id = R.id.tv_agreement_btn;
      TextView tvAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementBtn == null) {
        break missingId;
      }

      id = R.id.voucherTv;
      TextView voucherTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherTv == null) {
        break missingId;
      }

      // The cast of rootView is reached only after every child lookup succeeds, so a root of the
      // wrong class shows up as ClassCastException only once all ids have been found.
      return new ActTenderServiceOBinding((RelativeLayout) rootView, amountToBePaidTv, bannerIv,
          buyIntroTv, buyNowBtn, cardHelpBtn, companyName2Tv, companyNameTv, container, emptyView,
          introIv, line1, line2, promotionCodeTv, recordBtn, statusTv, titleBar, toBePaidBtn,
          tsCountTv, tsIntro1Tv, tsIntro2Tv, tsIntro3Tv, tsItem1, tsItem2, tsItem3, tsName1Tv,
          tsName2Tv, tsName3Tv, tsPrice1Tv, tsPrice2Tv, tsPrice3Tv, tvAgreementBtn, voucherTv);
    }
    // getResourceName turns the numeric id into its name in package:type/entry form, for example
    // ending in id/bannerIv, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means a caller never holds a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
