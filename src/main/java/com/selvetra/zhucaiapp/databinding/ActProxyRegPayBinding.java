/*
 * Binds the views of the act_proxy_reg_pay layout, whose root is a LinearLayout, into final fields
 * so calling code can reach each required child without id lookups. The inflate overloads build
 * the tree and hand its root to bind. bind checks nine required ids in turn and builds the binding
 * only when all are present; otherwise it throws, naming the first one missing.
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

public final class ActProxyRegPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aliPayContainer;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final LinearLayout payWayContainer;

  @NonNull
  public final AppCompatTextView receiverTv;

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
   * Stores the already-resolved views; no checks happen here, so it is reachable only through
   * bind.
   */
  private ActProxyRegPayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aliPayContainer, @NonNull TextView orderAmountTv,
      @NonNull LinearLayout payWayContainer, @NonNull AppCompatTextView receiverTv,
      @NonNull ScrollView scrollView, @NonNull TextView submitBtn, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout unionPayContainer, @NonNull View vCountLine1) {
    this.rootView = rootView;
    this.aliPayContainer = aliPayContainer;
    this.orderAmountTv = orderAmountTv;
    this.payWayContainer = payWayContainer;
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
  public static ActProxyRegPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching; the caller places
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProxyRegPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, never for attaching, so the inflater returns the
    // layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.act_proxy_reg_pay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProxyRegPayBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after an early break it holds the id that was not found.
    int id;
    missingId: {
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

      // The id v_count_line_1 differs in spelling from the field vCountLine1; searching the layout
      // requires the underscored form.
      id = R.id.v_count_line_1;
      View vCountLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCountLine1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every field of the result is set.
      return new ActProxyRegPayBinding((LinearLayout) rootView, aliPayContainer, orderAmountTv,
          payWayContainer, receiverTv, scrollView, submitBtn, titleBar, unionPayContainer,
          vCountLine1);
    }
    // Converts the saved integer into a readable resource name for the message; if several views
    // are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
