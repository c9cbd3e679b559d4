/*
 * Gives typed access to the item_msg_chat_right_review layout: a LinearLayout root holding
 * TextViews businessContentTv, businessNumTv, contentTv, reviewOpinionTv, reviewTypeTv and
 * titleTv, plus ImageViews headIconIv and passFlagIv. inflate builds the tree and passes its root
 * to bind. bind checks all eight ids one after another and constructs the binding only if each
 * view exists, so every public field of a returned instance is set. getRoot() hands back the same
 * root for the caller to place in a container.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemMsgChatRightReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessContentTv;

  @NonNull
  public final TextView businessNumTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final ImageView passFlagIv;

  @NonNull
  public final TextView reviewOpinionTv;

  @NonNull
  public final TextView reviewTypeTv;

  @NonNull
  public final TextView titleTv;

  private ItemMsgChatRightReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessContentTv, @NonNull TextView businessNumTv,
      @NonNull TextView contentTv, @NonNull ImageView headIconIv, @NonNull ImageView passFlagIv,
      @NonNull TextView reviewOpinionTv, @NonNull TextView reviewTypeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.businessContentTv = businessContentTv;
    this.businessNumTv = businessNumTv;
    this.contentTv = contentTv;
    this.headIconIv = headIconIv;
    this.passFlagIv = passFlagIv;
    this.reviewOpinionTv = reviewOpinionTv;
    this.reviewTypeTv = reviewTypeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgChatRightReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgChatRightReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_chat_right_review, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgChatRightReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at any break it identifies the view that was just
      // found missing.
      id = R.id.businessContentTv;
      TextView businessContentTv = ViewBindings.findChildViewById(rootView, id);
      if (businessContentTv == null) {
        break missingId;
      }

      id = R.id.businessNumTv;
      TextView businessNumTv = ViewBindings.findChildViewById(rootView, id);
      if (businessNumTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.passFlagIv;
      ImageView passFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (passFlagIv == null) {
        break missingId;
      }

      id = R.id.reviewOpinionTv;
      TextView reviewOpinionTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewOpinionTv == null) {
        break missingId;
      }

      id = R.id.reviewTypeTv;
      TextView reviewTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTypeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be a LinearLayout or
      // ClassCastException is thrown.
      return new ItemMsgChatRightReviewBinding((LinearLayout) rootView, businessContentTv,
          businessNumTv, contentTv, headIconIv, passFlagIv, reviewOpinionTv, reviewTypeTv, titleTv);
    }
    // Example: with businessContentTv, businessNumTv and contentTv present but headIconIv absent,
    // the fourth check breaks and the message carries the resource name of R.id.headIconIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
