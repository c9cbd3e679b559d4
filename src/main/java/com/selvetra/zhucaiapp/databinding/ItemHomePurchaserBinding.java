/*
 * Binds the item_home_purchaser layout, which pairs a BannerView with a RectPointIndicatorView
 * under a LinearLayout root. Creation goes through inflate or bind, and both widgets are then
 * reached through final fields. bind refuses to build the holder if either widget is absent.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kelin.banner.view.BannerView;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.RectPointIndicatorView;

public final class ItemHomePurchaserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to this type on assignment in bind, so a view of another class under
   * this id throws ClassCastException rather than binding.
   */
  @NonNull
  public final RectPointIndicatorView purchaserIndicator;

  @NonNull
  public final BannerView purchaserView;

  private ItemHomePurchaserBinding(@NonNull LinearLayout rootView,
      @NonNull RectPointIndicatorView purchaserIndicator, @NonNull BannerView purchaserView) {
    this.rootView = rootView;
    this.purchaserIndicator = purchaserIndicator;
    this.purchaserView = purchaserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePurchaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePurchaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the inflater returns the layout root, which is what bind
    // and its root cast expect.
    View root = inflater.inflate(R.layout.item_home_purchaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePurchaserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.purchaserIndicator;
      // The indicator is looked up first, so if both widgets are missing the error names
      // purchaserIndicator.
      RectPointIndicatorView purchaserIndicator = ViewBindings.findChildViewById(rootView, id);
      if (purchaserIndicator == null) {
        break missingId;
      }

      id = R.id.purchaserView;
      BannerView purchaserView = ViewBindings.findChildViewById(rootView, id);
      if (purchaserView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a different root throws
      // ClassCastException.
      return new ItemHomePurchaserBinding((LinearLayout) rootView, purchaserIndicator,
          purchaserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
