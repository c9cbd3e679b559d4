/*
 * Collects the child views of the layout_vip_rights layout into typed fields, so callers can reach
 * each one without their own id lookups. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up 145 child ids in a fixed alphabetical order, then hands the results
 * and the root, cast to HorizontalScrollView, to the private constructor. The walk stops at the
 * first id that finds nothing, and bind then throws a NullPointerException naming that id's
 * resource name. Once built, the object only holds references, and getRoot returns the top view.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. Every view field is final and
 * non-null once an instance exists, because bind throws before reaching the constructor if any
 * lookup comes back empty. Holding an instance keeps every referenced view reachable.
 */
public final class LayoutVipRightsBinding implements ViewBinding {

  /**
   * Kept private and typed as HorizontalScrollView rather than View, so getRoot can return the
   * narrower type. bind supplies it by casting the view it was given.
   */
  private final HorizontalScrollView rootView;

  /**
   * First of five views under the baseFunc prefix. Indexes 0 through 3 are all AppCompatImageView
   * and only baseFuncTTv is a text view, so despite the Tv suffix these four take drawables, not
   * text.
   */
  public final AppCompatImageView baseFunc0Tv;

  public final AppCompatImageView baseFunc1Tv;

  public final AppCompatImageView baseFunc2Tv;

  public final AppCompatImageView baseFunc3Tv;

  public final AppCompatTextView baseFuncTTv;

  /**
   * bidChat group: only index 0 and T are AppCompatTextView. Indexes 1 through 3 are image views,
   * so a setText call on them will not compile.
   */
  public final AppCompatTextView bidChat0Tv;

  public final AppCompatImageView bidChat1Tv;

  public final AppCompatImageView bidChat2Tv;

  public final AppCompatImageView bidChat3Tv;

  public final AppCompatTextView bidChatTTv;

  /**
   * bidInfo group: indexes 0 to 2 and T are text views, and only index 3 is an image view.
   */
  public final AppCompatTextView bidInfo0Tv;

  public final AppCompatTextView bidInfo1Tv;

  public final AppCompatTextView bidInfo2Tv;

  public final AppCompatImageView bidInfo3Tv;

  public final AppCompatTextView bidInfoTTv;

  /**
   * Every member of the bidRadar group, 0 through T, is an AppCompatTextView, so all five accept
   * text.
   */
  public final AppCompatTextView bidRadar0Tv;

  public final AppCompatTextView bidRadar1Tv;

  public final AppCompatTextView bidRadar2Tv;

  public final AppCompatTextView bidRadar3Tv;

  public final AppCompatTextView bidRadarTTv;

  /**
   * bidRecommend group splits in half: 0 and 1 are text views, 2 and 3 are image views, and T is
   * text.
   */
  public final AppCompatTextView bidRecommend0Tv;

  public final AppCompatTextView bidRecommend1Tv;

  public final AppCompatImageView bidRecommend2Tv;

  public final AppCompatImageView bidRecommend3Tv;

  public final AppCompatTextView bidRecommendTTv;

  /**
   * businessService has the same shape as bidInfo: text at 0, 1, 2 and T, and an image view at 3.
   */
  public final AppCompatTextView businessService0Tv;

  public final AppCompatTextView businessService1Tv;

  public final AppCompatTextView businessService2Tv;

  public final AppCompatImageView businessService3Tv;

  public final AppCompatTextView businessServiceTTv;

  /**
   * companyAds: text views at 0 and T, with image views at 1, 2 and 3, the same shape as bidChat.
   */
  public final AppCompatTextView companyAds0Tv;

  public final AppCompatImageView companyAds1Tv;

  public final AppCompatImageView companyAds2Tv;

  public final AppCompatImageView companyAds3Tv;

  public final AppCompatTextView companyAdsTTv;

  /**
   * companyCard has the companyAds shape. Changing a member's class in the layout means changing
   * its type here, in the constructor and in bind together, or bind fails with a
   * ClassCastException.
   */
  public final AppCompatTextView companyCard0Tv;

  public final AppCompatImageView companyCard1Tv;

  public final AppCompatImageView companyCard2Tv;

  public final AppCompatImageView companyCard3Tv;

  public final AppCompatTextView companyCardTTv;

  /**
   * dataService: text views at 0, 1, 2 and T, and an image view at 3.
   */
  public final AppCompatTextView dataService0Tv;

  public final AppCompatTextView dataService1Tv;

  public final AppCompatTextView dataService2Tv;

  public final AppCompatImageView dataService3Tv;

  public final AppCompatTextView dataServiceTTv;

  /**
   * failReason: text at 0 and T, image views at 1 through 3.
   */
  public final AppCompatTextView failReason0Tv;

  public final AppCompatImageView failReason1Tv;

  public final AppCompatImageView failReason2Tv;

  public final AppCompatImageView failReason3Tv;

  public final AppCompatTextView failReasonTTv;

  /**
   * financeService: text at 0, 1 and T, image views at 2 and 3.
   */
  public final AppCompatTextView financeService0Tv;

  public final AppCompatTextView financeService1Tv;

  public final AppCompatImageView financeService2Tv;

  public final AppCompatImageView financeService3Tv;

  public final AppCompatTextView financeServiceTTv;

  /**
   * freeAmount, like bidRadar and subAccount, is made of text views throughout.
   */
  public final AppCompatTextView freeAmount0Tv;

  public final AppCompatTextView freeAmount1Tv;

  public final AppCompatTextView freeAmount2Tv;

  public final AppCompatTextView freeAmount3Tv;

  public final AppCompatTextView freeAmountTTv;

  /**
   * goodBid: text at 0, 1 and T, image views at 2 and 3.
   */
  public final AppCompatTextView goodBid0Tv;

  public final AppCompatTextView goodBid1Tv;

  public final AppCompatImageView goodBid2Tv;

  public final AppCompatImageView goodBid3Tv;

  public final AppCompatTextView goodBidTTv;

  /**
   * greenChannel has the goodBid shape: two text views, two image views, then the T text view.
   */
  public final AppCompatTextView greenChannel0Tv;

  public final AppCompatTextView greenChannel1Tv;

  public final AppCompatImageView greenChannel2Tv;

  public final AppCompatImageView greenChannel3Tv;

  public final AppCompatTextView greenChannelTTv;

  /**
   * officialCertification: text at 0, 1, 2 and T, and an image view at 3.
   */
  public final AppCompatTextView officialCertification0Tv;

  public final AppCompatTextView officialCertification1Tv;

  public final AppCompatTextView officialCertification2Tv;

  public final AppCompatImageView officialCertification3Tv;

  public final AppCompatTextView officialCertificationTTv;

  /**
   * personMatch: text at 0, 1 and T, image views at 2 and 3.
   */
  public final AppCompatTextView personMatch0Tv;

  public final AppCompatTextView personMatch1Tv;

  public final AppCompatImageView personMatch2Tv;

  public final AppCompatImageView personMatch3Tv;

  public final AppCompatTextView personMatchTTv;

  /**
   * personalCs has the same two-text, two-image split as personMatch, with T as text.
   */
  public final AppCompatTextView personalCs0Tv;

  public final AppCompatTextView personalCs1Tv;

  public final AppCompatImageView personalCs2Tv;

  public final AppCompatImageView personalCs3Tv;

  public final AppCompatTextView personalCsTTv;

  /**
   * platformAds: text at 0, 1, 2 and T, and an image view at 3.
   */
  public final AppCompatTextView platformAds0Tv;

  public final AppCompatTextView platformAds1Tv;

  public final AppCompatTextView platformAds2Tv;

  public final AppCompatImageView platformAds3Tv;

  public final AppCompatTextView platformAdsTTv;

  /**
   * proxyWork repeats the platformAds shape: three text views, one image view at 3, then T.
   */
  public final AppCompatTextView proxyWork0Tv;

  public final AppCompatTextView proxyWork1Tv;

  public final AppCompatTextView proxyWork2Tv;

  public final AppCompatImageView proxyWork3Tv;

  public final AppCompatTextView proxyWorkTTv;

  /**
   * purchaserChat also puts its only image view at index 3, with text everywhere else.
   */
  public final AppCompatTextView purchaserChat0Tv;

  public final AppCompatTextView purchaserChat1Tv;

  public final AppCompatTextView purchaserChat2Tv;

  public final AppCompatImageView purchaserChat3Tv;

  public final AppCompatTextView purchaserChatTTv;

  /**
   * quoteAnalysis: text at 0, 1 and T, image views at 2 and 3.
   */
  public final AppCompatTextView quoteAnalysis0Tv;

  public final AppCompatTextView quoteAnalysis1Tv;

  public final AppCompatImageView quoteAnalysis2Tv;

  public final AppCompatImageView quoteAnalysis3Tv;

  public final AppCompatTextView quoteAnalysisTTv;

  /**
   * quoteSort: only index 0 and T are text views, and 1 through 3 are image views.
   */
  public final AppCompatTextView quoteSort0Tv;

  public final AppCompatImageView quoteSort1Tv;

  public final AppCompatImageView quoteSort2Tv;

  public final AppCompatImageView quoteSort3Tv;

  public final AppCompatTextView quoteSortTTv;

  /**
   * scanQuote matches quoteSort: one text view at 0, three image views, and T as text.
   */
  public final AppCompatTextView scanQuote0Tv;

  public final AppCompatImageView scanQuote1Tv;

  public final AppCompatImageView scanQuote2Tv;

  public final AppCompatImageView scanQuote3Tv;

  public final AppCompatTextView scanQuoteTTv;

  /**
   * secretaryService: text at 0, 1, 2 and T, and an image view at 3.
   */
  public final AppCompatTextView secretaryService0Tv;

  public final AppCompatTextView secretaryService1Tv;

  public final AppCompatTextView secretaryService2Tv;

  public final AppCompatImageView secretaryService3Tv;

  public final AppCompatTextView secretaryServiceTTv;

  /**
   * serviceFree: text at 0, 1 and T, image views at 2 and 3.
   */
  public final AppCompatTextView serviceFree0Tv;

  public final AppCompatTextView serviceFree1Tv;

  public final AppCompatImageView serviceFree2Tv;

  public final AppCompatImageView serviceFree3Tv;

  public final AppCompatTextView serviceFreeTTv;

  /**
   * subAccount is all text views, 0 through T.
   */
  public final AppCompatTextView subAccount0Tv;

  public final AppCompatTextView subAccount1Tv;

  public final AppCompatTextView subAccount2Tv;

  public final AppCompatTextView subAccount3Tv;

  public final AppCompatTextView subAccountTTv;

  /**
   * The vip group has only indexes 0 through 3, all text views, and no T member. Code that walks
   * groups by suffix must not expect a vipTTv.
   */
  public final AppCompatTextView vip0Tv;

  public final AppCompatTextView vip1Tv;

  public final AppCompatTextView vip2Tv;

  public final AppCompatTextView vip3Tv;

  /**
   * vipFlag: text at 0 and T, image views at 1 through 3.
   */
  public final AppCompatTextView vipFlag0Tv;

  public final AppCompatImageView vipFlag1Tv;

  public final AppCompatImageView vipFlag2Tv;

  public final AppCompatImageView vipFlag3Tv;

  public final AppCompatTextView vipFlagTTv;

  /**
   * visitorRecord: text at 0 and T, image views at 1 through 3.
   */
  public final AppCompatTextView visitorRecord0Tv;

  public final AppCompatImageView visitorRecord1Tv;

  public final AppCompatImageView visitorRecord2Tv;

  public final AppCompatImageView visitorRecord3Tv;

  public final AppCompatTextView visitorRecordTTv;

  /**
   * zeroTv stands alone outside any indexed group. It is the last view bind looks up, so the error
   * names it only when every other id resolved.
   */
  public final AppCompatTextView zeroTv;

  private LayoutVipRightsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull AppCompatImageView baseFunc0Tv, @NonNull AppCompatImageView baseFunc1Tv,
      @NonNull AppCompatImageView baseFunc2Tv, @NonNull AppCompatImageView baseFunc3Tv,
      @NonNull AppCompatTextView baseFuncTTv, @NonNull AppCompatTextView bidChat0Tv,
      @NonNull AppCompatImageView bidChat1Tv, @NonNull AppCompatImageView bidChat2Tv,
      @NonNull AppCompatImageView bidChat3Tv, @NonNull AppCompatTextView bidChatTTv,
      @NonNull AppCompatTextView bidInfo0Tv, @NonNull AppCompatTextView bidInfo1Tv,
      @NonNull AppCompatTextView bidInfo2Tv, @NonNull AppCompatImageView bidInfo3Tv,
      @NonNull AppCompatTextView bidInfoTTv, @NonNull AppCompatTextView bidRadar0Tv,
      @NonNull AppCompatTextView bidRadar1Tv, @NonNull AppCompatTextView bidRadar2Tv,
      @NonNull AppCompatTextView bidRadar3Tv, @NonNull AppCompatTextView bidRadarTTv,
      @NonNull AppCompatTextView bidRecommend0Tv, @NonNull AppCompatTextView bidRecommend1Tv,
      @NonNull AppCompatImageView bidRecommend2Tv, @NonNull AppCompatImageView bidRecommend3Tv,
      @NonNull AppCompatTextView bidRecommendTTv, @NonNull AppCompatTextView businessService0Tv,
      @NonNull AppCompatTextView businessService1Tv, @NonNull AppCompatTextView businessService2Tv,
      @NonNull AppCompatImageView businessService3Tv, @NonNull AppCompatTextView businessServiceTTv,
      @NonNull AppCompatTextView companyAds0Tv, @NonNull AppCompatImageView companyAds1Tv,
      @NonNull AppCompatImageView companyAds2Tv, @NonNull AppCompatImageView companyAds3Tv,
      @NonNull AppCompatTextView companyAdsTTv, @NonNull AppCompatTextView companyCard0Tv,
      @NonNull AppCompatImageView companyCard1Tv, @NonNull AppCompatImageView companyCard2Tv,
      @NonNull AppCompatImageView companyCard3Tv, @NonNull AppCompatTextView companyCardTTv,
      @NonNull AppCompatTextView dataService0Tv, @NonNull AppCompatTextView dataService1Tv,
      @NonNull AppCompatTextView dataService2Tv, @NonNull AppCompatImageView dataService3Tv,
      @NonNull AppCompatTextView dataServiceTTv, @NonNull AppCompatTextView failReason0Tv,
      @NonNull AppCompatImageView failReason1Tv, @NonNull AppCompatImageView failReason2Tv,
      @NonNull AppCompatImageView failReason3Tv, @NonNull AppCompatTextView failReasonTTv,
      @NonNull AppCompatTextView financeService0Tv, @NonNull AppCompatTextView financeService1Tv,
      @NonNull AppCompatImageView financeService2Tv, @NonNull AppCompatImageView financeService3Tv,
      @NonNull AppCompatTextView financeServiceTTv, @NonNull AppCompatTextView freeAmount0Tv,
      @NonNull AppCompatTextView freeAmount1Tv, @NonNull AppCompatTextView freeAmount2Tv,
      @NonNull AppCompatTextView freeAmount3Tv, @NonNull AppCompatTextView freeAmountTTv,
      @NonNull AppCompatTextView goodBid0Tv, @NonNull AppCompatTextView goodBid1Tv,
      @NonNull AppCompatImageView goodBid2Tv, @NonNull AppCompatImageView goodBid3Tv,
      @NonNull AppCompatTextView goodBidTTv, @NonNull AppCompatTextView greenChannel0Tv,
      @NonNull AppCompatTextView greenChannel1Tv, @NonNull AppCompatImageView greenChannel2Tv,
      @NonNull AppCompatImageView greenChannel3Tv, @NonNull AppCompatTextView greenChannelTTv,
      @NonNull AppCompatTextView officialCertification0Tv,
      @NonNull AppCompatTextView officialCertification1Tv,
      @NonNull AppCompatTextView officialCertification2Tv,
      @NonNull AppCompatImageView officialCertification3Tv,
      @NonNull AppCompatTextView officialCertificationTTv, @NonNull AppCompatTextView personMatch0Tv,
      @NonNull AppCompatTextView personMatch1Tv, @NonNull AppCompatImageView personMatch2Tv,
      @NonNull AppCompatImageView personMatch3Tv, @NonNull AppCompatTextView personMatchTTv,
      @NonNull AppCompatTextView personalCs0Tv, @NonNull AppCompatTextView personalCs1Tv,
      @NonNull AppCompatImageView personalCs2Tv, @NonNull AppCompatImageView personalCs3Tv,
      @NonNull AppCompatTextView personalCsTTv, @NonNull AppCompatTextView platformAds0Tv,
      @NonNull AppCompatTextView platformAds1Tv, @NonNull AppCompatTextView platformAds2Tv,
      @NonNull AppCompatImageView platformAds3Tv, @NonNull AppCompatTextView platformAdsTTv,
      @NonNull AppCompatTextView proxyWork0Tv, @NonNull AppCompatTextView proxyWork1Tv,
      @NonNull AppCompatTextView proxyWork2Tv, @NonNull AppCompatImageView proxyWork3Tv,
      @NonNull AppCompatTextView proxyWorkTTv, @NonNull AppCompatTextView purchaserChat0Tv,
      @NonNull AppCompatTextView purchaserChat1Tv, @NonNull AppCompatTextView purchaserChat2Tv,
      @NonNull AppCompatImageView purchaserChat3Tv, @NonNull AppCompatTextView purchaserChatTTv,
      @NonNull AppCompatTextView quoteAnalysis0Tv, @NonNull AppCompatTextView quoteAnalysis1Tv,
      @NonNull AppCompatImageView quoteAnalysis2Tv, @NonNull AppCompatImageView quoteAnalysis3Tv,
      @NonNull AppCompatTextView quoteAnalysisTTv, @NonNull AppCompatTextView quoteSort0Tv,
      @NonNull AppCompatImageView quoteSort1Tv, @NonNull AppCompatImageView quoteSort2Tv,
      @NonNull AppCompatImageView quoteSort3Tv, @NonNull AppCompatTextView quoteSortTTv,
      @NonNull AppCompatTextView scanQuote0Tv, @NonNull AppCompatImageView scanQuote1Tv,
      @NonNull AppCompatImageView scanQuote2Tv, @NonNull AppCompatImageView scanQuote3Tv,
      @NonNull AppCompatTextView scanQuoteTTv, @NonNull AppCompatTextView secretaryService0Tv,
      @NonNull AppCompatTextView secretaryService1Tv, @NonNull AppCompatTextView secretaryService2Tv,
      @NonNull AppCompatImageView secretaryService3Tv, @NonNull AppCompatTextView secretaryServiceTTv,
      @NonNull AppCompatTextView serviceFree0Tv, @NonNull AppCompatTextView serviceFree1Tv,
      @NonNull AppCompatImageView serviceFree2Tv, @NonNull AppCompatImageView serviceFree3Tv,
      @NonNull AppCompatTextView serviceFreeTTv, @NonNull AppCompatTextView subAccount0Tv,
      @NonNull AppCompatTextView subAccount1Tv, @NonNull AppCompatTextView subAccount2Tv,
      @NonNull AppCompatTextView subAccount3Tv, @NonNull AppCompatTextView subAccountTTv,
      @NonNull AppCompatTextView vip0Tv, @NonNull AppCompatTextView vip1Tv,
      @NonNull AppCompatTextView vip2Tv, @NonNull AppCompatTextView vip3Tv,
      @NonNull AppCompatTextView vipFlag0Tv, @NonNull AppCompatImageView vipFlag1Tv,
      @NonNull AppCompatImageView vipFlag2Tv, @NonNull AppCompatImageView vipFlag3Tv,
      @NonNull AppCompatTextView vipFlagTTv, @NonNull AppCompatTextView visitorRecord0Tv,
      @NonNull AppCompatImageView visitorRecord1Tv, @NonNull AppCompatImageView visitorRecord2Tv,
      @NonNull AppCompatImageView visitorRecord3Tv, @NonNull AppCompatTextView visitorRecordTTv,
      @NonNull AppCompatTextView zeroTv) {
    // The root is stored first and read back only through getRoot.
    this.rootView = rootView;
    this.baseFunc0Tv = baseFunc0Tv;
    this.baseFunc1Tv = baseFunc1Tv;
    this.baseFunc2Tv = baseFunc2Tv;
    this.baseFunc3Tv = baseFunc3Tv;
    this.baseFuncTTv = baseFuncTTv;
    this.bidChat0Tv = bidChat0Tv;
    this.bidChat1Tv = bidChat1Tv;
    this.bidChat2Tv = bidChat2Tv;
    this.bidChat3Tv = bidChat3Tv;
    this.bidChatTTv = bidChatTTv;
    this.bidInfo0Tv = bidInfo0Tv;
    this.bidInfo1Tv = bidInfo1Tv;
    this.bidInfo2Tv = bidInfo2Tv;
    this.bidInfo3Tv = bidInfo3Tv;
    this.bidInfoTTv = bidInfoTTv;
    this.bidRadar0Tv = bidRadar0Tv;
    this.bidRadar1Tv = bidRadar1Tv;
    this.bidRadar2Tv = bidRadar2Tv;
    this.bidRadar3Tv = bidRadar3Tv;
    this.bidRadarTTv = bidRadarTTv;
    this.bidRecommend0Tv = bidRecommend0Tv;
    this.bidRecommend1Tv = bidRecommend1Tv;
    this.bidRecommend2Tv = bidRecommend2Tv;
    this.bidRecommend3Tv = bidRecommend3Tv;
    this.bidRecommendTTv = bidRecommendTTv;
    this.businessService0Tv = businessService0Tv;
    this.businessService1Tv = businessService1Tv;
    this.businessService2Tv = businessService2Tv;
    this.businessService3Tv = businessService3Tv;
    this.businessServiceTTv = businessServiceTTv;
    this.companyAds0Tv = companyAds0Tv;
    this.companyAds1Tv = companyAds1Tv;
    this.companyAds2Tv = companyAds2Tv;
    this.companyAds3Tv = companyAds3Tv;
    this.companyAdsTTv = companyAdsTTv;
    this.companyCard0Tv = companyCard0Tv;
    this.companyCard1Tv = companyCard1Tv;
    this.companyCard2Tv = companyCard2Tv;
    this.companyCard3Tv = companyCard3Tv;
    this.companyCardTTv = companyCardTTv;
    this.dataService0Tv = dataService0Tv;
    this.dataService1Tv = dataService1Tv;
    this.dataService2Tv = dataService2Tv;
    this.dataService3Tv = dataService3Tv;
    this.dataServiceTTv = dataServiceTTv;
    this.failReason0Tv = failReason0Tv;
    this.failReason1Tv = failReason1Tv;
    this.failReason2Tv = failReason2Tv;
    this.failReason3Tv = failReason3Tv;
    this.failReasonTTv = failReasonTTv;
    this.financeService0Tv = financeService0Tv;
    this.financeService1Tv = financeService1Tv;
    this.financeService2Tv = financeService2Tv;
    this.financeService3Tv = financeService3Tv;
    this.financeServiceTTv = financeServiceTTv;
    this.freeAmount0Tv = freeAmount0Tv;
    this.freeAmount1Tv = freeAmount1Tv;
    this.freeAmount2Tv = freeAmount2Tv;
    this.freeAmount3Tv = freeAmount3Tv;
    this.freeAmountTTv = freeAmountTTv;
    this.goodBid0Tv = goodBid0Tv;
    this.goodBid1Tv = goodBid1Tv;
    this.goodBid2Tv = goodBid2Tv;
    this.goodBid3Tv = goodBid3Tv;
    this.goodBidTTv = goodBidTTv;
    this.greenChannel0Tv = greenChannel0Tv;
    this.greenChannel1Tv = greenChannel1Tv;
    this.greenChannel2Tv = greenChannel2Tv;
    this.greenChannel3Tv = greenChannel3Tv;
    this.greenChannelTTv = greenChannelTTv;
    this.officialCertification0Tv = officialCertification0Tv;
    this.officialCertification1Tv = officialCertification1Tv;
    this.officialCertification2Tv = officialCertification2Tv;
    this.officialCertification3Tv = officialCertification3Tv;
    this.officialCertificationTTv = officialCertificationTTv;
    this.personMatch0Tv = personMatch0Tv;
    this.personMatch1Tv = personMatch1Tv;
    this.personMatch2Tv = personMatch2Tv;
    this.personMatch3Tv = personMatch3Tv;
    this.personMatchTTv = personMatchTTv;
    this.personalCs0Tv = personalCs0Tv;
    this.personalCs1Tv = personalCs1Tv;
    this.personalCs2Tv = personalCs2Tv;
    this.personalCs3Tv = personalCs3Tv;
    this.personalCsTTv = personalCsTTv;
    this.platformAds0Tv = platformAds0Tv;
    this.platformAds1Tv = platformAds1Tv;
    this.platformAds2Tv = platformAds2Tv;
    this.platformAds3Tv = platformAds3Tv;
    this.platformAdsTTv = platformAdsTTv;
    this.proxyWork0Tv = proxyWork0Tv;
    this.proxyWork1Tv = proxyWork1Tv;
    this.proxyWork2Tv = proxyWork2Tv;
    this.proxyWork3Tv = proxyWork3Tv;
    this.proxyWorkTTv = proxyWorkTTv;
    this.purchaserChat0Tv = purchaserChat0Tv;
    this.purchaserChat1Tv = purchaserChat1Tv;
    this.purchaserChat2Tv = purchaserChat2Tv;
    this.purchaserChat3Tv = purchaserChat3Tv;
    this.purchaserChatTTv = purchaserChatTTv;
    this.quoteAnalysis0Tv = quoteAnalysis0Tv;
    this.quoteAnalysis1Tv = quoteAnalysis1Tv;
    this.quoteAnalysis2Tv = quoteAnalysis2Tv;
    this.quoteAnalysis3Tv = quoteAnalysis3Tv;
    this.quoteAnalysisTTv = quoteAnalysisTTv;
    this.quoteSort0Tv = quoteSort0Tv;
    this.quoteSort1Tv = quoteSort1Tv;
    this.quoteSort2Tv = quoteSort2Tv;
    this.quoteSort3Tv = quoteSort3Tv;
    this.quoteSortTTv = quoteSortTTv;
    this.scanQuote0Tv = scanQuote0Tv;
    this.scanQuote1Tv = scanQuote1Tv;
    this.scanQuote2Tv = scanQuote2Tv;
    this.scanQuote3Tv = scanQuote3Tv;
    this.scanQuoteTTv = scanQuoteTTv;
    this.secretaryService0Tv = secretaryService0Tv;
    this.secretaryService1Tv = secretaryService1Tv;
    this.secretaryService2Tv = secretaryService2Tv;
    this.secretaryService3Tv = secretaryService3Tv;
    this.secretaryServiceTTv = secretaryServiceTTv;
    this.serviceFree0Tv = serviceFree0Tv;
    this.serviceFree1Tv = serviceFree1Tv;
    this.serviceFree2Tv = serviceFree2Tv;
    this.serviceFree3Tv = serviceFree3Tv;
    this.serviceFreeTTv = serviceFreeTTv;
    this.subAccount0Tv = subAccount0Tv;
    this.subAccount1Tv = subAccount1Tv;
    this.subAccount2Tv = subAccount2Tv;
    this.subAccount3Tv = subAccount3Tv;
    this.subAccountTTv = subAccountTTv;
    // vip has no T member, so the assignments go straight from vip3Tv to the vipFlag group.
    this.vip0Tv = vip0Tv;
    this.vip1Tv = vip1Tv;
    this.vip2Tv = vip2Tv;
    this.vip3Tv = vip3Tv;
    this.vipFlag0Tv = vipFlag0Tv;
    this.vipFlag1Tv = vipFlag1Tv;
    this.vipFlag2Tv = vipFlag2Tv;
    this.vipFlag3Tv = vipFlag3Tv;
    this.vipFlagTTv = vipFlagTTv;
    this.visitorRecord0Tv = visitorRecord0Tv;
    this.visitorRecord1Tv = visitorRecord1Tv;
    this.visitorRecord2Tv = visitorRecord2Tv;
    this.visitorRecord3Tv = visitorRecord3Tv;
    this.visitorRecordTTv = visitorRecordTTv;
    // Last assignment. Every field is final, so the object cannot be pointed at other views after
    // this point.
    this.zeroTv = zeroTv;
  }

  /**
   * Returns the same HorizontalScrollView that bind received, on every call. The return type
   * narrows the interface's View, so callers get scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached. The caller must add getRoot to a view hierarchy itself. Works exactly like the
   * three-argument form called with null and false.
   */
  @NonNull
  public static LayoutVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters suited to that container,
   * optionally attaches it, then binds. When attachToParent is true, parent must be non-null:
   * parent.addView is called directly, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater returns the parent itself when
    // asked to attach, but bind needs the layout's own root, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_vip_rights, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing id, the root has already been
      // added to parent.
      parent.addView(root);
    }
    // The root returned by inflate is what bind casts to HorizontalScrollView, so the layout
    // file's top element decides whether that cast succeeds.
    return bind(root);
  }

  /**
   * Looks up each child id in alphabetical order and stops at the first one that resolves to
   * nothing. For example, if a layout lacked both bidChat2Tv and zeroTv, the walk would break at
   * bidChat2Tv and the exception would name only that id. rootView must hold these children and
   * must be a HorizontalScrollView. A different root class throws ClassCastException at the
   * return, after all lookups have succeeded.
   */
  @NonNull
  public static LayoutVipRightsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id whose lookup
    // failed. The error message is built from that id.
    int id;
    // Labelled block used as a jump target. Every null check breaks out of it and the success path
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView and never matches
      // rootView itself. If rootView is not a ViewGroup or has no such child, this first lookup
      // returns null, and baseFunc0Tv is the id reported.
      id = R.id.baseFunc0Tv;
      // The generic result is cast to AppCompatImageView at this assignment. If the layout put a
      // different view class under this id, the line throws ClassCastException instead of reaching
      // the null check.
      AppCompatImageView baseFunc0Tv = ViewBindings.findChildViewById(rootView, id);
      if (baseFunc0Tv == null) {
        // The locals declared so far go out of scope once the block is left, so nothing after it
        // can see a partly filled set of views.
        break missingId;
      }

      id = R.id.baseFunc1Tv;
      AppCompatImageView baseFunc1Tv = ViewBindings.findChildViewById(rootView, id);
      if (baseFunc1Tv == null) {
        break missingId;
      }

      id = R.id.baseFunc2Tv;
      AppCompatImageView baseFunc2Tv = ViewBindings.findChildViewById(rootView, id);
      if (baseFunc2Tv == null) {
        break missingId;
      }

      id = R.id.baseFunc3Tv;
      AppCompatImageView baseFunc3Tv = ViewBindings.findChildViewById(rootView, id);
      if (baseFunc3Tv == null) {
        break missingId;
      }

      id = R.id.baseFuncTTv;
      AppCompatTextView baseFuncTTv = ViewBindings.findChildViewById(rootView, id);
      if (baseFuncTTv == null) {
        break missingId;
      }

      // From here each id repeats the same three steps: set id, look it up, break on null. Only
      // the inferred cast type changes from line to line.
      id = R.id.bidChat0Tv;
      AppCompatTextView bidChat0Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidChat0Tv == null) {
        break missingId;
      }

      id = R.id.bidChat1Tv;
      AppCompatImageView bidChat1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidChat1Tv == null) {
        break missingId;
      }

      id = R.id.bidChat2Tv;
      AppCompatImageView bidChat2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidChat2Tv == null) {
        break missingId;
      }

      id = R.id.bidChat3Tv;
      AppCompatImageView bidChat3Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidChat3Tv == null) {
        break missingId;
      }

      id = R.id.bidChatTTv;
      AppCompatTextView bidChatTTv = ViewBindings.findChildViewById(rootView, id);
      if (bidChatTTv == null) {
        break missingId;
      }

      // bidInfo3Tv is the one image view in this group. The other four lookups infer
      // AppCompatTextView.
      id = R.id.bidInfo0Tv;
      AppCompatTextView bidInfo0Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidInfo0Tv == null) {
        break missingId;
      }

      id = R.id.bidInfo1Tv;
      AppCompatTextView bidInfo1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidInfo1Tv == null) {
        break missingId;
      }

      id = R.id.bidInfo2Tv;
      AppCompatTextView bidInfo2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidInfo2Tv == null) {
        break missingId;
      }

      id = R.id.bidInfo3Tv;
      AppCompatImageView bidInfo3Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidInfo3Tv == null) {
        break missingId;
      }

      id = R.id.bidInfoTTv;
      AppCompatTextView bidInfoTTv = ViewBindings.findChildViewById(rootView, id);
      if (bidInfoTTv == null) {
        break missingId;
      }

      // All bidRadar lookups infer AppCompatTextView, so any of these ids pointing at an image
      // view would fail on the cast, not on the null check.
      id = R.id.bidRadar0Tv;
      AppCompatTextView bidRadar0Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidRadar0Tv == null) {
        break missingId;
      }

      id = R.id.bidRadar1Tv;
      AppCompatTextView bidRadar1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidRadar1Tv == null) {
        break missingId;
      }

      id = R.id.bidRadar2Tv;
      AppCompatTextView bidRadar2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidRadar2Tv == null) {
        break missingId;
      }

      id = R.id.bidRadar3Tv;
      AppCompatTextView bidRadar3Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidRadar3Tv == null) {
        break missingId;
      }

      id = R.id.bidRadarTTv;
      AppCompatTextView bidRadarTTv = ViewBindings.findChildViewById(rootView, id);
      if (bidRadarTTv == null) {
        break missingId;
      }

      id = R.id.bidRecommend0Tv;
      AppCompatTextView bidRecommend0Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidRecommend0Tv == null) {
        break missingId;
      }

      id = R.id.bidRecommend1Tv;
      AppCompatTextView bidRecommend1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidRecommend1Tv == null) {
        break missingId;
      }

      id = R.id.bidRecommend2Tv;
      AppCompatImageView bidRecommend2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidRecommend2Tv == null) {
        break missingId;
      }

      id = R.id.bidRecommend3Tv;
      AppCompatImageView bidRecommend3Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidRecommend3Tv == null) {
        break missingId;
      }

      // bidRecommendTTv closes its group. The T member always follows index 3 because in character
      // order the letter T sorts after the digits.
      id = R.id.bidRecommendTTv;
      AppCompatTextView bidRecommendTTv = ViewBindings.findChildViewById(rootView, id);
      if (bidRecommendTTv == null) {
        break missingId;
      }

      // businessService follows bidRecommend because "bu" sorts after "bi". The lookup order is
      // alphabetical by id name, not by position on screen.
      id = R.id.businessService0Tv;
      AppCompatTextView businessService0Tv = ViewBindings.findChildViewById(rootView, id);
      if (businessService0Tv == null) {
        break missingId;
      }

      id = R.id.businessService1Tv;
      AppCompatTextView businessService1Tv = ViewBindings.findChildViewById(rootView, id);
      if (businessService1Tv == null) {
        break missingId;
      }

      id = R.id.businessService2Tv;
      AppCompatTextView businessService2Tv = ViewBindings.findChildViewById(rootView, id);
      if (businessService2Tv == null) {
        break missingId;
      }

      id = R.id.businessService3Tv;
      AppCompatImageView businessService3Tv = ViewBindings.findChildViewById(rootView, id);
      if (businessService3Tv == null) {
        break missingId;
      }

      id = R.id.businessServiceTTv;
      AppCompatTextView businessServiceTTv = ViewBindings.findChildViewById(rootView, id);
      if (businessServiceTTv == null) {
        break missingId;
      }

      // companyAds and companyCard both start with a text lookup followed by three image lookups,
      // so an unknown class at index 0 fails differently from one at index 1.
      id = R.id.companyAds0Tv;
      AppCompatTextView companyAds0Tv = ViewBindings.findChildViewById(rootView, id);
      if (companyAds0Tv == null) {
        break missingId;
      }

      id = R.id.companyAds1Tv;
      AppCompatImageView companyAds1Tv = ViewBindings.findChildViewById(rootView, id);
      if (companyAds1Tv == null) {
        break missingId;
      }

      id = R.id.companyAds2Tv;
      AppCompatImageView companyAds2Tv = ViewBindings.findChildViewById(rootView, id);
      if (companyAds2Tv == null) {
        break missingId;
      }

      id = R.id.companyAds3Tv;
      AppCompatImageView companyAds3Tv = ViewBindings.findChildViewById(rootView, id);
      if (companyAds3Tv == null) {
        break missingId;
      }

      id = R.id.companyAdsTTv;
      AppCompatTextView companyAdsTTv = ViewBindings.findChildViewById(rootView, id);
      if (companyAdsTTv == null) {
        break missingId;
      }

      id = R.id.companyCard0Tv;
      AppCompatTextView companyCard0Tv = ViewBindings.findChildViewById(rootView, id);
      if (companyCard0Tv == null) {
        break missingId;
      }

      id = R.id.companyCard1Tv;
      AppCompatImageView companyCard1Tv = ViewBindings.findChildViewById(rootView, id);
      if (companyCard1Tv == null) {
        break missingId;
      }

      id = R.id.companyCard2Tv;
      AppCompatImageView companyCard2Tv = ViewBindings.findChildViewById(rootView, id);
      if (companyCard2Tv == null) {
        break missingId;
      }

      id = R.id.companyCard3Tv;
      AppCompatImageView companyCard3Tv = ViewBindings.findChildViewById(rootView, id);
      if (companyCard3Tv == null) {
        break missingId;
      }

      id = R.id.companyCardTTv;
      AppCompatTextView companyCardTTv = ViewBindings.findChildViewById(rootView, id);
      if (companyCardTTv == null) {
        break missingId;
      }

      // dataService follows companyCard in order. A missing id in this group means every baseFunc,
      // bid, business and company view was already found.
      id = R.id.dataService0Tv;
      AppCompatTextView dataService0Tv = ViewBindings.findChildViewById(rootView, id);
      if (dataService0Tv == null) {
        break missingId;
      }

      id = R.id.dataService1Tv;
      AppCompatTextView dataService1Tv = ViewBindings.findChildViewById(rootView, id);
      if (dataService1Tv == null) {
        break missingId;
      }

      id = R.id.dataService2Tv;
      AppCompatTextView dataService2Tv = ViewBindings.findChildViewById(rootView, id);
      if (dataService2Tv == null) {
        break missingId;
      }

      id = R.id.dataService3Tv;
      AppCompatImageView dataService3Tv = ViewBindings.findChildViewById(rootView, id);
      if (dataService3Tv == null) {
        break missingId;
      }

      id = R.id.dataServiceTTv;
      AppCompatTextView dataServiceTTv = ViewBindings.findChildViewById(rootView, id);
      if (dataServiceTTv == null) {
        break missingId;
      }

      // failReason lookups: one text view, three image views, then the T text view.
      id = R.id.failReason0Tv;
      AppCompatTextView failReason0Tv = ViewBindings.findChildViewById(rootView, id);
      if (failReason0Tv == null) {
        break missingId;
      }

      id = R.id.failReason1Tv;
      AppCompatImageView failReason1Tv = ViewBindings.findChildViewById(rootView, id);
      if (failReason1Tv == null) {
        break missingId;
      }

      id = R.id.failReason2Tv;
      AppCompatImageView failReason2Tv = ViewBindings.findChildViewById(rootView, id);
      if (failReason2Tv == null) {
        break missingId;
      }

      id = R.id.failReason3Tv;
      AppCompatImageView failReason3Tv = ViewBindings.findChildViewById(rootView, id);
      if (failReason3Tv == null) {
        break missingId;
      }

      id = R.id.failReasonTTv;
      AppCompatTextView failReasonTTv = ViewBindings.findChildViewById(rootView, id);
      if (failReasonTTv == null) {
        break missingId;
      }

      id = R.id.financeService0Tv;
      AppCompatTextView financeService0Tv = ViewBindings.findChildViewById(rootView, id);
      if (financeService0Tv == null) {
        break missingId;
      }

      id = R.id.financeService1Tv;
      AppCompatTextView financeService1Tv = ViewBindings.findChildViewById(rootView, id);
      if (financeService1Tv == null) {
        break missingId;
      }

      id = R.id.financeService2Tv;
      AppCompatImageView financeService2Tv = ViewBindings.findChildViewById(rootView, id);
      if (financeService2Tv == null) {
        break missingId;
      }

      id = R.id.financeService3Tv;
      AppCompatImageView financeService3Tv = ViewBindings.findChildViewById(rootView, id);
      if (financeService3Tv == null) {
        break missingId;
      }

      id = R.id.financeServiceTTv;
      AppCompatTextView financeServiceTTv = ViewBindings.findChildViewById(rootView, id);
      if (financeServiceTTv == null) {
        break missingId;
      }

      // freeAmount lookups all infer AppCompatTextView, like bidRadar and subAccount.
      id = R.id.freeAmount0Tv;
      AppCompatTextView freeAmount0Tv = ViewBindings.findChildViewById(rootView, id);
      if (freeAmount0Tv == null) {
        break missingId;
      }

      id = R.id.freeAmount1Tv;
      AppCompatTextView freeAmount1Tv = ViewBindings.findChildViewById(rootView, id);
      if (freeAmount1Tv == null) {
        break missingId;
      }

      id = R.id.freeAmount2Tv;
      AppCompatTextView freeAmount2Tv = ViewBindings.findChildViewById(rootView, id);
      if (freeAmount2Tv == null) {
        break missingId;
      }

      id = R.id.freeAmount3Tv;
      AppCompatTextView freeAmount3Tv = ViewBindings.findChildViewById(rootView, id);
      if (freeAmount3Tv == null) {
        break missingId;
      }

      id = R.id.freeAmountTTv;
      AppCompatTextView freeAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (freeAmountTTv == null) {
        break missingId;
      }

      id = R.id.goodBid0Tv;
      AppCompatTextView goodBid0Tv = ViewBindings.findChildViewById(rootView, id);
      if (goodBid0Tv == null) {
        break missingId;
      }

      id = R.id.goodBid1Tv;
      AppCompatTextView goodBid1Tv = ViewBindings.findChildViewById(rootView, id);
      if (goodBid1Tv == null) {
        break missingId;
      }

      id = R.id.goodBid2Tv;
      AppCompatImageView goodBid2Tv = ViewBindings.findChildViewById(rootView, id);
      if (goodBid2Tv == null) {
        break missingId;
      }

      id = R.id.goodBid3Tv;
      AppCompatImageView goodBid3Tv = ViewBindings.findChildViewById(rootView, id);
      if (goodBid3Tv == null) {
        break missingId;
      }

      id = R.id.goodBidTTv;
      AppCompatTextView goodBidTTv = ViewBindings.findChildViewById(rootView, id);
      if (goodBidTTv == null) {
        break missingId;
      }

      id = R.id.greenChannel0Tv;
      AppCompatTextView greenChannel0Tv = ViewBindings.findChildViewById(rootView, id);
      if (greenChannel0Tv == null) {
        break missingId;
      }

      id = R.id.greenChannel1Tv;
      AppCompatTextView greenChannel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (greenChannel1Tv == null) {
        break missingId;
      }

      id = R.id.greenChannel2Tv;
      AppCompatImageView greenChannel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (greenChannel2Tv == null) {
        break missingId;
      }

      id = R.id.greenChannel3Tv;
      AppCompatImageView greenChannel3Tv = ViewBindings.findChildViewById(rootView, id);
      if (greenChannel3Tv == null) {
        break missingId;
      }

      id = R.id.greenChannelTTv;
      AppCompatTextView greenChannelTTv = ViewBindings.findChildViewById(rootView, id);
      if (greenChannelTTv == null) {
        break missingId;
      }

      // officialCertification keeps the same walk order: 0, 1, 2, 3, then T.
      id = R.id.officialCertification0Tv;
      AppCompatTextView officialCertification0Tv = ViewBindings.findChildViewById(rootView, id);
      if (officialCertification0Tv == null) {
        break missingId;
      }

      id = R.id.officialCertification1Tv;
      AppCompatTextView officialCertification1Tv = ViewBindings.findChildViewById(rootView, id);
      if (officialCertification1Tv == null) {
        break missingId;
      }

      id = R.id.officialCertification2Tv;
      AppCompatTextView officialCertification2Tv = ViewBindings.findChildViewById(rootView, id);
      if (officialCertification2Tv == null) {
        break missingId;
      }

      id = R.id.officialCertification3Tv;
      AppCompatImageView officialCertification3Tv = ViewBindings.findChildViewById(rootView, id);
      if (officialCertification3Tv == null) {
        break missingId;
      }

      id = R.id.officialCertificationTTv;
      AppCompatTextView officialCertificationTTv = ViewBindings.findChildViewById(rootView, id);
      if (officialCertificationTTv == null) {
        break missingId;
      }

      id = R.id.personMatch0Tv;
      AppCompatTextView personMatch0Tv = ViewBindings.findChildViewById(rootView, id);
      if (personMatch0Tv == null) {
        break missingId;
      }

      id = R.id.personMatch1Tv;
      AppCompatTextView personMatch1Tv = ViewBindings.findChildViewById(rootView, id);
      if (personMatch1Tv == null) {
        break missingId;
      }

      id = R.id.personMatch2Tv;
      AppCompatImageView personMatch2Tv = ViewBindings.findChildViewById(rootView, id);
      if (personMatch2Tv == null) {
        break missingId;
      }

      id = R.id.personMatch3Tv;
      AppCompatImageView personMatch3Tv = ViewBindings.findChildViewById(rootView, id);
      if (personMatch3Tv == null) {
        break missingId;
      }

      id = R.id.personMatchTTv;
      AppCompatTextView personMatchTTv = ViewBindings.findChildViewById(rootView, id);
      if (personMatchTTv == null) {
        break missingId;
      }

      // personalCs comes after personMatch because the capital M in "personM" sorts before the
      // lowercase a in "persona".
      id = R.id.personalCs0Tv;
      AppCompatTextView personalCs0Tv = ViewBindings.findChildViewById(rootView, id);
      if (personalCs0Tv == null) {
        break missingId;
      }

      id = R.id.personalCs1Tv;
      AppCompatTextView personalCs1Tv = ViewBindings.findChildViewById(rootView, id);
      if (personalCs1Tv == null) {
        break missingId;
      }

      id = R.id.personalCs2Tv;
      AppCompatImageView personalCs2Tv = ViewBindings.findChildViewById(rootView, id);
      if (personalCs2Tv == null) {
        break missingId;
      }

      id = R.id.personalCs3Tv;
      AppCompatImageView personalCs3Tv = ViewBindings.findChildViewById(rootView, id);
      if (personalCs3Tv == null) {
        break missingId;
      }

      id = R.id.personalCsTTv;
      AppCompatTextView personalCsTTv = ViewBindings.findChildViewById(rootView, id);
      if (personalCsTTv == null) {
        break missingId;
      }

      id = R.id.platformAds0Tv;
      AppCompatTextView platformAds0Tv = ViewBindings.findChildViewById(rootView, id);
      if (platformAds0Tv == null) {
        break missingId;
      }

      id = R.id.platformAds1Tv;
      AppCompatTextView platformAds1Tv = ViewBindings.findChildViewById(rootView, id);
      if (platformAds1Tv == null) {
        break missingId;
      }

      id = R.id.platformAds2Tv;
      AppCompatTextView platformAds2Tv = ViewBindings.findChildViewById(rootView, id);
      if (platformAds2Tv == null) {
        break missingId;
      }

      id = R.id.platformAds3Tv;
      AppCompatImageView platformAds3Tv = ViewBindings.findChildViewById(rootView, id);
      if (platformAds3Tv == null) {
        break missingId;
      }

      id = R.id.platformAdsTTv;
      AppCompatTextView platformAdsTTv = ViewBindings.findChildViewById(rootView, id);
      if (platformAdsTTv == null) {
        break missingId;
      }

      // proxyWork sorts after platformAds because "pr" sorts after "pl". Each group is still
      // looked up in one contiguous run.
      id = R.id.proxyWork0Tv;
      AppCompatTextView proxyWork0Tv = ViewBindings.findChildViewById(rootView, id);
      if (proxyWork0Tv == null) {
        break missingId;
      }

      id = R.id.proxyWork1Tv;
      AppCompatTextView proxyWork1Tv = ViewBindings.findChildViewById(rootView, id);
      if (proxyWork1Tv == null) {
        break missingId;
      }

      id = R.id.proxyWork2Tv;
      AppCompatTextView proxyWork2Tv = ViewBindings.findChildViewById(rootView, id);
      if (proxyWork2Tv == null) {
        break missingId;
      }

      id = R.id.proxyWork3Tv;
      AppCompatImageView proxyWork3Tv = ViewBindings.findChildViewById(rootView, id);
      if (proxyWork3Tv == null) {
        break missingId;
      }

      id = R.id.proxyWorkTTv;
      AppCompatTextView proxyWorkTTv = ViewBindings.findChildViewById(rootView, id);
      if (proxyWorkTTv == null) {
        break missingId;
      }

      id = R.id.purchaserChat0Tv;
      AppCompatTextView purchaserChat0Tv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserChat0Tv == null) {
        break missingId;
      }

      id = R.id.purchaserChat1Tv;
      AppCompatTextView purchaserChat1Tv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserChat1Tv == null) {
        break missingId;
      }

      id = R.id.purchaserChat2Tv;
      AppCompatTextView purchaserChat2Tv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserChat2Tv == null) {
        break missingId;
      }

      id = R.id.purchaserChat3Tv;
      AppCompatImageView purchaserChat3Tv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserChat3Tv == null) {
        break missingId;
      }

      id = R.id.purchaserChatTTv;
      AppCompatTextView purchaserChatTTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserChatTTv == null) {
        break missingId;
      }

      id = R.id.quoteAnalysis0Tv;
      AppCompatTextView quoteAnalysis0Tv = ViewBindings.findChildViewById(rootView, id);
      if (quoteAnalysis0Tv == null) {
        break missingId;
      }

      id = R.id.quoteAnalysis1Tv;
      AppCompatTextView quoteAnalysis1Tv = ViewBindings.findChildViewById(rootView, id);
      if (quoteAnalysis1Tv == null) {
        break missingId;
      }

      id = R.id.quoteAnalysis2Tv;
      AppCompatImageView quoteAnalysis2Tv = ViewBindings.findChildViewById(rootView, id);
      if (quoteAnalysis2Tv == null) {
        break missingId;
      }

      id = R.id.quoteAnalysis3Tv;
      AppCompatImageView quoteAnalysis3Tv = ViewBindings.findChildViewById(rootView, id);
      if (quoteAnalysis3Tv == null) {
        break missingId;
      }

      id = R.id.quoteAnalysisTTv;
      AppCompatTextView quoteAnalysisTTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteAnalysisTTv == null) {
        break missingId;
      }

      // quoteSort follows quoteAnalysis because "S" sorts after "A". Its first lookup is a text
      // view and the next three are image views.
      id = R.id.quoteSort0Tv;
      AppCompatTextView quoteSort0Tv = ViewBindings.findChildViewById(rootView, id);
      if (quoteSort0Tv == null) {
        break missingId;
      }

      id = R.id.quoteSort1Tv;
      AppCompatImageView quoteSort1Tv = ViewBindings.findChildViewById(rootView, id);
      if (quoteSort1Tv == null) {
        break missingId;
      }

      id = R.id.quoteSort2Tv;
      AppCompatImageView quoteSort2Tv = ViewBindings.findChildViewById(rootView, id);
      if (quoteSort2Tv == null) {
        break missingId;
      }

      id = R.id.quoteSort3Tv;
      AppCompatImageView quoteSort3Tv = ViewBindings.findChildViewById(rootView, id);
      if (quoteSort3Tv == null) {
        break missingId;
      }

      id = R.id.quoteSortTTv;
      AppCompatTextView quoteSortTTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteSortTTv == null) {
        break missingId;
      }

      id = R.id.scanQuote0Tv;
      AppCompatTextView scanQuote0Tv = ViewBindings.findChildViewById(rootView, id);
      if (scanQuote0Tv == null) {
        break missingId;
      }

      id = R.id.scanQuote1Tv;
      AppCompatImageView scanQuote1Tv = ViewBindings.findChildViewById(rootView, id);
      if (scanQuote1Tv == null) {
        break missingId;
      }

      id = R.id.scanQuote2Tv;
      AppCompatImageView scanQuote2Tv = ViewBindings.findChildViewById(rootView, id);
      if (scanQuote2Tv == null) {
        break missingId;
      }

      id = R.id.scanQuote3Tv;
      AppCompatImageView scanQuote3Tv = ViewBindings.findChildViewById(rootView, id);
      if (scanQuote3Tv == null) {
        break missingId;
      }

      id = R.id.scanQuoteTTv;
      AppCompatTextView scanQuoteTTv = ViewBindings.findChildViewById(rootView, id);
      if (scanQuoteTTv == null) {
        break missingId;
      }

      id = R.id.secretaryService0Tv;
      AppCompatTextView secretaryService0Tv = ViewBindings.findChildViewById(rootView, id);
      if (secretaryService0Tv == null) {
        break missingId;
      }

      id = R.id.secretaryService1Tv;
      AppCompatTextView secretaryService1Tv = ViewBindings.findChildViewById(rootView, id);
      if (secretaryService1Tv == null) {
        break missingId;
      }

      id = R.id.secretaryService2Tv;
      AppCompatTextView secretaryService2Tv = ViewBindings.findChildViewById(rootView, id);
      if (secretaryService2Tv == null) {
        break missingId;
      }

      id = R.id.secretaryService3Tv;
      AppCompatImageView secretaryService3Tv = ViewBindings.findChildViewById(rootView, id);
      if (secretaryService3Tv == null) {
        break missingId;
      }

      id = R.id.secretaryServiceTTv;
      AppCompatTextView secretaryServiceTTv = ViewBindings.findChildViewById(rootView, id);
      if (secretaryServiceTTv == null) {
        break missingId;
      }

      id = R.id.serviceFree0Tv;
      AppCompatTextView serviceFree0Tv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFree0Tv == null) {
        break missingId;
      }

      id = R.id.serviceFree1Tv;
      AppCompatTextView serviceFree1Tv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFree1Tv == null) {
        break missingId;
      }

      id = R.id.serviceFree2Tv;
      AppCompatImageView serviceFree2Tv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFree2Tv == null) {
        break missingId;
      }

      id = R.id.serviceFree3Tv;
      AppCompatImageView serviceFree3Tv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFree3Tv == null) {
        break missingId;
      }

      id = R.id.serviceFreeTTv;
      AppCompatTextView serviceFreeTTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFreeTTv == null) {
        break missingId;
      }

      // subAccount is the last group made entirely of text-view lookups.
      id = R.id.subAccount0Tv;
      AppCompatTextView subAccount0Tv = ViewBindings.findChildViewById(rootView, id);
      if (subAccount0Tv == null) {
        break missingId;
      }

      id = R.id.subAccount1Tv;
      AppCompatTextView subAccount1Tv = ViewBindings.findChildViewById(rootView, id);
      if (subAccount1Tv == null) {
        break missingId;
      }

      id = R.id.subAccount2Tv;
      AppCompatTextView subAccount2Tv = ViewBindings.findChildViewById(rootView, id);
      if (subAccount2Tv == null) {
        break missingId;
      }

      id = R.id.subAccount3Tv;
      AppCompatTextView subAccount3Tv = ViewBindings.findChildViewById(rootView, id);
      if (subAccount3Tv == null) {
        break missingId;
      }

      id = R.id.subAccountTTv;
      AppCompatTextView subAccountTTv = ViewBindings.findChildViewById(rootView, id);
      if (subAccountTTv == null) {
        break missingId;
      }

      // Only four lookups for vip, since it has no T member. vip3Tv is followed directly by
      // vipFlag0Tv.
      id = R.id.vip0Tv;
      AppCompatTextView vip0Tv = ViewBindings.findChildViewById(rootView, id);
      if (vip0Tv == null) {
        break missingId;
      }

      id = R.id.vip1Tv;
      AppCompatTextView vip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (vip1Tv == null) {
        break missingId;
      }

      id = R.id.vip2Tv;
      AppCompatTextView vip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (vip2Tv == null) {
        break missingId;
      }

      id = R.id.vip3Tv;
      AppCompatTextView vip3Tv = ViewBindings.findChildViewById(rootView, id);
      if (vip3Tv == null) {
        break missingId;
      }

      // vipFlag comes after vip3Tv because the digit 3 sorts before the letter F.
      id = R.id.vipFlag0Tv;
      AppCompatTextView vipFlag0Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag0Tv == null) {
        break missingId;
      }

      id = R.id.vipFlag1Tv;
      AppCompatImageView vipFlag1Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag1Tv == null) {
        break missingId;
      }

      id = R.id.vipFlag2Tv;
      AppCompatImageView vipFlag2Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag2Tv == null) {
        break missingId;
      }

      id = R.id.vipFlag3Tv;
      AppCompatImageView vipFlag3Tv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag3Tv == null) {
        break missingId;
      }

      id = R.id.vipFlagTTv;
      AppCompatTextView vipFlagTTv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagTTv == null) {
        break missingId;
      }

      // visitorRecord ends the grouped ids. Its T lookup is the last before the standalone zeroTv.
      id = R.id.visitorRecord0Tv;
      AppCompatTextView visitorRecord0Tv = ViewBindings.findChildViewById(rootView, id);
      if (visitorRecord0Tv == null) {
        break missingId;
      }

      id = R.id.visitorRecord1Tv;
      AppCompatImageView visitorRecord1Tv = ViewBindings.findChildViewById(rootView, id);
      if (visitorRecord1Tv == null) {
        break missingId;
      }

      id = R.id.visitorRecord2Tv;
      AppCompatImageView visitorRecord2Tv = ViewBindings.findChildViewById(rootView, id);
      if (visitorRecord2Tv == null) {
        break missingId;
      }

      id = R.id.visitorRecord3Tv;
      AppCompatImageView visitorRecord3Tv = ViewBindings.findChildViewById(rootView, id);
      if (visitorRecord3Tv == null) {
        break missingId;
      }

      id = R.id.visitorRecordTTv;
      AppCompatTextView visitorRecordTTv = ViewBindings.findChildViewById(rootView, id);
      if (visitorRecordTTv == null) {
        break missingId;
      }

      // zeroTv is the final lookup. If it is the only missing view, the error names it after all
      // 144 earlier lookups succeeded.
      id = R.id.zeroTv;
      AppCompatTextView zeroTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroTv == null) {
        break missingId;
      }

      // Reached only when all 145 lookups succeeded. The cast of rootView to HorizontalScrollView
      // happens here, so a wrong root class is reported only after every child was found.
      return new LayoutVipRightsBinding((HorizontalScrollView) rootView, baseFunc0Tv, baseFunc1Tv,
          baseFunc2Tv, baseFunc3Tv, baseFuncTTv, bidChat0Tv, bidChat1Tv, bidChat2Tv, bidChat3Tv,
          bidChatTTv, bidInfo0Tv, bidInfo1Tv, bidInfo2Tv, bidInfo3Tv, bidInfoTTv, bidRadar0Tv,
          bidRadar1Tv, bidRadar2Tv, bidRadar3Tv, bidRadarTTv, bidRecommend0Tv, bidRecommend1Tv,
          bidRecommend2Tv, bidRecommend3Tv, bidRecommendTTv, businessService0Tv, businessService1Tv,
          businessService2Tv, businessService3Tv, businessServiceTTv, companyAds0Tv, companyAds1Tv,
          companyAds2Tv, companyAds3Tv, companyAdsTTv, companyCard0Tv, companyCard1Tv,
          companyCard2Tv, companyCard3Tv, companyCardTTv, dataService0Tv, dataService1Tv,
          dataService2Tv, dataService3Tv, dataServiceTTv, failReason0Tv, failReason1Tv,
          failReason2Tv, failReason3Tv, failReasonTTv, financeService0Tv, financeService1Tv,
          financeService2Tv, financeService3Tv, financeServiceTTv, freeAmount0Tv, freeAmount1Tv,
          freeAmount2Tv, freeAmount3Tv, freeAmountTTv, goodBid0Tv, goodBid1Tv, goodBid2Tv,
          goodBid3Tv, goodBidTTv, greenChannel0Tv, greenChannel1Tv, greenChannel2Tv,
          greenChannel3Tv, greenChannelTTv, officialCertification0Tv, officialCertification1Tv,
          officialCertification2Tv, officialCertification3Tv, officialCertificationTTv,
          personMatch0Tv, personMatch1Tv, personMatch2Tv, personMatch3Tv, personMatchTTv,
          personalCs0Tv, personalCs1Tv, personalCs2Tv, personalCs3Tv, personalCsTTv,
          platformAds0Tv, platformAds1Tv, platformAds2Tv, platformAds3Tv, platformAdsTTv,
          proxyWork0Tv, proxyWork1Tv, proxyWork2Tv, proxyWork3Tv, proxyWorkTTv, purchaserChat0Tv,
          purchaserChat1Tv, purchaserChat2Tv, purchaserChat3Tv, purchaserChatTTv, quoteAnalysis0Tv,
          quoteAnalysis1Tv, quoteAnalysis2Tv, quoteAnalysis3Tv, quoteAnalysisTTv, quoteSort0Tv,
          quoteSort1Tv, quoteSort2Tv, quoteSort3Tv, quoteSortTTv, scanQuote0Tv, scanQuote1Tv,
          scanQuote2Tv, scanQuote3Tv, scanQuoteTTv, secretaryService0Tv, secretaryService1Tv,
          secretaryService2Tv, secretaryService3Tv, secretaryServiceTTv, serviceFree0Tv,
          serviceFree1Tv, serviceFree2Tv, serviceFree3Tv, serviceFreeTTv, subAccount0Tv,
          subAccount1Tv, subAccount2Tv, subAccount3Tv, subAccountTTv, vip0Tv, vip1Tv, vip2Tv,
          vip3Tv, vipFlag0Tv, vipFlag1Tv, vipFlag2Tv, vipFlag3Tv, vipFlagTTv, visitorRecord0Tv,
          visitorRecord1Tv, visitorRecord2Tv, visitorRecord3Tv, visitorRecordTTv, zeroTv);
    }
    // Turns the failing id back into its resource name, in the package:type/entry form that
    // Resources.getResourceName returns. The message then names the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause. The message is the fixed prefix followed directly by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
