/*
 * Binds the tender header layout, rooted in a ConstraintLayout, to typed references for its 23
 * child views. Both inflate overloads inflate R.layout.layout_tender_header and pass its root to
 * bind. bind resolves each id in order and builds the binding only when every one is present. The
 * fields include two ConstraintLayout Group helpers and two views typed only as View, all filled
 * by the same lookup. getRoot hands back the ConstraintLayout for the caller to place.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * No instance exists without a successful bind, since the constructor is private, so every field
 * is non-null for the object's lifetime.
 */
public final class LayoutTenderHeaderBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout through the cast in bind, so the layout's top element must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionTTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final AppCompatTextView costTTv;

  @NonNull
  public final AppCompatTextView costTv;

  @NonNull
  public final AppCompatTextView costUTv;

  @NonNull
  public final AppCompatTextView countBuyBtn;

  @NonNull
  public final AppCompatTextView countCardTips;

  /**
   * Typed only as View, like sampleDivider, so any view class carrying this id satisfies the
   * lookup and its cast cannot fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final AppCompatTextView lastTTv;

  @NonNull
  public final AppCompatTextView lastTv;

  @NonNull
  public final AppCompatTextView lastUTv;

  @NonNull
  public final RelativeLayout listTitle;

  @NonNull
  public final TextView listTv;

  /**
   * A Group is a ConstraintLayout helper found by id like any other view; changing its visibility
   * also changes the visibility of the views it references.
   */
  @NonNull
  public final Group notVipContaienr;

  @NonNull
  public final View sampleDivider;

  @NonNull
  public final Group sampleGroup;

  @NonNull
  public final AppCompatTextView saveBtn;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final ConstraintLayout vipContainer;

  @NonNull
  public final AppCompatTextView vipITv;

  @NonNull
  public final AppCompatTextView vipTTv;

  @NonNull
  public final AppCompatTextView vipTv;

  /**
   * Assigns each resolved view unchanged. Parameter order must match the argument list in bind,
   * because most parameters share TextView or AppCompatTextView types and a swap would compile
   * silently.
   */
  private LayoutTenderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionTTv, @NonNull TextView attentionTv,
      @NonNull AppCompatTextView costTTv, @NonNull AppCompatTextView costTv,
      @NonNull AppCompatTextView costUTv, @NonNull AppCompatTextView countBuyBtn,
      @NonNull AppCompatTextView countCardTips, @NonNull View divider,
      @NonNull TextView goodsNumTv, @NonNull AppCompatTextView lastTTv,
      @NonNull AppCompatTextView lastTv, @NonNull AppCompatTextView lastUTv,
      @NonNull RelativeLayout listTitle, @NonNull TextView listTv, @NonNull Group notVipContaienr,
      @NonNull View sampleDivider, @NonNull Group sampleGroup, @NonNull AppCompatTextView saveBtn,
      @NonNull TextView totalPriceTv, @NonNull ConstraintLayout vipContainer,
      @NonNull AppCompatTextView vipITv, @NonNull AppCompatTextView vipTTv,
      @NonNull AppCompatTextView vipTv) {
    this.rootView = rootView;
    this.attentionTTv = attentionTTv;
    this.attentionTv = attentionTv;
    this.costTTv = costTTv;
    this.costTv = costTv;
    this.costUTv = costUTv;
    this.countBuyBtn = countBuyBtn;
    this.countCardTips = countCardTips;
    this.divider = divider;
    this.goodsNumTv = goodsNumTv;
    this.lastTTv = lastTTv;
    this.lastTv = lastTv;
    this.lastUTv = lastUTv;
    this.listTitle = listTitle;
    this.listTv = listTv;
    this.notVipContaienr = notVipContaienr;
    this.sampleDivider = sampleDivider;
    this.sampleGroup = sampleGroup;
    this.saveBtn = saveBtn;
    this.totalPriceTv = totalPriceTv;
    this.vipContainer = vipContainer;
    this.vipITv = vipITv;
    this.vipTTv = vipTTv;
    this.vipTv = vipTv;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without container layout params and is never
   * attached here.
   */
  @NonNull
  public static LayoutTenderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTenderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header's own root rather than parent; parent,
    // when non-null, only supplies the layout params.
    View root = inflater.inflate(R.layout.layout_tender_header, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout and which contains all 23 ids with
   * compatible view classes.
   */
  @NonNull
  public static LayoutTenderHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control leaves this block in one of two ways: the return at its end when every view was
    // found, or a break that skips to the message lookup below.
    missingId: {
      id = R.id.attentionTTv;
      TextView attentionTTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTTv == null) {
        break missingId;
      }

      id = R.id.attentionTv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.costTTv;
      // Assigning the generic result casts it to AppCompatTextView. A plain TextView under this id
      // would throw ClassCastException, since the cast needs AppCompatTextView or a subclass.
      AppCompatTextView costTTv = ViewBindings.findChildViewById(rootView, id);
      if (costTTv == null) {
        break missingId;
      }

      id = R.id.costTv;
      AppCompatTextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.costUTv;
      AppCompatTextView costUTv = ViewBindings.findChildViewById(rootView, id);
      if (costUTv == null) {
        break missingId;
      }

      id = R.id.countBuyBtn;
      AppCompatTextView countBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (countBuyBtn == null) {
        break missingId;
      }

      id = R.id.countCardTips;
      AppCompatTextView countCardTips = ViewBindings.findChildViewById(rootView, id);
      if (countCardTips == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goodsNumTv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.lastTTv;
      AppCompatTextView lastTTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTTv == null) {
        break missingId;
      }

      id = R.id.lastTv;
      AppCompatTextView lastTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.lastUTv;
      AppCompatTextView lastUTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUTv == null) {
        break missingId;
      }

      id = R.id.listTitle;
      RelativeLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.listTv;
      TextView listTv = ViewBindings.findChildViewById(rootView, id);
      if (listTv == null) {
        break missingId;
      }

      id = R.id.notVipContaienr;
      Group notVipContaienr = ViewBindings.findChildViewById(rootView, id);
      if (notVipContaienr == null) {
        break missingId;
      }

      id = R.id.sampleDivider;
      View sampleDivider = ViewBindings.findChildViewById(rootView, id);
      if (sampleDivider == null) {
        break missingId;
      }

      id = R.id.sampleGroup;
      // Groups go through the same required check as ordinary views, so removing one from the
      // layout breaks binding.
      Group sampleGroup = ViewBindings.findChildViewById(rootView, id);
      if (sampleGroup == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.vipContainer;
      ConstraintLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R.id.vipITv;
      AppCompatTextView vipITv = ViewBindings.findChildViewById(rootView, id);
      if (vipITv == null) {
        break missingId;
      }

      id = R.id.vipTTv;
      AppCompatTextView vipTTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTTv == null) {
        break missingId;
      }

      id = R.id.vipTv;
      AppCompatTextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The ConstraintLayout cast runs last, so a root
      // of another class fails here rather than at a lookup.
      return new LayoutTenderHeaderBinding((ConstraintLayout) rootView, attentionTTv, attentionTv,
          costTTv, costTv, costUTv, countBuyBtn, countCardTips, divider, goodsNumTv, lastTTv,
          lastTv, lastUTv, listTitle, listTv, notVipContaienr, sampleDivider, sampleGroup, saveBtn,
          totalPriceTv, vipContainer, vipITv, vipTTv, vipTv);
    }
    // For example, if listTv were absent, the name would end in id/listTv and the message would
    // read Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches the caller of bind or inflate without any declared throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
