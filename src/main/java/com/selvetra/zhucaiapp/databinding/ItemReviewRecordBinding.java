/*
 * Maps the item_review_record layout, rooted in a RelativeLayout, onto twelve public fields
 * holding TextViews, ImageViews, layouts and plain Views. The static inflate methods create the
 * tree and feed its root to bind. Bind looks each id up in sequence, and the first miss ends the
 * search with an exception. Callers reach the root through getRoot and the children through the
 * fields, none of which is reassigned after construction.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemReviewRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentTv;

  /**
   * flagContainer is a RelativeLayout found beneath the root, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout flagContainer;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final TextView flagTv;

  /**
   * line1 and line2 are plain Views, so without a cast only View methods, such as changing
   * visibility, apply.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView roleNameTv;

  @NonNull
  public final TextView spreadBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; by the time this runs, every argument has already passed its null check in bind.
   */
  private ItemReviewRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull LinearLayout container, @NonNull TextView contentTv,
      @NonNull RelativeLayout flagContainer, @NonNull ImageView flagIv, @NonNull TextView flagTv,
      @NonNull View line1, @NonNull View line2, @NonNull TextView roleNameTv,
      @NonNull TextView spreadBtn, @NonNull TextView timeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.container = container;
    this.contentTv = contentTv;
    this.flagContainer = flagContainer;
    this.flagIv = flagIv;
    this.flagTv = flagTv;
    this.line1 = line1;
    this.line2 = line2;
    this.roleNameTv = roleNameTv;
    this.spreadBtn = spreadBtn;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemReviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout parameters only. Attaching is left to
    // addView, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_review_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    // Twelve lookups run from arrowIv to userNameTv. If only line2 and userNameTv were absent, the
    // search stops at line2, the eighth lookup, and the message names line2.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.flagContainer;
      RelativeLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.roleNameTv;
      TextView roleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTv == null) {
        break missingId;
      }

      id = R.id.spreadBtn;
      TextView spreadBtn = ViewBindings.findChildViewById(rootView, id);
      if (spreadBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // This throws ClassCastException when the root is not a RelativeLayout, even though every
      // child was found.
      return new ItemReviewRecordBinding((RelativeLayout) rootView, arrowIv, container, contentTv,
          flagContainer, flagIv, flagTv, line1, line2, roleNameTv, spreadBtn, timeTv, userNameTv);
    }
    // Converts the failing id to its resource name, so the exception text names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
