/*
 * Collects the seven child views of the item_purchaser layout, one ImageView and six TextViews
 * under a LinearLayout root, into public final fields. inflate creates the view tree and delegates
 * to bind. Bind resolves the children one by one and either returns a complete instance or throws,
 * naming the first id it could not find. The fields are final and never reassigned after
 * construction.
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

public final class ItemPurchaserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleTv;

  private ItemPurchaserBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView amountTv, @NonNull TextView contentTv, @NonNull TextView flagTv,
      @NonNull ImageView logoIv, @NonNull TextView scoreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.amountTv = amountTv;
    this.contentTv = contentTv;
    this.flagTv = flagTv;
    this.logoIv = logoIv;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and attachToParent false, which
   * leaves the root unattached.
   */
  @NonNull
  public static ItemPurchaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding uses the same root whether or not it was added to parent, so when attached, the
    // returned fields refer to views inside the parent's tree.
    return bind(root);
  }

  @NonNull
  public static ItemPurchaserBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    // Seven lookups run in the order addressTv, amountTv, contentTv, flagTv, logoIv, scoreTv,
    // titleTv. If flagTv and titleTv were both missing, the block exits at flagTv and titleTv is
    // never searched for.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPurchaserBinding((LinearLayout) rootView, addressTv, amountTv, contentTv,
          flagTv, logoIv, scoreTv, titleTv);
    }
    // Runs only after a lookup has failed, and resolves the failing id to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
