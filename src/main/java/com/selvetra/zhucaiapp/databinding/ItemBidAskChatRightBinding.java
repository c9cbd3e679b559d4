/*
 * Binds the item_bid_ask_chat_right layout to typed fields: a LinearLayout root holding content
 * and time texts, a head icon image and a user name text, with the same ids as the left-hand chat
 * row. inflate creates the view tree and calls bind. bind finds contentTv, headIconIv, itemTimeTv
 * and itemUserNameTv in that order, and either returns the complete binding or throws naming the
 * first id not found.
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

public final class ItemBidAskChatRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemUserNameTv;

  private ItemBidAskChatRightBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView headIconIv, @NonNull TextView itemTimeTv,
      @NonNull TextView itemUserNameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headIconIv = headIconIv;
    this.itemTimeTv = itemTimeTv;
    this.itemUserNameTv = itemUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidAskChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row carries no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidAskChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bid_ask_chat_right, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidAskChatRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.itemTimeTv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.itemUserNameTv;
      TextView itemUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemBidAskChatRightBinding((LinearLayout) rootView, contentTv, headIconIv,
          itemTimeTv, itemUserNameTv);
    }
    // Example: if itemTimeTv is absent, id was last set to R.id.itemTimeTv, itemUserNameTv is
    // never searched, and the message reads that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
