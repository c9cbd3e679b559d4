/*
 * Holds references to the six child views of the item_home_todo layout, whose root is a
 * LinearLayout, so callers can read and set them without repeated lookups. Either inflate overload
 * creates the layout and hands the new view to bind. Bind finds every required child by id and
 * builds the instance, and it can also be called on a view that is already inflated. A binding
 * only holds these view references and never changes them after construction.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemHomeTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeTodoContentTv;

  @NonNull
  public final View homeTodoLine;

  @NonNull
  public final TextView homeTodoNumberTv;

  @NonNull
  public final TextView homeTodoStatusTv;

  @NonNull
  public final TextView homeTodoTimeTv;

  @NonNull
  public final TextView homeTodoTypeTv;

  private ItemHomeTodoBinding(@NonNull LinearLayout rootView, @NonNull TextView homeTodoContentTv,
      @NonNull View homeTodoLine, @NonNull TextView homeTodoNumberTv,
      @NonNull TextView homeTodoStatusTv, @NonNull TextView homeTodoTimeTv,
      @NonNull TextView homeTodoTypeTv) {
    this.rootView = rootView;
    this.homeTodoContentTv = homeTodoContentTv;
    this.homeTodoLine = homeTodoLine;
    this.homeTodoNumberTv = homeTodoNumberTv;
    this.homeTodoStatusTv = homeTodoStatusTv;
    this.homeTodoTimeTv = homeTodoTimeTv;
    this.homeTodoTypeTv = homeTodoTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without parent-derived layout params
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, even when attaching. The parent only
    // supplies layout params here, and the inflater returns the layout's own root rather than the
    // parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_home_todo, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTodoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view, so if both homeTodoLine and
    // homeTodoTimeTv are absent, the exception names homeTodoLine.
    missingId: {
      id = R.id.homeTodoContentTv;
      TextView homeTodoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodoContentTv == null) {
        break missingId;
      }

      id = R.id.homeTodoLine;
      View homeTodoLine = ViewBindings.findChildViewById(rootView, id);
      if (homeTodoLine == null) {
        break missingId;
      }

      id = R.id.homeTodoNumberTv;
      TextView homeTodoNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodoNumberTv == null) {
        break missingId;
      }

      id = R.id.homeTodoStatusTv;
      TextView homeTodoStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodoStatusTv == null) {
        break missingId;
      }

      id = R.id.homeTodoTimeTv;
      TextView homeTodoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodoTimeTv == null) {
        break missingId;
      }

      id = R.id.homeTodoTypeTv;
      TextView homeTodoTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTodoTypeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new ItemHomeTodoBinding((LinearLayout) rootView, homeTodoContentTv, homeTodoLine,
          homeTodoNumberTv, homeTodoStatusTv, homeTodoTimeTv, homeTodoTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
