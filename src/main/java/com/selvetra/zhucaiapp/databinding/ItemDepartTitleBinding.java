/*
 * Binds the item_depart_title layout, whose RelativeLayout root must contain structNameTv, into a
 * single typed field.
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

public final class ItemDepartTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView structNameTv;

  /**
   * Only bind constructs this, so structNameTv is never null here.
   */
  private ItemDepartTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView structNameTv) {
    this.rootView = rootView;
    this.structNameTv = structNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root, not the parent, goes to bind; the optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_depart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartTitleBinding bind(@NonNull View rootView) {
    // There is a single required view, so the id constant is passed directly and reused when
    // building the error message.
    TextView structNameTv =
        ViewBindings.<TextView>findChildViewById(rootView, R.id.structNameTv);
    if (structNameTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.structNameTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ItemDepartTitleBinding((RelativeLayout) rootView, structNameTv);
  }
}
