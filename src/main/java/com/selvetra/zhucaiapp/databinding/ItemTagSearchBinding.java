/*
 * Binds the item_tag_search layout, whose root is a single TextView. Both the root and the
 * opinionTv field refer to that one view.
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

public final class ItemTagSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The field shares its name with the one in the opinion tag binding, but it is the
   * item_tag_search root.
   */
  @NonNull
  public final TextView opinionTv;

  private ItemTagSearchBinding(@NonNull TextView rootView, @NonNull TextView opinionTv) {
    this.rootView = rootView;
    this.opinionTv = opinionTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the TextView itself; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSearchBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, because no child lookup exists that would otherwise report
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView opinionTv = (TextView) rootView;

    return new ItemTagSearchBinding((TextView) rootView, opinionTv);
  }
}
