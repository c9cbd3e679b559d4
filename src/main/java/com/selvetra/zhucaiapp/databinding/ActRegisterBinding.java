/*
 * Binds the act_register layout, a LinearLayout root holding two RelativeLayout buttons and two
 * TextViews, to typed fields. inflate inflates the layout and passes it to bind. bind requires all
 * four children and reports the first missing one by resource name, so the public fields are never
 * null after construction.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imPurchaserTv;

  @NonNull
  public final TextView imSupplierTv;

  @NonNull
  public final RelativeLayout purchaserBtn;

  @NonNull
  public final RelativeLayout supplierBtn;

  private ActRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView imPurchaserTv,
      @NonNull TextView imSupplierTv, @NonNull RelativeLayout purchaserBtn,
      @NonNull RelativeLayout supplierBtn) {
    this.rootView = rootView;
    this.imPurchaserTv = imPurchaserTv;
    this.imSupplierTv = imSupplierTv;
    this.purchaserBtn = purchaserBtn;
    this.supplierBtn = supplierBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still shapes the root's layout
    // params, and the attach is done by addView just after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves id naming the absent view; purchaserBtn
    // is checked before supplierBtn, so if both are missing only purchaserBtn is reported.
    missingId: {
      id = R.id.imPurchaserTv;
      TextView imPurchaserTv = ViewBindings.findChildViewById(rootView, id);
      if (imPurchaserTv == null) {
        break missingId;
      }

      id = R.id.imSupplierTv;
      TextView imSupplierTv = ViewBindings.findChildViewById(rootView, id);
      if (imSupplierTv == null) {
        break missingId;
      }

      id = R.id.purchaserBtn;
      // purchaserBtn and supplierBtn are typed as RelativeLayout, so a view with these ids but of
      // another class throws ClassCastException at this assignment.
      RelativeLayout purchaserBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaserBtn == null) {
        break missingId;
      }

      id = R.id.supplierBtn;
      RelativeLayout supplierBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplierBtn == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActRegisterBinding((LinearLayout) rootView, imPurchaserTv, imSupplierTv,
          purchaserBtn, supplierBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
