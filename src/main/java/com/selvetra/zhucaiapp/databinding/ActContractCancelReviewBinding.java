/*
 * Binds the act_contract_cancel_review layout: a RelativeLayout root and eight children, among
 * them agree, reject and submit text views, two LinearLayout containers and the title bar. The
 * children are resolved by id once and kept in final fields. inflate creates the view tree and
 * always passes its root to bind, which is also the entry point for a tree that is already
 * inflated. bind either returns a binding with every field set or throws for the first missing id.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActContractCancelReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final TextView contractCodeTv;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActContractCancelReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeBtn, @NonNull LinearLayout attachContainer,
      @NonNull TextView contractCodeTv, @NonNull TextView rejectBtn, @NonNull TextView remarkTv,
      @NonNull LinearLayout reviewContainer, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.attachContainer = attachContainer;
    this.contractCodeTv = contractCodeTv;
    this.rejectBtn = rejectBtn;
    this.remarkTv = remarkTv;
    this.reviewContainer = reviewContainer;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContractCancelReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContractCancelReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind. Attaching
    // is done manually, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_contract_cancel_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContractCancelReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Ids are checked in the order written, agreeBtn first and titleBar last. If both
    // attachContainer and submitBtn are missing, the exception names attachContainer, because the
    // block is left at the first null.
    missingId: {
      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.attachContainer;
      LinearLayout attachContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }

      id = R.id.contractCodeTv;
      TextView contractCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractCodeTv == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      TextView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // eight lookups succeeded.
      return new ActContractCancelReviewBinding((RelativeLayout) rootView, agreeBtn, attachContainer,
          contractCodeTv, rejectBtn, remarkTv, reviewContainer, submitBtn, titleBar);
    }
    // Reached only through a break, so id still holds the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
