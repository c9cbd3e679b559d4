/*
 * Binds the views of layout act_tender_service_open, whose root is a LinearLayout, to 13 typed
 * final fields. The two inflate methods build the tree and pass its root to bind, and bind can
 * also be called directly on an existing tree. bind looks up every required child by id beneath
 * the root and builds the object through the private constructor only when all are present; a
 * missing id ends in an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTenderServiceOpenBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts the view it receives to that class; a root
   * of any other class fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * aliPayContainer and unionPayContainer are both RelativeLayout; bind finds each of them from
   * the root by its own id.
   */
  @NonNull
  public final RelativeLayout aliPayContainer;

  @NonNull
  public final TextView goodsIntroTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView orderCodeTv;

  @NonNull
  public final LinearLayout payWayContainer;

  @NonNull
  public final TextView payerTv;

  @NonNull
  public final TextView receiverTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout unionPayContainer;

  /**
   * Bound from the resource id v_count_line_1, camel-cased to vCountLine1, and typed as plain
   * View, so any view class is accepted.
   */
  @NonNull
  public final View vCountLine1;

  private ActTenderServiceOpenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aliPayContainer, @NonNull TextView goodsIntroTv,
      @NonNull TextView goodsNameTv, @NonNull TextView orderAmountTv,
      @NonNull TextView orderCodeTv, @NonNull LinearLayout payWayContainer,
      @NonNull TextView payerTv, @NonNull TextView receiverTv, @NonNull ScrollView scrollView,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout unionPayContainer, @NonNull View vCountLine1) {
    this.rootView = rootView;
    this.aliPayContainer = aliPayContainer;
    this.goodsIntroTv = goodsIntroTv;
    this.goodsNameTv = goodsNameTv;
    this.orderAmountTv = orderAmountTv;
    this.orderCodeTv = orderCodeTv;
    this.payWayContainer = payWayContainer;
    this.payerTv = payerTv;
    this.receiverTv = receiverTv;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.unionPayContainer = unionPayContainer;
    this.vCountLine1 = vCountLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTenderServiceOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build LayoutParams, never to attach; addView attaches the
   * root when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActTenderServiceOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tender_service_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when two ids are missing, the one found earlier in that order
   * (aliPayContainer before vCountLine1) is the one reported.
   */
  @NonNull
  public static ActTenderServiceOpenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.aliPayContainer;
      RelativeLayout aliPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (aliPayContainer == null) {
        break missingId;
      }

      id = R.id.goodsIntroTv;
      TextView goodsIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIntroTv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.orderAmountTv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.orderCodeTv;
      TextView orderCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTv == null) {
        break missingId;
      }

      id = R.id.payWayContainer;
      LinearLayout payWayContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWayContainer == null) {
        break missingId;
      }

      id = R.id.payerTv;
      TextView payerTv = ViewBindings.findChildViewById(rootView, id);
      if (payerTv == null) {
        break missingId;
      }

      id = R.id.receiverTv;
      TextView receiverTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverTv == null) {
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

      // If every lookup before this one succeeds and this one fails, id stays R.id.v_count_line_1
      // after the break and the message names that id.
      id = R.id.v_count_line_1;
      View vCountLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCountLine1 == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActTenderServiceOpenBinding((LinearLayout) rootView, aliPayContainer, goodsIntroTv,
          goodsNameTv, orderAmountTv, orderCodeTv, payWayContainer, payerTv, receiverTv, scrollView,
          submitBtn, titleBar, unionPayContainer, vCountLine1);
    }
    // The numeric id left over from the failed lookup is turned into its resource name for the
    // exception text; the method returns only on full success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
