/*
 * Binds the item_review_start_2 layout, whose root is a RelativeLayout, to typed references for a
 * line view and two title TextViews. Both inflate overloads end in bind, which resolves every
 * child once and fails fast if any is absent, so a built binding never holds a null view.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemReviewStart2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemLine2;

  @NonNull
  public final TextView itemTitleTTv2;

  @NonNull
  public final TextView itemTitleTv2;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemReviewStart2Binding(@NonNull RelativeLayout rootView, @NonNull View itemLine2,
      @NonNull TextView itemTitleTTv2, @NonNull TextView itemTitleTv2) {
    this.rootView = rootView;
    this.itemLine2 = itemLine2;
    this.itemTitleTTv2 = itemTitleTTv2;
    this.itemTitleTv2 = itemTitleTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewStart2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_review_start_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewStart2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are absent the first one in this sequence
    // is the one reported.
    missingId: {
      id = R.id.itemLine2;
      View itemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine2 == null) {
        break missingId;
      }

      id = R.id.itemTitleTTv2;
      TextView itemTitleTTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTTv2 == null) {
        break missingId;
      }

      id = R.id.itemTitleTv2;
      TextView itemTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemReviewStart2Binding((RelativeLayout) rootView, itemLine2, itemTitleTTv2,
          itemTitleTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
