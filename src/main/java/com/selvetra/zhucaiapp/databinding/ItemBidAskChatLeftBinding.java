/*
 * Binds the item_bid_ask_chat_left layout, a LinearLayout root with a content text, head icon
 * image, time text and user name text. Callers get an instance from inflate, which inflates the
 * row and optionally attaches it before calling bind, or from bind directly on an existing root.
 * bind resolves the four children in order and throws on the first one it cannot find, reporting
 * its resource name.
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

public final class ItemBidAskChatLeftBinding implements ViewBinding {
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

  private ItemBidAskChatLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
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
  public static ItemBidAskChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidAskChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the parent's layout params on the row while
    // returning the row itself. Attachment happens below only when requested, and parent must then
    // not be null.
    View root = inflater.inflate(R.layout.item_bid_ask_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidAskChatLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search beneath rootView, so these views must be descendants of the root passed in,
      // not the root itself.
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

      // The cast means bind accepts only a LinearLayout root.
      return new ItemBidAskChatLeftBinding((LinearLayout) rootView, contentTv, headIconIv,
          itemTimeTv, itemUserNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
