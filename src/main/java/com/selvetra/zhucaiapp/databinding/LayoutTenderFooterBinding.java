/*
 * Binds the tender footer layout to typed references for its 30 child views, so callers read
 * fields instead of calling findViewById. Both inflate overloads inflate
 * R.layout.layout_tender_footer and hand the root to bind. bind looks up every id in a fixed order
 * and calls the private constructor only when all of them are found. A binding therefore either
 * holds a full set of non-null views or is never created, and an incomplete layout surfaces as an
 * exception naming the first missing id. getRoot returns the LinearLayout at the top of the
 * layout, which the caller adds to a hierarchy unless attachToParent already did so.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance, so the public final
 * fields are set once and are never null.
 */
public final class LayoutTenderFooterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CheckBox agreeBtn;

  @NonNull
  public final LinearLayout approverContainer;

  @NonNull
  public final TextView attachAddBtn;

  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final LinearLayout bondRecordContainer;

  @NonNull
  public final TextView bondRecordTTv;

  @NonNull
  public final TextView bondRecordTv;

  /**
   * Declared as AppCompatEditText while remarkInput is a plain EditText; each field's type must be
   * the class of the view in the layout or one of its superclasses, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText brandInput;

  @NonNull
  public final TextView brandTTv;

  @NonNull
  public final AppCompatEditText cashPriceInput;

  @NonNull
  public final TextView cashPriceTv;

  @NonNull
  public final RelativeLayout departContainer;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView fareTv;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView listTv;

  @NonNull
  public final AppCompatRadioButton noRadioBtn;

  @NonNull
  public final ImageView payBondRecordArrow;

  @NonNull
  public final TextView payBondRecordBtn;

  @NonNull
  public final LinearLayout protocolContainer;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final LinearLayout reviewerContainer;

  @NonNull
  public final TextView taxRateTv;

  @NonNull
  public final TextView taxRequestTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final AppCompatRadioButton yesRadioBtn;

  /**
   * Stores the views bind resolved without checking them again. Many parameters share the TextView
   * type, so the argument order at the call in bind must match this list exactly; swapping two
   * would still compile but put each view in the other's field.
   */
  private LayoutTenderFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTTv,
      @NonNull TextView addressTv, @NonNull CheckBox agreeBtn,
      @NonNull LinearLayout approverContainer, @NonNull TextView attachAddBtn,
      @NonNull LinearLayout attachContainer, @NonNull LinearLayout bondRecordContainer,
      @NonNull TextView bondRecordTTv, @NonNull TextView bondRecordTv,
      @NonNull AppCompatEditText brandInput, @NonNull TextView brandTTv,
      @NonNull AppCompatEditText cashPriceInput, @NonNull TextView cashPriceTv,
      @NonNull RelativeLayout departContainer, @NonNull TextView departmentTv,
      @NonNull TextView fareTv, @NonNull TextView invoiceTypeTv, @NonNull TextView listTv,
      @NonNull AppCompatRadioButton noRadioBtn, @NonNull ImageView payBondRecordArrow,
      @NonNull TextView payBondRecordBtn, @NonNull LinearLayout protocolContainer,
      @NonNull TextView protocolTv, @NonNull RadioGroup radioGroup, @NonNull EditText remarkInput,
      @NonNull LinearLayout reviewerContainer, @NonNull TextView taxRateTv,
      @NonNull TextView taxRequestTv, @NonNull TextView unitTv,
      @NonNull AppCompatRadioButton yesRadioBtn) {
    this.rootView = rootView;
    this.addressTTv = addressTTv;
    this.addressTv = addressTv;
    this.agreeBtn = agreeBtn;
    this.approverContainer = approverContainer;
    this.attachAddBtn = attachAddBtn;
    this.attachContainer = attachContainer;
    this.bondRecordContainer = bondRecordContainer;
    this.bondRecordTTv = bondRecordTTv;
    this.bondRecordTv = bondRecordTv;
    this.brandInput = brandInput;
    this.brandTTv = brandTTv;
    this.cashPriceInput = cashPriceInput;
    this.cashPriceTv = cashPriceTv;
    this.departContainer = departContainer;
    this.departmentTv = departmentTv;
    this.fareTv = fareTv;
    this.invoiceTypeTv = invoiceTypeTv;
    this.listTv = listTv;
    this.noRadioBtn = noRadioBtn;
    this.payBondRecordArrow = payBondRecordArrow;
    this.payBondRecordBtn = payBondRecordBtn;
    this.protocolContainer = protocolContainer;
    this.protocolTv = protocolTv;
    this.radioGroup = radioGroup;
    this.remarkInput = remarkInput;
    this.reviewerContainer = reviewerContainer;
    this.taxRateTv = taxRateTv;
    this.taxRequestTv = taxRequestTv;
    this.unitTv = unitTv;
    this.yesRadioBtn = yesRadioBtn;
  }

  /**
   * Returns the stored root reference itself, so changes made through it appear in whatever
   * hierarchy holds that view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutTenderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTenderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies the layout params that root receives.
    View root = inflater.inflate(R.layout.layout_tender_footer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing id throws while the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a LinearLayout and contains all 30 ids; each
   * view found under an id must also be of the field's declared class.
   */
  @NonNull
  public static LayoutTenderFooterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block makes every failed lookup jump straight to the throw below with id still
    // set to the failing resource, so no flag or nested ifs are needed; falling through to its
    // return means all lookups succeeded.
    missingId: {
      id = R.id.addressTTv;
      // findChildViewById is generic, so the assignment here casts the result to TextView; a view
      // with this id but an unrelated class throws ClassCastException instead of breaking out.
      TextView addressTTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first failure. If agreeBtn and unitTv were both
      // absent, only agreeBtn would be named, and unitTv would surface once agreeBtn exists.
      id = R.id.agreeBtn;
      CheckBox agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.approverContainer;
      LinearLayout approverContainer = ViewBindings.findChildViewById(rootView, id);
      if (approverContainer == null) {
        break missingId;
      }

      id = R.id.attachAddBtn;
      TextView attachAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachAddBtn == null) {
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

      id = R.id.brandInput;
      AppCompatEditText brandInput = ViewBindings.findChildViewById(rootView, id);
      if (brandInput == null) {
        break missingId;
      }

      id = R.id.brandTTv;
      TextView brandTTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTTv == null) {
        break missingId;
      }

      id = R.id.cashPriceInput;
      AppCompatEditText cashPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceInput == null) {
        break missingId;
      }

      id = R.id.cashPriceTv;
      TextView cashPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceTv == null) {
        break missingId;
      }

      id = R.id.departContainer;
      RelativeLayout departContainer = ViewBindings.findChildViewById(rootView, id);
      if (departContainer == null) {
        break missingId;
      }

      id = R.id.departmentTv;
      TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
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

      id = R.id.noRadioBtn;
      AppCompatRadioButton noRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (noRadioBtn == null) {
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

      id = R.id.protocolContainer;
      LinearLayout protocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (protocolContainer == null) {
        break missingId;
      }

      id = R.id.protocolTv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      // Only the group is bound here; noRadioBtn and yesRadioBtn are looked up separately by their
      // own ids, not through the group.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.reviewerContainer;
      LinearLayout reviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewerContainer == null) {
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

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.yesRadioBtn;
      AppCompatRadioButton yesRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioBtn == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. The cast of rootView runs after them,
      // so a root of the wrong class passes every id check and then fails here with
      // ClassCastException.
      return new LayoutTenderFooterBinding((LinearLayout) rootView, addressTTv, addressTv, agreeBtn,
          approverContainer, attachAddBtn, attachContainer, bondRecordContainer, bondRecordTTv,
          bondRecordTv, brandInput, brandTTv, cashPriceInput, cashPriceTv, departContainer,
          departmentTv, fareTv, invoiceTypeTv, listTv, noRadioBtn, payBondRecordArrow,
          payBondRecordBtn, protocolContainer, protocolTv, radioGroup, remarkInput,
          reviewerContainer, taxRateTv, taxRequestTv, unitTv, yesRadioBtn);
    }
    // getResourceName turns the numeric id into a package:type/entry string. When agreeBtn is the
    // missing view, that string ends in id/agreeBtn, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate overloads declare it; it propagates to whoever
    // inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
