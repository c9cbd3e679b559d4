/*
 * Gives typed access to the views of the item_msg_chat_left layout: a LinearLayout root holding a
 * TextView contentTv and an ImageView headIconIv. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks each child up by id and either returns a
 * filled instance or throws, naming the first id it could not find.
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

public final class ItemMsgChatLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headIconIv;

  /**
   * Private, so every instance comes from bind, which has already checked that neither view is
   * null.
   */
  private ItemMsgChatLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView headIconIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headIconIv = headIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent;
    // attaching by hand below keeps bind working on that root.
    View root = inflater.inflate(R.layout.item_msg_chat_left, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgChatLeftBinding bind(@NonNull View rootView) {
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

      return new ItemMsgChatLeftBinding((LinearLayout) rootView, contentTv, headIconIv);
    }
    // id still holds the last id tried; if contentTv is found but headIconIv is not, the message
    // names headIconIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
