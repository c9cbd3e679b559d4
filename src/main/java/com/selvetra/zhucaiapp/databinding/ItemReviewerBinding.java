/*
 * Binds the item_reviewer layout, a LinearLayout row holding two ImageViews and two TextViews, to
 * typed fields. The inflate overloads build the hierarchy and delegate to bind. bind can also be
 * called on a root inflated elsewhere: it finds each required child by id and throws, naming the
 * id, when one is missing. Because the fields are final and set once, the binding always reflects
 * the views present at bind time.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemReviewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemEditIv;

  @NonNull
  public final ImageView itemHeadIconIv;

  @NonNull
  public final TextView itemHeadIconTv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * bind does not search for this view; it is the root LinearLayout itself, the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemReviewer;

  private ItemReviewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemEditIv,
      @NonNull ImageView itemHeadIconIv, @NonNull TextView itemHeadIconTv,
      @NonNull TextView itemNameTv, @NonNull LinearLayout itemReviewer) {
    this.rootView = rootView;
    this.itemEditIv = itemEditIv;
    this.itemHeadIconIv = itemHeadIconIv;
    this.itemHeadIconTv = itemHeadIconTv;
    this.itemNameTv = itemNameTv;
    this.itemReviewer = itemReviewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the returned view is the layout root, not parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_reviewer, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is assigned before its lookup. For example, a missing itemHeadIconTv leaves id at
    // R.id.itemHeadIconTv when the block exits, and the exception names that resource.
    missingId: {
      id = R.id.itemEditIv;
      ImageView itemEditIv = ViewBindings.findChildViewById(rootView, id);
      if (itemEditIv == null) {
        break missingId;
      }

      id = R.id.itemHeadIconIv;
      ImageView itemHeadIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIconIv == null) {
        break missingId;
      }

      id = R.id.itemHeadIconTv;
      TextView itemHeadIconTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIconTv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // Reusing the root costs no lookup; a root that is not a LinearLayout fails with
      // ClassCastException here.
      LinearLayout itemReviewer = (LinearLayout) rootView;

      return new ItemReviewerBinding((LinearLayout) rootView, itemEditIv, itemHeadIconIv,
          itemHeadIconTv, itemNameTv, itemReviewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
