/*
 * Binds the item_tender_charge_order row: the order code as a CheckBox that selects the row,
 * the win-bid amount, time, price and fine texts, and the countItem row holding the pair of
 * use/not-use ticket RadioButtons.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Of its ten views, orderCodeTv is a CheckBox and useTicketRb and notUseTicketRb are RadioButtons,
 * so callers can read and set their checked state. The order rows of ItemTsOrderBinding and
 * ItemTsOrderDetailBinding use the same orderCodeTv id as a plain TextView.
 */
public final class ItemTenderChargeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAmountTv;

  @NonNull
  public final TextView bidTimeTv;

  @NonNull
  public final LinearLayout countItem;

  @NonNull
  public final TextView delayAmountTv;

  @NonNull
  public final RadioButton notUseTicketRb;

  @NonNull
  public final CheckBox orderCodeTv;

  @NonNull
  public final TextView priceTipTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RadioButton useTicketRb;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this, after each view has been found, which is why every field can be marked
   * NonNull.
   */
  private ItemTenderChargeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidAmountTv, @NonNull TextView bidTimeTv, @NonNull LinearLayout countItem,
      @NonNull TextView delayAmountTv, @NonNull RadioButton notUseTicketRb,
      @NonNull CheckBox orderCodeTv, @NonNull TextView priceTipTv, @NonNull TextView priceTv,
      @NonNull RadioButton useTicketRb, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bidAmountTv = bidAmountTv;
    this.bidTimeTv = bidTimeTv;
    this.countItem = countItem;
    this.delayAmountTv = delayAmountTv;
    this.notUseTicketRb = notUseTicketRb;
    this.orderCodeTv = orderCodeTv;
    this.priceTipTv = priceTipTv;
    this.priceTv = priceTv;
    this.useTicketRb = useTicketRb;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenderChargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to make layout params from, so the root's
    // layout_width and layout_height are not applied. The three-argument form with the list as
    // parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenderChargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make layout params here. Adding the row is left to
    // attachToParent, and a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tender_charge_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenderChargeOrderBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order below, and the first one missing stops the search. For
    // example, if countItem is absent, bidAmountTv and bidTimeTv were found, id is left as
    // R.id.countItem, and the seven later ids are never looked up.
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

      id = R.id.countItem;
      LinearLayout countItem = ViewBindings.findChildViewById(rootView, id);
      if (countItem == null) {
        break missingId;
      }

      id = R.id.delayAmountTv;
      TextView delayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (delayAmountTv == null) {
        break missingId;
      }

      id = R.id.notUseTicketRb;
      RadioButton notUseTicketRb = ViewBindings.findChildViewById(rootView, id);
      if (notUseTicketRb == null) {
        break missingId;
      }

      id = R.id.orderCodeTv;
      // The find returns the type asked for, so a view with this id that is not a CheckBox throws
      // ClassCastException at this assignment rather than taking the missing-id path.
      CheckBox orderCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTv == null) {
        break missingId;
      }

      id = R.id.priceTipTv;
      TextView priceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTipTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.useTicketRb;
      RadioButton useTicketRb = ViewBindings.findChildViewById(rootView, id);
      if (useTicketRb == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast is made only after all ten children were
      // found.
      return new ItemTenderChargeOrderBinding((LinearLayout) rootView, bidAmountTv, bidTimeTv,
          countItem, delayAmountTv, notUseTicketRb, orderCodeTv, priceTipTv, priceTv, useTicketRb,
          userNameTv);
    }
    // getResourceName gives the package:type/entry form, e.g. com.selvetra.zhucaiapp:id/priceTv,
    // so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
