/*
 * Collects the 28 views of the fragment_order_detail_info layout, whose root is a ScrollView, into
 * one object so callers reach them through typed fields instead of their own lookups. inflate
 * builds the tree and hands it to bind. bind looks up every view by id in a fixed order and passes
 * them all to the private constructor, which stores them in final fields. If any id is absent,
 * bind stops at the first one and throws a NullPointerException naming it, so a binding either has
 * every field set or is never created.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class FragmentOrderDetailInfoBinding implements ViewBinding {
  /**
   * A ScrollView can hold only one direct child, so every view below is found inside that child;
   * getRoot exposes the root typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Three fields are LinearLayouts (bondRecordContainer, contactContainer, logisticsContainer),
   * one is an ImageView, and the other 24 are TextViews; each field's declared type is what
   * findChildViewById is asked to return in bind.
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
  public final LinearLayout contactContainer;

  @NonNull
  public final TextView deliveryAddressTv;

  @NonNull
  public final TextView deliveryDateTv;

  @NonNull
  public final LinearLayout logisticsContainer;

  @NonNull
  public final TextView logisticsDateTv;

  @NonNull
  public final TextView logisticsManTv;

  @NonNull
  public final TextView logisticsModeTv;

  @NonNull
  public final TextView logisticsModelTTv;

  @NonNull
  public final TextView logisticsModelTv;

  @NonNull
  public final TextView logisticsPhoneTv;

  @NonNull
  public final TextView orderAmountTTv;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView orderCodeTv;

  @NonNull
  public final TextView orderIntroTTv;

  @NonNull
  public final TextView orderIntroTv;

  @NonNull
  public final ImageView payBondRecordArrow;

  @NonNull
  public final TextView payBondRecordBtn;

  @NonNull
  public final TextView relateContractTv;

  @NonNull
  public final TextView supplierContactPhoneTv;

  @NonNull
  public final TextView supplierContactTv;

  @NonNull
  public final TextView supplierNameTTv;

  @NonNull
  public final TextView supplierNameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters follow the field order, which is ascending by name with capitals sorting before
   * lowercase, so bondRecordTTv comes before bondRecordTv. Because 24 of them share the type
   * TextView, a swapped argument still compiles and wires the wrong view. A new view must
   * therefore go in the same slot in the fields, these parameters, the assignments, the lookups in
   * bind and the call at the end of bind.
   */
  private FragmentOrderDetailInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bondRecordContainer, @NonNull TextView bondRecordTTv,
      @NonNull TextView bondRecordTv, @NonNull TextView checkContactPhoneTv,
      @NonNull TextView checkContactTv, @NonNull LinearLayout contactContainer,
      @NonNull TextView deliveryAddressTv, @NonNull TextView deliveryDateTv,
      @NonNull LinearLayout logisticsContainer, @NonNull TextView logisticsDateTv,
      @NonNull TextView logisticsManTv, @NonNull TextView logisticsModeTv,
      @NonNull TextView logisticsModelTTv, @NonNull TextView logisticsModelTv,
      @NonNull TextView logisticsPhoneTv, @NonNull TextView orderAmountTTv,
      @NonNull TextView orderAmountTv, @NonNull TextView orderCodeTv,
      @NonNull TextView orderIntroTTv, @NonNull TextView orderIntroTv,
      @NonNull ImageView payBondRecordArrow, @NonNull TextView payBondRecordBtn,
      @NonNull TextView relateContractTv, @NonNull TextView supplierContactPhoneTv,
      @NonNull TextView supplierContactTv, @NonNull TextView supplierNameTTv,
      @NonNull TextView supplierNameTv, @NonNull TextView timeTv) {
    // Each parameter is stored as given with no check here, because bind has already rejected
    // nulls.
    this.rootView = rootView;
    this.bondRecordContainer = bondRecordContainer;
    this.bondRecordTTv = bondRecordTTv;
    this.bondRecordTv = bondRecordTv;
    this.checkContactPhoneTv = checkContactPhoneTv;
    this.checkContactTv = checkContactTv;
    this.contactContainer = contactContainer;
    this.deliveryAddressTv = deliveryAddressTv;
    this.deliveryDateTv = deliveryDateTv;
    this.logisticsContainer = logisticsContainer;
    this.logisticsDateTv = logisticsDateTv;
    this.logisticsManTv = logisticsManTv;
    this.logisticsModeTv = logisticsModeTv;
    this.logisticsModelTTv = logisticsModelTTv;
    this.logisticsModelTv = logisticsModelTv;
    this.logisticsPhoneTv = logisticsPhoneTv;
    this.orderAmountTTv = orderAmountTTv;
    this.orderAmountTv = orderAmountTv;
    this.orderCodeTv = orderCodeTv;
    this.orderIntroTTv = orderIntroTTv;
    this.orderIntroTv = orderIntroTv;
    this.payBondRecordArrow = payBondRecordArrow;
    this.payBondRecordBtn = payBondRecordBtn;
    this.relateContractTv = relateContractTv;
    this.supplierContactPhoneTv = supplierContactPhoneTv;
    this.supplierContactTv = supplierContactTv;
    this.supplierNameTTv = supplierNameTTv;
    this.supplierNameTv = supplierNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, so the fragment shows exactly the tree these
    // fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; calling the three-argument form with true and a null
    // parent would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while still returning the inflated ScrollView, which bind needs as its root; attaching is
    // then done by addView.
    View root = inflater.inflate(R.layout.fragment_order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as its root is a ScrollView and all
   * 28 ids are present below it; any other views in the tree are ignored.
   */
  @NonNull
  public static FragmentOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the view that was
    // not found; for example, if only timeTv is absent, all 27 earlier lookups run and the error
    // names timeTv.
    missingId: {
      id = R.id.bondRecordContainer;
      // findChildViewById searches the children of rootView, not rootView itself, so an id placed
      // on the ScrollView would count as missing.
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

      id = R.id.contactContainer;
      LinearLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTv;
      TextView deliveryAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTv == null) {
        break missingId;
      }

      id = R.id.deliveryDateTv;
      TextView deliveryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTv == null) {
        break missingId;
      }

      id = R.id.logisticsContainer;
      LinearLayout logisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (logisticsContainer == null) {
        break missingId;
      }

      id = R.id.logisticsDateTv;
      TextView logisticsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsDateTv == null) {
        break missingId;
      }

      id = R.id.logisticsManTv;
      TextView logisticsManTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsManTv == null) {
        break missingId;
      }

      id = R.id.logisticsModeTv;
      TextView logisticsModeTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsModeTv == null) {
        break missingId;
      }

      id = R.id.logisticsModelTTv;
      TextView logisticsModelTTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsModelTTv == null) {
        break missingId;
      }

      id = R.id.logisticsModelTv;
      TextView logisticsModelTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsModelTv == null) {
        break missingId;
      }

      id = R.id.logisticsPhoneTv;
      TextView logisticsPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsPhoneTv == null) {
        break missingId;
      }

      id = R.id.orderAmountTTv;
      TextView orderAmountTTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTTv == null) {
        break missingId;
      }

      id = R.id.orderAmountTv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.orderCodeTv;
      TextView orderCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTv == null) {
        break missingId;
      }

      id = R.id.orderIntroTTv;
      TextView orderIntroTTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIntroTTv == null) {
        break missingId;
      }

      id = R.id.orderIntroTv;
      TextView orderIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIntroTv == null) {
        break missingId;
      }

      id = R.id.payBondRecordArrow;
      // The result type comes from this declaration, so if the layout gives payBondRecordArrow to
      // a view that is not an ImageView, the assignment throws ClassCastException instead of
      // reaching the missing-id path.
      ImageView payBondRecordArrow = ViewBindings.findChildViewById(rootView, id);
      if (payBondRecordArrow == null) {
        break missingId;
      }

      id = R.id.payBondRecordBtn;
      TextView payBondRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBondRecordBtn == null) {
        break missingId;
      }

      id = R.id.relateContractTv;
      TextView relateContractTv = ViewBindings.findChildViewById(rootView, id);
      if (relateContractTv == null) {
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

      id = R.id.supplierNameTTv;
      TextView supplierNameTTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameTTv == null) {
        break missingId;
      }

      id = R.id.supplierNameTv;
      TextView supplierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order; the cast to ScrollView comes last, so
      // a root of another type fails only after all 28 lookups succeed.
      return new FragmentOrderDetailInfoBinding((ScrollView) rootView, bondRecordContainer,
          bondRecordTTv, bondRecordTv, checkContactPhoneTv, checkContactTv, contactContainer,
          deliveryAddressTv, deliveryDateTv, logisticsContainer, logisticsDateTv, logisticsManTv,
          logisticsModeTv, logisticsModelTTv, logisticsModelTv, logisticsPhoneTv, orderAmountTTv,
          orderAmountTv, orderCodeTv, orderIntroTTv, orderIntroTv, payBondRecordArrow,
          payBondRecordBtn, relateContractTv, supplierContactPhoneTv, supplierContactTv,
          supplierNameTTv, supplierNameTv, timeTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // of the 28 ids the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so inflate callers see it too; nothing here catches it, and no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
