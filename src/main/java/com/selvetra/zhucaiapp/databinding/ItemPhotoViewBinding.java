/*
 * Binds the item_photo_view layout, whose RelativeLayout root must contain a PhotoView with id
 * imagePv. inflate builds the tree and bind looks up that one view, returning the binding or
 * throwing a NullPointerException that names the id when it is absent.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.photoview.PhotoView;

public final class ItemPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imagePv;

  /**
   * Private; bind is the only caller, and it passes the view only after it has been found.
   */
  private ItemPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView imagePv) {
    this.rootView = rootView;
    this.imagePv = imagePv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done manually and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.imagePv;
      // The assignment also checks the type, so a view with this id that is not a PhotoView raises
      // ClassCastException instead of the missing-view error.
      PhotoView imagePv = ViewBindings.findChildViewById(rootView, id);
      if (imagePv == null) {
        break missingId;
      }

      return new ItemPhotoViewBinding((RelativeLayout) rootView, imagePv);
    }
    // Reached only when the lookup failed, with id still set to R.id.imagePv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
