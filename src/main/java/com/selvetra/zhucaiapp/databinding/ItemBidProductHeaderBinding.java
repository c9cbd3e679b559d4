/*
 * Binds the item_bid_product_header layout: a ConstraintLayout root with ten AppCompatTextViews,
 * paired by names such as goodsNumTTv and goodsNumTv, and one ConstraintLayout Group named
 * sampleInfoGroup. bind resolves all eleven children in a fixed order and builds the binding only
 * if every one exists; otherwise it reports the first missing id. Both inflate overloads inflate
 * the layout and then delegate to bind, so the same lookup rules apply however the binding is
 * made.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemBidProductHeaderBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and bind requires the inflated root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goodsNumTTv;

  @NonNull
  public final AppCompatTextView goodsNumTv;

  @NonNull
  public final AppCompatTextView sampleAddressTTv;

  @NonNull
  public final AppCompatTextView sampleAddressTv;

  /**
   * A Group is a ConstraintLayout helper rather than a drawn view, yet bind requires it like the
   * text views. Changing its visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group sampleInfoGroup;

  @NonNull
  public final AppCompatTextView sampleRemarkTTv;

  @NonNull
  public final AppCompatTextView sampleRemarkTv;

  @NonNull
  public final AppCompatTextView sampleTTv;

  @NonNull
  public final AppCompatTextView sampleTv;

  @NonNull
  public final AppCompatTextView totalPriceTTv;

  @NonNull
  public final AppCompatTextView totalPriceTv;

  /**
   * Argument order must match field order, since swapping two AppCompatTextView parameters would
   * still compile.
   */
  private ItemBidProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goodsNumTTv, @NonNull AppCompatTextView goodsNumTv,
      @NonNull AppCompatTextView sampleAddressTTv, @NonNull AppCompatTextView sampleAddressTv,
      @NonNull Group sampleInfoGroup, @NonNull AppCompatTextView sampleRemarkTTv,
      @NonNull AppCompatTextView sampleRemarkTv, @NonNull AppCompatTextView sampleTTv,
      @NonNull AppCompatTextView sampleTv, @NonNull AppCompatTextView totalPriceTTv,
      @NonNull AppCompatTextView totalPriceTv) {
    this.rootView = rootView;
    this.goodsNumTTv = goodsNumTTv;
    this.goodsNumTv = goodsNumTv;
    this.sampleAddressTTv = sampleAddressTTv;
    this.sampleAddressTv = sampleAddressTv;
    this.sampleInfoGroup = sampleInfoGroup;
    this.sampleRemarkTTv = sampleRemarkTTv;
    this.sampleRemarkTv = sampleRemarkTv;
    this.sampleTTv = sampleTTv;
    this.sampleTv = sampleTv;
    this.totalPriceTTv = totalPriceTTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the optional parent only supplies layout params. The
    // addView call does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bid_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidProductHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores the id before searching, so a break leaves id identifying the view that was
    // null. With goodsNumTv present but sampleAddressTTv absent, the message names
    // sampleAddressTTv and no later ids are checked.
    missingId: {
      id = R.id.goodsNumTTv;
      AppCompatTextView goodsNumTTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTTv == null) {
        break missingId;
      }

      id = R.id.goodsNumTv;
      AppCompatTextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.sampleAddressTTv;
      AppCompatTextView sampleAddressTTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleAddressTTv == null) {
        break missingId;
      }

      id = R.id.sampleAddressTv;
      AppCompatTextView sampleAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleAddressTv == null) {
        break missingId;
      }

      // The group is searched for like any child view. If the layout omits it, binding fails even
      // when all ten text views exist.
      id = R.id.sampleInfoGroup;
      Group sampleInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (sampleInfoGroup == null) {
        break missingId;
      }

      id = R.id.sampleRemarkTTv;
      AppCompatTextView sampleRemarkTTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleRemarkTTv == null) {
        break missingId;
      }

      id = R.id.sampleRemarkTv;
      AppCompatTextView sampleRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleRemarkTv == null) {
        break missingId;
      }

      id = R.id.sampleTTv;
      AppCompatTextView sampleTTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleTTv == null) {
        break missingId;
      }

      id = R.id.sampleTv;
      AppCompatTextView sampleTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTTv;
      AppCompatTextView totalPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      AppCompatTextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      return new ItemBidProductHeaderBinding((ConstraintLayout) rootView, goodsNumTTv, goodsNumTv,
          sampleAddressTTv, sampleAddressTv, sampleInfoGroup, sampleRemarkTTv, sampleRemarkTv,
          sampleTTv, sampleTv, totalPriceTTv, totalPriceTv);
    }
    // Reached only through a break. getResourceName converts id into a readable package:type/name
    // string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
