/*
 * Binds the item_ts_order_detail row: the charged order's code, user, win-bid amount and time,
 * price, status text, ticket use and overdue fine.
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
 * Eight TextViews for a charged order. useTicketTv shows the ticket choice as text, where
 * ItemTenderChargeOrderBinding offers it as a pair of RadioButtons, and this row has no countItem
 * container.
 */
public final class ItemTsOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAmountTv;

  @NonNull
  public final TextView bidTimeTv;

  @NonNull
  public final TextView delayAmountTv;

  @NonNull
  public final TextView orderCodeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTextTv;

  @NonNull
  public final TextView useTicketTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind builds one, passing views it has already checked, so no field is ever null.
   */
  private ItemTsOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAmountTv,
      @NonNull TextView bidTimeTv, @NonNull TextView delayAmountTv, @NonNull TextView orderCodeTv,
      @NonNull TextView priceTv, @NonNull TextView statusTextTv, @NonNull TextView useTicketTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bidAmountTv = bidAmountTv;
    this.bidTimeTv = bidTimeTv;
    this.delayAmountTv = delayAmountTv;
    this.orderCodeTv = orderCodeTv;
    this.priceTv = priceTv;
    this.statusTextTv = statusTextTv;
    this.useTicketTv = useTicketTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the three-argument one with no parent and no attaching, so the
    // inflater does not apply layout_ sizes on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. attachToParent alone decides the addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ts_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The searches stop at the first view not found, with id naming it. If useTicketTv is missing,
    // six views were found before it and userNameTv is never searched.
    missingId: {
      id = R.id.bidAmountTv;
      TextView bidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (bidAmountTv == null) {
        break missingId;
      }

      id = R.id.bidTimeTv;
      TextView bidTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidTimeTv == null) {
        break missingId;
      }

      id = R.id.delayAmountTv;
      TextView delayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (delayAmountTv == null) {
        break missingId;
      }

      id = R.id.orderCodeTv;
      TextView orderCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.statusTextTv;
      TextView statusTextTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTextTv == null) {
        break missingId;
      }

      id = R.id.useTicketTv;
      TextView useTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (useTicketTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // All eight children have been found by now; a root that is not a LinearLayout still fails
      // this cast.
      return new ItemTsOrderDetailBinding((LinearLayout) rootView, bidAmountTv, bidTimeTv,
          delayAmountTv, orderCodeTv, priceTv, statusTextTv, useTicketTv, userNameTv);
    }
    // A missing view surfaces as a NullPointerException whose message holds the full resource
    // name, e.g. com.selvetra.zhucaiapp:id/delayAmountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
