/*
 * Gives typed access to the act_scan_quote_pay layout: two order-amount text views, the receiver
 * text, a scroll view, the title bar, the submit button, and two payment-option containers plus
 * the pay-way container that holds them. The inflate overloads create the tree from the layout and
 * hand its root to bind. bind resolves all ten required children by ID before the private
 * constructor runs. If any child is absent, construction stops with an exception naming that ID,
 * so callers never see a partly filled binding. The object only keeps references, and getRoot
 * returns the LinearLayout root.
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

public final class ActScanQuotePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aliPayContainer;

  /**
   * Bound from R.id.orderAmountTTv, an ID distinct from the orderAmountTv field below; the two
   * names differ only by the extra T, so take care not to swap them when editing.
   */
  @NonNull
  public final TextView orderAmountTTv;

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

  /**
   * Declared as a plain View, so any view class carrying R.id.v_count_line_1 satisfies bind.
   */
  @NonNull
  public final View vCountLine1;

  private ActScanQuotePayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aliPayContainer, @NonNull TextView orderAmountTTv,
      @NonNull TextView orderAmountTv, @NonNull LinearLayout payWayContainer,
      @NonNull AppCompatTextView receiverTv, @NonNull ScrollView scrollView,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout unionPayContainer, @NonNull View vCountLine1) {
    this.rootView = rootView;
    this.aliPayContainer = aliPayContainer;
    this.orderAmountTTv = orderAmountTTv;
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
  public static ActScanQuotePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanQuotePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout parameters; the explicit addView
    // below does the attaching. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.act_scan_quote_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanQuotePayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in alphabetical order of the field names. When several children are missing,
    // only the first in this order is reported; for example, if both submitBtn and titleBar are
    // absent, the message names submitBtn.
    missingId: {
      id = R.id.aliPayContainer;
      RelativeLayout aliPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (aliPayContainer == null) {
        break missingId;
      }

      id = R.id.orderAmountTTv;
      TextView orderAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTTv == null) {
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

      id = R.id.v_count_line_1;
      View vCountLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCountLine1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast needs the layout's root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ActScanQuotePayBinding((LinearLayout) rootView, aliPayContainer, orderAmountTTv,
          orderAmountTv, payWayContainer, receiverTv, scrollView, submitBtn, titleBar,
          unionPayContainer, vCountLine1);
    }
    // id still holds the ID of the last lookup, which is the one that returned null.
    // getResourceName converts that integer into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
