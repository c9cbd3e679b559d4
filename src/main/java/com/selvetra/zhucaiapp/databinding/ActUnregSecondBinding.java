/*
 * Holds typed references to the views of the act_unreg_second layout: a title bar, four tip text
 * views and a submit text view under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up every child by ID before the private constructor runs. So a returned instance
 * never holds a null field, and a missing child stops construction with an exception naming its
 * ID.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActUnregSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tip1Tv;

  @NonNull
  public final TextView tip2Tv;

  @NonNull
  public final TextView tip3Tv;

  @NonNull
  public final TextView tip4Tv;

  @NonNull
  public final TitleBar titleBar;

  private ActUnregSecondBinding(@NonNull ConstraintLayout rootView, @NonNull TextView submitBtn,
      @NonNull TextView tip1Tv, @NonNull TextView tip2Tv, @NonNull TextView tip3Tv,
      @NonNull TextView tip4Tv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.submitBtn = submitBtn;
    this.tip1Tv = tip1Tv;
    this.tip2Tv = tip2Tv;
    this.tip3Tv = tip3Tv;
    this.tip4Tv = tip4Tv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUnregSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflated root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnregSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent; a given parent
    // only supplies layout params, and attaching is done by hand below. When attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_unreg_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUnregSecondBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the first
    // child that came back null; lookups run in field order.
    missingId: {
      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tip1Tv;
      TextView tip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tip1Tv == null) {
        break missingId;
      }

      id = R.id.tip2Tv;
      TextView tip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tip2Tv == null) {
        break missingId;
      }

      id = R.id.tip3Tv;
      TextView tip3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tip3Tv == null) {
        break missingId;
      }

      id = R.id.tip4Tv;
      TextView tip4Tv = ViewBindings.findChildViewById(rootView, id);
      if (tip4Tv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActUnregSecondBinding((ConstraintLayout) rootView, submitBtn, tip1Tv, tip2Tv,
          tip3Tv, tip4Tv, titleBar);
    }
    // For example, a layout lacking tip3Tv ends here with id set to R.id.tip3Tv, giving the
    // message "Missing required view with ID: com.selvetra.zhucaiapp:id/tip3Tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
