/*
 * Gives typed access to the item_attachment_group layout: a LinearLayout root with a title text
 * view and a plain View named line. inflate builds the tree and calls bind. bind finds itemTitleTv
 * and then line beneath the root, stopping at the first absent one, so a returned binding always
 * has both fields set.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemAttachmentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line;

  private ItemAttachmentGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitleTv, @NonNull View line) {
    this.rootView = rootView;
    this.itemTitleTv = itemTitleTv;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding runs on the inflated root itself, so the
    // lookups never start from parent.
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemTitleTv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to roots of that type.
      return new ItemAttachmentGroupBinding((LinearLayout) rootView, itemTitleTv, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
