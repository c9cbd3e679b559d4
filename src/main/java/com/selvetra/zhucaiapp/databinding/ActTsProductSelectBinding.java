/*
 * Gives typed access to the 31 child views of the act_ts_product_select layout, plus its
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind runs one
 * null-checked lookup per field in a fixed order and builds the instance only when all of them
 * succeed. A missing view aborts at once with a NullPointerException naming its resource, and a
 * root that is not a ConstraintLayout fails the cast in bind.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTsProductSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only CheckBox among the fields, so it alone carries checked state; agreementBtn, submitBtn
   * and unionBtn are typed as TextView.
   */
  @NonNull
  public final AppCompatCheckBox agreeBtn;

  @NonNull
  public final TextView agreementBtn;

  /**
   * A ConstraintLayout Group is a helper with no children of its own. Setting its visibility
   * applies to every view it references, so those views are shown or hidden together.
   */
  @NonNull
  public final Group amountGroup;

  /**
   * Each xTTv field has a matching xTv field with the same stem, for amount, combo, coupon and
   * cutAmount.
   */
  @NonNull
  public final AppCompatTextView amountTTv;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView comboTTv;

  @NonNull
  public final AppCompatTextView comboTv;

  @NonNull
  public final AppCompatTextView couponTTv;

  @NonNull
  public final AppCompatTextView couponTv;

  @NonNull
  public final AppCompatTextView cutAmountTTv;

  @NonNull
  public final AppCompatTextView cutAmountTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Three parallel sets share an index N from 1 to 3: tsItemN, tsNameNTv, tsOldPriceNLine,
   * tsOldPriceNTv and tsPriceNTv.
   */
  @NonNull
  public final ConstraintLayout tsItem1;

  @NonNull
  public final ConstraintLayout tsItem2;

  @NonNull
  public final ConstraintLayout tsItem3;

  @NonNull
  public final TextView tsName1Tv;

  @NonNull
  public final TextView tsName2Tv;

  @NonNull
  public final TextView tsName3Tv;

  /**
   * Only index 3 has this view; there is no tsNoOpen1Tv or tsNoOpen2Tv.
   */
  @NonNull
  public final TextView tsNoOpen3Tv;

  /**
   * The OldPrice line views are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View tsOldPrice1Line;

  @NonNull
  public final AppCompatTextView tsOldPrice1Tv;

  @NonNull
  public final View tsOldPrice2Line;

  @NonNull
  public final AppCompatTextView tsOldPrice2Tv;

  @NonNull
  public final View tsOldPrice3Line;

  @NonNull
  public final AppCompatTextView tsOldPrice3Tv;

  @NonNull
  public final AppCompatTextView tsPrice1Tv;

  @NonNull
  public final AppCompatTextView tsPrice2Tv;

  @NonNull
  public final AppCompatTextView tsPrice3Tv;

  @NonNull
  public final TextView unionBtn;

  /**
   * Private, so an instance exists only once bind has found every view; the 32 parameters arrive
   * in the same order as the fields are declared.
   */
  private ActTsProductSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox agreeBtn, @NonNull TextView agreementBtn,
      @NonNull Group amountGroup, @NonNull AppCompatTextView amountTTv,
      @NonNull AppCompatTextView amountTv, @NonNull AppCompatTextView comboTTv,
      @NonNull AppCompatTextView comboTv, @NonNull AppCompatTextView couponTTv,
      @NonNull AppCompatTextView couponTv, @NonNull AppCompatTextView cutAmountTTv,
      @NonNull AppCompatTextView cutAmountTv, @NonNull TextView submitBtn,
      @NonNull AppCompatTextView tipsTv, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout tsItem1, @NonNull ConstraintLayout tsItem2,
      @NonNull ConstraintLayout tsItem3, @NonNull TextView tsName1Tv, @NonNull TextView tsName2Tv,
      @NonNull TextView tsName3Tv, @NonNull TextView tsNoOpen3Tv, @NonNull View tsOldPrice1Line,
      @NonNull AppCompatTextView tsOldPrice1Tv, @NonNull View tsOldPrice2Line,
      @NonNull AppCompatTextView tsOldPrice2Tv, @NonNull View tsOldPrice3Line,
      @NonNull AppCompatTextView tsOldPrice3Tv, @NonNull AppCompatTextView tsPrice1Tv,
      @NonNull AppCompatTextView tsPrice2Tv, @NonNull AppCompatTextView tsPrice3Tv,
      @NonNull TextView unionBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.agreementBtn = agreementBtn;
    this.amountGroup = amountGroup;
    this.amountTTv = amountTTv;
    this.amountTv = amountTv;
    this.comboTTv = comboTTv;
    this.comboTv = comboTv;
    this.couponTTv = couponTTv;
    this.couponTv = couponTv;
    this.cutAmountTTv = cutAmountTTv;
    this.cutAmountTv = cutAmountTv;
    this.submitBtn = submitBtn;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
    this.tsItem1 = tsItem1;
    this.tsItem2 = tsItem2;
    this.tsItem3 = tsItem3;
    this.tsName1Tv = tsName1Tv;
    this.tsName2Tv = tsName2Tv;
    this.tsName3Tv = tsName3Tv;
    this.tsNoOpen3Tv = tsNoOpen3Tv;
    this.tsOldPrice1Line = tsOldPrice1Line;
    this.tsOldPrice1Tv = tsOldPrice1Tv;
    this.tsOldPrice2Line = tsOldPrice2Line;
    this.tsOldPrice2Tv = tsOldPrice2Tv;
    this.tsOldPrice3Line = tsOldPrice3Line;
    this.tsOldPrice3Tv = tsOldPrice3Tv;
    this.tsPrice1Tv = tsPrice1Tv;
    this.tsPrice2Tv = tsPrice2Tv;
    this.tsPrice3Tv = tsPrice3Tv;
    this.unionBtn = unionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received as its argument.
    return rootView;
  }

  @NonNull
  public static ActTsProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is always done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_ts_product_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsProductSelectBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after any break it holds the id of the view that was not
    // found and the message below can name it.
    int id;
    // A break from any check leaves this labeled block and goes straight to the throw. Falling off
    // the end never happens, because the block ends in a return.
    missingId: {
      id = R.id.agreeBtn;
      // findChildViewById searches the descendants of rootView, so a view whose id matches only
      // the root itself would not be found.
      AppCompatCheckBox agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.agreementBtn;
      TextView agreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreementBtn == null) {
        break missingId;
      }

      id = R.id.amountGroup;
      // A Group is looked up like any other child; it must appear in the layout with this id or
      // bind fails.
      Group amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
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

      id = R.id.comboTTv;
      AppCompatTextView comboTTv = ViewBindings.findChildViewById(rootView, id);
      if (comboTTv == null) {
        break missingId;
      }

      id = R.id.comboTv;
      AppCompatTextView comboTv = ViewBindings.findChildViewById(rootView, id);
      if (comboTv == null) {
        break missingId;
      }

      id = R.id.couponTTv;
      AppCompatTextView couponTTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTTv == null) {
        break missingId;
      }

      id = R.id.couponTv;
      AppCompatTextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.cutAmountTTv;
      AppCompatTextView cutAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (cutAmountTTv == null) {
        break missingId;
      }

      id = R.id.cutAmountTv;
      AppCompatTextView cutAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (cutAmountTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tsItem1;
      // The three tsItem containers are checked before their name, old-price and price views,
      // because lookups follow field-name order rather than index groups.
      ConstraintLayout tsItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tsItem1 == null) {
        break missingId;
      }

      id = R.id.tsItem2;
      ConstraintLayout tsItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tsItem2 == null) {
        break missingId;
      }

      id = R.id.tsItem3;
      ConstraintLayout tsItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tsItem3 == null) {
        break missingId;
      }

      id = R.id.tsName1Tv;
      TextView tsName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsName1Tv == null) {
        break missingId;
      }

      id = R.id.tsName2Tv;
      TextView tsName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsName2Tv == null) {
        break missingId;
      }

      id = R.id.tsName3Tv;
      TextView tsName3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsName3Tv == null) {
        break missingId;
      }

      id = R.id.tsNoOpen3Tv;
      TextView tsNoOpen3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsNoOpen3Tv == null) {
        break missingId;
      }

      id = R.id.tsOldPrice1Line;
      // Found as plain View, so any view type with this id satisfies the lookup.
      View tsOldPrice1Line = ViewBindings.findChildViewById(rootView, id);
      if (tsOldPrice1Line == null) {
        break missingId;
      }

      id = R.id.tsOldPrice1Tv;
      AppCompatTextView tsOldPrice1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsOldPrice1Tv == null) {
        break missingId;
      }

      id = R.id.tsOldPrice2Line;
      View tsOldPrice2Line = ViewBindings.findChildViewById(rootView, id);
      if (tsOldPrice2Line == null) {
        break missingId;
      }

      id = R.id.tsOldPrice2Tv;
      AppCompatTextView tsOldPrice2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsOldPrice2Tv == null) {
        break missingId;
      }

      id = R.id.tsOldPrice3Line;
      View tsOldPrice3Line = ViewBindings.findChildViewById(rootView, id);
      if (tsOldPrice3Line == null) {
        break missingId;
      }

      id = R.id.tsOldPrice3Tv;
      AppCompatTextView tsOldPrice3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsOldPrice3Tv == null) {
        break missingId;
      }

      id = R.id.tsPrice1Tv;
      AppCompatTextView tsPrice1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsPrice1Tv == null) {
        break missingId;
      }

      id = R.id.tsPrice2Tv;
      AppCompatTextView tsPrice2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsPrice2Tv == null) {
        break missingId;
      }

      id = R.id.tsPrice3Tv;
      AppCompatTextView tsPrice3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tsPrice3Tv == null) {
        break missingId;
      }

      // Last of the 31 lookups; passing its check means every view was found.
      id = R.id.unionBtn;
      TextView unionBtn = ViewBindings.findChildViewById(rootView, id);
      if (unionBtn == null) {
        break missingId;
      }

      // Arguments must stay in constructor-parameter order. Most are AppCompatTextView or
      // TextView, so swapping two of the same type would still compile but bind them to the wrong
      // fields.
      return new ActTsProductSelectBinding((ConstraintLayout) rootView, agreeBtn, agreementBtn,
          amountGroup, amountTTv, amountTv, comboTTv, comboTv, couponTTv, couponTv, cutAmountTTv,
          cutAmountTv, submitBtn, tipsTv, titleBar, tsItem1, tsItem2, tsItem3, tsName1Tv, tsName2Tv,
          tsName3Tv, tsNoOpen3Tv, tsOldPrice1Line, tsOldPrice1Tv, tsOldPrice2Line, tsOldPrice2Tv,
          tsOldPrice3Line, tsOldPrice3Tv, tsPrice1Tv, tsPrice2Tv, tsPrice3Tv, unionBtn);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
