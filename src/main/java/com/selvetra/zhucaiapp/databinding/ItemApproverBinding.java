/*
 * Binds the item_approver row, a LinearLayout holding an arrow image, an edit image, a head icon
 * image, a head icon text view and a name text view. The inflate overloads create the row and pass
 * it to bind. bind looks up all five children by id in order and throws on the first missing one,
 * so a returned binding always exposes five non-null views.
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

public final class ItemApproverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemArrowIv;

  @NonNull
  public final ImageView itemEditIv;

  /**
   * itemHeadIconIv and itemHeadIconTv are separate required views, one ImageView and one TextView,
   * and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView itemHeadIconIv;

  @NonNull
  public final TextView itemHeadIconTv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * Private so that only bind constructs it, after each lookup has succeeded.
   */
  private ItemApproverBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemArrowIv,
      @NonNull ImageView itemEditIv, @NonNull ImageView itemHeadIconIv,
      @NonNull TextView itemHeadIconTv, @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemArrowIv = itemArrowIv;
    this.itemEditIv = itemEditIv;
    this.itemHeadIconIv = itemHeadIconIv;
    this.itemHeadIconTv = itemHeadIconTv;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the row is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproverBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // If several ids are missing, only the first in this order (arrow, edit, head icon image, head
    // icon text, name) is named in the exception.
    missingId: {
      id = R.id.itemArrowIv;
      ImageView itemArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemArrowIv == null) {
        break missingId;
      }

      id = R.id.itemEditIv;
      ImageView itemEditIv = ViewBindings.findChildViewById(rootView, id);
      if (itemEditIv == null) {
        break missingId;
      }

      id = R.id.itemHeadIconIv;
      ImageView itemHeadIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIconIv == null) {
        break missingId;
      }

      id = R.id.itemHeadIconTv;
      TextView itemHeadIconTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIconTv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      return new ItemApproverBinding((LinearLayout) rootView, itemArrowIv, itemEditIv,
          itemHeadIconIv, itemHeadIconTv, itemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
