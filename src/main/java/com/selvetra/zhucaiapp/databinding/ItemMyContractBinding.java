/*
 * Holds direct references to the views of the item_my_contract layout so a contract row can be
 * filled without repeated lookups. Callers get an instance from one of the inflate methods, which
 * build the view tree and pass its root to bind, or they call bind on a tree they already have.
 * bind looks up every required child by id in a fixed order, stops at the first one that is absent
 * and throws. Any instance it returns therefore has all twenty child fields set. After
 * construction the object only holds these final references and changes nothing itself.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemMyContractBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot. Its type is
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appendTv;

  @NonNull
  public final TextView bidContentTv;

  /**
   * btnContainer and itemChatContainer are typed LinearLayout, and flagIv and itemChatIv are typed
   * ImageView. The views under those ids must have these types, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView contractAddressTv;

  @NonNull
  public final TextView contractCodeTv;

  @NonNull
  public final TextView contractPriceTv;

  @NonNull
  public final TextView createTimeTTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView createUserTv;

  @NonNull
  public final TextView enterpriseTTv;

  @NonNull
  public final TextView enterpriseTv;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final TextView itemBtn1;

  @NonNull
  public final TextView itemBtn2;

  @NonNull
  public final TextView itemBtn3;

  @NonNull
  public final LinearLayout itemChatContainer;

  @NonNull
  public final ImageView itemChatIv;

  @NonNull
  public final TextView itemMoreBtn;

  @NonNull
  public final TextView payInfoTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so every instance has to pass through bind's null checks first. Arguments arrive in
   * the same order as the fields are declared.
   */
  private ItemMyContractBinding(@NonNull LinearLayout rootView, @NonNull TextView appendTv,
      @NonNull TextView bidContentTv, @NonNull LinearLayout btnContainer,
      @NonNull TextView contractAddressTv, @NonNull TextView contractCodeTv,
      @NonNull TextView contractPriceTv, @NonNull TextView createTimeTTv,
      @NonNull TextView createTimeTv, @NonNull TextView createUserTv, @NonNull TextView enterpriseTTv,
      @NonNull TextView enterpriseTv, @NonNull ImageView flagIv, @NonNull TextView itemBtn1,
      @NonNull TextView itemBtn2, @NonNull TextView itemBtn3, @NonNull LinearLayout itemChatContainer,
      @NonNull ImageView itemChatIv, @NonNull TextView itemMoreBtn, @NonNull TextView payInfoTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.appendTv = appendTv;
    this.bidContentTv = bidContentTv;
    this.btnContainer = btnContainer;
    this.contractAddressTv = contractAddressTv;
    this.contractCodeTv = contractCodeTv;
    this.contractPriceTv = contractPriceTv;
    this.createTimeTTv = createTimeTTv;
    this.createTimeTv = createTimeTv;
    this.createUserTv = createUserTv;
    this.enterpriseTTv = enterpriseTTv;
    this.enterpriseTv = enterpriseTv;
    this.flagIv = flagIv;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemBtn3 = itemBtn3;
    this.itemChatContainer = itemChatContainer;
    this.itemChatIv = itemChatIv;
    this.itemMoreBtn = itemMoreBtn;
    this.payInfoTv = payInfoTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so changes made through it show on the bound
    // children.
    return rootView;
  }

  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_* attributes, and the
    // new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. parent is still passed so that it can generate layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_my_contract, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent to receive the view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id fails here, at inflation time, rather than later when a
    // field is used.
    return bind(root);
  }

  @NonNull
  public static ItemMyContractBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the first view
    // that was not found. Lookups after that one are never tried.
    missingId: {
      id = R.id.appendTv;
      TextView appendTv = ViewBindings.findChildViewById(rootView, id);
      if (appendTv == null) {
        break missingId;
      }

      id = R.id.bidContentTv;
      TextView bidContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bidContentTv == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.contractAddressTv;
      TextView contractAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (contractAddressTv == null) {
        break missingId;
      }

      id = R.id.contractCodeTv;
      TextView contractCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractCodeTv == null) {
        break missingId;
      }

      id = R.id.contractPriceTv;
      TextView contractPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceTv == null) {
        break missingId;
      }

      id = R.id.createTimeTTv;
      TextView createTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTTv == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.createUserTv;
      TextView createUserTv = ViewBindings.findChildViewById(rootView, id);
      if (createUserTv == null) {
        break missingId;
      }

      id = R.id.enterpriseTTv;
      TextView enterpriseTTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTTv == null) {
        break missingId;
      }

      id = R.id.enterpriseTv;
      TextView enterpriseTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTv == null) {
        break missingId;
      }

      // Example: if every id up to enterpriseTv is present but flagIv is not, the block exits with
      // id equal to R.id.flagIv. The message then ends with that id's resource name, in the form
      // package:id/flagIv.
      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.itemBtn1;
      TextView itemBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn1 == null) {
        break missingId;
      }

      id = R.id.itemBtn2;
      TextView itemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn2 == null) {
        break missingId;
      }

      id = R.id.itemBtn3;
      TextView itemBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn3 == null) {
        break missingId;
      }

      id = R.id.itemChatContainer;
      LinearLayout itemChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChatContainer == null) {
        break missingId;
      }

      id = R.id.itemChatIv;
      ImageView itemChatIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatIv == null) {
        break missingId;
      }

      id = R.id.itemMoreBtn;
      TextView itemMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBtn == null) {
        break missingId;
      }

      id = R.id.payInfoTv;
      TextView payInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (payInfoTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the layout's top-level
      // view to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ItemMyContractBinding((LinearLayout) rootView, appendTv, bidContentTv, btnContainer,
          contractAddressTv, contractCodeTv, contractPriceTv, createTimeTTv, createTimeTv,
          createUserTv, enterpriseTTv, enterpriseTv, flagIv, itemBtn1, itemBtn2, itemBtn3,
          itemChatContainer, itemChatIv, itemMoreBtn, payInfoTv, statusTv);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
