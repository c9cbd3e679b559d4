/*
 * Gives typed access to the item_my_bid layout: a LinearLayout root with sixteen TextViews and one
 * nested LinearLayout, btnContainer. The inflate overloads create the tree and pass its root to
 * bind, which resolves all seventeen children by id in field order. bind constructs the binding
 * only when every lookup succeeds, and reports the first missing id in a NullPointerException.
 * Callers reach each view through a public final field that is never null, and getRoot() returns
 * the root bind received.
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

public final class ItemMyBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAddressTv;

  @NonNull
  public final TextView bidAskCountTv;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final TextView bidContentTv;

  @NonNull
  public final TextView bidEndTimeTv;

  @NonNull
  public final TextView bidPriceTv;

  /**
   * Typed as LinearLayout, not TextView, so the view with the btnContainer id must be a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout btnContainer;

  /**
   * createTimeTTv and createTimeTv are distinct ids and distinct views; bind requires both.
   */
  @NonNull
  public final TextView createTimeTTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView createUserTv;

  @NonNull
  public final TextView itemBtn1;

  @NonNull
  public final TextView itemBtn2;

  @NonNull
  public final TextView itemBtn3;

  @NonNull
  public final TextView itemMoreBtn;

  @NonNull
  public final TextView reviewDiscussCountTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tenderCountTv;

  /**
   * Arguments must follow this exact order; bind passes them by position, so swapping two TextView
   * parameters would still compile but wire the wrong views.
   */
  private ItemMyBidBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAddressTv,
      @NonNull TextView bidAskCountTv, @NonNull TextView bidCodeTv, @NonNull TextView bidContentTv,
      @NonNull TextView bidEndTimeTv, @NonNull TextView bidPriceTv,
      @NonNull LinearLayout btnContainer, @NonNull TextView createTimeTTv,
      @NonNull TextView createTimeTv, @NonNull TextView createUserTv, @NonNull TextView itemBtn1,
      @NonNull TextView itemBtn2, @NonNull TextView itemBtn3, @NonNull TextView itemMoreBtn,
      @NonNull TextView reviewDiscussCountTv, @NonNull TextView statusTv,
      @NonNull TextView tenderCountTv) {
    this.rootView = rootView;
    this.bidAddressTv = bidAddressTv;
    this.bidAskCountTv = bidAskCountTv;
    this.bidCodeTv = bidCodeTv;
    this.bidContentTv = bidContentTv;
    this.bidEndTimeTv = bidEndTimeTv;
    this.bidPriceTv = bidPriceTv;
    this.btnContainer = btnContainer;
    this.createTimeTTv = createTimeTTv;
    this.createTimeTv = createTimeTv;
    this.createUserTv = createUserTv;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemBtn3 = itemBtn3;
    this.itemMoreBtn = itemMoreBtn;
    this.reviewDiscussCountTv = reviewDiscussCountTv;
    this.statusTv = statusTv;
    this.tenderCountTv = tenderCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned unattached and without layout params from a
    // container, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root; if it were true, inflate
    // would return parent and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_my_bid, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, on a break, id names the view that was
      // missing; later views are not searched.
      id = R.id.bidAddressTv;
      TextView bidAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (bidAddressTv == null) {
        break missingId;
      }

      id = R.id.bidAskCountTv;
      TextView bidAskCountTv = ViewBindings.findChildViewById(rootView, id);
      if (bidAskCountTv == null) {
        break missingId;
      }

      id = R.id.bidCodeTv;
      TextView bidCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCodeTv == null) {
        break missingId;
      }

      id = R.id.bidContentTv;
      TextView bidContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bidContentTv == null) {
        break missingId;
      }

      id = R.id.bidEndTimeTv;
      TextView bidEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidEndTimeTv == null) {
        break missingId;
      }

      id = R.id.bidPriceTv;
      TextView bidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceTv == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      // The lookup's generic result is cast to LinearLayout at this assignment, so a view with
      // this id of another type throws ClassCastException instead of breaking out.
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.createTimeTTv;
      TextView createTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTTv == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.createUserTv;
      TextView createUserTv = ViewBindings.findChildViewById(rootView, id);
      if (createUserTv == null) {
        break missingId;
      }

      id = R.id.itemBtn1;
      TextView itemBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn1 == null) {
        break missingId;
      }

      id = R.id.itemBtn2;
      TextView itemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn2 == null) {
        break missingId;
      }

      id = R.id.itemBtn3;
      TextView itemBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn3 == null) {
        break missingId;
      }

      id = R.id.itemMoreBtn;
      TextView itemMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBtn == null) {
        break missingId;
      }

      id = R.id.reviewDiscussCountTv;
      TextView reviewDiscussCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewDiscussCountTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tenderCountTv;
      TextView tenderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tenderCountTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the root itself must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ItemMyBidBinding((LinearLayout) rootView, bidAddressTv, bidAskCountTv, bidCodeTv,
          bidContentTv, bidEndTimeTv, bidPriceTv, btnContainer, createTimeTTv, createTimeTv,
          createUserTv, itemBtn1, itemBtn2, itemBtn3, itemMoreBtn, reviewDiscussCountTv, statusTv,
          tenderCountTv);
    }
    // Example: if the first sixteen views exist and only tenderCountTv is absent, id was last set
    // to R.id.tenderCountTv and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
