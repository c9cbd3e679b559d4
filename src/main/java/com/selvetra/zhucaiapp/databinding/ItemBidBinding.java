/*
 * Binds the item_bid layout, whose root is a ConstraintLayout, to thirteen typed child views.
 * These are text views for address, code, company, end time, price, title, a flag text and
 * bidEndTv, four LinearLayout containers, and an AppCompatImageView named jingFlagIv. The inflate
 * overloads inflate item_bid, attach it only on request, and pass the root to bind. bind resolves
 * the thirteen ids one at a time in the constructor's parameter order. The first id not found
 * stops the search and is reported by resource name; otherwise the private constructor receives
 * every view as a final non-null field.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemBidBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bidAddressTv;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final TextView bidCompanyTv;

  @NonNull
  public final TextView bidEndTimeTv;

  @NonNull
  public final TextView bidEndTv;

  @NonNull
  public final TextView bidPriceTv;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final LinearLayout enterpriseContainer;

  @NonNull
  public final TextView flagTv;

  /**
   * The layout's view under this id must be an AppCompatImageView or a subclass, since bind
   * assigns the lookup result to this type.
   */
  @NonNull
  public final AppCompatImageView jingFlagIv;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTv;

  private ItemBidBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bidAddressTv,
      @NonNull TextView bidCodeTv, @NonNull TextView bidCompanyTv, @NonNull TextView bidEndTimeTv,
      @NonNull TextView bidEndTv, @NonNull TextView bidPriceTv,
      @NonNull LinearLayout codeContainer, @NonNull LinearLayout enterpriseContainer,
      @NonNull TextView flagTv, @NonNull AppCompatImageView jingFlagIv,
      @NonNull LinearLayout priceContainer, @NonNull LinearLayout titleContainer,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bidAddressTv = bidAddressTv;
    this.bidCodeTv = bidCodeTv;
    this.bidCompanyTv = bidCompanyTv;
    this.bidEndTimeTv = bidEndTimeTv;
    this.bidEndTv = bidEndTv;
    this.bidPriceTv = bidPriceTv;
    this.codeContainer = codeContainer;
    this.enterpriseContainer = enterpriseContainer;
    this.flagTv = flagTv;
    this.jingFlagIv = jingFlagIv;
    this.priceContainer = priceContainer;
    this.titleContainer = titleContainer;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated from a parent and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the ConstraintLayout root itself, which
    // bind needs; a true third argument would return parent instead.
    View root = inflater.inflate(R.layout.item_bid, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There are fourteen fields but thirteen lookups, because the root is taken from the
      // argument itself rather than searched for.
      id = R.id.bidAddressTv;
      TextView bidAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (bidAddressTv == null) {
        break missingId;
      }

      id = R.id.bidCodeTv;
      TextView bidCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCodeTv == null) {
        break missingId;
      }

      id = R.id.bidCompanyTv;
      TextView bidCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCompanyTv == null) {
        break missingId;
      }

      id = R.id.bidEndTimeTv;
      TextView bidEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidEndTimeTv == null) {
        break missingId;
      }

      id = R.id.bidEndTv;
      TextView bidEndTv = ViewBindings.findChildViewById(rootView, id);
      if (bidEndTv == null) {
        break missingId;
      }

      id = R.id.bidPriceTv;
      TextView bidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceTv == null) {
        break missingId;
      }

      // From here the lookups switch to LinearLayout containers, and each typed local must match
      // the layout's class for that id.
      id = R.id.codeContainer;
      LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.enterpriseContainer;
      LinearLayout enterpriseContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseContainer == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.jingFlagIv;
      AppCompatImageView jingFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (jingFlagIv == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemBidBinding((ConstraintLayout) rootView, bidAddressTv, bidCodeTv, bidCompanyTv,
          bidEndTimeTv, bidEndTv, bidPriceTv, codeContainer, enterpriseContainer, flagTv, jingFlagIv,
          priceContainer, titleContainer, titleTv);
    }
    // Example: if the first seven views are found but enterpriseContainer is missing, id holds
    // R.id.enterpriseContainer, flagTv through titleTv are never searched, and the exception names
    // enterpriseContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
