/*
 * Gives typed access to the twelve views under the RelativeLayout root of the item_review_discuss
 * layout: TextViews, ImageViews, two LinearLayouts and a plain View. Both inflate methods produce
 * the view tree and call bind, which checks every id in turn and builds the object only once all
 * are present. A layout that lacks any of them makes bind throw rather than return a partly filled
 * binding. So every public field is non-null whenever an instance exists.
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

public final class ItemReviewDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Both imageContainer and llTagContainer are exposed as LinearLayout, so callers can add or
   * remove their children without casting.
   */
  @NonNull
  public final LinearLayout imageContainer;

  /**
   * imageIv1 to imageIv3 are separate fields, each checked on its own in bind, so a layout missing
   * only imageIv2 still fails.
   */
  @NonNull
  public final ImageView imageIv1;

  @NonNull
  public final ImageView imageIv2;

  @NonNull
  public final ImageView imageIv3;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final ImageView roleIv;

  @NonNull
  public final TextView stageTagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userTagTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Reached only from bind; the parameters follow the same order as the fields and the lookups.
   */
  private ItemReviewDiscussBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout imageContainer, @NonNull ImageView imageIv1, @NonNull ImageView imageIv2,
      @NonNull ImageView imageIv3, @NonNull View line, @NonNull LinearLayout llTagContainer,
      @NonNull ImageView roleIv, @NonNull TextView stageTagTv, @NonNull TextView timeTv,
      @NonNull TextView userTagTv, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageContainer = imageContainer;
    this.imageIv1 = imageIv1;
    this.imageIv2 = imageIv2;
    this.imageIv3 = imageIv3;
    this.line = line;
    this.llTagContainer = llTagContainer;
    this.roleIv = roleIv;
    this.stageTagTv = stageTagTv;
    this.timeTv = timeTv;
    this.userTagTv = userTagTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the longer form with a null parent and false, so the root is neither attached nor given
   * layout parameters from a parent.
   */
  @NonNull
  public static ItemReviewDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_discuss, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewDiscussBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageIv1;
      ImageView imageIv1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIv1 == null) {
        break missingId;
      }

      id = R.id.imageIv2;
      ImageView imageIv2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIv2 == null) {
        break missingId;
      }

      id = R.id.imageIv3;
      ImageView imageIv3 = ViewBindings.findChildViewById(rootView, id);
      if (imageIv3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The resource id is ll_tag_container while the field is llTagContainer, so a missing view
      // is reported under ll_tag_container in the message.
      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.roleIv;
      ImageView roleIv = ViewBindings.findChildViewById(rootView, id);
      if (roleIv == null) {
        break missingId;
      }

      id = R.id.stageTagTv;
      TextView stageTagTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTagTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userTagTv;
      TextView userTagTv = ViewBindings.findChildViewById(rootView, id);
      if (userTagTv == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; a LinearLayout root would throw
      // ClassCastException here after all twelve lookups.
      return new ItemReviewDiscussBinding((RelativeLayout) rootView, contentTv, imageContainer,
          imageIv1, imageIv2, imageIv3, line, llTagContainer, roleIv, stageTagTv, timeTv, userTagTv,
          usernameTv);
    }
    // The message uses the resource name rather than the integer, for example naming timeTv if
    // that tenth lookup is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
