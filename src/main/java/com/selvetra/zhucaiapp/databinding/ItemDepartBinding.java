/*
 * Binds the item_depart layout, a RelativeLayout root with one required TextView, so callers reach
 * contactDepartTv without calling findViewById.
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

public final class ItemDepartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactDepartTv;

  private ItemDepartBinding(@NonNull RelativeLayout rootView, @NonNull TextView contactDepartTv) {
    this.rootView = rootView;
    this.contactDepartTv = contactDepartTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_depart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartBinding bind(@NonNull View rootView) {
    // With only one child to find, the id is used directly and no labeled block is needed to track
    // which lookup failed.
    TextView contactDepartTv =
        ViewBindings.<TextView>findChildViewById(rootView, R.id.contactDepartTv);
    if (contactDepartTv == null) {
      // A missing contactDepartTv is reported by its full resource name in a NullPointerException.
      String missingId = rootView.getResources().getResourceName(R.id.contactDepartTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root view is not a RelativeLayout.
    return new ItemDepartBinding((RelativeLayout) rootView, contactDepartTv);
  }
}
