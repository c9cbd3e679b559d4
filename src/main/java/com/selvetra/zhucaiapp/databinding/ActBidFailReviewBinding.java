/*
 * Wraps the act_bid_fail_review layout. inflate builds the view tree and bind looks up four
 * required children, storing them in final fields once all are present. An instance exists only
 * after every lookup succeeds, and the root must be a LinearLayout because bind casts it
 * unchecked.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.AutoWrapTabView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActBidFailReviewBinding implements ViewBinding {
  /**
   * The inflated top-level view, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final AutoWrapTabView tagContainer;

  @NonNull
  public final TextView tagsTTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reachable only from bind, so every field is guaranteed non-null after construction.
   */
  private ActBidFailReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView reasonTv,
      @NonNull AutoWrapTabView tagContainer, @NonNull TextView tagsTTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.reasonTv = reasonTv;
    this.tagContainer = tagContainer;
    this.tagsTTv = tagsTTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidFailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidFailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root itself; attaching,
    // when requested, happens in the next step.
    View root = inflater.inflate(R.layout.act_bid_fail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order reasonTv, tagContainer, tagsTTv, titleBar. If both tagsTTv and
   * titleBar are absent, only tagsTTv is reported, because the break happens at the first failure.
   */
  @NonNull
  public static ActBidFailReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      AutoWrapTabView tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tagsTTv;
      TextView tagsTTv = ViewBindings.findChildViewById(rootView, id);
      if (tagsTTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActBidFailReviewBinding((LinearLayout) rootView, reasonTv, tagContainer, tagsTTv,
          titleBar);
    }
    // The numeric ID left in id is converted to its resource name so the thrown message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
