/*
 * Binds the item_role_group layout, a RelativeLayout with an arrow image, three plain divider
 * views and a title TextView. inflate builds the hierarchy and hands its root to bind. bind
 * resolves the five children by id in a fixed order and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class ItemRoleGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * The three divider fields are typed as View, so any view class with the matching id satisfies
   * the lookup.
   */
  @NonNull
  public final View groupLine;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView titleTv;

  private ItemRoleGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull View groupLine, @NonNull View line, @NonNull View line1, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.groupLine = groupLine;
    this.line = line;
    this.line1 = line1;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, and the root gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Worked case: arrowIv, groupLine and line are found, then line1 is null. id still holds
    // R.id.line1 at the break, titleTv is never searched, and the message ends with line1's
    // resource name.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.groupLine;
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a non-RelativeLayout root throws
      // ClassCastException here.
      return new ItemRoleGroupBinding((RelativeLayout) rootView, arrowIv, groupLine, line, line1,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
