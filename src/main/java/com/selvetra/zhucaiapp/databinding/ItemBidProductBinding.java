/*
 * Turns an inflated item_bid_product view tree into a binding with five TextViews and one plain
 * View called line, all non-null once bind returns. inflate creates the tree from the layout and
 * hands it to bind. bind can also be called directly on a view inflated elsewhere, as long as that
 * view contains every id it looks up.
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

public final class ItemBidProductBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidCountTv;

  @NonNull
  public final TextView floatPriceTv;

  @NonNull
  public final TextView introTv;

  /**
   * Declared as View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView remarkTv;

  private ItemBidProductBinding(@NonNull LinearLayout rootView, @NonNull TextView bidCountTv,
      @NonNull TextView floatPriceTv, @NonNull TextView introTv, @NonNull View line,
      @NonNull TextView productNameTv, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.bidCountTv = bidCountTv;
    this.floatPriceTv = floatPriceTv;
    this.introTv = introTv;
    this.line = line;
    this.productNameTv = productNameTv;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bid_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidProductBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Six lookups run in field order; the first that returns null ends the block and leaves id on
    // that view. If introTv and remarkTv were both missing, the message would name introTv only.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      return new ItemBidProductBinding((LinearLayout) rootView, bidCountTv, floatPriceTv, introTv,
          line, productNameTv, remarkTv);
    }
    // The exception carries the full resource name of the missing id, so a layout that removed or
    // renamed a view fails here, when bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
