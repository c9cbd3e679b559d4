/*
 * Binds the act_prolong_apply layout, rooted at a RelativeLayout, to sixteen typed fields: text
 * views, three AppCompatRadioButton fields, a RadioGroup and a TitleBar. Bind resolves fifteen of
 * them by id and one, llDaibanEnsure, by reusing the root, then builds the binding through the
 * private constructor. Inflate only creates the tree and forwards it to bind. A layout edit that
 * drops a listed id makes bind throw a NullPointerException; one that changes a view's type makes
 * the typed assignment throw a ClassCastException.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActProlongApplyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as llDaibanEnsure.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final TextView curExpireDateTv;

  @NonNull
  public final AppCompatRadioButton fiveDayBtn;

  /**
   * Not a separate child but the root RelativeLayout itself, so changes made through it affect the
   * whole screen, just as through getRoot.
   */
  @NonNull
  public final RelativeLayout llDaibanEnsure;

  @NonNull
  public final AppCompatRadioButton oneDayBtn;

  @NonNull
  public final TextView prolongCountTv;

  @NonNull
  public final TextView prolongExpireDateTv;

  @NonNull
  public final RadioGroup prolongTimeGroup;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final AppCompatRadioButton threeDayBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBidNo;

  @NonNull
  public final TextView tvCurExpireDateText;

  @NonNull
  public final TextView tvProlongCountText;

  @NonNull
  public final TextView tvProlongExpireDateText;

  @NonNull
  public final TextView tvProlongNum;

  /**
   * Arguments must arrive in exactly this order. Many share the type TextView, so swapping two in
   * the call from bind would still compile but bind the wrong views to the fields.
   */
  private ActProlongApplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView bidCodeTv,
      @NonNull TextView curExpireDateTv, @NonNull AppCompatRadioButton fiveDayBtn,
      @NonNull RelativeLayout llDaibanEnsure, @NonNull AppCompatRadioButton oneDayBtn,
      @NonNull TextView prolongCountTv, @NonNull TextView prolongExpireDateTv,
      @NonNull RadioGroup prolongTimeGroup, @NonNull TextView submitBtn,
      @NonNull AppCompatRadioButton threeDayBtn, @NonNull TitleBar titleBar,
      @NonNull TextView tvBidNo, @NonNull TextView tvCurExpireDateText,
      @NonNull TextView tvProlongCountText, @NonNull TextView tvProlongExpireDateText,
      @NonNull TextView tvProlongNum) {
    this.rootView = rootView;
    this.bidCodeTv = bidCodeTv;
    this.curExpireDateTv = curExpireDateTv;
    this.fiveDayBtn = fiveDayBtn;
    this.llDaibanEnsure = llDaibanEnsure;
    this.oneDayBtn = oneDayBtn;
    this.prolongCountTv = prolongCountTv;
    this.prolongExpireDateTv = prolongExpireDateTv;
    this.prolongTimeGroup = prolongTimeGroup;
    this.submitBtn = submitBtn;
    this.threeDayBtn = threeDayBtn;
    this.titleBar = titleBar;
    this.tvBidNo = tvBidNo;
    this.tvCurExpireDateText = tvCurExpireDateText;
    this.tvProlongCountText = tvProlongCountText;
    this.tvProlongExpireDateText = tvProlongExpireDateText;
    this.tvProlongNum = tvProlongNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProlongApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProlongApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.act_prolong_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProlongApplyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order, and id keeps the last one tried, so a break reports the earliest
    // missing child.
    missingId: {
      id = R.id.bidCodeTv;
      TextView bidCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCodeTv == null) {
        break missingId;
      }

      id = R.id.curExpireDateTv;
      TextView curExpireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (curExpireDateTv == null) {
        break missingId;
      }

      id = R.id.fiveDayBtn;
      AppCompatRadioButton fiveDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (fiveDayBtn == null) {
        break missingId;
      }

      // llDaibanEnsure is the root layout itself
      RelativeLayout llDaibanEnsure = (RelativeLayout) rootView;

      // llDaibanEnsure needs no lookup and cannot be missing, so id goes straight from fiveDayBtn
      // to oneDayBtn.
      id = R.id.oneDayBtn;
      AppCompatRadioButton oneDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneDayBtn == null) {
        break missingId;
      }

      id = R.id.prolongCountTv;
      TextView prolongCountTv = ViewBindings.findChildViewById(rootView, id);
      if (prolongCountTv == null) {
        break missingId;
      }

      id = R.id.prolongExpireDateTv;
      TextView prolongExpireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (prolongExpireDateTv == null) {
        break missingId;
      }

      id = R.id.prolongTimeGroup;
      RadioGroup prolongTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (prolongTimeGroup == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.threeDayBtn;
      AppCompatRadioButton threeDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeDayBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // From here the resource ids are snake_case while the fields are camelCase. For example,
      // R.id.tv_bid_no is stored in tvBidNo, so a search by field name will not find the id.
      id = R.id.tv_bid_no;
      TextView tvBidNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBidNo == null) {
        break missingId;
      }

      id = R.id.tv_cur_expire_date_text;
      TextView tvCurExpireDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurExpireDateText == null) {
        break missingId;
      }

      id = R.id.tv_prolong_count_text;
      TextView tvProlongCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvProlongCountText == null) {
        break missingId;
      }

      id = R.id.tv_prolong_expire_date_text;
      TextView tvProlongExpireDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvProlongExpireDateText == null) {
        break missingId;
      }

      id = R.id.tv_prolong_num;
      TextView tvProlongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProlongNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout. rootView reaches
      // the constructor twice, once as itself and once as llDaibanEnsure.
      return new ActProlongApplyBinding((RelativeLayout) rootView, bidCodeTv, curExpireDateTv,
          fiveDayBtn, llDaibanEnsure, oneDayBtn, prolongCountTv, prolongExpireDateTv,
          prolongTimeGroup, submitBtn, threeDayBtn, titleBar, tvBidNo, tvCurExpireDateText,
          tvProlongCountText, tvProlongExpireDateText, tvProlongNum);
    }
    // The message uses the resource name, not the field name. For example, a missing tvProlongNum
    // is reported as a name ending in id/tv_prolong_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a constructed binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
