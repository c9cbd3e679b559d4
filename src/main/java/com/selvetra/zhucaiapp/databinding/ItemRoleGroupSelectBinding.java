/*
 * Binds the item_role_group_select layout, a RelativeLayout containing a flag ImageView and a
 * group name TextView, to final typed fields. The inflate overloads inflate the layout and
 * delegate to bind. bind can also wrap an existing root. It fails with the missing view's resource
 * name instead of returning a partial binding.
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

public final class ItemRoleGroupSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupFlagIv;

  @NonNull
  public final TextView groupNameTv;

  private ItemRoleGroupSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupFlagIv, @NonNull TextView groupNameTv) {
    this.rootView = rootView;
    this.groupFlagIv = groupFlagIv;
    this.groupNameTv = groupNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is deferred; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_role_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleGroupSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // groupFlagIv is checked before groupNameTv, so if both are absent only groupFlagIv is
    // reported.
    missingId: {
      id = R.id.groupFlagIv;
      ImageView groupFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (groupFlagIv == null) {
        break missingId;
      }

      id = R.id.groupNameTv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemRoleGroupSelectBinding((RelativeLayout) rootView, groupFlagIv, groupNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
