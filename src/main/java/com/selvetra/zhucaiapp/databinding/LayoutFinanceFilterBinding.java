/*
 * Binds the finance filter sheet: a LinearLayout root with close, reset and confirm controls, a
 * bank text view and four rows (date, department, project, status), each a RelativeLayout paired
 * with its own text view. inflate builds the tree from layout_finance_filter and passes it to
 * bind. bind checks eleven children by id in alphabetical field order and throws naming the first
 * absent one. The root doubles as contentContainer, so that field has no lookup and never causes
 * the failure path.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutFinanceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankBtn;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Holds the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView dateBtn;

  /**
   * Each row and its text view are looked up independently from the root, so binding succeeds
   * whatever their nesting is. The only requirement is that each id exists below the root and has
   * the declared type.
   */
  @NonNull
  public final RelativeLayout dateItem;

  @NonNull
  public final TextView departmentBtn;

  @NonNull
  public final RelativeLayout departmentItem;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView projectBtn;

  @NonNull
  public final RelativeLayout projectItem;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final RelativeLayout statusItem;

  /**
   * Private, so bind is the only way to build an instance and every field is checked non-null
   * before it is set.
   */
  private LayoutFinanceFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView bankBtn,
      @NonNull ImageView closeBtn, @NonNull LinearLayout contentContainer,
      @NonNull TextView dateBtn, @NonNull RelativeLayout dateItem,
      @NonNull TextView departmentBtn, @NonNull RelativeLayout departmentItem,
      @NonNull TextView okBtn, @NonNull TextView projectBtn, @NonNull RelativeLayout projectItem,
      @NonNull TextView resetBtn, @NonNull TextView statusBtn, @NonNull RelativeLayout statusItem) {
    this.rootView = rootView;
    this.bankBtn = bankBtn;
    this.closeBtn = closeBtn;
    this.contentContainer = contentContainer;
    this.dateBtn = dateBtn;
    this.dateItem = dateItem;
    this.departmentBtn = departmentBtn;
    this.departmentItem = departmentItem;
    this.okBtn = okBtn;
    this.projectBtn = projectBtn;
    this.projectItem = projectItem;
    this.resetBtn = resetBtn;
    this.statusBtn = statusBtn;
    this.statusItem = statusItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params; attachment happens only
    // through the explicit addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_finance_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceFilterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.bankBtn;
      TextView bankBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The cast root fills this field with no search. A root that is not a LinearLayout throws
      // ClassCastException here, after bankBtn and closeBtn were already found.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.dateBtn;
      TextView dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.dateItem;
      RelativeLayout dateItem = ViewBindings.findChildViewById(rootView, id);
      if (dateItem == null) {
        break missingId;
      }

      id = R.id.departmentBtn;
      TextView departmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (departmentBtn == null) {
        break missingId;
      }

      id = R.id.departmentItem;
      RelativeLayout departmentItem = ViewBindings.findChildViewById(rootView, id);
      if (departmentItem == null) {
        break missingId;
      }

      // okBtn is checked after the date and department children, so with several ids missing the
      // exception names the earliest in this order, not the most important.
      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.projectBtn;
      TextView projectBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectBtn == null) {
        break missingId;
      }

      id = R.id.projectItem;
      RelativeLayout projectItem = ViewBindings.findChildViewById(rootView, id);
      if (projectItem == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.statusItem;
      RelativeLayout statusItem = ViewBindings.findChildViewById(rootView, id);
      if (statusItem == null) {
        break missingId;
      }

      return new LayoutFinanceFilterBinding((LinearLayout) rootView, bankBtn, closeBtn,
          contentContainer, dateBtn, dateItem, departmentBtn, departmentItem, okBtn, projectBtn,
          projectItem, resetBtn, statusBtn, statusItem);
    }
    // For example, a layout lacking only statusItem passes ten lookups and reports that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
