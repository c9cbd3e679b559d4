/*
 * Binds the item_role_select layout, a RelativeLayout row with a flag image, head icon image and
 * text, a name text and a nested RelativeLayout. Both inflate overloads produce a root and pass it
 * to bind. bind looks up each of the five children by id and returns a binding only if every one
 * exists. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemRoleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFlagIv;

  @NonNull
  public final ImageView itemHeadIconIv;

  @NonNull
  public final TextView itemHeadIconTv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * Looked up by the id rl_content; the field name is that id in camel case, so renaming the id in
   * the layout also renames this field's lookup target.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ItemRoleSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemFlagIv,
      @NonNull ImageView itemHeadIconIv, @NonNull TextView itemHeadIconTv,
      @NonNull TextView itemNameTv, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.itemFlagIv = itemFlagIv;
    this.itemHeadIconIv = itemHeadIconIv;
    this.itemHeadIconTv = itemHeadIconTv;
    this.itemNameTv = itemNameTv;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent-resolved layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; when attaching, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_role_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The id variable moves through the five ids in order. For example, if only rl_content is
    // absent, the first four lookups succeed and the message names rl_content.
    missingId: {
      id = R.id.itemFlagIv;
      ImageView itemFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlagIv == null) {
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

      // The lookup uses the snake_case resource id, while the field and local use camel case.
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The outer root is cast to RelativeLayout, and rlContent is a separate nested
      // RelativeLayout, not the root.
      return new ItemRoleSelectBinding((RelativeLayout) rootView, itemFlagIv, itemHeadIconIv,
          itemHeadIconTv, itemNameTv, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
