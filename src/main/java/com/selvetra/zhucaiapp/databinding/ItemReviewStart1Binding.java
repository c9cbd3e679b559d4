/*
 * Binds the item_review_start_1 layout, a LinearLayout root with one plain View and two TextViews,
 * to typed fields. inflate builds the tree, and bind looks up the three children, throwing with
 * the name of the first one it cannot find.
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

public final class ItemReviewStart1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a View rather than a subclass, so only general View operations apply to it.
   */
  @NonNull
  public final View itemLine1;

  @NonNull
  public final TextView itemTitleTTv1;

  @NonNull
  public final TextView itemTitleTv1;

  /**
   * Called only by bind, once itemLine1, itemTitleTTv1 and itemTitleTv1 are all non-null.
   */
  private ItemReviewStart1Binding(@NonNull LinearLayout rootView, @NonNull View itemLine1,
      @NonNull TextView itemTitleTTv1, @NonNull TextView itemTitleTv1) {
    this.rootView = rootView;
    this.itemLine1 = itemLine1;
    this.itemTitleTTv1 = itemTitleTTv1;
    this.itemTitleTv1 = itemTitleTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewStart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewStart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is item_review_start_1. Parent, if given, sets the root's layout
    // parameters, and the root is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_start_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewStart1Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.itemLine1;
      View itemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine1 == null) {
        break missingId;
      }

      id = R.id.itemTitleTTv1;
      TextView itemTitleTTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTTv1 == null) {
        break missingId;
      }

      id = R.id.itemTitleTv1;
      TextView itemTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv1 == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast fails after all three lookups have
      // succeeded.
      return new ItemReviewStart1Binding((LinearLayout) rootView, itemLine1, itemTitleTTv1,
          itemTitleTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
