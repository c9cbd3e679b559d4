/*
 * Binds the act_competitive_buy layout, a ConstraintLayout root holding text views, dividers, an
 * image, a title bar, a Group and three included card layouts. Each card is wrapped in its own
 * ItemCountCardBinding. The inflate overloads build the tree from R.layout.act_competitive_buy and
 * pass its root to bind. Bind looks the children up in a fixed order, stops at the first absent
 * one, and otherwise builds the instance through the private constructor. The card fields are
 * nested bindings rather than views, so callers reach card contents through card1Item, card2Item
 * and card3Item. All fields are final and set once.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActCompetitiveBuyBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; it is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type with this id passes the lookup. The same holds for
   * amountLine and divider.
   */
  @NonNull
  public final View amountDivider;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references. The
   * views it lists can therefore be shown or hidden together through this one object.
   */
  @NonNull
  public final Group amountGroup;

  @NonNull
  public final View amountLine;

  @NonNull
  public final AppCompatTextView amountTTv;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView buyTipTv;

  /**
   * A nested binding, not a View. Its root is the view found under R.id.card1Item, and card2Item
   * and card3Item follow the same pattern.
   */
  @NonNull
  public final ItemCountCardBinding card1Item;

  @NonNull
  public final ItemCountCardBinding card2Item;

  @NonNull
  public final ItemCountCardBinding card3Item;

  @NonNull
  public final AppCompatTextView cutOfTv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView freeBtn;

  @NonNull
  public final AppCompatTextView itemAmountTTv;

  @NonNull
  public final AppCompatTextView itemAmountTv;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatTextView oriAmountTv;

  @NonNull
  public final AppCompatTextView payBtn;

  @NonNull
  public final AppCompatTextView payWayTTv;

  @NonNull
  public final AppCompatTextView payWayTv;

  @NonNull
  public final AppCompatTextView reportTTv;

  @NonNull
  public final AppCompatImageView tipIv;

  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after all 23 lookups and the three nested card binds have succeeded.
   */
  private ActCompetitiveBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View amountDivider, @NonNull Group amountGroup, @NonNull View amountLine,
      @NonNull AppCompatTextView amountTTv, @NonNull AppCompatTextView amountTv,
      @NonNull AppCompatTextView buyTipTv, @NonNull ItemCountCardBinding card1Item,
      @NonNull ItemCountCardBinding card2Item, @NonNull ItemCountCardBinding card3Item,
      @NonNull AppCompatTextView cutOfTv, @NonNull View divider,
      @NonNull AppCompatTextView freeBtn, @NonNull AppCompatTextView itemAmountTTv,
      @NonNull AppCompatTextView itemAmountTv, @NonNull ConstraintLayout itemContainer,
      @NonNull AppCompatTextView oriAmountTv, @NonNull AppCompatTextView payBtn,
      @NonNull AppCompatTextView payWayTTv, @NonNull AppCompatTextView payWayTv,
      @NonNull AppCompatTextView reportTTv, @NonNull AppCompatImageView tipIv,
      @NonNull AppCompatTextView tipTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.amountGroup = amountGroup;
    this.amountLine = amountLine;
    this.amountTTv = amountTTv;
    this.amountTv = amountTv;
    this.buyTipTv = buyTipTv;
    this.card1Item = card1Item;
    this.card2Item = card2Item;
    this.card3Item = card3Item;
    this.cutOfTv = cutOfTv;
    this.divider = divider;
    this.freeBtn = freeBtn;
    this.itemAmountTTv = itemAmountTTv;
    this.itemAmountTv = itemAmountTv;
    this.itemContainer = itemContainer;
    this.oriAmountTv = oriAmountTv;
    this.payBtn = payBtn;
    this.payWayTTv = payWayTTv;
    this.payWayTv = payWayTv;
    this.reportTTv = reportTTv;
    this.tipIv = tipIv;
    this.tipTv = tipTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCompetitiveBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompetitiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attaching is done by addView below.
    // When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.act_competitive_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCompetitiveBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order matters. Example: if freeBtn is absent, eleven lookups and all three card
    // binds have already run when id is set to R.id.freeBtn and the block is left. The nested
    // bindings built so far are then dropped.
    missingId: {
      id = R.id.amountDivider;
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.amountGroup;
      Group amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.amountLine;
      View amountLine = ViewBindings.findChildViewById(rootView, id);
      if (amountLine == null) {
        break missingId;
      }

      id = R.id.amountTTv;
      AppCompatTextView amountTTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.buyTipTv;
      AppCompatTextView buyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTipTv == null) {
        break missingId;
      }

      id = R.id.card1Item;
      // Looked up as a plain View because its concrete type comes from the included layout. The
      // typed wrapper is built on the next step.
      View card1Item = ViewBindings.findChildViewById(rootView, id);
      if (card1Item == null) {
        break missingId;
      }
      // ItemCountCardBinding.bind runs at once on the found card view. Anything it throws
      // propagates from here, before later ids such as cutOfTv are checked, and does not go
      // through this method's missing-id message.
      ItemCountCardBinding binding_card1Item = ItemCountCardBinding.bind(card1Item);

      id = R.id.card2Item;
      View card2Item = ViewBindings.findChildViewById(rootView, id);
      if (card2Item == null) {
        break missingId;
      }
      ItemCountCardBinding binding_card2Item = ItemCountCardBinding.bind(card2Item);

      id = R.id.card3Item;
      View card3Item = ViewBindings.findChildViewById(rootView, id);
      if (card3Item == null) {
        break missingId;
      }
      ItemCountCardBinding binding_card3Item = ItemCountCardBinding.bind(card3Item);

      id = R.id.cutOfTv;
      AppCompatTextView cutOfTv = ViewBindings.findChildViewById(rootView, id);
      if (cutOfTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.freeBtn;
      AppCompatTextView freeBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeBtn == null) {
        break missingId;
      }

      id = R.id.itemAmountTTv;
      AppCompatTextView itemAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTTv == null) {
        break missingId;
      }

      id = R.id.itemAmountTv;
      AppCompatTextView itemAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTv == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      // The same ConstraintLayout type as the root, but a separate child found by its own id, not
      // the root itself.
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.oriAmountTv;
      AppCompatTextView oriAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (oriAmountTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      AppCompatTextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payWayTTv;
      AppCompatTextView payWayTTv = ViewBindings.findChildViewById(rootView, id);
      if (payWayTTv == null) {
        break missingId;
      }

      id = R.id.payWayTv;
      AppCompatTextView payWayTv = ViewBindings.findChildViewById(rootView, id);
      if (payWayTv == null) {
        break missingId;
      }

      id = R.id.reportTTv;
      AppCompatTextView reportTTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTTv == null) {
        break missingId;
      }

      id = R.id.tipIv;
      AppCompatImageView tipIv = ViewBindings.findChildViewById(rootView, id);
      if (tipIv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Passes the three nested bindings, not the raw card views. The cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new ActCompetitiveBuyBinding((ConstraintLayout) rootView, amountDivider, amountGroup,
          amountLine, amountTTv, amountTv, buyTipTv, binding_card1Item, binding_card2Item,
          binding_card3Item, cutOfTv, divider, freeBtn, itemAmountTTv, itemAmountTv, itemContainer,
          oriAmountTv, payBtn, payWayTTv, payWayTv, reportTTv, tipIv, tipTv, titleBar);
    }
    // Only the first missing id is reported. If freeBtn and tipTv were both absent, the message
    // would name only freeBtn, and tipTv's absence would show up only after freeBtn is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
