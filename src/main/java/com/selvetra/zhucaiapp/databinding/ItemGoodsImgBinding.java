/*
 * Binds the item_goods_img layout, a RelativeLayout root holding two ImageViews and a plain View.
 * inflate builds the views and hands the root to bind, which looks up each child and builds the
 * holder through the private constructor. Any missing child ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemGoodsImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView galleryIv;

  /**
   * Only View is required for galleryMask, so any widget with this id binds.
   */
  @NonNull
  public final View galleryMask;

  private ItemGoodsImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView galleryIv, @NonNull View galleryMask) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.galleryIv = galleryIv;
    this.galleryMask = galleryMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is unattached and has no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the attach step below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The lookups stop at the first null: with deleteBtn present and galleryIv missing,
    // galleryMask is never searched and the error names galleryIv.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.galleryIv;
      ImageView galleryIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryIv == null) {
        break missingId;
      }

      id = R.id.galleryMask;
      View galleryMask = ViewBindings.findChildViewById(rootView, id);
      if (galleryMask == null) {
        break missingId;
      }

      // Needs a RelativeLayout root for this cast; any other root throws ClassCastException.
      return new ItemGoodsImgBinding((RelativeLayout) rootView, deleteBtn, galleryIv, galleryMask);
    }
    // Runs only after a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
