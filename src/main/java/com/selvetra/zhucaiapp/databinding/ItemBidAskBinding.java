/*
 * Wraps the item_bid_ask layout: a RelativeLayout with content, enterprise name and reply count
 * texts, a time text, two images, and a nested RelativeLayout plus a user name text. inflate
 * produces a detached or attached root and defers to bind. bind performs eight lookups in a fixed
 * order and builds the binding only when every one finds its view. A missing view ends the lookups
 * at once with a NullPointerException carrying that view's resource name, so no partly filled
 * binding ever escapes.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemBidAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final ImageView lmFlagIv;

  @NonNull
  public final TextView replyCountTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Found by id like the text views, so the layout's view under this id must be a RelativeLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout userNameContainer;

  @NonNull
  public final TextView userNameTv;

  private ItemBidAskBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView enterpriseNameTv, @NonNull ImageView headIconIv,
      @NonNull ImageView lmFlagIv, @NonNull TextView replyCountTv, @NonNull TextView timeTv,
      @NonNull RelativeLayout userNameContainer, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.enterpriseNameTv = enterpriseNameTv;
    this.headIconIv = headIconIv;
    this.lmFlagIv = lmFlagIv;
    this.replyCountTv = replyCountTv;
    this.timeTv = timeTv;
    this.userNameContainer = userNameContainer;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bid_ask, parent, false);
    // With attachToParent true, parent must be non-null; the inflation above used parent only for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidAskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and the first failure decides which id
      // is reported.
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.lmFlagIv;
      ImageView lmFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (lmFlagIv == null) {
        break missingId;
      }

      id = R.id.replyCountTv;
      TextView replyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (replyCountTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userNameContainer;
      RelativeLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a RelativeLayout
      // root.
      return new ItemBidAskBinding((RelativeLayout) rootView, contentTv, enterpriseNameTv,
          headIconIv, lmFlagIv, replyCountTv, timeTv, userNameContainer, userNameTv);
    }
    // Example: if contentTv and enterpriseNameTv are found but headIconIv is not, id holds
    // R.id.headIconIv and the remaining five lookups never run. The message names headIconIv even
    // if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
