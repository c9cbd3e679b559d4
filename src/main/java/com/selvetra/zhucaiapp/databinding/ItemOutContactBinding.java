/*
 * Binds the item_out_contact layout, exposing three TextViews and one ImageView under a
 * RelativeLayout root as final fields. inflate builds the view tree and bind resolves each child
 * by id in a fixed order, returning a binding only when all are found. Any missing id stops the
 * search and raises a NullPointerException naming it.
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

public final class ItemOutContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView countTv;

  /**
   * Typed ImageView, so the view with id headIconIv must be an ImageView or a subclass; otherwise
   * the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final TextView titleTv;

  private ItemOutContactBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView countTv, @NonNull ImageView headIconIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.countTv = countTv;
    this.headIconIv = headIconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout parameters from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. When attachToParent is true, the view is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_out_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutContactBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    // id always holds the id being searched. After a break it names the failed view; a missing
    // countTv, for example, stops before headIconIv and titleTv are searched.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws.
      return new ItemOutContactBinding((RelativeLayout) rootView, contentTv, countTv, headIconIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
