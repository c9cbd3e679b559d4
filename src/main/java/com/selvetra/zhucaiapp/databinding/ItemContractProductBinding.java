/*
 * Wraps one inflated item_contract_product tree and exposes its fifteen required child views as
 * final fields, so callers skip repeated id lookups. Both inflate overloads build the tree and
 * pass its root to bind, while bind alone wraps a tree that was inflated elsewhere. bind looks the
 * ids up in a fixed order and constructs the object only when all of them are found; otherwise it
 * throws, naming the first missing id. Nothing changes after construction, so one instance belongs
 * to one view tree.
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

public final class ItemContractProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidCountTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerS;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final TextView floatPriceTv;

  @NonNull
  public final TextView floatPriceUnitTTv;

  @NonNull
  public final TextView floatPriceUnitTv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView priceTotalTTv;

  @NonNull
  public final TextView priceTotalTv;

  @NonNull
  public final TextView priceUnitTTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView remarkTv;

  /**
   * Private, so bind is the only caller; because bind rejects any null lookup first, every field
   * here is non-null for the instance's whole life.
   */
  private ItemContractProductBinding(@NonNull LinearLayout rootView, @NonNull TextView bidCountTv,
      @NonNull View divider, @NonNull View dividerS, @NonNull TextView flagTv,
      @NonNull TextView floatPriceTv, @NonNull TextView floatPriceUnitTTv,
      @NonNull TextView floatPriceUnitTv, @NonNull TextView introTv, @NonNull View line,
      @NonNull TextView priceTotalTTv, @NonNull TextView priceTotalTv, @NonNull TextView priceUnitTTv,
      @NonNull TextView priceUnitTv, @NonNull TextView productNameTv, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.bidCountTv = bidCountTv;
    this.divider = divider;
    this.dividerS = dividerS;
    this.flagTv = flagTv;
    this.floatPriceTv = floatPriceTv;
    this.floatPriceUnitTTv = floatPriceUnitTTv;
    this.floatPriceUnitTv = floatPriceUnitTv;
    this.introTv = introTv;
    this.line = line;
    this.priceTotalTTv = priceTotalTTv;
    this.priceTotalTv = priceTotalTv;
    this.priceUnitTTv = priceUnitTTv;
    this.priceUnitTv = priceUnitTv;
    this.productNameTv = productNameTv;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params for the root, so
    // the root's own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent is used only to build matching
    // layout params, and adding the view separately below keeps the returned view the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_contract_product, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Example: if bidCountTv is found but R.id.divider returns null, the break leaves id equal to
    // R.id.divider, so the message names divider and no later lookup such as remarkTv runs.
    missingId: {
      id = R.id.bidCountTv;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment rather than returning null.
      TextView bidCountTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCountTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_s;
      View dividerS = ViewBindings.findChildViewById(rootView, id);
      if (dividerS == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.floatPriceTv;
      TextView floatPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (floatPriceTv == null) {
        break missingId;
      }

      id = R.id.floatPriceUnitTTv;
      TextView floatPriceUnitTTv = ViewBindings.findChildViewById(rootView, id);
      if (floatPriceUnitTTv == null) {
        break missingId;
      }

      id = R.id.floatPriceUnitTv;
      TextView floatPriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (floatPriceUnitTv == null) {
        break missingId;
      }

      id = R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.priceTotalTTv;
      TextView priceTotalTTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalTTv == null) {
        break missingId;
      }

      id = R.id.priceTotalTv;
      TextView priceTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalTv == null) {
        break missingId;
      }

      id = R.id.priceUnitTTv;
      TextView priceUnitTTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTTv == null) {
        break missingId;
      }

      id = R.id.priceUnitTv;
      TextView priceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemContractProductBinding((LinearLayout) rootView, bidCountTv, divider, dividerS,
          flagTv, floatPriceTv, floatPriceUnitTTv, floatPriceUnitTv, introTv, line, priceTotalTTv,
          priceTotalTv, priceUnitTTv, priceUnitTv, productNameTv, remarkTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
