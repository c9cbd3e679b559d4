/*
 * Binds the item_msg layout, a RelativeLayout root with eight required children: six TextViews and
 * two ImageViews. Either inflate overload builds the view and delegates to bind. Bind checks all
 * eight ids in field order and only then constructs the binding, so a returned instance never
 * holds a null view.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final TextView officialFlagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topFlag;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private ItemMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView flagTv, @NonNull ImageView headIconIv, @NonNull TextView itemCountTv,
      @NonNull TextView officialFlagTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ImageView topFlag) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.flagTv = flagTv;
    this.headIconIv = headIconIv;
    this.itemCountTv = itemCountTv;
    this.officialFlagTv = officialFlagTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topFlag = topFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent, and the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToParent false so the returned view is the layout root that bind
    // expects; attachment follows separately.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    // addView is called on parent directly, so true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The eight lookups run in a fixed order. If officialFlagTv and topFlag are both absent, the
    // break happens at officialFlagTv, and that is the id named.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.itemCountTv;
      TextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.officialFlagTv;
      TextView officialFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (officialFlagTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topFlag;
      ImageView topFlag = ViewBindings.findChildViewById(rootView, id);
      if (topFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemMsgBinding((RelativeLayout) rootView, contentTv, flagTv, headIconIv,
          itemCountTv, officialFlagTv, timeTv, titleTv, topFlag);
    }
    // getResourceName gives the id's full resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
