/*
 * Gives typed access to the item_commit_list layout: a LinearLayout root with four commit
 * TextViews, an ImageView, two RelativeLayout containers, a tag TextView and six numbered
 * TextViews. inflate builds the view tree and hands its root to bind, and bind can also be called
 * on an existing view of this layout. Each child is looked up once by id and stored in a final
 * public field. Several field names differ from their ids, so search the layout by id when editing
 * it.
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

/**
 * An instance exists only when all fourteen children were found, so no field needs a null check.
 */
public final class ItemCommitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitContentTv;

  @NonNull
  public final TextView commitEditBtn;

  @NonNull
  public final TextView commitRightTv;

  @NonNull
  public final TextView commitTitleTv;

  /**
   * The field name is the camel-case form of the id iv_commit_tag.
   */
  @NonNull
  public final ImageView ivCommitTag;

  @NonNull
  public final RelativeLayout scoreContainer;

  @NonNull
  public final TextView tagContentTv;

  @NonNull
  public final RelativeLayout tagsContainer;

  /**
   * tvItem1 to tvItem6 come from the ids tv_item_1 to tv_item_6, and bind checks them in that
   * order.
   */
  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  /**
   * The constructor is private and reached only from bind, after every lookup has succeeded.
   */
  private ItemCommitListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitContentTv, @NonNull TextView commitEditBtn,
      @NonNull TextView commitRightTv, @NonNull TextView commitTitleTv,
      @NonNull ImageView ivCommitTag, @NonNull RelativeLayout scoreContainer,
      @NonNull TextView tagContentTv, @NonNull RelativeLayout tagsContainer,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4, @NonNull TextView tvItem5, @NonNull TextView tvItem6) {
    this.rootView = rootView;
    this.commitContentTv = commitContentTv;
    this.commitEditBtn = commitEditBtn;
    this.commitRightTv = commitRightTv;
    this.commitTitleTv = commitTitleTv;
    this.ivCommitTag = ivCommitTag;
    this.scoreContainer = scoreContainer;
    this.tagContentTv = tagContentTv;
    this.tagsContainer = tagsContainer;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done next with addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_commit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first missing id in lookup order is the one reported. If tv_item_3 and tagContentTv are
    // both absent, tagContentTv is named because it is checked earlier.
    missingId: {
      id = R.id.commitContentTv;
      TextView commitContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commitContentTv == null) {
        break missingId;
      }

      id = R.id.commitEditBtn;
      TextView commitEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitEditBtn == null) {
        break missingId;
      }

      id = R.id.commitRightTv;
      TextView commitRightTv = ViewBindings.findChildViewById(rootView, id);
      if (commitRightTv == null) {
        break missingId;
      }

      id = R.id.commitTitleTv;
      TextView commitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTitleTv == null) {
        break missingId;
      }

      // This id and the tv_item_ ids below are snake case, unlike the others, so their R.id names
      // do not match the field names.
      id = R.id.iv_commit_tag;
      ImageView ivCommitTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCommitTag == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      // A view with this id that is not a RelativeLayout makes this assignment throw
      // ClassCastException instead of reaching the null check.
      RelativeLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.tagContentTv;
      TextView tagContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tagContentTv == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      RelativeLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item_5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item_6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a missing child is
      // reported before a wrong root type.
      return new ItemCommitListBinding((LinearLayout) rootView, commitContentTv, commitEditBtn,
          commitRightTv, commitTitleTv, ivCommitTag, scoreContainer, tagContentTv, tagsContainer,
          tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6);
    }
    // The message carries the full resource name, for example one ending in id/tv_item_6 when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
