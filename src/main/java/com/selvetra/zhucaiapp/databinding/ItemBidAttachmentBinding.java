/*
 * Wraps the item_bid_attachment layout: a LinearLayout root with a name text, download and share
 * text views, and a plain View named itemLine. Both inflate paths end in bind, which checks the
 * four ids in order and hands every found view to the private constructor. All public fields are
 * therefore set once and are never null. The first id with no matching descendant is reported in a
 * NullPointerException instead.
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

public final class ItemBidAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileDownloadBtn;

  @NonNull
  public final TextView fileShareBtn;

  /**
   * Declared as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView nameTv;

  private ItemBidAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileDownloadBtn, @NonNull TextView fileShareBtn, @NonNull View itemLine,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.fileDownloadBtn = fileDownloadBtn;
    this.fileShareBtn = fileShareBtn;
    this.itemLine = itemLine;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the inflater's return value as the row rather than parent; the
    // explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_bid_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fileDownloadBtn;
      TextView fileDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fileShareBtn;
      TextView fileShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileShareBtn == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemBidAttachmentBinding((LinearLayout) rootView, fileDownloadBtn, fileShareBtn,
          itemLine, nameTv);
    }
    // Example: with fileDownloadBtn and fileShareBtn present but itemLine absent, id equals
    // R.id.itemLine and nameTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
