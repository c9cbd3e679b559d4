/*
 * Binds the item_home_purchaser_title layout: three TextViews under a LinearLayout root, held in
 * final fields. The inflate overloads produce the tree, and bind checks that each child is present
 * before building the holder. An id dropped from the layout shows up only at runtime, as a
 * NullPointerException from bind.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemHomePurchaserTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeEnterpriseMoreBtn;

  @NonNull
  public final TextView homePurchaserBtn;

  @NonNull
  public final TextView homeSupplierBtn;

  /**
   * Private, so every instance comes from bind after its null checks. All three view parameters
   * share one type, so argument order must match the field order or views end up bound to the
   * wrong fields.
   */
  private ItemHomePurchaserTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeEnterpriseMoreBtn, @NonNull TextView homePurchaserBtn,
      @NonNull TextView homeSupplierBtn) {
    this.rootView = rootView;
    this.homeEnterpriseMoreBtn = homeEnterpriseMoreBtn;
    this.homePurchaserBtn = homePurchaserBtn;
    this.homeSupplierBtn = homeSupplierBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePurchaserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePurchaserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; with attachToParent true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_home_purchaser_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePurchaserTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order; if homePurchaserBtn and homeSupplierBtn
      // are both absent, only homePurchaserBtn is reported.
      id = R.id.homeEnterpriseMoreBtn;
      TextView homeEnterpriseMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeEnterpriseMoreBtn == null) {
        break missingId;
      }

      id = R.id.homePurchaserBtn;
      TextView homePurchaserBtn = ViewBindings.findChildViewById(rootView, id);
      if (homePurchaserBtn == null) {
        break missingId;
      }

      id = R.id.homeSupplierBtn;
      TextView homeSupplierBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSupplierBtn == null) {
        break missingId;
      }

      return new ItemHomePurchaserTitleBinding((LinearLayout) rootView, homeEnterpriseMoreBtn,
          homePurchaserBtn, homeSupplierBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it means the inflated tree
    // lacks a view this holder requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
