/*
 * Binds the views of the fragment_finance_detail_info layout to typed, non-null fields, so callers
 * can read its text views and containers without looking them up again. Callers get an instance
 * from one of the inflate overloads, which inflate the layout and pass its root to bind, or they
 * call bind directly on a view that is already inflated. bind resolves every child ID in a fixed
 * order. It then either builds the binding with all of them or throws, naming the first ID it
 * could not find. The fields never change after construction, and getRoot returns the ScrollView
 * that holds the whole hierarchy.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class FragmentFinanceDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ScrollView, so binding a view
   * of any other type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final TextView bidTypeTv;

  @NonNull
  public final TextView cashPriceTTv;

  @NonNull
  public final TextView cashPriceTv;

  @NonNull
  public final TextView drawAmountTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView expectTimeTTv;

  @NonNull
  public final TextView financeAmountTv;

  @NonNull
  public final TextView financeStatusTv;

  @NonNull
  public final TextView payerTTv;

  @NonNull
  public final TextView payerTv;

  @NonNull
  public final TextView planAmountTTv;

  @NonNull
  public final TextView planAmountTv;

  /**
   * The layout element with R.id.quoteContainer must really be a RelativeLayout, because bind
   * assigns the lookup result to this type and a mismatch fails at that assignment.
   */
  @NonNull
  public final RelativeLayout quoteContainer;

  @NonNull
  public final TextView quotePriceTTv;

  @NonNull
  public final TextView quotePriceTv;

  @NonNull
  public final TextView quoteStageTv;

  @NonNull
  public final TextView quoteTaxRateTv;

  @NonNull
  public final TextView repaymentAmountTv;

  @NonNull
  public final TextView tenderTypeTv;

  /**
   * The same type rule holds here: the element with R.id.winBidContainer must be a LinearLayout or
   * the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout winBidContainer;

  @NonNull
  public final TextView winBidFlagTv;

  @NonNull
  public final TextView winBidNameTv;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null. The constructor only stores references and does no lookup.
   */
  private FragmentFinanceDetailInfoBinding(@NonNull ScrollView rootView, @NonNull TextView bankTv,
      @NonNull TextView bidCodeTv, @NonNull TextView bidTypeTv, @NonNull TextView cashPriceTTv,
      @NonNull TextView cashPriceTv, @NonNull TextView drawAmountTv, @NonNull TextView endTimeTv,
      @NonNull TextView expectTimeTTv, @NonNull TextView financeAmountTv,
      @NonNull TextView financeStatusTv, @NonNull TextView payerTTv, @NonNull TextView payerTv,
      @NonNull TextView planAmountTTv, @NonNull TextView planAmountTv,
      @NonNull RelativeLayout quoteContainer, @NonNull TextView quotePriceTTv,
      @NonNull TextView quotePriceTv, @NonNull TextView quoteStageTv,
      @NonNull TextView quoteTaxRateTv, @NonNull TextView repaymentAmountTv,
      @NonNull TextView tenderTypeTv, @NonNull LinearLayout winBidContainer,
      @NonNull TextView winBidFlagTv, @NonNull TextView winBidNameTv) {
    this.rootView = rootView;
    this.bankTv = bankTv;
    this.bidCodeTv = bidCodeTv;
    this.bidTypeTv = bidTypeTv;
    this.cashPriceTTv = cashPriceTTv;
    this.cashPriceTv = cashPriceTv;
    this.drawAmountTv = drawAmountTv;
    this.endTimeTv = endTimeTv;
    this.expectTimeTTv = expectTimeTTv;
    this.financeAmountTv = financeAmountTv;
    this.financeStatusTv = financeStatusTv;
    this.payerTTv = payerTTv;
    this.payerTv = payerTv;
    this.planAmountTTv = planAmountTTv;
    this.planAmountTv = planAmountTv;
    this.quoteContainer = quoteContainer;
    this.quotePriceTTv = quotePriceTTv;
    this.quotePriceTv = quotePriceTv;
    this.quoteStageTv = quoteStageTv;
    this.quoteTaxRateTv = quoteTaxRateTv;
    this.repaymentAmountTv = repaymentAmountTv;
    this.tenderTypeTv = tenderTypeTv;
    this.winBidContainer = winBidContainer;
    this.winBidFlagTv = winBidFlagTv;
    this.winBidNameTv = winBidNameTv;
  }

  /**
   * Returns the same ScrollView on every call. This root, not any child, is what gets added to a
   * parent or returned as a fragment's view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentFinanceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the addView call below
   * uses it.
   */
  @NonNull
  public static FragmentFinanceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params for the parent's
    // type but leaves attaching to the explicit addView. This way bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_finance_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws for a missing ID, the inflated view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceDetailInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the resource being searched. Reaching the end of the block normally means every lookup
    // succeeded and the method has returned.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several IDs are
      // missing only the earliest one in this sequence is reported. findChildViewById searches the
      // root's descendants, not the root view itself.
      id = R.id.bankTv;
      TextView bankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.bidCodeTv;
      TextView bidCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCodeTv == null) {
        break missingId;
      }

      id = R.id.bidTypeTv;
      TextView bidTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidTypeTv == null) {
        break missingId;
      }

      id = R.id.cashPriceTTv;
      TextView cashPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceTTv == null) {
        break missingId;
      }

      id = R.id.cashPriceTv;
      TextView cashPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceTv == null) {
        break missingId;
      }

      id = R.id.drawAmountTv;
      TextView drawAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (drawAmountTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.expectTimeTTv;
      TextView expectTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (expectTimeTTv == null) {
        break missingId;
      }

      id = R.id.financeAmountTv;
      TextView financeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (financeAmountTv == null) {
        break missingId;
      }

      id = R.id.financeStatusTv;
      TextView financeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (financeStatusTv == null) {
        break missingId;
      }

      id = R.id.payerTTv;
      TextView payerTTv = ViewBindings.findChildViewById(rootView, id);
      if (payerTTv == null) {
        break missingId;
      }

      id = R.id.payerTv;
      TextView payerTv = ViewBindings.findChildViewById(rootView, id);
      if (payerTv == null) {
        break missingId;
      }

      id = R.id.planAmountTTv;
      TextView planAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (planAmountTTv == null) {
        break missingId;
      }

      id = R.id.planAmountTv;
      TextView planAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (planAmountTv == null) {
        break missingId;
      }

      id = R.id.quoteContainer;
      RelativeLayout quoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteContainer == null) {
        break missingId;
      }

      id = R.id.quotePriceTTv;
      TextView quotePriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTTv == null) {
        break missingId;
      }

      id = R.id.quotePriceTv;
      TextView quotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTv == null) {
        break missingId;
      }

      id = R.id.quoteStageTv;
      TextView quoteStageTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteStageTv == null) {
        break missingId;
      }

      id = R.id.quoteTaxRateTv;
      TextView quoteTaxRateTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTaxRateTv == null) {
        break missingId;
      }

      id = R.id.repaymentAmountTv;
      TextView repaymentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (repaymentAmountTv == null) {
        break missingId;
      }

      id = R.id.tenderTypeTv;
      TextView tenderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tenderTypeTv == null) {
        break missingId;
      }

      id = R.id.winBidContainer;
      LinearLayout winBidContainer = ViewBindings.findChildViewById(rootView, id);
      if (winBidContainer == null) {
        break missingId;
      }

      id = R.id.winBidFlagTv;
      TextView winBidFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (winBidFlagTv == null) {
        break missingId;
      }

      id = R.id.winBidNameTv;
      TextView winBidNameTv = ViewBindings.findChildViewById(rootView, id);
      if (winBidNameTv == null) {
        break missingId;
      }

      // All 24 children are known to be non-null here. The cast requires the layout's root element
      // to be a ScrollView.
      return new FragmentFinanceDetailInfoBinding((ScrollView) rootView, bankTv, bidCodeTv,
          bidTypeTv, cashPriceTTv, cashPriceTv, drawAmountTv, endTimeTv, expectTimeTTv,
          financeAmountTv, financeStatusTv, payerTTv, payerTv, planAmountTTv, planAmountTv,
          quoteContainer, quotePriceTTv, quotePriceTv, quoteStageTv, quoteTaxRateTv,
          repaymentAmountTv, tenderTypeTv, winBidContainer, winBidFlagTv, winBidNameTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing drawAmountTv is reported with a name ending in
    // id/drawAmountTv instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
