/*
 * Binds the item_select_file layout, a RelativeLayout showing a delete ImageView, file name and
 * size TextViews and an icon ImageView. The inflate overloads inflate the layout and delegate to
 * bind. bind finds the four children by id, in field order, and builds the immutable binding. A
 * missing child raises a NullPointerException with its resource name.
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

public final class ItemSelectFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * deleteBtn is typed as ImageView, so the layout's view with this id must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView iconIv;

  private ItemSelectFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv, @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() and accept default layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned object is the item root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If, say, fileSizeTv is missing, id equals R.id.fileSizeTv at the break, iconIv is not
    // searched, and that name appears in the exception.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.fileNameTv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileSizeTv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemSelectFileBinding((RelativeLayout) rootView, deleteBtn, fileNameTv,
          fileSizeTv, iconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
