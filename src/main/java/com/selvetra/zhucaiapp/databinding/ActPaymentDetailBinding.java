/*
 * Gives typed, non-null access to every id-bearing child of the act_payment_detail layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the inflate overloads,
 * which always end in bind, or pass an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Only when all forty-four children are found does it call the
 * private constructor, which stores them in public final fields. After that the object only holds
 * references and does no further lookups.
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
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActPaymentDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers receive the root typed as LinearLayout;
   * bind ensures that type by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, assigned once in the constructor from a lookup that bind
   * has already checked for null, so it is never null on a constructed instance.
   */
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView amountTv;

  /**
   * Declared as plain View rather than a subclass, so whatever widget carries this id in the
   * layout is accepted; only its absence makes bind fail.
   */
  @NonNull
  public final View bidRemark1Line;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass,
   * otherwise bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout bondRecordContainer;

  @NonNull
  public final TextView bondRecordTTv;

  @NonNull
  public final TextView bondRecordTv;

  /**
   * The only RelativeLayout-typed child here; the same type rule applies, so a different container
   * type for this id fails at bind.
   */
  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final TextView cashPriceTTv;

  @NonNull
  public final TextView cashPriceTv;

  @NonNull
  public final TextView contractCodeTTv;

  @NonNull
  public final TextView contractCodeTv;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final TextView invoiceInfoTv;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView payAccountTv;

  @NonNull
  public final TextView payBankTv;

  @NonNull
  public final TextView payBondRecordBtn;

  @NonNull
  public final TextView payCodeTv;

  @NonNull
  public final TextView payIntroTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView paymentPatchTv;

  @NonNull
  public final TextView paymentWayTv;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final TextView quotePriceTTv;

  @NonNull
  public final TextView quotePriceTv;

  @NonNull
  public final TextView quoteStageTv;

  @NonNull
  public final TextView quoteTaxRateTv;

  @NonNull
  public final TextView receiveAccountTv;

  @NonNull
  public final TextView receiveBankTv;

  @NonNull
  public final TextView receiveCompanyTv;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView supplierTv;

  @NonNull
  public final TextView thisPayAmountTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed as the app's TitleBar widget; the view with this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout winBidContainer;

  @NonNull
  public final TextView winBidFlagTv;

  @NonNull
  public final TextView winBidNameTv;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked every argument for null; the parameters follow the same order as bind's
   * lookups.
   */
  private ActPaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeBtn,
      @NonNull TextView amountTv, @NonNull View bidRemark1Line,
      @NonNull LinearLayout bondRecordContainer, @NonNull TextView bondRecordTTv,
      @NonNull TextView bondRecordTv, @NonNull RelativeLayout btnContainer,
      @NonNull TextView cashPriceTTv, @NonNull TextView cashPriceTv,
      @NonNull TextView contractCodeTTv, @NonNull TextView contractCodeTv,
      @NonNull TextView editBtn, @NonNull LinearLayout fileContainer,
      @NonNull TextView invoiceInfoTv, @NonNull TextView invoiceTypeTv, @NonNull ImageView moreBtn,
      @NonNull TextView payAccountTv, @NonNull TextView payBankTv,
      @NonNull TextView payBondRecordBtn, @NonNull TextView payCodeTv,
      @NonNull TextView payIntroTv, @NonNull TextView payTimeTv, @NonNull TextView paymentPatchTv,
      @NonNull TextView paymentWayTv, @NonNull TextView planTimeTv,
      @NonNull TextView quotePriceTTv, @NonNull TextView quotePriceTv,
      @NonNull TextView quoteStageTv, @NonNull TextView quoteTaxRateTv,
      @NonNull TextView receiveAccountTv, @NonNull TextView receiveBankTv,
      @NonNull TextView receiveCompanyTv, @NonNull ImageView recordBtn,
      @NonNull TextView rejectBtn, @NonNull LinearLayout reviewContainer,
      @NonNull ImageView scanBtn, @NonNull View shadow, @NonNull TextView supplierTv,
      @NonNull TextView thisPayAmountTv, @NonNull TextView timeTv, @NonNull TitleBar titleBar,
      @NonNull LinearLayout winBidContainer, @NonNull TextView winBidFlagTv,
      @NonNull TextView winBidNameTv) {
    // Plain field stores with no copying or checks; the NonNull annotations document the guarantee
    // bind provides rather than enforce it here.
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.amountTv = amountTv;
    this.bidRemark1Line = bidRemark1Line;
    this.bondRecordContainer = bondRecordContainer;
    this.bondRecordTTv = bondRecordTTv;
    this.bondRecordTv = bondRecordTv;
    this.btnContainer = btnContainer;
    this.cashPriceTTv = cashPriceTTv;
    this.cashPriceTv = cashPriceTv;
    this.contractCodeTTv = contractCodeTTv;
    this.contractCodeTv = contractCodeTv;
    this.editBtn = editBtn;
    this.fileContainer = fileContainer;
    this.invoiceInfoTv = invoiceInfoTv;
    this.invoiceTypeTv = invoiceTypeTv;
    this.moreBtn = moreBtn;
    this.payAccountTv = payAccountTv;
    this.payBankTv = payBankTv;
    this.payBondRecordBtn = payBondRecordBtn;
    this.payCodeTv = payCodeTv;
    this.payIntroTv = payIntroTv;
    this.payTimeTv = payTimeTv;
    this.paymentPatchTv = paymentPatchTv;
    this.paymentWayTv = paymentWayTv;
    this.planTimeTv = planTimeTv;
    this.quotePriceTTv = quotePriceTTv;
    this.quotePriceTv = quotePriceTv;
    this.quoteStageTv = quoteStageTv;
    this.quoteTaxRateTv = quoteTaxRateTv;
    this.receiveAccountTv = receiveAccountTv;
    this.receiveBankTv = receiveBankTv;
    this.receiveCompanyTv = receiveCompanyTv;
    this.recordBtn = recordBtn;
    this.rejectBtn = rejectBtn;
    this.reviewContainer = reviewContainer;
    this.scanBtn = scanBtn;
    this.shadow = shadow;
    this.supplierTv = supplierTv;
    this.thisPayAmountTv = thisPayAmountTv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.winBidContainer = winBidContainer;
    this.winBidFlagTv = winBidFlagTv;
    this.winBidNameTv = winBidNameTv;
  }

  /**
   * Returns the same root object that was passed to bind, without any lookup, so repeated calls
   * are cheap and always give the identical view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must place getRoot() somewhere, for example as an activity's content view.
   */
  @NonNull
  public static ActPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates act_payment_detail and binds it, optionally adding the new root to parent; the
   * returned binding always wraps the new layout root, never parent.
   */
  @NonNull
  public static ActPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself and not parent; parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.act_payment_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly. The view is added before bind runs, so if bind then throws, the new
    // view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and wraps an already inflated tree. rootView must be a LinearLayout and must contain
   * every required id among its descendants; on failure this throws rather than returning null.
   */
  @NonNull
  public static ActPaymentDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Labeled block used as a structured jump: any failed lookup breaks out past the return,
    // leaving id holding that lookup's id for the error message below.
    missingId: {
      // id is set before each lookup so that at any break it names exactly the view that was not
      // found. The lookup order decides which missing view gets reported: with both payCodeTv and
      // titleBar absent, payCodeTv is checked first and is the one named.
      id = R.id.agreeBtn;
      // The generic lookup is assigned straight to a TextView, so a view with this id of another
      // type would fail with a ClassCastException here instead of reaching the null check.
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // Declared as plain View, so the lookup needs no narrower type and cannot fail on a type
      // mismatch, only on absence.
      id = R.id.bidRemark1Line;
      View bidRemark1Line = ViewBindings.findChildViewById(rootView, id);
      if (bidRemark1Line == null) {
        break missingId;
      }

      id = R.id.bondRecordContainer;
      LinearLayout bondRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (bondRecordContainer == null) {
        break missingId;
      }

      id = R.id.bondRecordTTv;
      TextView bondRecordTTv = ViewBindings.findChildViewById(rootView, id);
      if (bondRecordTTv == null) {
        break missingId;
      }

      id = R.id.bondRecordTv;
      TextView bondRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (bondRecordTv == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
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

      id = R.id.contractCodeTTv;
      TextView contractCodeTTv = ViewBindings.findChildViewById(rootView, id);
      if (contractCodeTTv == null) {
        break missingId;
      }

      id = R.id.contractCodeTv;
      TextView contractCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractCodeTv == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.fileContainer;
      LinearLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.invoiceInfoTv;
      TextView invoiceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoTv == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTv;
      TextView invoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      // ImageView-typed lookup; a view with this id that is not an ImageView or a subclass fails
      // with a ClassCastException.
      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.payAccountTv;
      TextView payAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAccountTv == null) {
        break missingId;
      }

      id = R.id.payBankTv;
      TextView payBankTv = ViewBindings.findChildViewById(rootView, id);
      if (payBankTv == null) {
        break missingId;
      }

      id = R.id.payBondRecordBtn;
      TextView payBondRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBondRecordBtn == null) {
        break missingId;
      }

      id = R.id.payCodeTv;
      TextView payCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (payCodeTv == null) {
        break missingId;
      }

      id = R.id.payIntroTv;
      TextView payIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (payIntroTv == null) {
        break missingId;
      }

      id = R.id.payTimeTv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.paymentPatchTv;
      TextView paymentPatchTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPatchTv == null) {
        break missingId;
      }

      id = R.id.paymentWayTv;
      TextView paymentWayTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentWayTv == null) {
        break missingId;
      }

      id = R.id.planTimeTv;
      TextView planTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTv == null) {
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

      id = R.id.receiveAccountTv;
      TextView receiveAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveAccountTv == null) {
        break missingId;
      }

      id = R.id.receiveBankTv;
      TextView receiveBankTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveBankTv == null) {
        break missingId;
      }

      id = R.id.receiveCompanyTv;
      TextView receiveCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCompanyTv == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      TextView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.supplierTv;
      TextView supplierTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierTv == null) {
        break missingId;
      }

      id = R.id.thisPayAmountTv;
      TextView thisPayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (thisPayAmountTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The lookup result is cast to the app's TitleBar class, so the layout must use that widget
      // for this id.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // Reached only when all forty-four lookups succeeded. The cast assumes the root is a
      // LinearLayout; any other root type throws a ClassCastException here, after every child
      // check has already passed.
      return new ActPaymentDetailBinding((LinearLayout) rootView, agreeBtn, amountTv,
          bidRemark1Line, bondRecordContainer, bondRecordTTv, bondRecordTv, btnContainer,
          cashPriceTTv, cashPriceTv, contractCodeTTv, contractCodeTv, editBtn, fileContainer,
          invoiceInfoTv, invoiceTypeTv, moreBtn, payAccountTv, payBankTv, payBondRecordBtn,
          payCodeTv, payIntroTv, payTimeTv, paymentPatchTv, paymentWayTv, planTimeTv, quotePriceTTv,
          quotePriceTv, quoteStageTv, quoteTaxRateTv, receiveAccountTv, receiveBankTv,
          receiveCompanyTv, recordBtn, rejectBtn, reviewContainer, scanBtn, shadow, supplierTv,
          thisPayAmountTv, timeTv, titleBar, winBidContainer, winBidFlagTv, winBidNameTv);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message shows the id's name instead of a raw integer; it throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as a NullPointerException at bind time, so a layout
    // variant lacking any of these ids fails immediately rather than on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
