/*
 * Binds the date-selection panel: a RelativeLayout root holding a DatePicker and cancel and select
 * text views. inflate builds the tree from layout_filter_time and passes it to bind. bind looks
 * the children up in field order and names the first absent id in a NullPointerException.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutFilterTimeBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout bindings, the root here is a RelativeLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView timeCancelBtn;

  @NonNull
  public final TextView timeSelectBtn;

  private LayoutFilterTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker datePicker, @NonNull TextView timeCancelBtn,
      @NonNull TextView timeSelectBtn) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.timeCancelBtn = timeCancelBtn;
    this.timeSelectBtn = timeSelectBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the parent only supplies layout params; addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTimeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.timeCancelBtn;
      TextView timeCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeCancelBtn == null) {
        break missingId;
      }

      id = R.id.timeSelectBtn;
      TextView timeSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectBtn == null) {
        break missingId;
      }

      // The root is cast only at construction, after all three children are found, so a root of
      // another type throws ClassCastException here and not earlier.
      return new LayoutFilterTimeBinding((RelativeLayout) rootView, datePicker, timeCancelBtn,
          timeSelectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
