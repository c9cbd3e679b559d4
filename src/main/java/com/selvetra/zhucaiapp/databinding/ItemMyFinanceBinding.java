/*
 * Holds references to the ten TextView children of the item_my_finance layout and to its
 * LinearLayout root, so a finance row can be filled without repeated lookups. The inflate methods
 * build the layout and pass its root to bind, and bind can also be called on an existing tree.
 * bind checks the ten ids in turn and throws on the first absent one, so any instance it returns
 * has every field set.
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

public final class ItemMyFinanceBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot. Its type matches the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field comes from the child whose id shares its name, e.g. bankTv from R.id.bankTv. All
   * are TextViews, so a view of another type under one of these ids fails the assignment in bind.
   */
  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView createTimeTTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView endTimeTTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView financeCodeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView supplierTTv;

  @NonNull
  public final TextView supplierTv;

  private ItemMyFinanceBinding(@NonNull LinearLayout rootView, @NonNull TextView bankTv,
      @NonNull TextView createTimeTTv, @NonNull TextView createTimeTv, @NonNull TextView endTimeTTv,
      @NonNull TextView endTimeTv, @NonNull TextView financeCodeTv, @NonNull TextView priceTv,
      @NonNull TextView statusTv, @NonNull TextView supplierTTv, @NonNull TextView supplierTv) {
    this.rootView = rootView;
    this.bankTv = bankTv;
    this.createTimeTTv = createTimeTTv;
    this.createTimeTv = createTimeTv;
    this.endTimeTTv = endTimeTTv;
    this.endTimeTv = endTimeTv;
    this.financeCodeTv = financeCodeTv;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.supplierTTv = supplierTTv;
    this.supplierTv = supplierTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which bind needs.
    // Adding that root to parent is done as a separate step below, and only when requested.
    View root = inflater.inflate(R.layout.item_my_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFinanceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Example: for a tree missing only endTimeTv, the lookups pass bankTv through endTimeTTv and
    // then exit with id set to R.id.endTimeTv. financeCodeTv and the later ids are never looked
    // up.
    missingId: {
      id = R.id.bankTv;
      TextView bankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.createTimeTTv;
      TextView createTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTTv == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.endTimeTTv;
      TextView endTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.financeCodeTv;
      TextView financeCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (financeCodeTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.supplierTTv;
      TextView supplierTTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierTTv == null) {
        break missingId;
      }

      id = R.id.supplierTv;
      TextView supplierTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException here,
      // after every lookup has succeeded.
      return new ItemMyFinanceBinding((LinearLayout) rootView, bankTv, createTimeTTv, createTimeTv,
          endTimeTTv, endTimeTv, financeCodeTv, priceTv, statusTv, supplierTTv, supplierTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the missing view's resource name instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
