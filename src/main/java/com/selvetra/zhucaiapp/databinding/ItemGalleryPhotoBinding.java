/*
 * Binds the item_gallery_photo layout, whose FrameLayout root holds a CheckBox, an
 * AppCompatImageView and a plain View. inflate creates the views and optionally adds them to a
 * parent, then bind looks up the three children and builds the holder. Either every field is set
 * or binding throws for the first absent id.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox galleryCb;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView galleryIv;

  @NonNull
  public final View galleryMask;

  private ItemGalleryPhotoBinding(@NonNull FrameLayout rootView, @NonNull CheckBox galleryCb,
      @NonNull AppCompatImageView galleryIv, @NonNull View galleryMask) {
    this.rootView = rootView;
    this.galleryCb = galleryCb;
    this.galleryIv = galleryIv;
    this.galleryMask = galleryMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root returns detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; attaching happens in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Order matters for the message: with galleryCb missing, nothing else is searched and the
    // exception names galleryCb.
    missingId: {
      id = R.id.galleryCb;
      // The looked-up view is cast to the declared local type, so a view with this id that is not
      // a CheckBox throws ClassCastException.
      CheckBox galleryCb = ViewBindings.findChildViewById(rootView, id);
      if (galleryCb == null) {
        break missingId;
      }

      id = R.id.galleryIv;
      AppCompatImageView galleryIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryIv == null) {
        break missingId;
      }

      id = R.id.galleryMask;
      View galleryMask = ViewBindings.findChildViewById(rootView, id);
      if (galleryMask == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemGalleryPhotoBinding((FrameLayout) rootView, galleryCb, galleryIv, galleryMask);
    }
    // id is the failing lookup's id, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
