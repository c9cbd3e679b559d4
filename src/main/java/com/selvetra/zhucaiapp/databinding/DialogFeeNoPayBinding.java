/*
 * Inflates dialog_fee_no_pay and binds its ConstraintLayout root to three text views: payBtn,
 * tipsTv and titleTv. inflate hands the new root to bind, which checks the ids in the order
 * payBtn, tipsTv, titleTv and either builds the binding or throws a NullPointerException naming
 * the first one not found.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class DialogFeeNoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView payBtn;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogFeeNoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView payBtn, @NonNull AppCompatTextView tipsTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.payBtn = payBtn;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeeNoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeeNoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; attaching,
    // when asked, happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fee_no_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeeNoPayBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed, which the code after the block reads.
    missingId: {
      id = R.id.payBtn;
      AppCompatTextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogFeeNoPayBinding((ConstraintLayout) rootView, payBtn, tipsTv, titleTv);
    }
    // Example: if payBtn is found but tipsTv is absent, id holds R.id.tipsTv, and getResourceName
    // yields a name in package:id/tipsTv form that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
