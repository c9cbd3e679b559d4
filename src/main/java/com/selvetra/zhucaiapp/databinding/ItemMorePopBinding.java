/*
 * Binds the item_more_pop layout, whose root is itself a TextView, so there is no child lookup.
 * Bind casts the root and uses the same object as both rootView and itemBtn.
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

public final class ItemMorePopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemBtn;

  private ItemMorePopBinding(@NonNull TextView rootView, @NonNull TextView itemBtn) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePopBinding bind(@NonNull View rootView) {
    // There are no children to search, so an explicit null check takes the place of a missing-id
    // path; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; itemBtn and getRoot return the same
    // instance.
    TextView itemBtn = (TextView) rootView;
    return new ItemMorePopBinding((TextView) rootView, itemBtn);
  }
}
