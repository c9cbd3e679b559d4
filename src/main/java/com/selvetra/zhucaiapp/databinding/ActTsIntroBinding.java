/*
 * Binds the views of the act_ts_intro layout to typed final fields, so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree from R.layout.act_ts_intro and
 * pass its root to bind. bind finds each required child by id in a fixed order and only then calls
 * the private constructor. A missing child stops binding with a NullPointerException naming the
 * first absent id, so a constructed instance always has every field set. Instances hold no other
 * state, and each call to inflate or bind gives a new, independent set of references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

/**
 * Implements ViewBinding so getRoot exposes the inflated tree; every view field is public and
 * final and is never reassigned after construction.
 */
public final class ActTsIntroBinding implements ViewBinding {
  /**
   * The layout root itself, typed as ConstraintLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * The high, king and middle groups share a pattern of container, flag image, title and open
   * button; only high and middle also have a price, an old price and a separate old-price line
   * view.
   */
  @NonNull
  public final ConstraintLayout highContainer;

  @NonNull
  public final AppCompatImageView highFlagIv;

  /**
   * Declared as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View highOldPriceLine;

  @NonNull
  public final AppCompatTextView highOldPriceTv;

  @NonNull
  public final AppCompatTextView highOpenBtn;

  @NonNull
  public final AppCompatTextView highPriceTv;

  @NonNull
  public final AppCompatTextView highTitleTv;

  @NonNull
  public final ConstraintLayout kingContainer;

  @NonNull
  public final AppCompatImageView kingFlagIv;

  @NonNull
  public final AppCompatTextView kingOpenBtn;

  @NonNull
  public final AppCompatTextView kingTitleTv;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final AppCompatImageView middleFlagIv;

  @NonNull
  public final View middleOldPriceLine;

  @NonNull
  public final AppCompatTextView middleOldPriceTv;

  @NonNull
  public final AppCompatTextView middleOpenBtn;

  @NonNull
  public final AppCompatTextView middlePriceTv;

  @NonNull
  public final AppCompatTextView middleTitleTv;

  /**
   * Six numbered rows, indexes 1 to 6, each with Name, Open, Time and Vip text views; fields with
   * the same index belong together by name only, and nothing in this class links them.
   */
  @NonNull
  public final AppCompatTextView ooName1Tv;

  @NonNull
  public final AppCompatTextView ooName2Tv;

  @NonNull
  public final AppCompatTextView ooName3Tv;

  @NonNull
  public final AppCompatTextView ooName4Tv;

  @NonNull
  public final AppCompatTextView ooName5Tv;

  @NonNull
  public final AppCompatTextView ooName6Tv;

  @NonNull
  public final AppCompatTextView ooOpen1Tv;

  @NonNull
  public final AppCompatTextView ooOpen2Tv;

  @NonNull
  public final AppCompatTextView ooOpen3Tv;

  @NonNull
  public final AppCompatTextView ooOpen4Tv;

  @NonNull
  public final AppCompatTextView ooOpen5Tv;

  @NonNull
  public final AppCompatTextView ooOpen6Tv;

  @NonNull
  public final AppCompatTextView ooTime1Tv;

  @NonNull
  public final AppCompatTextView ooTime2Tv;

  @NonNull
  public final AppCompatTextView ooTime3Tv;

  @NonNull
  public final AppCompatTextView ooTime4Tv;

  @NonNull
  public final AppCompatTextView ooTime5Tv;

  @NonNull
  public final AppCompatTextView ooTime6Tv;

  @NonNull
  public final AppCompatTextView ooVip1Tv;

  @NonNull
  public final AppCompatTextView ooVip2Tv;

  @NonNull
  public final AppCompatTextView ooVip3Tv;

  @NonNull
  public final AppCompatTextView ooVip4Tv;

  @NonNull
  public final AppCompatTextView ooVip5Tv;

  @NonNull
  public final AppCompatTextView ooVip6Tv;

  /**
   * A standalone open button, bound separately from highOpenBtn, middleOpenBtn, kingOpenBtn and
   * the ooOpen views.
   */
  @NonNull
  public final AppCompatTextView openBtn;

  @NonNull
  public final AppCompatTextView rightTTv;

  @NonNull
  public final ConstraintLayout rightsContainer;

  /**
   * Declared as TitleBar, so bind fails with a ClassCastException if the view under R.id.titleBar
   * is of another class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tsIntroTv;

  /**
   * Declared as HorizontalScrollView; the view under R.id.tsNoticeRv must be that class or a
   * subclass, or binding fails at its assignment in bind.
   */
  @NonNull
  public final HorizontalScrollView tsNoticeRv;

  @NonNull
  public final AppCompatTextView tsTitleView;

  /**
   * Private so only bind can create instances, which means every argument was found and is
   * non-null; the argument order in bind must match this list exactly, because many parameters
   * share the type AppCompatTextView and a swap would still compile.
   */
  private ActTsIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout highContainer,
      @NonNull AppCompatImageView highFlagIv, @NonNull View highOldPriceLine,
      @NonNull AppCompatTextView highOldPriceTv, @NonNull AppCompatTextView highOpenBtn,
      @NonNull AppCompatTextView highPriceTv, @NonNull AppCompatTextView highTitleTv,
      @NonNull ConstraintLayout kingContainer, @NonNull AppCompatImageView kingFlagIv,
      @NonNull AppCompatTextView kingOpenBtn, @NonNull AppCompatTextView kingTitleTv,
      @NonNull ConstraintLayout middleContainer, @NonNull AppCompatImageView middleFlagIv,
      @NonNull View middleOldPriceLine, @NonNull AppCompatTextView middleOldPriceTv,
      @NonNull AppCompatTextView middleOpenBtn, @NonNull AppCompatTextView middlePriceTv,
      @NonNull AppCompatTextView middleTitleTv, @NonNull AppCompatTextView ooName1Tv,
      @NonNull AppCompatTextView ooName2Tv, @NonNull AppCompatTextView ooName3Tv,
      @NonNull AppCompatTextView ooName4Tv, @NonNull AppCompatTextView ooName5Tv,
      @NonNull AppCompatTextView ooName6Tv, @NonNull AppCompatTextView ooOpen1Tv,
      @NonNull AppCompatTextView ooOpen2Tv, @NonNull AppCompatTextView ooOpen3Tv,
      @NonNull AppCompatTextView ooOpen4Tv, @NonNull AppCompatTextView ooOpen5Tv,
      @NonNull AppCompatTextView ooOpen6Tv, @NonNull AppCompatTextView ooTime1Tv,
      @NonNull AppCompatTextView ooTime2Tv, @NonNull AppCompatTextView ooTime3Tv,
      @NonNull AppCompatTextView ooTime4Tv, @NonNull AppCompatTextView ooTime5Tv,
      @NonNull AppCompatTextView ooTime6Tv, @NonNull AppCompatTextView ooVip1Tv,
      @NonNull AppCompatTextView ooVip2Tv, @NonNull AppCompatTextView ooVip3Tv,
      @NonNull AppCompatTextView ooVip4Tv, @NonNull AppCompatTextView ooVip5Tv,
      @NonNull AppCompatTextView ooVip6Tv, @NonNull AppCompatTextView openBtn,
      @NonNull AppCompatTextView rightTTv, @NonNull ConstraintLayout rightsContainer,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tsIntroTv,
      @NonNull HorizontalScrollView tsNoticeRv, @NonNull AppCompatTextView tsTitleView) {
    // Stores references only and changes no view, so binding has no effect on what is displayed.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.highContainer = highContainer;
    this.highFlagIv = highFlagIv;
    this.highOldPriceLine = highOldPriceLine;
    this.highOldPriceTv = highOldPriceTv;
    this.highOpenBtn = highOpenBtn;
    this.highPriceTv = highPriceTv;
    this.highTitleTv = highTitleTv;
    this.kingContainer = kingContainer;
    this.kingFlagIv = kingFlagIv;
    this.kingOpenBtn = kingOpenBtn;
    this.kingTitleTv = kingTitleTv;
    this.middleContainer = middleContainer;
    this.middleFlagIv = middleFlagIv;
    this.middleOldPriceLine = middleOldPriceLine;
    this.middleOldPriceTv = middleOldPriceTv;
    this.middleOpenBtn = middleOpenBtn;
    this.middlePriceTv = middlePriceTv;
    this.middleTitleTv = middleTitleTv;
    this.ooName1Tv = ooName1Tv;
    this.ooName2Tv = ooName2Tv;
    this.ooName3Tv = ooName3Tv;
    this.ooName4Tv = ooName4Tv;
    this.ooName5Tv = ooName5Tv;
    this.ooName6Tv = ooName6Tv;
    this.ooOpen1Tv = ooOpen1Tv;
    this.ooOpen2Tv = ooOpen2Tv;
    this.ooOpen3Tv = ooOpen3Tv;
    this.ooOpen4Tv = ooOpen4Tv;
    this.ooOpen5Tv = ooOpen5Tv;
    this.ooOpen6Tv = ooOpen6Tv;
    this.ooTime1Tv = ooTime1Tv;
    this.ooTime2Tv = ooTime2Tv;
    this.ooTime3Tv = ooTime3Tv;
    this.ooTime4Tv = ooTime4Tv;
    this.ooTime5Tv = ooTime5Tv;
    this.ooTime6Tv = ooTime6Tv;
    this.ooVip1Tv = ooVip1Tv;
    this.ooVip2Tv = ooVip2Tv;
    this.ooVip3Tv = ooVip3Tv;
    this.ooVip4Tv = ooVip4Tv;
    this.ooVip5Tv = ooVip5Tv;
    this.ooVip6Tv = ooVip6Tv;
    this.openBtn = openBtn;
    this.rightTTv = rightTTv;
    this.rightsContainer = rightsContainer;
    this.titleBar = titleBar;
    this.tsIntroTv = tsIntroTv;
    this.tsNoticeRv = tsNoticeRv;
    this.tsTitleView = tsTitleView;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout attributes on the root element are not turned into
   * LayoutParams and the root is not attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActTsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null and only affects how the root's layout attributes are read.
   */
  @NonNull
  public static ActTsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which bind
    // needs. Parent is still given so the root's layout attributes become LayoutParams of parent's
    // type.
    View root = inflater.inflate(R.layout.act_ts_intro, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as inflating with attach set to
      // true, while the binding still keeps the root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from act_ts_intro. rootView must be a ConstraintLayout;
   * otherwise the cast at the end throws ClassCastException, even after all lookups succeed.
   */
  @NonNull
  public static ActTsIntroBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, while id
    // still holds the value being searched for.
    missingId: {
      id = R.id.bottomBar;
      // findChildViewById searches rootView's descendants, not rootView itself. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.highContainer;
      ConstraintLayout highContainer = ViewBindings.findChildViewById(rootView, id);
      if (highContainer == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both highFlagIv and ooName3Tv were absent, only
      // highFlagIv is reported, because its break skips every later check.
      id = R.id.highFlagIv;
      AppCompatImageView highFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (highFlagIv == null) {
        break missingId;
      }

      id = R.id.highOldPriceLine;
      View highOldPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (highOldPriceLine == null) {
        break missingId;
      }

      id = R.id.highOldPriceTv;
      AppCompatTextView highOldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (highOldPriceTv == null) {
        break missingId;
      }

      id = R.id.highOpenBtn;
      AppCompatTextView highOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (highOpenBtn == null) {
        break missingId;
      }

      id = R.id.highPriceTv;
      AppCompatTextView highPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (highPriceTv == null) {
        break missingId;
      }

      id = R.id.highTitleTv;
      AppCompatTextView highTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (highTitleTv == null) {
        break missingId;
      }

      id = R.id.kingContainer;
      ConstraintLayout kingContainer = ViewBindings.findChildViewById(rootView, id);
      if (kingContainer == null) {
        break missingId;
      }

      id = R.id.kingFlagIv;
      AppCompatImageView kingFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (kingFlagIv == null) {
        break missingId;
      }

      id = R.id.kingOpenBtn;
      AppCompatTextView kingOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (kingOpenBtn == null) {
        break missingId;
      }

      id = R.id.kingTitleTv;
      AppCompatTextView kingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (kingTitleTv == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.middleFlagIv;
      AppCompatImageView middleFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (middleFlagIv == null) {
        break missingId;
      }

      id = R.id.middleOldPriceLine;
      View middleOldPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (middleOldPriceLine == null) {
        break missingId;
      }

      id = R.id.middleOldPriceTv;
      AppCompatTextView middleOldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (middleOldPriceTv == null) {
        break missingId;
      }

      id = R.id.middleOpenBtn;
      AppCompatTextView middleOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (middleOpenBtn == null) {
        break missingId;
      }

      id = R.id.middlePriceTv;
      AppCompatTextView middlePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (middlePriceTv == null) {
        break missingId;
      }

      id = R.id.middleTitleTv;
      AppCompatTextView middleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (middleTitleTv == null) {
        break missingId;
      }

      id = R.id.ooName1Tv;
      AppCompatTextView ooName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooName1Tv == null) {
        break missingId;
      }

      id = R.id.ooName2Tv;
      AppCompatTextView ooName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooName2Tv == null) {
        break missingId;
      }

      id = R.id.ooName3Tv;
      AppCompatTextView ooName3Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooName3Tv == null) {
        break missingId;
      }

      id = R.id.ooName4Tv;
      AppCompatTextView ooName4Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooName4Tv == null) {
        break missingId;
      }

      id = R.id.ooName5Tv;
      AppCompatTextView ooName5Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooName5Tv == null) {
        break missingId;
      }

      id = R.id.ooName6Tv;
      AppCompatTextView ooName6Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooName6Tv == null) {
        break missingId;
      }

      id = R.id.ooOpen1Tv;
      AppCompatTextView ooOpen1Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooOpen1Tv == null) {
        break missingId;
      }

      id = R.id.ooOpen2Tv;
      AppCompatTextView ooOpen2Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooOpen2Tv == null) {
        break missingId;
      }

      id = R.id.ooOpen3Tv;
      AppCompatTextView ooOpen3Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooOpen3Tv == null) {
        break missingId;
      }

      id = R.id.ooOpen4Tv;
      AppCompatTextView ooOpen4Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooOpen4Tv == null) {
        break missingId;
      }

      id = R.id.ooOpen5Tv;
      AppCompatTextView ooOpen5Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooOpen5Tv == null) {
        break missingId;
      }

      id = R.id.ooOpen6Tv;
      AppCompatTextView ooOpen6Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooOpen6Tv == null) {
        break missingId;
      }

      id = R.id.ooTime1Tv;
      AppCompatTextView ooTime1Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooTime1Tv == null) {
        break missingId;
      }

      id = R.id.ooTime2Tv;
      AppCompatTextView ooTime2Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooTime2Tv == null) {
        break missingId;
      }

      id = R.id.ooTime3Tv;
      AppCompatTextView ooTime3Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooTime3Tv == null) {
        break missingId;
      }

      id = R.id.ooTime4Tv;
      AppCompatTextView ooTime4Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooTime4Tv == null) {
        break missingId;
      }

      id = R.id.ooTime5Tv;
      AppCompatTextView ooTime5Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooTime5Tv == null) {
        break missingId;
      }

      id = R.id.ooTime6Tv;
      AppCompatTextView ooTime6Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooTime6Tv == null) {
        break missingId;
      }

      id = R.id.ooVip1Tv;
      AppCompatTextView ooVip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooVip1Tv == null) {
        break missingId;
      }

      id = R.id.ooVip2Tv;
      AppCompatTextView ooVip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooVip2Tv == null) {
        break missingId;
      }

      id = R.id.ooVip3Tv;
      AppCompatTextView ooVip3Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooVip3Tv == null) {
        break missingId;
      }

      id = R.id.ooVip4Tv;
      AppCompatTextView ooVip4Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooVip4Tv == null) {
        break missingId;
      }

      id = R.id.ooVip5Tv;
      AppCompatTextView ooVip5Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooVip5Tv == null) {
        break missingId;
      }

      id = R.id.ooVip6Tv;
      AppCompatTextView ooVip6Tv = ViewBindings.findChildViewById(rootView, id);
      if (ooVip6Tv == null) {
        break missingId;
      }

      id = R.id.openBtn;
      AppCompatTextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.rightTTv;
      AppCompatTextView rightTTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTTv == null) {
        break missingId;
      }

      id = R.id.rightsContainer;
      ConstraintLayout rightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightsContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tsIntroTv;
      AppCompatTextView tsIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (tsIntroTv == null) {
        break missingId;
      }

      id = R.id.tsNoticeRv;
      HorizontalScrollView tsNoticeRv = ViewBindings.findChildViewById(rootView, id);
      if (tsNoticeRv == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, nothing can reach the error code after the block.
      id = R.id.tsTitleView;
      AppCompatTextView tsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tsTitleView == null) {
        break missingId;
      }

      // Reached only when all 50 lookups returned non-null; the cast of rootView happens here,
      // after them.
      return new ActTsIntroBinding((ConstraintLayout) rootView, bottomBar, highContainer,
          highFlagIv, highOldPriceLine, highOldPriceTv, highOpenBtn, highPriceTv, highTitleTv,
          kingContainer, kingFlagIv, kingOpenBtn, kingTitleTv, middleContainer, middleFlagIv,
          middleOldPriceLine, middleOldPriceTv, middleOpenBtn, middlePriceTv, middleTitleTv,
          ooName1Tv, ooName2Tv, ooName3Tv, ooName4Tv, ooName5Tv, ooName6Tv, ooOpen1Tv, ooOpen2Tv,
          ooOpen3Tv, ooOpen4Tv, ooOpen5Tv, ooOpen6Tv, ooTime1Tv, ooTime2Tv, ooTime3Tv, ooTime4Tv,
          ooTime5Tv, ooTime6Tv, ooVip1Tv, ooVip2Tv, ooVip3Tv, ooVip4Tv, ooVip5Tv, ooVip6Tv, openBtn,
          rightTTv, rightsContainer, titleBar, tsIntroTv, tsNoticeRv, tsTitleView);
    }
    // Converts the id of the failed lookup into its resource name, so the message shows the view's
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a layout that lacks any one of these views fails here rather
    // than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
