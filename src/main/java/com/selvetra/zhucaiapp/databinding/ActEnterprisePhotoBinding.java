/*
 * Binds the act_enterprise_photo layout: a LinearLayout root holding a TitleBar, a share ImageView
 * and a RecyclerView for gallery images. Both inflate overloads end in bind. bind finds each child
 * by id and throws, naming the id, if one is absent, so a returned binding always has all three
 * references non-null.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActEnterprisePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGalleryImage;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActEnterprisePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGalleryImage, @NonNull ImageView shareBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvGalleryImage = rvGalleryImage;
    this.shareBtn = shareBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEnterprisePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEnterprisePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView rather than by the inflater. parent therefore must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_enterprise_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEnterprisePhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Checked first, so when several ids are missing, the error names rvGalleryImage.
      id = R.id.rvGalleryImage;
      RecyclerView rvGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryImage == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout, not only to contain these three views.
      // Otherwise the cast throws ClassCastException.
      return new ActEnterprisePhotoBinding((LinearLayout) rootView, rvGalleryImage, shareBtn,
          titleBar);
    }
    // id holds whichever lookup broke out, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
