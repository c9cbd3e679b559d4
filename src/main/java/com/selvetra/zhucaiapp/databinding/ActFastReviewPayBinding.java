/*
 * Binds the act_fast_review_pay layout: a LinearLayout root with a TitleBar, a ScrollView, order
 * amount texts, a receiver text, a service tip text, two pay method containers inside a
 * payWayContainer, a submit button and a divider-like View. A binding is built only by bind, which
 * both inflate overloads call after inflating. bind checks each id in turn and throws on the first
 * one that is absent. Callers therefore get either a binding with all eleven references set, or an
 * exception naming the first missing view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActFastReviewPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aliPayContainer;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView orderAmountUTv;

  @NonNull
  public final LinearLayout payWayContainer;

  /**
   * Typed as AppCompatTextView rather than TextView. If the layout declares a different class
   * under this id, assigning the looked-up view here fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView receiverTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView serviceTipTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout unionPayContainer;

  /**
   * A plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View vCountLine1;

  /**
   * Private; it stores the arguments as given, relying on bind to have ruled out nulls.
   */
  private ActFastReviewPayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aliPayContainer, @NonNull TextView orderAmountTv,
      @NonNull TextView orderAmountUTv, @NonNull LinearLayout payWayContainer,
      @NonNull AppCompatTextView receiverTv, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView serviceTipTv, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar, @NonNull RelativeLayout unionPayContainer,
      @NonNull View vCountLine1) {
    this.rootView = rootView;
    this.aliPayContainer = aliPayContainer;
    this.orderAmountTv = orderAmountTv;
    this.orderAmountUTv = orderAmountUTv;
    this.payWayContainer = payWayContainer;
    this.receiverTv = receiverTv;
    this.scrollView = scrollView;
    this.serviceTipTv = serviceTipTv;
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
  public static ActFastReviewPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFastReviewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added with addView on
    // the next lines, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.act_fast_review_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFastReviewPayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared. With both aliPayContainer and
      // submitBtn absent, the message names aliPayContainer.
      id = R.id.aliPayContainer;
      RelativeLayout aliPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (aliPayContainer == null) {
        break missingId;
      }

      id = R.id.orderAmountTv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.orderAmountUTv;
      TextView orderAmountUTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountUTv == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceTipTv;
      AppCompatTextView serviceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTipTv == null) {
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

      // The layout id is v_count_line_1 while the field is vCountLine1. An error here is reported
      // under the layout's name, ending in id/v_count_line_1.
      id = R.id.v_count_line_1;
      View vCountLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCountLine1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must itself be a LinearLayout, or
      // the cast throws.
      return new ActFastReviewPayBinding((LinearLayout) rootView, aliPayContainer, orderAmountTv,
          orderAmountUTv, payWayContainer, receiverTv, scrollView, serviceTipTv, submitBtn,
          titleBar, unionPayContainer, vCountLine1);
    }
    // Built from the id left by the break. The message is the fixed prefix followed by the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
