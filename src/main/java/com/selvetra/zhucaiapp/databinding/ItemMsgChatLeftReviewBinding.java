/*
 * Gives typed access to the eight child views of the item_msg_chat_left_review layout under a
 * LinearLayout root: six TextViews and two ImageViews, headIconIv and passFlagIv. The inflate
 * overloads create the tree from that layout and pass its root to bind, which resolves every child
 * by id and constructs the binding only when all eight are found. Callers read the public final
 * fields to fill in the item; getRoot() returns the root that bind received.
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

public final class ItemMsgChatLeftReviewBinding implements ViewBinding {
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

  private ItemMsgChatLeftReviewBinding(@NonNull LinearLayout rootView,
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
  public static ItemMsgChatLeftReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgChatLeftReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make inflate return parent instead of the item root,
    // so attaching is deferred to the addView below and bind always sees the item root.
    View root = inflater.inflate(R.layout.item_msg_chat_left_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgChatLeftReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so once one view is missing the
      // later views are not searched.
      id = R.id.businessContentTv;
      // The generic lookup's result is cast to the declared type at this assignment, so a view
      // with this id that is not a TextView throws ClassCastException instead of reaching the null
      // check.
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

      return new ItemMsgChatLeftReviewBinding((LinearLayout) rootView, businessContentTv,
          businessNumTv, contentTv, headIconIv, passFlagIv, reviewOpinionTv, reviewTypeTv, titleTv);
    }
    // Example: if the first five views exist but reviewOpinionTv does not, id was last set to
    // R.id.reviewOpinionTv and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
