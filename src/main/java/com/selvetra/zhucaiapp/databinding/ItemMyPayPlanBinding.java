/*
 * Wraps the item_my_pay_plan layout so callers reach its child views through typed final fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind can also be given a
 * row that was inflated elsewhere. bind resolves all eighteen required children in a fixed order
 * and calls the private constructor only after every one is found, so a returned object never
 * holds a null view. The root must be a LinearLayout, because bind casts it before constructing.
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
 * The fields are filled once and never looked up again, so later changes to the view tree are not
 * reflected in them.
 */
public final class ItemMyPayPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appendTv;

  @NonNull
  public final TextView bidContentTv;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView contractCodeTv;

  @NonNull
  public final TextView contractPriceTTv;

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
  public final TextView itemBtn1;

  @NonNull
  public final TextView itemBtn2;

  @NonNull
  public final TextView itemBtn3;

  @NonNull
  public final RelativeLayout itemChatContainer;

  @NonNull
  public final ImageView itemChatIv;

  @NonNull
  public final TextView itemMoreBtn;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ItemMyPayPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView appendTv,
      @NonNull TextView bidContentTv, @NonNull LinearLayout btnContainer,
      @NonNull TextView contractCodeTv, @NonNull TextView contractPriceTTv,
      @NonNull TextView contractPriceTv, @NonNull TextView createTimeTTv,
      @NonNull TextView createTimeTv, @NonNull TextView createUserTv,
      @NonNull TextView enterpriseTTv, @NonNull TextView enterpriseTv, @NonNull TextView itemBtn1,
      @NonNull TextView itemBtn2, @NonNull TextView itemBtn3, @NonNull RelativeLayout itemChatContainer,
      @NonNull ImageView itemChatIv, @NonNull TextView itemMoreBtn, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.appendTv = appendTv;
    this.bidContentTv = bidContentTv;
    this.btnContainer = btnContainer;
    this.contractCodeTv = contractCodeTv;
    this.contractPriceTTv = contractPriceTTv;
    this.contractPriceTv = contractPriceTv;
    this.createTimeTTv = createTimeTTv;
    this.createTimeTv = createTimeTv;
    this.createUserTv = createUserTv;
    this.enterpriseTTv = enterpriseTTv;
    this.enterpriseTv = enterpriseTv;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemBtn3 = itemBtn3;
    this.itemChatContainer = itemChatContainer;
    this.itemChatIv = itemChatIv;
    this.itemMoreBtn = itemMoreBtn;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes are not applied until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // This keeps the returned view as the row's own root rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_my_pay_plan, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a child still throws even though its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyPayPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // The block always ends in a return, so the code after it runs only on a break, with id
    // holding the first id not found. For example, if appendTv and bidContentTv resolve but
    // btnContainer does not, id is R.id.btnContainer and the remaining fifteen lookups never run.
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

      id = R.id.contractCodeTv;
      TextView contractCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractCodeTv == null) {
        break missingId;
      }

      id = R.id.contractPriceTTv;
      TextView contractPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceTTv == null) {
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
      RelativeLayout itemChatContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The constructor takes many TextViews by position, so swapping two arguments here would
      // still compile but put views in the wrong fields.
      return new ItemMyPayPlanBinding((LinearLayout) rootView, appendTv, bidContentTv, btnContainer,
          contractCodeTv, contractPriceTTv, contractPriceTv, createTimeTTv, createTimeTv,
          createUserTv, enterpriseTTv, enterpriseTv, itemBtn1, itemBtn2, itemBtn3,
          itemChatContainer, itemChatIv, itemMoreBtn, statusTv);
    }
    // getResourceName turns the numeric id into its full package:id/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
