/*
 * Binds an item_category view whose RelativeLayout root holds an ImageView, flagIv, and a
 * TextView, nameTv, both required. bind resolves flagIv and then nameTv, and builds the object
 * only when both are present.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final TextView nameTv;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flagIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.flagIv = flagIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the category root itself; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    // A null parent together with attachToParent true leads to a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If flagIv is missing, the block exits with id still set to R.id.flagIv, and nameTv is never
    // looked up.
    missingId: {
      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This point is reached only when both views exist. The cast requires the root to be a
      // RelativeLayout.
      return new ItemCategoryBinding((RelativeLayout) rootView, flagIv, nameTv);
    }
    // Produces the package:id/name form of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
