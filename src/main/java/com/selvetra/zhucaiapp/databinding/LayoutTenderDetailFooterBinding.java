/*
 * Gives typed, non-null access to the twenty-one child views of the layout_tender_detail_footer
 * layout and to its LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind, which looks up every child id in a fixed order and either constructs the binding or
 * throws, naming the first id it could not find. The constructor is private, so bind is the only
 * place instances are created, and each field is set exactly once there. The binding holds only
 * view references; it keeps no other state and never changes the views it finds.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot,
 * while the public fields serve callers that need individual views.
 */
public final class LayoutTenderDetailFooterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind obtains it by casting, so the layout's root
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalRemarkTv;

  @NonNull
  public final TextView addressTTv;

  @NonNull
  public final TextView addressTv;

  /**
   * attachContainer and bondRecordContainer are typed LinearLayout, so the elements under those
   * ids must be LinearLayout or a subclass, which gives callers the ViewGroup API for adding or
   * removing children.
   */
  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final LinearLayout bondRecordContainer;

  @NonNull
  public final TextView bondRecordTTv;

  @NonNull
  public final TextView bondRecordTv;

  @NonNull
  public final TextView brandTTv;

  /**
   * brandTv is the only footer text field typed AppCompatTextView; a plain TextView under this id
   * passes the null check in bind but fails with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final AppCompatTextView brandTv;

  @NonNull
  public final TextView cashPriceTTv;

  @NonNull
  public final TextView cashPriceTv;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView fareTTv;

  @NonNull
  public final TextView fareTv;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView listTv;

  /**
   * The footer's only image field; any ImageView subclass in the layout satisfies this type.
   */
  @NonNull
  public final ImageView payBondRecordArrow;

  @NonNull
  public final TextView payBondRecordBtn;

  @NonNull
  public final TextView taxRateTv;

  @NonNull
  public final TextView taxRequestTv;

  private LayoutTenderDetailFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalRemarkTv, @NonNull TextView addressTTv, @NonNull TextView addressTv,
      @NonNull LinearLayout attachContainer, @NonNull LinearLayout bondRecordContainer,
      @NonNull TextView bondRecordTTv, @NonNull TextView bondRecordTv, @NonNull TextView brandTTv,
      @NonNull AppCompatTextView brandTv, @NonNull TextView cashPriceTTv,
      @NonNull TextView cashPriceTv, @NonNull TextView contactPhoneTv, @NonNull TextView contactTv,
      @NonNull TextView fareTTv, @NonNull TextView fareTv, @NonNull TextView invoiceTypeTv,
      @NonNull TextView listTv, @NonNull ImageView payBondRecordArrow,
      @NonNull TextView payBondRecordBtn, @NonNull TextView taxRateTv,
      @NonNull TextView taxRequestTv) {
    this.rootView = rootView;
    this.additionalRemarkTv = additionalRemarkTv;
    this.addressTTv = addressTTv;
    this.addressTv = addressTv;
    this.attachContainer = attachContainer;
    this.bondRecordContainer = bondRecordContainer;
    this.bondRecordTTv = bondRecordTTv;
    this.bondRecordTv = bondRecordTv;
    this.brandTTv = brandTTv;
    this.brandTv = brandTv;
    this.cashPriceTTv = cashPriceTTv;
    this.cashPriceTv = cashPriceTv;
    this.contactPhoneTv = contactPhoneTv;
    this.contactTv = contactTv;
    this.fareTTv = fareTTv;
    this.fareTv = fareTv;
    this.invoiceTypeTv = invoiceTypeTv;
    this.listTv = listTv;
    this.payBondRecordArrow = payBondRecordArrow;
    this.payBondRecordBtn = payBondRecordBtn;
    this.taxRateTv = taxRateTv;
    this.taxRequestTv = taxRequestTv;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to add to a container when the
   * binding was inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container to build the
   * root's layout params from; the caller supplies them when adding getRoot to a hierarchy.
   */
  @NonNull
  public static LayoutTenderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static LayoutTenderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so the step below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.layout_tender_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, provided it is a LinearLayout containing all twenty-one
   * ids; ViewBindings.findChildViewById searches only the children of rootView, so an id set on
   * rootView itself is not matched.
   */
  @NonNull
  public static LayoutTenderDetailFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block has two exits: the return at its end when every view is found, or a break
    // that jumps to the exception with id still holding the failing lookup.
    missingId: {
      // Lookups run in field order and stop at the first null, so if both fareTTv and taxRateTv
      // are missing, only fareTTv is reported.
      id = R.id.additionalRemarkTv;
      TextView additionalRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalRemarkTv == null) {
        break missingId;
      }

      id = R.id.addressTTv;
      TextView addressTTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.attachContainer;
      LinearLayout attachContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }

      id = R.id.bondRecordContainer;
      LinearLayout bondRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (bondRecordContainer == null) {
        break missingId;
      }

      id = R.id.bondRecordTTv;
      TextView bondRecordTTv = ViewBindings.findChildViewById(rootView, id);
      if (bondRecordTTv == null) {
        break missingId;
      }

      id = R.id.bondRecordTv;
      TextView bondRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (bondRecordTv == null) {
        break missingId;
      }

      id = R.id.brandTTv;
      TextView brandTTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTTv == null) {
        break missingId;
      }

      id = R.id.brandTv;
      AppCompatTextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.cashPriceTTv;
      TextView cashPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceTTv == null) {
        break missingId;
      }

      id = R.id.cashPriceTv;
      TextView cashPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceTv == null) {
        break missingId;
      }

      id = R.id.contactPhoneTv;
      TextView contactPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.contactTv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.fareTTv;
      TextView fareTTv = ViewBindings.findChildViewById(rootView, id);
      if (fareTTv == null) {
        break missingId;
      }

      id = R.id.fareTv;
      TextView fareTv = ViewBindings.findChildViewById(rootView, id);
      if (fareTv == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTv;
      TextView invoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.listTv;
      TextView listTv = ViewBindings.findChildViewById(rootView, id);
      if (listTv == null) {
        break missingId;
      }

      id = R.id.payBondRecordArrow;
      ImageView payBondRecordArrow = ViewBindings.findChildViewById(rootView, id);
      if (payBondRecordArrow == null) {
        break missingId;
      }

      id = R.id.payBondRecordBtn;
      TextView payBondRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBondRecordBtn == null) {
        break missingId;
      }

      id = R.id.taxRateTv;
      TextView taxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRateTv == null) {
        break missingId;
      }

      id = R.id.taxRequestTv;
      TextView taxRequestTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRequestTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, if rootView is some
      // other ViewGroup type, even after every child was found.
      return new LayoutTenderDetailFooterBinding((LinearLayout) rootView, additionalRemarkTv,
          addressTTv, addressTv, attachContainer, bondRecordContainer, bondRecordTTv, bondRecordTv,
          brandTTv, brandTv, cashPriceTTv, cashPriceTv, contactPhoneTv, contactTv, fareTTv, fareTv,
          invoiceTypeTv, listTv, payBondRecordArrow, payBondRecordBtn, taxRateTv, taxRequestTv);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either every field is set or this exception propagates
    // to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
