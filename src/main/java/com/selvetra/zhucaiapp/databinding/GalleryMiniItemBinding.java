/*
 * Gives typed access to the gallery_mini_item layout: a RelativeLayout root holding a selector
 * CheckBox and a photo ImageView. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up both children by id and throws if one is absent, so a returned binding
 * always holds two non-null views. Callers that already have an inflated view can call bind
 * directly.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class GalleryMiniItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkGalleryPhotoSelector;

  @NonNull
  public final ImageView ivGalleryPhotoImage;

  private GalleryMiniItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkGalleryPhotoSelector, @NonNull ImageView ivGalleryPhotoImage) {
    this.rootView = rootView;
    this.chkGalleryPhotoSelector = chkGalleryPhotoSelector;
    this.ivGalleryPhotoImage = ivGalleryPhotoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // left to the next step so the root can be returned and bound either way; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.gallery_mini_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryMiniItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order, and the first null jumps out of this block to the throw below
    // while id still holds that view's id.
    missingId: {
      id = R.id.chkGalleryPhotoSelector;
      CheckBox chkGalleryPhotoSelector = ViewBindings.findChildViewById(rootView, id);
      if (chkGalleryPhotoSelector == null) {
        break missingId;
      }

      id = R.id.ivGalleryPhotoImage;
      ImageView ivGalleryPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryPhotoImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new GalleryMiniItemBinding((RelativeLayout) rootView, chkGalleryPhotoSelector,
          ivGalleryPhotoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
