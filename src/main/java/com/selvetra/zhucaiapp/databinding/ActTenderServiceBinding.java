/*
 * Holds typed references to the views with the IDs listed below in the act_tender_service layout,
 * so callers read fields instead of searching the view tree themselves. Both inflate overloads
 * build the tree from R.layout.act_tender_service, may add it to a parent, and pass the root to
 * bind. bind looks up each ID under that root and stops at the first one absent. It then either
 * builds the object with every view or throws with the missing ID's name. After construction
 * nothing is reassigned, and getRoot hands back the root ConstraintLayout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;
import com.selvetra.zhucaiapp.widget.TitleBar;

/**
 * Final, and the constructor is private, so instances only come from bind or the inflate
 * overloads. No field is ever reassigned, so a reference read once stays valid for as long as the
 * binding is kept.
 */
public final class ActTenderServiceBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot. It is the very object bind
   * received, cast to ConstraintLayout, so a layout whose top element is some other class fails in
   * bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind's generic lookup accepts any view class under this ID.
   * infoDivider and subAccountDivider are typed the same way.
   */
  @NonNull
  public final View amountDivider;

  @NonNull
  public final AppCompatTextView bidChatBtn;

  @NonNull
  public final AppCompatTextView bidRadarBtn;

  @NonNull
  public final AppCompatTextView bidRecommendBtn;

  /**
   * Typed as ConstraintLayout, so the element with this ID must be a ConstraintLayout or a
   * subclass, or the assignment in bind throws ClassCastException. btnContainer and
   * introVipContainer carry the same rule.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final AppCompatTextView businessUnionBtn;

  @NonNull
  public final AppCompatTextView companyAdsBtn;

  @NonNull
  public final AppCompatTextView companyCardBtn;

  /**
   * The only image view in the binding; every other text or button field is an AppCompatTextView
   * or a TextView.
   */
  @NonNull
  public final AppCompatImageView companyFlagIv;

  @NonNull
  public final AppCompatTextView companyNameTv;

  /**
   * Typed as NestedScrollView, so the element under this ID in the layout must be one or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final NestedScrollView container;

  /**
   * Declared as plain TextView rather than AppCompatTextView like most neighbours, so any TextView
   * subclass under this ID is accepted. recordBtn is the other field typed this way.
   */
  @NonNull
  public final TextView couponBtn;

  /**
   * Typed with the app's own EmptyView class, so the layout element under this ID must be that
   * class or a subclass; titleBar likewise requires TitleBar.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatTextView failReasonBtn;

  @NonNull
  public final AppCompatTextView freeAmountTTv;

  @NonNull
  public final AppCompatTextView freeAmountTv;

  @NonNull
  public final AppCompatTextView greenChannelBtn;

  /**
   * A ConstraintLayout Group has no children of its own. It lists view IDs, and the visibility set
   * on the Group is applied to every listed view in the same ConstraintLayout parent.
   */
  @NonNull
  public final Group highVipRightGroup;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final AppCompatTextView introTv;

  @NonNull
  public final AppCompatTextView introVip1Tv;

  @NonNull
  public final AppCompatTextView introVip2Tv;

  @NonNull
  public final ConstraintLayout introVipContainer;

  @NonNull
  public final AppCompatTextView introVipTTv;

  @NonNull
  public final AppCompatTextView moreBtn;

  @NonNull
  public final AppCompatTextView openBtn;

  @NonNull
  public final AppCompatTextView personalCsBtn;

  @NonNull
  public final AppCompatTextView quoteAnalysisBtn;

  @NonNull
  public final AppCompatTextView quoteAnalysisNumTv;

  @NonNull
  public final AppCompatTextView quoteScanBtn;

  @NonNull
  public final AppCompatTextView quoteSortBtn;

  @NonNull
  public final AppCompatTextView rechargeBtn;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final AppCompatTextView serviceFreeBtn;

  @NonNull
  public final View subAccountDivider;

  @NonNull
  public final AppCompatTextView subAccountTTv;

  @NonNull
  public final AppCompatTextView subAccountTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView toolsTTv;

  @NonNull
  public final AppCompatTextView unpaidAmountTTv;

  @NonNull
  public final AppCompatTextView unpaidAmountTv;

  @NonNull
  public final AppCompatTextView upLevelBtn;

  /**
   * Fourteen numbered fields, vipRightFlag1 to vipRightFlag14, all AppCompatTextView. They are
   * declared in text order, so 10 through 14 sit between 1 and 2 here, in the constructor and in
   * bind.
   */
  @NonNull
  public final AppCompatTextView vipRightFlag1;

  @NonNull
  public final AppCompatTextView vipRightFlag10;

  @NonNull
  public final AppCompatTextView vipRightFlag11;

  @NonNull
  public final AppCompatTextView vipRightFlag12;

  @NonNull
  public final AppCompatTextView vipRightFlag13;

  @NonNull
  public final AppCompatTextView vipRightFlag14;

  @NonNull
  public final AppCompatTextView vipRightFlag2;

  @NonNull
  public final AppCompatTextView vipRightFlag3;

  @NonNull
  public final AppCompatTextView vipRightFlag4;

  @NonNull
  public final AppCompatTextView vipRightFlag5;

  @NonNull
  public final AppCompatTextView vipRightFlag6;

  @NonNull
  public final AppCompatTextView vipRightFlag7;

  @NonNull
  public final AppCompatTextView vipRightFlag8;

  @NonNull
  public final AppCompatTextView vipRightFlag9;

  /**
   * Second Group. Because a Group reapplies its own visibility to the views it lists when layout
   * runs again, setting visibility on one listed view alone can be overridden by the Group.
   */
  @NonNull
  public final Group vipRightGroup;

  @NonNull
  public final AppCompatTextView visitorNumTv;

  @NonNull
  public final AppCompatTextView visitorRecordBtn;

  /**
   * Parameter order matches field order, and bind passes its locals in that same order. Adding or
   * removing a view therefore means changing the field list, this signature, the assignments and
   * the call in bind together.
   */
  private ActTenderServiceBinding(@NonNull ConstraintLayout rootView, @NonNull View amountDivider,
      @NonNull AppCompatTextView bidChatBtn, @NonNull AppCompatTextView bidRadarBtn,
      @NonNull AppCompatTextView bidRecommendBtn, @NonNull ConstraintLayout bottomBar,
      @NonNull ConstraintLayout btnContainer, @NonNull AppCompatTextView businessUnionBtn,
      @NonNull AppCompatTextView companyAdsBtn, @NonNull AppCompatTextView companyCardBtn,
      @NonNull AppCompatImageView companyFlagIv, @NonNull AppCompatTextView companyNameTv,
      @NonNull NestedScrollView container, @NonNull TextView couponBtn,
      @NonNull EmptyView emptyView, @NonNull AppCompatTextView failReasonBtn,
      @NonNull AppCompatTextView freeAmountTTv, @NonNull AppCompatTextView freeAmountTv,
      @NonNull AppCompatTextView greenChannelBtn, @NonNull Group highVipRightGroup,
      @NonNull View infoDivider, @NonNull AppCompatTextView introTv,
      @NonNull AppCompatTextView introVip1Tv, @NonNull AppCompatTextView introVip2Tv,
      @NonNull ConstraintLayout introVipContainer, @NonNull AppCompatTextView introVipTTv,
      @NonNull AppCompatTextView moreBtn, @NonNull AppCompatTextView openBtn,
      @NonNull AppCompatTextView personalCsBtn, @NonNull AppCompatTextView quoteAnalysisBtn,
      @NonNull AppCompatTextView quoteAnalysisNumTv, @NonNull AppCompatTextView quoteScanBtn,
      @NonNull AppCompatTextView quoteSortBtn, @NonNull AppCompatTextView rechargeBtn,
      @NonNull TextView recordBtn, @NonNull AppCompatTextView serviceFreeBtn,
      @NonNull View subAccountDivider, @NonNull AppCompatTextView subAccountTTv,
      @NonNull AppCompatTextView subAccountTv, @NonNull AppCompatTextView timeTv,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView toolsTTv,
      @NonNull AppCompatTextView unpaidAmountTTv, @NonNull AppCompatTextView unpaidAmountTv,
      @NonNull AppCompatTextView upLevelBtn, @NonNull AppCompatTextView vipRightFlag1,
      @NonNull AppCompatTextView vipRightFlag10, @NonNull AppCompatTextView vipRightFlag11,
      @NonNull AppCompatTextView vipRightFlag12, @NonNull AppCompatTextView vipRightFlag13,
      @NonNull AppCompatTextView vipRightFlag14, @NonNull AppCompatTextView vipRightFlag2,
      @NonNull AppCompatTextView vipRightFlag3, @NonNull AppCompatTextView vipRightFlag4,
      @NonNull AppCompatTextView vipRightFlag5, @NonNull AppCompatTextView vipRightFlag6,
      @NonNull AppCompatTextView vipRightFlag7, @NonNull AppCompatTextView vipRightFlag8,
      @NonNull AppCompatTextView vipRightFlag9, @NonNull Group vipRightGroup,
      @NonNull AppCompatTextView visitorNumTv, @NonNull AppCompatTextView visitorRecordBtn) {
    // Plain assignments with no null checks. The non-null promise of every field rests on bind,
    // which only calls this constructor after each lookup returned a view.
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.bidChatBtn = bidChatBtn;
    this.bidRadarBtn = bidRadarBtn;
    this.bidRecommendBtn = bidRecommendBtn;
    this.bottomBar = bottomBar;
    this.btnContainer = btnContainer;
    this.businessUnionBtn = businessUnionBtn;
    this.companyAdsBtn = companyAdsBtn;
    this.companyCardBtn = companyCardBtn;
    this.companyFlagIv = companyFlagIv;
    this.companyNameTv = companyNameTv;
    this.container = container;
    this.couponBtn = couponBtn;
    this.emptyView = emptyView;
    this.failReasonBtn = failReasonBtn;
    this.freeAmountTTv = freeAmountTTv;
    this.freeAmountTv = freeAmountTv;
    this.greenChannelBtn = greenChannelBtn;
    this.highVipRightGroup = highVipRightGroup;
    this.infoDivider = infoDivider;
    this.introTv = introTv;
    this.introVip1Tv = introVip1Tv;
    this.introVip2Tv = introVip2Tv;
    this.introVipContainer = introVipContainer;
    this.introVipTTv = introVipTTv;
    this.moreBtn = moreBtn;
    this.openBtn = openBtn;
    this.personalCsBtn = personalCsBtn;
    this.quoteAnalysisBtn = quoteAnalysisBtn;
    this.quoteAnalysisNumTv = quoteAnalysisNumTv;
    this.quoteScanBtn = quoteScanBtn;
    this.quoteSortBtn = quoteSortBtn;
    this.rechargeBtn = rechargeBtn;
    this.recordBtn = recordBtn;
    this.serviceFreeBtn = serviceFreeBtn;
    this.subAccountDivider = subAccountDivider;
    this.subAccountTTv = subAccountTTv;
    this.subAccountTv = subAccountTv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.toolsTTv = toolsTTv;
    this.unpaidAmountTTv = unpaidAmountTTv;
    this.unpaidAmountTv = unpaidAmountTv;
    this.upLevelBtn = upLevelBtn;
    this.vipRightFlag1 = vipRightFlag1;
    this.vipRightFlag10 = vipRightFlag10;
    this.vipRightFlag11 = vipRightFlag11;
    this.vipRightFlag12 = vipRightFlag12;
    this.vipRightFlag13 = vipRightFlag13;
    this.vipRightFlag14 = vipRightFlag14;
    this.vipRightFlag2 = vipRightFlag2;
    this.vipRightFlag3 = vipRightFlag3;
    this.vipRightFlag4 = vipRightFlag4;
    this.vipRightFlag5 = vipRightFlag5;
    this.vipRightFlag6 = vipRightFlag6;
    this.vipRightFlag7 = vipRightFlag7;
    this.vipRightFlag8 = vipRightFlag8;
    this.vipRightFlag9 = vipRightFlag9;
    this.vipRightGroup = vipRightGroup;
    this.visitorNumTv = visitorNumTv;
    this.visitorRecordBtn = visitorRecordBtn;
  }

  /**
   * Satisfies ViewBinding by returning the view bind received, so repeated calls give the same
   * object. When the binding was built without attaching, this is what a caller passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the inflater has nothing to create layout parameters
   * from, so the root's own width and height attributes are not turned into LayoutParams until the
   * view is added somewhere.
   */
  @NonNull
  public static ActTenderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used by the inflater only to produce layout parameters for the root;
   * attaching happens separately below. Passing attachToParent true with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActTenderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, even when the caller asked to attach. With false the inflater returns the
    // inflated layout's own root rather than the parent, and that root is what bind must search
    // and keep.
    View root = inflater.inflate(R.layout.act_tender_service, parent, false);
    // Attaching by hand keeps the added view and the binding's root the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches the tree and does not change it, so calling it after the view may already
    // sit in the parent leaves that parent untouched.
    return bind(root);
  }

  /**
   * Works on any view whose descendants contain all the IDs below, such as a root inflated
   * elsewhere; it inflates nothing itself. The root must be a ConstraintLayout, since it is cast
   * to one when the binding is built.
   */
  @NonNull
  public static ActTenderServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    // A labeled block, not a method return: break missingId jumps past the constructor call
    // straight to the error code below. The only way out without breaking is the return at the end
    // of the block.
    missingId: {
      // Checks run in field-name text order, not screen order. When several views are missing,
      // only the first in this order is reported. With both vipRightFlag2 and vipRightFlag10
      // absent, for example, the message names vipRightFlag10, because its lookup comes earlier.
      id = R.id.amountDivider;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches. Its generic result is cast to the variable's declared type, so a view of
      // another class under this ID throws ClassCastException rather than breaking out of the
      // block.
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.bidChatBtn;
      AppCompatTextView bidChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (bidChatBtn == null) {
        break missingId;
      }

      id = R.id.bidRadarBtn;
      AppCompatTextView bidRadarBtn = ViewBindings.findChildViewById(rootView, id);
      if (bidRadarBtn == null) {
        break missingId;
      }

      id = R.id.bidRecommendBtn;
      AppCompatTextView bidRecommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (bidRecommendBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.businessUnionBtn;
      AppCompatTextView businessUnionBtn = ViewBindings.findChildViewById(rootView, id);
      if (businessUnionBtn == null) {
        break missingId;
      }

      id = R.id.companyAdsBtn;
      AppCompatTextView companyAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyAdsBtn == null) {
        break missingId;
      }

      id = R.id.companyCardBtn;
      AppCompatTextView companyCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyCardBtn == null) {
        break missingId;
      }

      id = R.id.companyFlagIv;
      AppCompatImageView companyFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (companyFlagIv == null) {
        break missingId;
      }

      id = R.id.companyNameTv;
      AppCompatTextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.couponBtn;
      TextView couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.failReasonBtn;
      AppCompatTextView failReasonBtn = ViewBindings.findChildViewById(rootView, id);
      if (failReasonBtn == null) {
        break missingId;
      }

      id = R.id.freeAmountTTv;
      AppCompatTextView freeAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (freeAmountTTv == null) {
        break missingId;
      }

      id = R.id.freeAmountTv;
      AppCompatTextView freeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (freeAmountTv == null) {
        break missingId;
      }

      id = R.id.greenChannelBtn;
      AppCompatTextView greenChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (greenChannelBtn == null) {
        break missingId;
      }

      id = R.id.highVipRightGroup;
      // Group IDs are looked up like ordinary views because each Group is itself a View in the
      // layout tree. A missing Group fails bind just as a missing button does.
      Group highVipRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (highVipRightGroup == null) {
        break missingId;
      }

      id = R.id.infoDivider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.introTv;
      AppCompatTextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.introVip1Tv;
      AppCompatTextView introVip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (introVip1Tv == null) {
        break missingId;
      }

      id = R.id.introVip2Tv;
      AppCompatTextView introVip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (introVip2Tv == null) {
        break missingId;
      }

      id = R.id.introVipContainer;
      ConstraintLayout introVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (introVipContainer == null) {
        break missingId;
      }

      id = R.id.introVipTTv;
      AppCompatTextView introVipTTv = ViewBindings.findChildViewById(rootView, id);
      if (introVipTTv == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      AppCompatTextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.openBtn;
      AppCompatTextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.personalCsBtn;
      AppCompatTextView personalCsBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalCsBtn == null) {
        break missingId;
      }

      id = R.id.quoteAnalysisBtn;
      AppCompatTextView quoteAnalysisBtn = ViewBindings.findChildViewById(rootView, id);
      if (quoteAnalysisBtn == null) {
        break missingId;
      }

      id = R.id.quoteAnalysisNumTv;
      AppCompatTextView quoteAnalysisNumTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteAnalysisNumTv == null) {
        break missingId;
      }

      id = R.id.quoteScanBtn;
      AppCompatTextView quoteScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (quoteScanBtn == null) {
        break missingId;
      }

      id = R.id.quoteSortBtn;
      AppCompatTextView quoteSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (quoteSortBtn == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      AppCompatTextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.serviceFreeBtn;
      AppCompatTextView serviceFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceFreeBtn == null) {
        break missingId;
      }

      id = R.id.subAccountDivider;
      View subAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (subAccountDivider == null) {
        break missingId;
      }

      id = R.id.subAccountTTv;
      AppCompatTextView subAccountTTv = ViewBindings.findChildViewById(rootView, id);
      if (subAccountTTv == null) {
        break missingId;
      }

      id = R.id.subAccountTv;
      AppCompatTextView subAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (subAccountTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolsTTv;
      AppCompatTextView toolsTTv = ViewBindings.findChildViewById(rootView, id);
      if (toolsTTv == null) {
        break missingId;
      }

      id = R.id.unpaidAmountTTv;
      AppCompatTextView unpaidAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (unpaidAmountTTv == null) {
        break missingId;
      }

      id = R.id.unpaidAmountTv;
      AppCompatTextView unpaidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (unpaidAmountTv == null) {
        break missingId;
      }

      id = R.id.upLevelBtn;
      AppCompatTextView upLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (upLevelBtn == null) {
        break missingId;
      }

      // The numbered flags keep the text ordering, so vipRightFlag1 is checked first, then 10
      // through 14, then 2 through 9.
      id = R.id.vipRightFlag1;
      AppCompatTextView vipRightFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag1 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag10;
      AppCompatTextView vipRightFlag10 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag10 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag11;
      AppCompatTextView vipRightFlag11 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag11 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag12;
      AppCompatTextView vipRightFlag12 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag12 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag13;
      AppCompatTextView vipRightFlag13 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag13 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag14;
      AppCompatTextView vipRightFlag14 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag14 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag2;
      AppCompatTextView vipRightFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag2 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag3;
      AppCompatTextView vipRightFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag3 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag4;
      AppCompatTextView vipRightFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag4 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag5;
      AppCompatTextView vipRightFlag5 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag5 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag6;
      AppCompatTextView vipRightFlag6 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag6 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag7;
      AppCompatTextView vipRightFlag7 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag7 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag8;
      AppCompatTextView vipRightFlag8 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag8 == null) {
        break missingId;
      }

      id = R.id.vipRightFlag9;
      AppCompatTextView vipRightFlag9 = ViewBindings.findChildViewById(rootView, id);
      if (vipRightFlag9 == null) {
        break missingId;
      }

      id = R.id.vipRightGroup;
      Group vipRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipRightGroup == null) {
        break missingId;
      }

      id = R.id.visitorNumTv;
      AppCompatTextView visitorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (visitorNumTv == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all sixty-one child views were found.
      id = R.id.visitorRecordBtn;
      AppCompatTextView visitorRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitorRecordBtn == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all lookups. A root of the wrong class whose
      // children are all present throws ClassCastException. A root that is also missing a child
      // throws the missing-view error first.
      return new ActTenderServiceBinding((ConstraintLayout) rootView, amountDivider, bidChatBtn,
          bidRadarBtn, bidRecommendBtn, bottomBar, btnContainer, businessUnionBtn, companyAdsBtn,
          companyCardBtn, companyFlagIv, companyNameTv, container, couponBtn, emptyView,
          failReasonBtn, freeAmountTTv, freeAmountTv, greenChannelBtn, highVipRightGroup,
          infoDivider, introTv, introVip1Tv, introVip2Tv, introVipContainer, introVipTTv, moreBtn,
          openBtn, personalCsBtn, quoteAnalysisBtn, quoteAnalysisNumTv, quoteScanBtn, quoteSortBtn,
          rechargeBtn, recordBtn, serviceFreeBtn, subAccountDivider, subAccountTTv, subAccountTv,
          timeTv, titleBar, toolsTTv, unpaidAmountTTv, unpaidAmountTv, upLevelBtn, vipRightFlag1,
          vipRightFlag10, vipRightFlag11, vipRightFlag12, vipRightFlag13, vipRightFlag14,
          vipRightFlag2, vipRightFlag3, vipRightFlag4, vipRightFlag5, vipRightFlag6, vipRightFlag7,
          vipRightFlag8, vipRightFlag9, vipRightGroup, visitorNumTv, visitorRecordBtn);
    }
    // Reached only through break missingId, with id still holding the ID whose lookup returned
    // null. getResourceName gives the package:type/entry form, so a missing amountDivider produces
    // a message ending in id/amountDivider after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout and this class that disagree fail before any caller touches
    // a field, rather than later through a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
