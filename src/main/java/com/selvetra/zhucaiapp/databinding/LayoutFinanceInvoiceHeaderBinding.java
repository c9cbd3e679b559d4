/*
 * Binds an invoice header with a RelativeLayout root holding text views for amount, code, date and
 * number, a download text view and a LinearLayout container. inflate builds the tree from
 * layout_finance_invoice_header and passes it to bind. bind resolves all six children by id in
 * field order and throws naming the first absent one.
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

public final class LayoutFinanceInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView codeTv;

  /**
   * Unlike the container fields in the filter bindings, this is a real child found by id, not the
   * root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView noTv;

  private LayoutFinanceInvoiceHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView codeTv, @NonNull LinearLayout container,
      @NonNull TextView dateTv, @NonNull TextView downloadBtn, @NonNull TextView noTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.codeTv = codeTv;
    this.container = container;
    this.dateTv = dateTv;
    this.downloadBtn = downloadBtn;
    this.noTv = noTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only gives layout params. The explicit addView
    // below then attaches it, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_finance_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceInvoiceHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      // The found view goes into a LinearLayout variable, so if this id sits on another view type
      // the assignment throws ClassCastException rather than taking the missing-id path.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      // All children are found before the root is cast, so a root that is not a RelativeLayout
      // fails only at this point.
      return new LayoutFinanceInvoiceHeaderBinding((RelativeLayout) rootView, amountTv, codeTv,
          container, dateTv, downloadBtn, noTv);
    }
    // id holds the child whose lookup returned null, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
