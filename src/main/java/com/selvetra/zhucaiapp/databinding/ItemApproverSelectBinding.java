/*
 * Binds the item_approver_select layout, whose root LinearLayout is itself exposed as
 * reviewerContainer. inflate creates the view and bind wraps it after a null check; no child ids
 * are looked up.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetra.zhucaiapp.R;

public final class ItemApproverSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable, and views
   * added here go straight into the inflated root.
   */
  @NonNull
  public final LinearLayout reviewerContainer;

  private ItemApproverSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reviewerContainer) {
    this.rootView = rootView;
    this.reviewerContainer = reviewerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approver_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproverSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check on layout shape: it throws ClassCastException if the root is not
    // a LinearLayout.
    LinearLayout reviewerContainer = (LinearLayout) rootView;

    return new ItemApproverSelectBinding((LinearLayout) rootView, reviewerContainer);
  }
}
