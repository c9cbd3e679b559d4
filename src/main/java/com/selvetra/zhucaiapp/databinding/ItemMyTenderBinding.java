/*
 * Binds the item_my_tender row layout to eighteen typed fields. The inflate overloads inflate
 * without attaching, optionally add the root to the parent, and hand the root to bind. bind
 * resolves each required child in the fixed order below, stops at the first missing one, and only
 * then builds the object through the private constructor. Each returned instance therefore holds
 * non-null views under a LinearLayout root, and callers must not expect partial bindings.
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

public final class ItemMyTenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAskCountTv;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final TextView bidContentTv;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView createTimeTTv;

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
  public final TextView itemMoreBtn;

  @NonNull
  public final ImageView purchaserChatIv;

  @NonNull
  public final LinearLayout purchaserContainer;

  @NonNull
  public final TextView reviewDiscussCountTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tenderPriceTv;

  @NonNull
  public final TextView tenderTimeTv;

  /**
   * Private, so bind is the only entry point, and every argument has been found and null-checked
   * before it is assigned.
   */
  private ItemMyTenderBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAskCountTv,
      @NonNull TextView bidCodeTv, @NonNull TextView bidContentTv,
      @NonNull LinearLayout btnContainer, @NonNull TextView createTimeTTv,
      @NonNull TextView createUserTv, @NonNull TextView enterpriseTTv,
      @NonNull TextView enterpriseTv, @NonNull TextView itemBtn1, @NonNull TextView itemBtn2,
      @NonNull TextView itemBtn3, @NonNull TextView itemMoreBtn, @NonNull ImageView purchaserChatIv,
      @NonNull LinearLayout purchaserContainer, @NonNull TextView reviewDiscussCountTv,
      @NonNull TextView statusTv, @NonNull TextView tenderPriceTv, @NonNull TextView tenderTimeTv) {
    this.rootView = rootView;
    this.bidAskCountTv = bidAskCountTv;
    this.bidCodeTv = bidCodeTv;
    this.bidContentTv = bidContentTv;
    this.btnContainer = btnContainer;
    this.createTimeTTv = createTimeTTv;
    this.createUserTv = createUserTv;
    this.enterpriseTTv = enterpriseTTv;
    this.enterpriseTv = enterpriseTv;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemBtn3 = itemBtn3;
    this.itemMoreBtn = itemMoreBtn;
    this.purchaserChatIv = purchaserChatIv;
    this.purchaserContainer = purchaserContainer;
    this.reviewDiscussCountTv = reviewDiscussCountTv;
    this.statusTv = statusTv;
    this.tenderPriceTv = tenderPriceTv;
    this.tenderTimeTv = tenderTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, narrowed to LinearLayout, so callers can size or attach it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemMyTenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row is created detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing true to the inflater would make it return
    // parent, and the lookups would then run against the wrong tree.
    View root = inflater.inflate(R.layout.item_my_tender, parent, false);
    if (attachToParent) {
      // This dereferences parent, so asking to attach with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    // A missing child throws only after the optional attach, so parent may already contain the
    // unusable row.
    return bind(root);
  }

  @NonNull
  public static ItemMyTenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // Code after this block runs only on a break, because the block's last statement returns. For
    // example, a row without purchaserContainer passes thirteen lookups, breaks with id set to
    // R.id.purchaserContainer, and skips the last four.
    missingId: {
      id = R.id.bidAskCountTv;
      TextView bidAskCountTv = ViewBindings.findChildViewById(rootView, id);
      if (bidAskCountTv == null) {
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

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.createTimeTTv;
      TextView createTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTTv == null) {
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

      id = R.id.itemMoreBtn;
      TextView itemMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreBtn == null) {
        break missingId;
      }

      // The lookups follow the field order, so purchaserChatIv is checked before
      // purchaserContainer even if it sits inside it in the layout.
      id = R.id.purchaserChatIv;
      ImageView purchaserChatIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaserChatIv == null) {
        break missingId;
      }

      id = R.id.purchaserContainer;
      LinearLayout purchaserContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaserContainer == null) {
        break missingId;
      }

      id = R.id.reviewDiscussCountTv;
      TextView reviewDiscussCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewDiscussCountTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tenderPriceTv;
      TextView tenderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (tenderPriceTv == null) {
        break missingId;
      }

      id = R.id.tenderTimeTv;
      TextView tenderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (tenderTimeTv == null) {
        break missingId;
      }

      // The many TextView parameters are positional, so reordering them here would compile but
      // assign views to the wrong fields.
      return new ItemMyTenderBinding((LinearLayout) rootView, bidAskCountTv, bidCodeTv,
          bidContentTv, btnContainer, createTimeTTv, createUserTv, enterpriseTTv, enterpriseTv,
          itemBtn1, itemBtn2, itemBtn3, itemMoreBtn, purchaserChatIv, purchaserContainer,
          reviewDiscussCountTv, statusTv, tenderPriceTv, tenderTimeTv);
    }
    // getResourceName converts the int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; further gaps appear one at a time as each is added to
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
