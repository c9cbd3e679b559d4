/*
 * Binds the item_pay_plan layout, whose root is a LinearLayout, to seven typed child views,
 * including a plain View field and an ImageView. Callers inflate or pass an existing root to bind.
 * bind searches the ids in a fixed order and either builds the binding with all seven views or
 * throws a NullPointerException naming the first id it could not find. getRoot returns the same
 * LinearLayout that bind cast.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemPayPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  /**
   * Typed TextView despite its name, so the view with id editBtn must be a TextView or a subclass.
   */
  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView invoiceInfoTv;

  /**
   * Declared as plain View, so any view type under id line is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView payWayTv;

  @NonNull
  public final ImageView scanBtn;

  /**
   * Arguments must follow the order used in bind; five of them are TextViews, so swapping two
   * still compiles but binds the wrong views.
   */
  private ItemPayPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView editBtn, @NonNull TextView endTimeTv, @NonNull TextView invoiceInfoTv,
      @NonNull View line, @NonNull TextView payWayTv, @NonNull ImageView scanBtn) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.editBtn = editBtn;
    this.endTimeTv = endTimeTv;
    this.invoiceInfoTv = invoiceInfoTv;
    this.line = line;
    this.payWayTv = payWayTv;
    this.scanBtn = scanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done manually below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPlanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    // The search order is amountTv, editBtn, endTimeTv, invoiceInfoTv, line, payWayTv, scanBtn.
    // With invoiceInfoTv and scanBtn both absent, id still equals R.id.invoiceInfoTv at the break,
    // so that is the one reported.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.invoiceInfoTv;
      TextView invoiceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.payWayTv;
      TextView payWayTv = ViewBindings.findChildViewById(rootView, id);
      if (payWayTv == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout, matching the root type of
      // item_pay_plan.
      return new ItemPayPlanBinding((LinearLayout) rootView, amountTv, editBtn, endTimeTv,
          invoiceInfoTv, line, payWayTv, scanBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
