/*
 * Binds the count-card purchase screen's ConstraintLayout root to its child views, three of which
 * are wrapped in their own ItemCountCardBinding. inflate builds the layout and hands its root to
 * bind. bind looks up each child by id in a fixed order and turns the three card views into nested
 * bindings as it goes. It then either throws, naming the first absent id, or passes eighteen
 * references to the private constructor. Through the nested bindings, callers reach each card's
 * inner views without searching for them again.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActCountCardBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTTv;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView buyTipTv;

  /**
   * Holds the binding that ItemCountCardBinding.bind made from the view with id card1Item, not the
   * view itself. The same holds for card2Item and card3Item.
   */
  @NonNull
  public final ItemCountCardBinding card1Item;

  @NonNull
  public final ItemCountCardBinding card2Item;

  @NonNull
  public final ItemCountCardBinding card3Item;

  /**
   * Typed as a plain View, so a view of any class under this id is accepted, and only its presence
   * is checked.
   */
  @NonNull
  public final View countBg;

  @NonNull
  public final AppCompatTextView countTTv;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatTextView cutOfTv;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatTextView openBtn;

  @NonNull
  public final AppCompatTextView payBtn;

  @NonNull
  public final AppCompatTextView recordBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout vipContainer;

  @NonNull
  public final AppCompatTextView vipITv;

  @NonNull
  public final AppCompatTextView vipTv;

  /**
   * Only assigns. It is private so that every instance comes from bind after all eighteen lookups
   * and the three card bindings have succeeded.
   */
  private ActCountCardBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTTv, @NonNull AppCompatTextView amountTv,
      @NonNull AppCompatTextView buyTipTv, @NonNull ItemCountCardBinding card1Item,
      @NonNull ItemCountCardBinding card2Item, @NonNull ItemCountCardBinding card3Item,
      @NonNull View countBg, @NonNull AppCompatTextView countTTv, @NonNull AppCompatTextView countTv,
      @NonNull AppCompatTextView cutOfTv, @NonNull ConstraintLayout itemContainer,
      @NonNull AppCompatTextView openBtn, @NonNull AppCompatTextView payBtn,
      @NonNull AppCompatTextView recordBtn, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout vipContainer, @NonNull AppCompatTextView vipITv,
      @NonNull AppCompatTextView vipTv) {
    this.rootView = rootView;
    this.amountTTv = amountTTv;
    this.amountTv = amountTv;
    this.buyTipTv = buyTipTv;
    this.card1Item = card1Item;
    this.card2Item = card2Item;
    this.card3Item = card3Item;
    this.countBg = countBg;
    this.countTTv = countTTv;
    this.countTv = countTv;
    this.cutOfTv = cutOfTv;
    this.itemContainer = itemContainer;
    this.openBtn = openBtn;
    this.payBtn = payBtn;
    this.recordBtn = recordBtn;
    this.titleBar = titleBar;
    this.vipContainer = vipContainer;
    this.vipITv = vipITv;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCountCardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCountCardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the layout root for bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.act_count_card_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCountCardBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup sets id first, so a break leaves id at the failing lookup. If both cutOfTv and
    // vipTv are missing, cutOfTv is reported because it is checked earlier.
    missingId: {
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
      // Found as a plain View because it is only handed on to ItemCountCardBinding.bind. The null
      // check runs first, so a missing card is reported under R.id.card1Item.
      View card1Item = ViewBindings.findChildViewById(rootView, id);
      if (card1Item == null) {
        break missingId;
      }
      // The card is bound before the next lookup runs, so anything ItemCountCardBinding.bind
      // throws for this card surfaces before any later id is checked.
      ItemCountCardBinding binding_card1Item = ItemCountCardBinding.bind(card1Item);

      id = R.id.card2Item;
      View card2Item = ViewBindings.findChildViewById(rootView, id);
      if (card2Item == null) {
        break missingId;
      }
      // Follows the same pattern as card1Item. Each of the three cards is bound from the view
      // found under its own id.
      ItemCountCardBinding binding_card2Item = ItemCountCardBinding.bind(card2Item);

      id = R.id.card3Item;
      View card3Item = ViewBindings.findChildViewById(rootView, id);
      if (card3Item == null) {
        break missingId;
      }
      // This is the last nested binding. After it, all remaining lookups are plain views or
      // layouts stored directly.
      ItemCountCardBinding binding_card3Item = ItemCountCardBinding.bind(card3Item);

      id = R.id.countBg;
      View countBg = ViewBindings.findChildViewById(rootView, id);
      if (countBg == null) {
        break missingId;
      }

      id = R.id.countTTv;
      AppCompatTextView countTTv = ViewBindings.findChildViewById(rootView, id);
      if (countTTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      AppCompatTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cutOfTv;
      AppCompatTextView cutOfTv = ViewBindings.findChildViewById(rootView, id);
      if (cutOfTv == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      // Held as a ConstraintLayout, so a view of another class under this id fails with a
      // ClassCastException at this assignment rather than at the null check.
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.openBtn;
      AppCompatTextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.payBtn;
      AppCompatTextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      AppCompatTextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.vipTv;
      AppCompatTextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast here is the last step that
      // can fail, with a ClassCastException if the root is not a ConstraintLayout.
      return new ActCountCardBuyBinding((ConstraintLayout) rootView, amountTTv, amountTv, buyTipTv,
          binding_card1Item, binding_card2Item, binding_card3Item, countBg, countTTv, countTv,
          cutOfTv, itemContainer, openBtn, payBtn, recordBtn, titleBar, vipContainer, vipITv, vipTv);
    }
    // id still holds the failing lookup, and getResourceName turns it into a name such as
    // package:id/vipTv for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
