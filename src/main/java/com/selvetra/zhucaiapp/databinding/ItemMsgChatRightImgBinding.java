/*
 * Gives typed access to the item_msg_chat_right_img layout, a LinearLayout root with ImageViews
 * contentIv and headIconIv. The inflate overloads create the tree and pass its root to bind. bind
 * resolves contentIv first, then headIconIv, and either builds the binding or throws naming the
 * first id it missed.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemMsgChatRightImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final ImageView headIconIv;

  /**
   * Only bind reaches this private constructor, after both lookups returned non-null views, so the
   * fields are never null.
   */
  private ItemMsgChatRightImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentIv,
      @NonNull ImageView headIconIv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.headIconIv = headIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgChatRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgChatRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root; if it returned parent, bind would
    // search for the children under the wrong view and cast the parent.
    View root = inflater.inflate(R.layout.item_msg_chat_right_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgChatRightImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentIv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      return new ItemMsgChatRightImgBinding((LinearLayout) rootView, contentIv, headIconIv);
    }
    // If contentIv is absent the block is left before headIconIv is looked up, so id is
    // R.id.contentIv and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
