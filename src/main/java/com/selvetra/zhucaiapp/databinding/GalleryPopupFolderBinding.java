/*
 * Binds the gallery_popup_folder layout, a LinearLayout whose single required child is the
 * RecyclerView rvFolderList. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming the id when the list is not found, so rvFolderList is never null on
 * a returned binding.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class GalleryPopupFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFolderList;

  private GalleryPopupFolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFolderList) {
    this.rootView = rootView;
    this.rvFolderList = rvFolderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPopupFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPopupFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root gets layout params from the parent without being
    // attached; it is attached only below, when requested.
    View root = inflater.inflate(R.layout.gallery_popup_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPopupFolderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // With one required view, the throw is reached only when rvFolderList is missing, so the
    // reported id is always that one.
    missingId: {
      id = R.id.rvFolderList;
      RecyclerView rvFolderList = ViewBindings.findChildViewById(rootView, id);
      if (rvFolderList == null) {
        break missingId;
      }

      return new GalleryPopupFolderBinding((LinearLayout) rootView, rvFolderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
