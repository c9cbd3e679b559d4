/*
 * Gives typed, non-null access to the thirty-one child views of the layout_tender_detail_header
 * layout and to its LinearLayout root. Both inflate overloads create the view tree and pass it to
 * bind, which looks up every child id in a fixed order and either builds the binding or throws,
 * naming the first id that was absent. The constructor is private, so bind is the only path to an
 * instance, and each public field is assigned once there and never reassigned. The binding holds
 * only these references and does not read or alter the views. Each field's declared type is a
 * requirement on the layout: a view of an incompatible class under a matching id makes bind fail
 * with ClassCastException.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.AutoWrapTabView;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot, while the public
 * fields give direct access to each child.
 */
public final class LayoutTenderDetailHeaderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the passed view to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class may carry this id; callers get only the base View
   * API, such as visibility, through this field.
   */
  @NonNull
  public final View abolishDivider;

  /**
   * The only ConstraintLayout field; the element under this id must be ConstraintLayout or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout abolishIntroContainer;

  /**
   * abolishIntroTTv, abolishIntroTv, abolishTimeTTv and abolishTimeTv are the header's four
   * AppCompatTextView fields; a plain TextView under any of those ids passes the null check in
   * bind but fails when the result is assigned.
   */
  @NonNull
  public final AppCompatTextView abolishIntroTTv;

  @NonNull
  public final AppCompatTextView abolishIntroTv;

  @NonNull
  public final AppCompatTextView abolishTimeTTv;

  @NonNull
  public final AppCompatTextView abolishTimeTv;

  @NonNull
  public final TextView bidContentTv;

  /**
   * bidInfoContainer, container and tenderInfoContainer are all typed RelativeLayout, so each
   * matching element must be RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout bidInfoContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView estimatePriceTTv;

  @NonNull
  public final TextView estimatePriceTv;

  /**
   * failReasonContainer and notVipContainer are typed LinearLayout, which gives callers the
   * ViewGroup API on those two sections.
   */
  @NonNull
  public final LinearLayout failReasonContainer;

  @NonNull
  public final TextView goBidDetailBtn;

  @NonNull
  public final TextView goodsNumTTv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final LinearLayout notVipContainer;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final TextView priceIntroTv;

  @NonNull
  public final TextView priceTotalTTv;

  @NonNull
  public final TextView priceTotalTv;

  @NonNull
  public final TextView purchaserTTv;

  @NonNull
  public final TextView purchaserTv;

  @NonNull
  public final TextView quoteTimeTTv;

  @NonNull
  public final TextView quoteTimeTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView stageTTv;

  @NonNull
  public final TextView stageTv;

  /**
   * Typed AppCompatImageView rather than ImageView, so a plain ImageView under this id fails the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatImageView statusFlagIv;

  /**
   * Typed as the app's own AutoWrapTabView, so the layout must use that class or a subclass under
   * this id; callers reach its API directly without casting.
   */
  @NonNull
  public final AutoWrapTabView tagContainer;

  @NonNull
  public final RelativeLayout tenderInfoContainer;

  @NonNull
  public final TextView tipsTv;

  /**
   * Called only from bind, and only after all thirty-one lookups returned non-null, so no field of
   * a constructed binding is ever null.
   */
  private LayoutTenderDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View abolishDivider, @NonNull ConstraintLayout abolishIntroContainer,
      @NonNull AppCompatTextView abolishIntroTTv, @NonNull AppCompatTextView abolishIntroTv,
      @NonNull AppCompatTextView abolishTimeTTv, @NonNull AppCompatTextView abolishTimeTv,
      @NonNull TextView bidContentTv, @NonNull RelativeLayout bidInfoContainer,
      @NonNull RelativeLayout container, @NonNull TextView estimatePriceTTv,
      @NonNull TextView estimatePriceTv, @NonNull LinearLayout failReasonContainer,
      @NonNull TextView goBidDetailBtn, @NonNull TextView goodsNumTTv,
      @NonNull TextView goodsNumTv, @NonNull LinearLayout notVipContainer,
      @NonNull TextView openBtn, @NonNull TextView priceIntroTv, @NonNull TextView priceTotalTTv,
      @NonNull TextView priceTotalTv, @NonNull TextView purchaserTTv, @NonNull TextView purchaserTv,
      @NonNull TextView quoteTimeTTv, @NonNull TextView quoteTimeTv, @NonNull TextView reasonTv,
      @NonNull TextView stageTTv, @NonNull TextView stageTv, @NonNull AppCompatImageView statusFlagIv,
      @NonNull AutoWrapTabView tagContainer, @NonNull RelativeLayout tenderInfoContainer,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.abolishDivider = abolishDivider;
    this.abolishIntroContainer = abolishIntroContainer;
    this.abolishIntroTTv = abolishIntroTTv;
    this.abolishIntroTv = abolishIntroTv;
    this.abolishTimeTTv = abolishTimeTTv;
    this.abolishTimeTv = abolishTimeTv;
    this.bidContentTv = bidContentTv;
    this.bidInfoContainer = bidInfoContainer;
    this.container = container;
    this.estimatePriceTTv = estimatePriceTTv;
    this.estimatePriceTv = estimatePriceTv;
    this.failReasonContainer = failReasonContainer;
    this.goBidDetailBtn = goBidDetailBtn;
    this.goodsNumTTv = goodsNumTTv;
    this.goodsNumTv = goodsNumTv;
    this.notVipContainer = notVipContainer;
    this.openBtn = openBtn;
    this.priceIntroTv = priceIntroTv;
    this.priceTotalTTv = priceTotalTTv;
    this.priceTotalTv = priceTotalTv;
    this.purchaserTTv = purchaserTTv;
    this.purchaserTv = purchaserTv;
    this.quoteTimeTTv = quoteTimeTTv;
    this.quoteTimeTv = quoteTimeTv;
    this.reasonTv = reasonTv;
    this.stageTTv = stageTTv;
    this.stageTv = stageTv;
    this.statusFlagIv = statusFlagIv;
    this.tagContainer = tagContainer;
    this.tenderInfoContainer = tenderInfoContainer;
    this.tipsTv = tipsTv;
  }

  /**
   * Returns the same LinearLayout on every call; add this to a container when the binding was
   * inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no container to build the root's
   * layout params from; they come from whatever container the caller later adds getRoot to.
   */
  @NonNull
  public static LayoutTenderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it without
   * a check.
   */
  @NonNull
  public static LayoutTenderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater build layout params for the root while
    // leaving attachment to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_tender_detail_header, parent, false);
    // Attaching happens before bind, so if a child id is missing the root is already in parent
    // when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups and the root cast happen in bind, so both overloads fail the same way on a
    // layout that lacks a required view.
    return bind(root);
  }

  /**
   * Accepts any view, provided it is a LinearLayout whose descendants carry all thirty-one ids;
   * ViewBindings.findChildViewById searches the children of rootView, so an id on rootView itself
   * does not count.
   */
  @NonNull
  public static LayoutTenderDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Success leaves the block through the return at its end; any null lookup breaks out of it,
    // skipping the constructor and landing on the throw with id still naming the view that was
    // absent.
    missingId: {
      // Lookups follow the field order and stop at the first failure; if abolishDivider and tipsTv
      // are both absent, the message names abolishDivider and tipsTv is never searched for.
      id = R.id.abolishDivider;
      View abolishDivider = ViewBindings.findChildViewById(rootView, id);
      if (abolishDivider == null) {
        break missingId;
      }

      id = R.id.abolishIntroContainer;
      ConstraintLayout abolishIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (abolishIntroContainer == null) {
        break missingId;
      }

      id = R.id.abolishIntroTTv;
      AppCompatTextView abolishIntroTTv = ViewBindings.findChildViewById(rootView, id);
      if (abolishIntroTTv == null) {
        break missingId;
      }

      id = R.id.abolishIntroTv;
      AppCompatTextView abolishIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (abolishIntroTv == null) {
        break missingId;
      }

      id = R.id.abolishTimeTTv;
      AppCompatTextView abolishTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (abolishTimeTTv == null) {
        break missingId;
      }

      id = R.id.abolishTimeTv;
      AppCompatTextView abolishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (abolishTimeTv == null) {
        break missingId;
      }

      id = R.id.bidContentTv;
      TextView bidContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bidContentTv == null) {
        break missingId;
      }

      id = R.id.bidInfoContainer;
      RelativeLayout bidInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidInfoContainer == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.estimatePriceTTv;
      TextView estimatePriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceTTv == null) {
        break missingId;
      }

      id = R.id.estimatePriceTv;
      TextView estimatePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceTv == null) {
        break missingId;
      }

      id = R.id.failReasonContainer;
      LinearLayout failReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (failReasonContainer == null) {
        break missingId;
      }

      id = R.id.goBidDetailBtn;
      TextView goBidDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBidDetailBtn == null) {
        break missingId;
      }

      id = R.id.goodsNumTTv;
      TextView goodsNumTTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTTv == null) {
        break missingId;
      }

      id = R.id.goodsNumTv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.notVipContainer;
      LinearLayout notVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (notVipContainer == null) {
        break missingId;
      }

      id = R.id.openBtn;
      TextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.priceIntroTv;
      TextView priceIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (priceIntroTv == null) {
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

      id = R.id.purchaserTTv;
      TextView purchaserTTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserTTv == null) {
        break missingId;
      }

      id = R.id.purchaserTv;
      TextView purchaserTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserTv == null) {
        break missingId;
      }

      id = R.id.quoteTimeTTv;
      TextView quoteTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTimeTTv == null) {
        break missingId;
      }

      id = R.id.quoteTimeTv;
      TextView quoteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTimeTv == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.stageTTv;
      TextView stageTTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTTv == null) {
        break missingId;
      }

      id = R.id.stageTv;
      TextView stageTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTv == null) {
        break missingId;
      }

      id = R.id.statusFlagIv;
      AppCompatImageView statusFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (statusFlagIv == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      // findChildViewById is generic, so the cast to AutoWrapTabView happens on assignment; a
      // different class under tagContainer throws ClassCastException here, not the missing-view
      // exception.
      AutoWrapTabView tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tenderInfoContainer;
      RelativeLayout tenderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tenderInfoContainer == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The root cast here is the last check; a non-LinearLayout root fails with
      // ClassCastException only after all child lookups have succeeded.
      return new LayoutTenderDetailHeaderBinding((LinearLayout) rootView, abolishDivider,
          abolishIntroContainer, abolishIntroTTv, abolishIntroTv, abolishTimeTTv, abolishTimeTv,
          bidContentTv, bidInfoContainer, container, estimatePriceTTv, estimatePriceTv,
          failReasonContainer, goBidDetailBtn, goodsNumTTv, goodsNumTv, notVipContainer, openBtn,
          priceIntroTv, priceTotalTTv, priceTotalTv, purchaserTTv, purchaserTv, quoteTimeTTv,
          quoteTimeTv, reasonTv, stageTTv, stageTv, statusFlagIv, tagContainer, tenderInfoContainer,
          tipsTv);
    }
    // Reached only by a break; getResourceName gives the id's package:type/entry name, so a
    // missing tipsTv is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Either every field is set or this exception propagates to the caller of bind or inflate; a
    // partially filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
