/*
 * Binds the sixteen views of the item_vp_finance layout, whose root is a LinearLayout: text views,
 * image views, two LinearLayout containers and two RelativeLayout containers. The fields form two
 * parallel sets, one plain and one prefixed r, each with amount, bank container, bank icon, bank
 * text, company name, time and container views, plus two amount-text views. inflate builds the
 * tree and passes the root to bind, which resolves each child by id, builds the binding only if
 * all sixteen are present, and otherwise throws and names the first id missing.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * A final, immutable holder; callers read the public fields and never reassign them.
 */
public final class ItemVpFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below holds the view bind found for the matching id, so callers can use
   * them without null checks.
   */
  @NonNull
  public final TextView amountTv;

  /**
   * A LinearLayout child; bind's lookup assigns it by type, so the view with this id must really
   * be a LinearLayout, or a ClassCastException is thrown at that assignment.
   */
  @NonNull
  public final LinearLayout bankContainer;

  @NonNull
  public final ImageView bankIv;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView companyName;

  /**
   * A RelativeLayout container, as is rContainer; the lookups find views anywhere below the root,
   * so views nested inside these containers are found too.
   */
  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final TextView rAmountTv;

  @NonNull
  public final LinearLayout rBankContainer;

  @NonNull
  public final ImageView rBankIv;

  @NonNull
  public final TextView rBankTv;

  @NonNull
  public final TextView rCompanyName;

  @NonNull
  public final RelativeLayout rContainer;

  @NonNull
  public final TextView rTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvAmountText;

  /**
   * The field names tvAmountText and tvAmountText2 are camel-case forms of the ids tv_amount_text
   * and tv_amount_text_2 used in bind.
   */
  @NonNull
  public final TextView tvAmountText2;

  /**
   * Private, and called only by bind once all sixteen views have been found; the argument order
   * must match the call in bind exactly.
   */
  private ItemVpFinanceBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull LinearLayout bankContainer, @NonNull ImageView bankIv, @NonNull TextView bankTv,
      @NonNull TextView companyName, @NonNull RelativeLayout leftContainer,
      @NonNull TextView rAmountTv, @NonNull LinearLayout rBankContainer, @NonNull ImageView rBankIv,
      @NonNull TextView rBankTv, @NonNull TextView rCompanyName,
      @NonNull RelativeLayout rContainer, @NonNull TextView rTimeTv, @NonNull TextView timeTv,
      @NonNull TextView tvAmountText, @NonNull TextView tvAmountText2) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bankContainer = bankContainer;
    this.bankIv = bankIv;
    this.bankTv = bankTv;
    this.companyName = companyName;
    this.leftContainer = leftContainer;
    this.rAmountTv = rAmountTv;
    this.rBankContainer = rBankContainer;
    this.rBankIv = rBankIv;
    this.rBankTv = rBankTv;
    this.rCompanyName = rCompanyName;
    this.rContainer = rContainer;
    this.rTimeTv = rTimeTv;
    this.timeTv = timeTv;
    this.tvAmountText = tvAmountText;
    this.tvAmountText2 = tvAmountText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root captured at bind time.
    return rootView;
  }

  @NonNull
  public static ItemVpFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root, which bind requires. When
    // attachToParent is true, the addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vp_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpFinanceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a null result breaks out with the
    // culprit recorded. For example, if the first eleven views are found but rContainer is
    // missing, the message names R.id.rContainer.
    missingId: {
      id = R.id.amountTv;
      // findChildViewById is generic, and the target variable's type fixes the view class expected
      // for this id.
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bankContainer;
      LinearLayout bankContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankContainer == null) {
        break missingId;
      }

      id = R.id.bankIv;
      ImageView bankIv = ViewBindings.findChildViewById(rootView, id);
      if (bankIv == null) {
        break missingId;
      }

      id = R.id.bankTv;
      TextView bankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.rAmountTv;
      TextView rAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rAmountTv == null) {
        break missingId;
      }

      id = R.id.rBankContainer;
      LinearLayout rBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rBankContainer == null) {
        break missingId;
      }

      id = R.id.rBankIv;
      ImageView rBankIv = ViewBindings.findChildViewById(rootView, id);
      if (rBankIv == null) {
        break missingId;
      }

      id = R.id.rBankTv;
      TextView rBankTv = ViewBindings.findChildViewById(rootView, id);
      if (rBankTv == null) {
        break missingId;
      }

      id = R.id.rCompanyName;
      TextView rCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rCompanyName == null) {
        break missingId;
      }

      id = R.id.rContainer;
      RelativeLayout rContainer = ViewBindings.findChildViewById(rootView, id);
      if (rContainer == null) {
        break missingId;
      }

      id = R.id.rTimeTv;
      TextView rTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rTimeTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // This id and tv_amount_text_2 use underscores, unlike the camel-case ids above, and the
      // lookup must use them exactly as the layout declares them.
      id = R.id.tv_amount_text;
      TextView tvAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tv_amount_text_2;
      TextView tvAmountText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountText2 == null) {
        break missingId;
      }

      // Runs only after all sixteen checks pass, and it casts the root to LinearLayout.
      return new ItemVpFinanceBinding((LinearLayout) rootView, amountTv, bankContainer, bankIv,
          bankTv, companyName, leftContainer, rAmountTv, rBankContainer, rBankIv, rBankTv,
          rCompanyName, rContainer, rTimeTv, timeTv, tvAmountText, tvAmountText2);
    }
    // Reached only by a break, when id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
