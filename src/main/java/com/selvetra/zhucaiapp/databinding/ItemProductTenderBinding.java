/*
 * Binds the item_product_tender layout, a LinearLayout root holding twenty-three typed child
 * views: layouts, labels, three EditText inputs and a plain View. inflate creates the tree and
 * bind resolves every child by id in one pass, in the alphabetical order the fields are declared.
 * Only a full set of views produces a binding; the first missing id ends the pass with a
 * NullPointerException naming it. The private constructor and final fields mean a binding's views
 * never change after bind returns it.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemProductTenderBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout, so whatever view has id areaBtn must be a RelativeLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout areaBtn;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView bidCountTv;

  @NonNull
  public final RelativeLayout floatPriceContainer;

  /**
   * One of three EditText fields, with itemRemarkInput and priceUnitInput; the views with these
   * ids must be EditText or a subclass.
   */
  @NonNull
  public final EditText floatPriceInput;

  @NonNull
  public final TextView floatPriceTv;

  @NonNull
  public final TextView floatQuoteTTv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final EditText itemRemarkInput;

  @NonNull
  public final TextView itemTotalPrice;

  @NonNull
  public final TextView itemTotalPriceTTv;

  /**
   * Declared as plain View, so only the presence of id line is checked, not its type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView predictPriceTv;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final EditText priceUnitInput;

  @NonNull
  public final TextView priceUnitTTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView remarkTTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final RelativeLayout ruleBtn;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView websiteTv;

  /**
   * There are twenty-four arguments, most of them TextViews, and their order must match the call
   * in bind exactly. Swapping two same-typed arguments still compiles but binds each field to the
   * wrong view.
   */
  private ItemProductTenderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout areaBtn,
      @NonNull TextView areaTv, @NonNull TextView bidCountTv,
      @NonNull RelativeLayout floatPriceContainer, @NonNull EditText floatPriceInput,
      @NonNull TextView floatPriceTv, @NonNull TextView floatQuoteTTv, @NonNull TextView introTv,
      @NonNull EditText itemRemarkInput, @NonNull TextView itemTotalPrice,
      @NonNull TextView itemTotalPriceTTv, @NonNull View line, @NonNull TextView predictPriceTv,
      @NonNull RelativeLayout priceContainer, @NonNull EditText priceUnitInput,
      @NonNull TextView priceUnitTTv, @NonNull TextView productNameTv, @NonNull TextView remarkTTv,
      @NonNull TextView remarkTv, @NonNull RelativeLayout ruleBtn, @NonNull TextView ruleTv,
      @NonNull TextView unitTv, @NonNull TextView websiteTv) {
    this.rootView = rootView;
    this.areaBtn = areaBtn;
    this.areaTv = areaTv;
    this.bidCountTv = bidCountTv;
    this.floatPriceContainer = floatPriceContainer;
    this.floatPriceInput = floatPriceInput;
    this.floatPriceTv = floatPriceTv;
    this.floatQuoteTTv = floatQuoteTTv;
    this.introTv = introTv;
    this.itemRemarkInput = itemRemarkInput;
    this.itemTotalPrice = itemTotalPrice;
    this.itemTotalPriceTTv = itemTotalPriceTTv;
    this.line = line;
    this.predictPriceTv = predictPriceTv;
    this.priceContainer = priceContainer;
    this.priceUnitInput = priceUnitInput;
    this.priceUnitTTv = priceUnitTTv;
    this.productNameTv = productNameTv;
    this.remarkTTv = remarkTTv;
    this.remarkTv = remarkTv;
    this.ruleBtn = ruleBtn;
    this.ruleTv = ruleTv;
    this.unitTv = unitTv;
    this.websiteTv = websiteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflation never attaches; the parent is used only for layout
    // parameters. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_product_tender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTenderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    // The pass stops at the first lookup that returns null. Because id was assigned just before
    // that lookup, it still names the failed view when control leaves the block.
    missingId: {
      id = R.id.areaBtn;
      RelativeLayout areaBtn = ViewBindings.findChildViewById(rootView, id);
      if (areaBtn == null) {
        break missingId;
      }

      id = R.id.areaTv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.bidCountTv;
      TextView bidCountTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCountTv == null) {
        break missingId;
      }

      id = R.id.floatPriceContainer;
      RelativeLayout floatPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatPriceContainer == null) {
        break missingId;
      }

      id = R.id.floatPriceInput;
      // The typed assignment also checks the class: if floatPriceInput resolved to a plain
      // TextView, this throws ClassCastException rather than the missing-view exception.
      EditText floatPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (floatPriceInput == null) {
        break missingId;
      }

      id = R.id.floatPriceTv;
      TextView floatPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (floatPriceTv == null) {
        break missingId;
      }

      id = R.id.floatQuoteTTv;
      TextView floatQuoteTTv = ViewBindings.findChildViewById(rootView, id);
      if (floatQuoteTTv == null) {
        break missingId;
      }

      id = R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.itemRemarkInput;
      EditText itemRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarkInput == null) {
        break missingId;
      }

      id = R.id.itemTotalPrice;
      TextView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.itemTotalPriceTTv;
      TextView itemTotalPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPriceTTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type is accepted here, since the field is a plain View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.predictPriceTv;
      TextView predictPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (predictPriceTv == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      RelativeLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceUnitInput;
      EditText priceUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitInput == null) {
        break missingId;
      }

      id = R.id.priceUnitTTv;
      TextView priceUnitTTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.remarkTTv;
      TextView remarkTTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTTv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      // Order decides what is reported: if remarkTv and ruleBtn are both missing, the break
      // happens here with id set to R.id.remarkTv, and ruleBtn is never searched.
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.ruleBtn;
      RelativeLayout ruleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ruleBtn == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.websiteTv;
      // The last lookup; reaching the return below means all twenty-three views were found.
      TextView websiteTv = ViewBindings.findChildViewById(rootView, id);
      if (websiteTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have already succeeded.
      return new ItemProductTenderBinding((LinearLayout) rootView, areaBtn, areaTv, bidCountTv,
          floatPriceContainer, floatPriceInput, floatPriceTv, floatQuoteTTv, introTv,
          itemRemarkInput, itemTotalPrice, itemTotalPriceTTv, line, predictPriceTv, priceContainer,
          priceUnitInput, priceUnitTTv, productNameTv, remarkTTv, remarkTv, ruleBtn, ruleTv, unitTv,
          websiteTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message tells which view
    // in item_product_tender is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
