/*
 * Binds the item_todo row, a LinearLayout root with the to-do entry's name, number, time,
 * content, type, last reviewer and approval flag as TextViews.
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

/**
 * Each of the seven views is a TextView, found by bind from its own id in the item_todo layout and
 * kept in a final field. A row can then set text without searching the tree again.
 */
public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemReviewerTv;

  @NonNull
  public final TextView itemTodoContentTv;

  @NonNull
  public final TextView itemTodoNumberTv;

  @NonNull
  public final TextView itemTodoStatusTv;

  @NonNull
  public final TextView itemTodoTimeTv;

  @NonNull
  public final TextView itemTodoTypeTv;

  @NonNull
  public final TextView passFlagTv;

  /**
   * Private, so a binding with any view missing cannot be built; bind is the only caller.
   */
  private ItemTodoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemReviewerTv,
      @NonNull TextView itemTodoContentTv, @NonNull TextView itemTodoNumberTv,
      @NonNull TextView itemTodoStatusTv, @NonNull TextView itemTodoTimeTv,
      @NonNull TextView itemTodoTypeTv, @NonNull TextView passFlagTv) {
    this.rootView = rootView;
    this.itemReviewerTv = itemReviewerTv;
    this.itemTodoContentTv = itemTodoContentTv;
    this.itemTodoNumberTv = itemTodoNumberTv;
    this.itemTodoStatusTv = itemTodoStatusTv;
    this.itemTodoTimeTv = itemTodoTimeTv;
    this.itemTodoTypeTv = itemTodoTypeTv;
    this.passFlagTv = passFlagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from the inflater, and the parent it is
    // later added to gives it default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout_ sizes. addView
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its search, so at a break it names the view that was missing. With
    // passFlagTv absent, for example, the first six are found and the error names passFlagTv.
    missingId: {
      id = R.id.itemReviewerTv;
      TextView itemReviewerTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewerTv == null) {
        break missingId;
      }

      id = R.id.itemTodoContentTv;
      TextView itemTodoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoContentTv == null) {
        break missingId;
      }

      id = R.id.itemTodoNumberTv;
      TextView itemTodoNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoNumberTv == null) {
        break missingId;
      }

      id = R.id.itemTodoStatusTv;
      TextView itemTodoStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoStatusTv == null) {
        break missingId;
      }

      id = R.id.itemTodoTimeTv;
      TextView itemTodoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoTimeTv == null) {
        break missingId;
      }

      id = R.id.itemTodoTypeTv;
      TextView itemTodoTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoTypeTv == null) {
        break missingId;
      }

      id = R.id.passFlagTv;
      TextView passFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (passFlagTv == null) {
        break missingId;
      }

      // This cast means the item_todo root must be a LinearLayout, or a ClassCastException follows
      // even though every child was found.
      return new ItemTodoBinding((LinearLayout) rootView, itemReviewerTv, itemTodoContentTv,
          itemTodoNumberTv, itemTodoStatusTv, itemTodoTimeTv, itemTodoTypeTv, passFlagTv);
    }
    // The same NullPointerException is thrown whichever view is missing; only the resource name in
    // its message tells the cases apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
