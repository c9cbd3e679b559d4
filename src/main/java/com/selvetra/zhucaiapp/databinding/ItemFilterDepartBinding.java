/*
 * Holds typed references to the item_filter_depart layout: a RelativeLayout root, three plain View
 * children and one TextView. Both inflate overloads build the layout and delegate to bind. bind
 * resolves every child before calling the private constructor, so no field is ever null.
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

public final class ItemFilterDepartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * line, line1 and line2 are typed only as View, so any widget class carrying those ids satisfies
   * bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView userNameTv;

  private ItemFilterDepartBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDepartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the view is added to parent at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.item_filter_depart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDepartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The first id that cannot be found decides the error. If line1 and line2 were both missing,
    // the message names only line1, because it is looked up earlier.
    missingId: {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemFilterDepartBinding((RelativeLayout) rootView, line, line1, line2, userNameTv);
    }
    // id keeps the value set just before the failing lookup, which is what makes the name in the
    // message accurate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
