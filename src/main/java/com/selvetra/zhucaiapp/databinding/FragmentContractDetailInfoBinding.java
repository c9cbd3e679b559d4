/*
 * Wraps an inflated fragment_contract_detail_info layout, whose root is a ScrollView, and exposes
 * thirty-five required descendant views as final fields. Control runs from inflate to bind to the
 * private constructor. bind looks the views up one by one, in alphabetical order of their IDs, and
 * builds the instance only when all thirty-five are found, so every public field is non-null for
 * the binding's lifetime. A failed lookup throws instead and names the first missing ID. The
 * binding holds view references and nothing else, and needs no call order beyond being created
 * through inflate or bind.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * A view binding for layout/fragment_contract_detail_info.xml.
 *
 * <p>Binding provides direct reference to views inside XML files, allowing you to
 * query for views and simply modify them as necessary without writing boilerplate
 * code.
 */
public final class FragmentContractDetailInfoBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only RelativeLayout field. bind's local for it must keep the same type, because assigning
   * the generic lookup result to a typed local casts the found view.
   */
  @NonNull
  public final RelativeLayout appendContainer;

  @NonNull
  public final TextView appendNumTv;

  @NonNull
  public final TextView appendTTv;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final TextView bidContentTv;

  @NonNull
  public final TextView bidEnterpriseTv;

  @NonNull
  public final TextView bidProjectTv;

  @NonNull
  public final TextView bidRemarkTv;

  /**
   * One of three LinearLayout fields, with pubFileContainer and pubRemarkContainer. Like every
   * field it is final, so it refers to the same view object for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout bondRecordContainer;

  @NonNull
  public final TextView bondRecordTTv;

  @NonNull
  public final TextView bondRecordTv;

  @NonNull
  public final TextView checkContactPhoneTv;

  @NonNull
  public final TextView checkContactTv;

  @NonNull
  public final TextView companyAddressTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView contractAmountTv;

  @NonNull
  public final TextView contractTypeTv;

  @NonNull
  public final TextView deliveryAddressTv;

  /**
   * flagIv and payBondRecordArrow are the two ImageView fields; the other single views are
   * TextViews.
   */
  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final TextView invoiceNoTv;

  @NonNull
  public final TextView invoicePhoneTv;

  @NonNull
  public final TextView invoiceTitleTv;

  @NonNull
  public final TextView payAgreementTv;

  @NonNull
  public final ImageView payBondRecordArrow;

  @NonNull
  public final TextView payBondRecordBtn;

  @NonNull
  public final LinearLayout pubFileContainer;

  @NonNull
  public final LinearLayout pubRemarkContainer;

  @NonNull
  public final TextView pubRemarkTTv;

  @NonNull
  public final TextView pubRemarkTv;

  @NonNull
  public final TextView purchaserContactPhoneTv;

  @NonNull
  public final TextView purchaserContactTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView supplierContactPhoneTv;

  @NonNull
  public final TextView supplierContactTv;

  @NonNull
  public final TextView supplierNameTv;

  /**
   * Takes the root and then the thirty-five views in the same alphabetical order that bind finds
   * them. Many neighbouring parameters are TextViews, so swapping two arguments would still
   * compile and quietly bind the wrong views.
   */
  private FragmentContractDetailInfoBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout appendContainer, @NonNull TextView appendNumTv,
      @NonNull TextView appendTTv, @NonNull TextView bidCodeTv, @NonNull TextView bidContentTv,
      @NonNull TextView bidEnterpriseTv, @NonNull TextView bidProjectTv,
      @NonNull TextView bidRemarkTv, @NonNull LinearLayout bondRecordContainer,
      @NonNull TextView bondRecordTTv, @NonNull TextView bondRecordTv,
      @NonNull TextView checkContactPhoneTv, @NonNull TextView checkContactTv,
      @NonNull TextView companyAddressTv, @NonNull TextView companyNameTv,
      @NonNull TextView contractAmountTv, @NonNull TextView contractTypeTv,
      @NonNull TextView deliveryAddressTv, @NonNull ImageView flagIv,
      @NonNull TextView invoiceNoTv, @NonNull TextView invoicePhoneTv,
      @NonNull TextView invoiceTitleTv, @NonNull TextView payAgreementTv,
      @NonNull ImageView payBondRecordArrow, @NonNull TextView payBondRecordBtn,
      @NonNull LinearLayout pubFileContainer, @NonNull LinearLayout pubRemarkContainer,
      @NonNull TextView pubRemarkTTv, @NonNull TextView pubRemarkTv,
      @NonNull TextView purchaserContactPhoneTv, @NonNull TextView purchaserContactTv,
      @NonNull TextView statusTv, @NonNull TextView supplierContactPhoneTv,
      @NonNull TextView supplierContactTv, @NonNull TextView supplierNameTv) {
    this.rootView = rootView;
    this.appendContainer = appendContainer;
    this.appendNumTv = appendNumTv;
    this.appendTTv = appendTTv;
    this.bidCodeTv = bidCodeTv;
    this.bidContentTv = bidContentTv;
    this.bidEnterpriseTv = bidEnterpriseTv;
    this.bidProjectTv = bidProjectTv;
    this.bidRemarkTv = bidRemarkTv;
    this.bondRecordContainer = bondRecordContainer;
    this.bondRecordTTv = bondRecordTTv;
    this.bondRecordTv = bondRecordTv;
    this.checkContactPhoneTv = checkContactPhoneTv;
    this.checkContactTv = checkContactTv;
    this.companyAddressTv = companyAddressTv;
    this.companyNameTv = companyNameTv;
    this.contractAmountTv = contractAmountTv;
    this.contractTypeTv = contractTypeTv;
    this.deliveryAddressTv = deliveryAddressTv;
    this.flagIv = flagIv;
    this.invoiceNoTv = invoiceNoTv;
    this.invoicePhoneTv = invoicePhoneTv;
    this.invoiceTitleTv = invoiceTitleTv;
    this.payAgreementTv = payAgreementTv;
    this.payBondRecordArrow = payBondRecordArrow;
    this.payBondRecordBtn = payBondRecordBtn;
    this.pubFileContainer = pubFileContainer;
    this.pubRemarkContainer = pubRemarkContainer;
    this.pubRemarkTTv = pubRemarkTTv;
    this.pubRemarkTv = pubRemarkTv;
    this.purchaserContactPhoneTv = purchaserContactPhoneTv;
    this.purchaserContactTv = purchaserContactTv;
    this.statusTv = statusTv;
    this.supplierContactPhoneTv = supplierContactPhoneTv;
    this.supplierContactTv = supplierContactTv;
    this.supplierNameTv = supplierNameTv;
  }

  /**
   * Overrides ViewBinding's View return type with ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params from the root's layout_
    // attributes, so the returned root has none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets LayoutParams built from the XML, but attaching
    // is deferred. inflate with attach true would return the parent rather than this root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.fragment_contract_detail_info, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. The root is added
    // before bind runs, so if bind then throws, the root is left attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a view inflated elsewhere, as long as that view is a ScrollView with all thirty-five
   * required IDs somewhere below it.
   */
  @NonNull
  public static FragmentContractDetailInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so on break it holds the ID that failed. For instance,
    // with bidCodeTv absent, three checks pass and the fourth fails, leaving id equal to the
    // bidCodeTv ID and skipping the remaining thirty-one lookups.
    missingId: {
      // findChildViewById searches below rootView and returns null when no view carries the ID;
      // that null is the only condition treated as missing.
      id = R.id.appendContainer;
      RelativeLayout appendContainer = ViewBindings.findChildViewById(rootView, id);
      if (appendContainer == null) {
        break missingId;
      }

      id = R.id.appendNumTv;
      TextView appendNumTv = ViewBindings.findChildViewById(rootView, id);
      if (appendNumTv == null) {
        break missingId;
      }

      id = R.id.appendTTv;
      TextView appendTTv = ViewBindings.findChildViewById(rootView, id);
      if (appendTTv == null) {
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

      id = R.id.bidEnterpriseTv;
      TextView bidEnterpriseTv = ViewBindings.findChildViewById(rootView, id);
      if (bidEnterpriseTv == null) {
        break missingId;
      }

      id = R.id.bidProjectTv;
      TextView bidProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (bidProjectTv == null) {
        break missingId;
      }

      id = R.id.bidRemarkTv;
      TextView bidRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (bidRemarkTv == null) {
        break missingId;
      }

      // Assigning the generic result to a LinearLayout local inserts a cast. A view with this ID
      // but of another type throws ClassCastException instead of taking the missing-ID path.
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

      id = R.id.companyAddressTv;
      TextView companyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressTv == null) {
        break missingId;
      }

      id = R.id.companyNameTv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.contractAmountTv;
      TextView contractAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (contractAmountTv == null) {
        break missingId;
      }

      id = R.id.contractTypeTv;
      TextView contractTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTv == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTv;
      TextView deliveryAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTv == null) {
        break missingId;
      }

      // Any view of the expected type passes, whatever its visibility; only the absence of the ID
      // stops the chain.
      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.invoiceNoTv;
      TextView invoiceNoTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoTv == null) {
        break missingId;
      }

      id = R.id.invoicePhoneTv;
      TextView invoicePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (invoicePhoneTv == null) {
        break missingId;
      }

      id = R.id.invoiceTitleTv;
      TextView invoiceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleTv == null) {
        break missingId;
      }

      id = R.id.payAgreementTv;
      TextView payAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementTv == null) {
        break missingId;
      }

      id = R.id.payBondRecordArrow;
      ImageView payBondRecordArrow = ViewBindings.findChildViewById(rootView, id);
      if (payBondRecordArrow == null) {
        break missingId;
      }

      id = R.id.payBondRecordBtn;
      TextView payBondRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBondRecordBtn == null) {
        break missingId;
      }

      id = R.id.pubFileContainer;
      LinearLayout pubFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubFileContainer == null) {
        break missingId;
      }

      id = R.id.pubRemarkContainer;
      LinearLayout pubRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubRemarkContainer == null) {
        break missingId;
      }

      id = R.id.pubRemarkTTv;
      TextView pubRemarkTTv = ViewBindings.findChildViewById(rootView, id);
      if (pubRemarkTTv == null) {
        break missingId;
      }

      id = R.id.pubRemarkTv;
      TextView pubRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (pubRemarkTv == null) {
        break missingId;
      }

      id = R.id.purchaserContactPhoneTv;
      TextView purchaserContactPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserContactPhoneTv == null) {
        break missingId;
      }

      id = R.id.purchaserContactTv;
      TextView purchaserContactTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserContactTv == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported: if both statusTv and supplierNameTv are
      // missing, only statusTv is named.
      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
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

      // The last required view; passing this check is the only way control reaches the return
      // below.
      id = R.id.supplierNameTv;
      TextView supplierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameTv == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeed. The cast requires the root itself to be
      // a ScrollView, so a root of another type fails with ClassCastException after every child
      // was found.
      return new FragmentContractDetailInfoBinding((ScrollView) rootView, appendContainer,
          appendNumTv, appendTTv, bidCodeTv, bidContentTv, bidEnterpriseTv, bidProjectTv, bidRemarkTv,
          bondRecordContainer, bondRecordTTv, bondRecordTv, checkContactPhoneTv, checkContactTv,
          companyAddressTv, companyNameTv, contractAmountTv, contractTypeTv, deliveryAddressTv,
          flagIv, invoiceNoTv, invoicePhoneTv, invoiceTitleTv, payAgreementTv, payBondRecordArrow,
          payBondRecordBtn, pubFileContainer, pubRemarkContainer, pubRemarkTTv, pubRemarkTv,
          purchaserContactPhoneTv, purchaserContactTv, statusTv, supplierContactPhoneTv,
          supplierContactTv, supplierNameTv);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the message,
    // so the error shows which ID is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
