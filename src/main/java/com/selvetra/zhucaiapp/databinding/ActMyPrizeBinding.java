/*
 * Binds the act_my_prize layout, a LinearLayout that holds three RelativeLayout rows named
 * addressItem, giftItem and priseItem. bind resolves all three, in that order, before it builds an
 * instance, and inflate creates the layout and then goes through bind.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActMyPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressItem;

  @NonNull
  public final RelativeLayout giftItem;

  @NonNull
  public final RelativeLayout priseItem;

  /**
   * Only bind calls this, so each row passed in has already been found.
   */
  private ActMyPrizeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addressItem,
      @NonNull RelativeLayout giftItem, @NonNull RelativeLayout priseItem) {
    this.rootView = rootView;
    this.addressItem = addressItem;
    this.giftItem = giftItem;
    this.priseItem = priseItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_my_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyPrizeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If several rows are missing, the exception names the first in lookup order; for example,
    // addressItem is reported even when giftItem is absent too.
    missingId: {
      id = R.id.addressItem;
      RelativeLayout addressItem = ViewBindings.findChildViewById(rootView, id);
      if (addressItem == null) {
        break missingId;
      }

      id = R.id.giftItem;
      RelativeLayout giftItem = ViewBindings.findChildViewById(rootView, id);
      if (giftItem == null) {
        break missingId;
      }

      id = R.id.priseItem;
      RelativeLayout priseItem = ViewBindings.findChildViewById(rootView, id);
      if (priseItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new ActMyPrizeBinding((LinearLayout) rootView, addressItem, giftItem, priseItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
