/*
 * Binds the item_tag_opinion layout, whose root is itself a TextView. No child lookup is done, and
 * the binding's only field points at the root.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetra.zhucaiapp.R;

public final class ItemTagOpinionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * opinionTv is the same object as rootView, not a child of it.
   */
  @NonNull
  public final TextView opinionTv;

  private ItemTagOpinionBinding(@NonNull TextView rootView, @NonNull TextView opinionTv) {
    this.rootView = rootView;
    this.opinionTv = opinionTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextView root; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagOpinionBinding bind(@NonNull View rootView) {
    // No lookup step exists to fail, so a null root is rejected explicitly with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView opinionTv = (TextView) rootView;

    return new ItemTagOpinionBinding((TextView) rootView, opinionTv);
  }
}
