/*
 * Binds the gallery_mini layout: a RelativeLayout root holding two Buttons, a RecyclerView and a
 * line view, each stored in a final field. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the four ids in declaration order and builds the instance only if
 * all exist. Otherwise it throws a NullPointerException naming the first one missing. getRoot
 * returns that same root.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class GalleryMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final Button btnGallerySend;

  @NonNull
  public final RecyclerView rvGalleryMiniImage;

  /**
   * Typed as plain View, so any view class at this id satisfies bind.
   */
  @NonNull
  public final View vGalleryLine;

  private GalleryMiniBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGallery,
      @NonNull Button btnGallerySend, @NonNull RecyclerView rvGalleryMiniImage,
      @NonNull View vGalleryLine) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnGallerySend = btnGallerySend;
    this.rvGalleryMiniImage = rvGalleryMiniImage;
    this.vGalleryLine = vGalleryLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout root itself. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gallery_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryMiniBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the missing view's id. For
    // example, if btnGallerySend is absent, rvGalleryMiniImage and vGalleryLine are never looked
    // up and the message names btnGallerySend.
    missingId: {
      id = R.id.btnGallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnGallerySend;
      Button btnGallerySend = ViewBindings.findChildViewById(rootView, id);
      if (btnGallerySend == null) {
        break missingId;
      }

      id = R.id.rvGalleryMiniImage;
      RecyclerView rvGalleryMiniImage = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryMiniImage == null) {
        break missingId;
      }

      id = R.id.vGalleryLine;
      View vGalleryLine = ViewBindings.findChildViewById(rootView, id);
      if (vGalleryLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException unless the
      // layout root is a RelativeLayout.
      return new GalleryMiniBinding((RelativeLayout) rootView, btnGallery, btnGallerySend,
          rvGalleryMiniImage, vGalleryLine);
    }
    // getResourceName turns id into its package:id/name form, so the message names the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
