/*
 * Binds the item_finance_invoice layout: a RelativeLayout root with five TextViews and one
 * LinearLayout child. Both inflate overloads produce the view tree and route it through bind. bind
 * resolves all six children in a fixed order before building the holder, so callers can read every
 * public field without null checks. A missing child aborts binding with a NullPointerException
 * naming its id.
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

public final class ItemFinanceInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView codeTv;

  /**
   * Typed as LinearLayout, so a view with this id of any other class fails with ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateTv;

  /**
   * Held as a TextView despite its name, so callers get TextView methods, not ImageView ones.
   */
  @NonNull
  public final TextView invoiceDownloadBtn;

  @NonNull
  public final TextView noTv;

  private ItemFinanceInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView codeTv, @NonNull LinearLayout container, @NonNull TextView dateTv,
      @NonNull TextView invoiceDownloadBtn, @NonNull TextView noTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.codeTv = codeTv;
    this.container = container;
    this.dateTv = dateTv;
    this.invoiceDownloadBtn = invoiceDownloadBtn;
    this.noTv = noTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with a parent, only its layout parameters apply, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_finance_invoice, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups follow declaration order amountTv, codeTv, container, dateTv, invoiceDownloadBtn,
    // noTv. If only noTv is absent, the five earlier views are found first and the error names
    // noTv.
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

      id = R.id.invoiceDownloadBtn;
      TextView invoiceDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDownloadBtn == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new ItemFinanceInvoiceBinding((RelativeLayout) rootView, amountTv, codeTv, container,
          dateTv, invoiceDownloadBtn, noTv);
    }
    // id still holds the failing lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
