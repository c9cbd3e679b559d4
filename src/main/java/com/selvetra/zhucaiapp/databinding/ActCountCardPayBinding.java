/*
 * Inflates or wraps the act_count_card_pay layout and keeps final, typed references to its
 * LinearLayout root and ten views found below it, among them the aliPayContainer and
 * unionPayContainer rows, the two amount texts, the submit button and the title bar. Both inflate
 * overloads lead into bind, and bind is the only place an instance is built. bind looks the views
 * up in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name, so a returned binding never has a null field.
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

public final class ActCountCardPayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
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
   * Private so that bind, after every lookup has come back non-null, is the only caller; it just
   * stores the references it is given.
   */
  private ActCountCardPayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aliPayContainer, @NonNull TextView orderAmountTv,
      @NonNull TextView orderAmountUTv, @NonNull LinearLayout payWayContainer,
      @NonNull AppCompatTextView receiverTv, @NonNull ScrollView scrollView,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout unionPayContainer, @NonNull View vCountLine1) {
    this.rootView = rootView;
    this.aliPayContainer = aliPayContainer;
    this.orderAmountTv = orderAmountTv;
    this.orderAmountUTv = orderAmountUTv;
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

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any container and
   * the view is left detached.
   */
  @NonNull
  public static ActCountCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params, then
   * attaches by hand with addView when asked; a true flag therefore needs a non-null parent.
   * Either way the tree goes through bind, so a layout that lacks any required id fails here
   * rather than later.
   */
  @NonNull
  public static ActCountCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_count_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCountCardPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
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

      // The lookup uses the layout's own id name, v_count_line_1, while the field keeps the name
      // vCountLine1.
      id = R.id.v_count_line_1;
      View vCountLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCountLine1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActCountCardPayBinding((LinearLayout) rootView, aliPayContainer, orderAmountTv,
          orderAmountUTv, payWayContainer, receiverTv, scrollView, submitBtn, titleBar,
          unionPayContainer, vCountLine1);
    }
    // Example: if every view up to receiverTv exists but scrollView is missing, id equals
    // R.id.scrollView here and getResourceName yields a name of the form package:id/scrollView for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Views already found are dropped; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
