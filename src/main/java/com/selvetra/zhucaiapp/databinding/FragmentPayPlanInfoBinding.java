/*
 * Binds the views of the fragment_pay_plan_info layout, whose root is a ScrollView, to typed final
 * fields so callers reach them without repeated lookups. The two inflate overloads inflate the
 * layout and pass its root to bind. A caller can also call bind directly on a view already
 * inflated from that layout. bind looks up every id in a fixed order and calls the private
 * constructor only after all thirty lookups succeed, so an instance never holds a null view.
 * getRoot returns the same ScrollView that bind received.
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

/**
 * Holds only the references fixed at construction and never changes them. Keeping an instance
 * alive keeps the whole view tree it points to reachable.
 */
public final class FragmentPayPlanInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a ScrollView rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountTv;

  /**
   * Declared as a plain View, so bind accepts any view class at this id. The typed fields are
   * stricter: each needs its layout element to be that class or a subclass.
   */
  @NonNull
  public final View bidRemark1Line;

  /**
   * Typed as LinearLayout, so bind fails with ClassCastException if the layout puts another view
   * class at this id.
   */
  @NonNull
  public final LinearLayout bondRecordContainer;

  @NonNull
  public final TextView bondRecordTTv;

  @NonNull
  public final TextView bondRecordTv;

  @NonNull
  public final TextView cashPriceTTv;

  @NonNull
  public final TextView cashPriceTv;

  @NonNull
  public final TextView checkContactPhoneTv;

  @NonNull
  public final TextView checkContactTv;

  @NonNull
  public final TextView contractCodeTTv;

  @NonNull
  public final TextView contractCodeTv;

  @NonNull
  public final TextView patchInfoTv;

  @NonNull
  public final TextView payBondRecordBtn;

  @NonNull
  public final TextView payCompanyTv;

  @NonNull
  public final LinearLayout planContainer;

  /**
   * The only field typed as RelativeLayout; the same class rule as the LinearLayout containers
   * applies.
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
  public final TextView receiveAccountTv;

  @NonNull
  public final TextView receiveBankTv;

  @NonNull
  public final TextView receiveCompanyTv;

  @NonNull
  public final TextView supplierContactPhoneTv;

  @NonNull
  public final TextView supplierContactTv;

  @NonNull
  public final TextView supplierTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout winBidContainer;

  @NonNull
  public final TextView winBidFlagTv;

  @NonNull
  public final TextView winBidNameTv;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null. Arguments are stored exactly as given, one per field.
   */
  private FragmentPayPlanInfoBinding(@NonNull ScrollView rootView, @NonNull TextView amountTv,
      @NonNull View bidRemark1Line, @NonNull LinearLayout bondRecordContainer,
      @NonNull TextView bondRecordTTv, @NonNull TextView bondRecordTv,
      @NonNull TextView cashPriceTTv, @NonNull TextView cashPriceTv,
      @NonNull TextView checkContactPhoneTv, @NonNull TextView checkContactTv,
      @NonNull TextView contractCodeTTv, @NonNull TextView contractCodeTv,
      @NonNull TextView patchInfoTv, @NonNull TextView payBondRecordBtn,
      @NonNull TextView payCompanyTv, @NonNull LinearLayout planContainer,
      @NonNull RelativeLayout quoteContainer, @NonNull TextView quotePriceTTv,
      @NonNull TextView quotePriceTv, @NonNull TextView quoteStageTv,
      @NonNull TextView quoteTaxRateTv, @NonNull TextView receiveAccountTv,
      @NonNull TextView receiveBankTv, @NonNull TextView receiveCompanyTv,
      @NonNull TextView supplierContactPhoneTv, @NonNull TextView supplierContactTv,
      @NonNull TextView supplierTv, @NonNull TextView timeTv,
      @NonNull LinearLayout winBidContainer, @NonNull TextView winBidFlagTv,
      @NonNull TextView winBidNameTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bidRemark1Line = bidRemark1Line;
    this.bondRecordContainer = bondRecordContainer;
    this.bondRecordTTv = bondRecordTTv;
    this.bondRecordTv = bondRecordTv;
    this.cashPriceTTv = cashPriceTTv;
    this.cashPriceTv = cashPriceTv;
    this.checkContactPhoneTv = checkContactPhoneTv;
    this.checkContactTv = checkContactTv;
    this.contractCodeTTv = contractCodeTTv;
    this.contractCodeTv = contractCodeTv;
    this.patchInfoTv = patchInfoTv;
    this.payBondRecordBtn = payBondRecordBtn;
    this.payCompanyTv = payCompanyTv;
    this.planContainer = planContainer;
    this.quoteContainer = quoteContainer;
    this.quotePriceTTv = quotePriceTTv;
    this.quotePriceTv = quotePriceTv;
    this.quoteStageTv = quoteStageTv;
    this.quoteTaxRateTv = quoteTaxRateTv;
    this.receiveAccountTv = receiveAccountTv;
    this.receiveBankTv = receiveBankTv;
    this.receiveCompanyTv = receiveCompanyTv;
    this.supplierContactPhoneTv = supplierContactPhoneTv;
    this.supplierContactTv = supplierContactTv;
    this.supplierTv = supplierTv;
    this.timeTv = timeTv;
    this.winBidContainer = winBidContainer;
    this.winBidFlagTv = winBidFlagTv;
    this.winBidNameTv = winBidNameTv;
  }

  /**
   * Returns the root handed to bind. On the inflate path that is the inflated ScrollView itself,
   * never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, LayoutInflater does not build
   * layout params for the root from its layout_width and layout_height attributes, so the
   * container it is later added to decides them.
   */
  @NonNull
  public static FragmentPayPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it. Passing false makes
    // inflate return the layout root rather than parent, which is the ScrollView that bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_pay_plan_info, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if bind then throws for a missing id, the view is
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: a ScrollView containing every listed id below it. A
   * missing id throws NullPointerException naming the first one missing, and a root of another
   * class throws ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentPayPlanInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can read which lookup failed.
    int id;
    // Each step assigns id before looking it up and breaks out of this block on null, which skips
    // the constructor. After the block, id therefore holds the first missing id in this order. For
    // example, if amountTv is found but bidRemark1Line is not, id is R.id.bidRemark1Line and no
    // later lookup runs.
    missingId: {
      id = R.id.amountTv;
      // findChildViewById searches the children of rootView and their descendants. It returns the
      // view as whatever type the variable asks for, so a view of another class at this id throws
      // ClassCastException here instead of taking the null path.
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bidRemark1Line;
      // Because the variable is a plain View, this lookup can only fail by the id being absent,
      // never by the view's class.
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

      id = R.id.checkContactPhoneTv;
      TextView checkContactPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (checkContactPhoneTv == null) {
        break missingId;
      }

      id = R.id.checkContactTv;
      TextView checkContactTv = ViewBindings.findChildViewById(rootView, id);
      if (checkContactTv == null) {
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

      id = R.id.patchInfoTv;
      TextView patchInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (patchInfoTv == null) {
        break missingId;
      }

      id = R.id.payBondRecordBtn;
      // Looked up as a TextView, so any TextView subclass at this id is accepted.
      TextView payBondRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBondRecordBtn == null) {
        break missingId;
      }

      id = R.id.payCompanyTv;
      TextView payCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (payCompanyTv == null) {
        break missingId;
      }

      id = R.id.planContainer;
      LinearLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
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

      id = R.id.supplierContactPhoneTv;
      TextView supplierContactPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierContactPhoneTv == null) {
        break missingId;
      }

      id = R.id.supplierContactTv;
      TextView supplierContactTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierContactTv == null) {
        break missingId;
      }

      id = R.id.supplierTv;
      TextView supplierTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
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

      // Reached only when all thirty lookups returned non-null, which is what makes every field's
      // @NonNull hold. The ScrollView cast runs after the lookups. A layout that both has the
      // wrong root class and lacks an id therefore reports the missing id, not the class.
      return new FragmentPayPlanInfoBinding((ScrollView) rootView, amountTv, bidRemark1Line,
          bondRecordContainer, bondRecordTTv, bondRecordTv, cashPriceTTv, cashPriceTv,
          checkContactPhoneTv, checkContactTv, contractCodeTTv, contractCodeTv, patchInfoTv,
          payBondRecordBtn, payCompanyTv, planContainer, quoteContainer, quotePriceTTv,
          quotePriceTv, quoteStageTv, quoteTaxRateTv, receiveAccountTv, receiveBankTv,
          receiveCompanyTv, supplierContactPhoneTv, supplierContactTv, supplierTv, timeTv,
          winBidContainer, winBidFlagTv, winBidNameTv);
    }
    // getResourceName turns the int id back into a readable name of the form
    // com.selvetra.zhucaiapp:id/bidRemark1Line. This String reuses the label's name, which Java
    // allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it. It means the
    // inflated layout and this class's field list disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
