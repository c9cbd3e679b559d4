/*
 * Binds the item_filter_depart_group layout: a RelativeLayout root holding an ImageView, a plain
 * View and a TextView. inflate creates the tree, optionally adds it to a parent, and calls bind.
 * bind either returns a fully populated holder or throws for the first child it cannot find.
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

public final class ItemFilterDepartGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Declared as View, so the binding does not depend on the concrete widget class behind
   * groupLine.
   */
  @NonNull
  public final View groupLine;

  @NonNull
  public final TextView titleTv;

  private ItemFilterDepartGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull View groupLine, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.groupLine = groupLine;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDepartGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDepartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the attach step is separate so that bind always
    // receives the inflated layout root, whatever the flag says.
    View root = inflater.inflate(R.layout.item_filter_depart_group, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDepartGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Checked in order arrowIv, groupLine, titleTv; when groupLine is missing, titleTv is never
    // looked up and id equals R.id.groupLine at the throw.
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemFilterDepartGroupBinding((RelativeLayout) rootView, arrowIv, groupLine,
          titleTv);
    }
    // A missing child is reported as NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
