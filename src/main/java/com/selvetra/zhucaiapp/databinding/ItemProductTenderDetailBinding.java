/*
 * Wraps the views of the item_product_tender_detail layout so callers reach each one through a
 * typed field instead of repeated id lookups. Either inflate method creates the view tree and
 * passes its root to bind. Bind resolves all eleven child views in a fixed order and builds the
 * instance only when every one is found.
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

public final class ItemProductTenderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout; bind casts whatever root it
   * receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidCountTv;

  @NonNull
  public final TextView floatPriceTv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView itemRemarkTv;

  @NonNull
  public final TextView itemTotalPrice;

  @NonNull
  public final TextView itemTotalPriceTTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView priceUnitTTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView remarkTv;

  private ItemProductTenderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidCountTv, @NonNull TextView floatPriceTv, @NonNull TextView introTv,
      @NonNull TextView itemRemarkTv, @NonNull TextView itemTotalPrice,
      @NonNull TextView itemTotalPriceTTv, @NonNull View line, @NonNull TextView priceUnitTTv,
      @NonNull TextView priceUnitTv, @NonNull TextView productNameTv, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.bidCountTv = bidCountTv;
    this.floatPriceTv = floatPriceTv;
    this.introTv = introTv;
    this.itemRemarkTv = itemRemarkTv;
    this.itemTotalPrice = itemTotalPrice;
    this.itemTotalPriceTTv = itemTotalPriceTTv;
    this.line = line;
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

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout parameters
   * from a parent, and the caller must add it to a container later.
   */
  @NonNull
  public static ItemProductTenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent build the root's layout
    // parameters from the layout, and leaves the actual attaching to the next step.
    View root = inflater.inflate(R.layout.item_product_tender_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTenderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    // The lookups run in field order, so if several views are absent only the earliest is
    // reported. For example, with both introTv and remarkTv missing, the block exits at introTv,
    // the third lookup, and the message names it alone.
    missingId: {
      id = R.id.bidCountTv;
      TextView bidCountTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCountTv == null) {
        break missingId;
      }

      id = R.id.floatPriceTv;
      TextView floatPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (floatPriceTv == null) {
        break missingId;
      }

      id = R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.itemRemarkTv;
      TextView itemRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarkTv == null) {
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
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // This cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all eleven children were found.
      return new ItemProductTenderDetailBinding((LinearLayout) rootView, bidCountTv, floatPriceTv,
          introTv, itemRemarkTv, itemTotalPrice, itemTotalPriceTTv, line, priceUnitTTv, priceUnitTv,
          productNameTv, remarkTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
