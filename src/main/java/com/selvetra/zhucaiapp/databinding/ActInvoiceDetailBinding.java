/*
 * Wraps the act_invoice_detail layout so callers reach its root ConstraintLayout and nine children
 * through typed final fields instead of repeated id lookups. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so every instance has all nine views
 * resolved. bind resolves the children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find, so a partially filled binding is never returned.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActInvoiceDetailBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is the same view bind received, already cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText invoiceAmountTv;

  @NonNull
  public final TextView invoiceBtn;

  @NonNull
  public final EditText invoiceCodeTv;

  @NonNull
  public final TextView invoiceDateTv;

  @NonNull
  public final EditText invoiceNumTv;

  @NonNull
  public final TextView invoiceTTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView uploadBtn;

  /**
   * Private so instances come only from bind, which has null-checked every argument first; each
   * field is assigned once here and never changes.
   */
  private ActInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText invoiceAmountTv, @NonNull TextView invoiceBtn,
      @NonNull EditText invoiceCodeTv, @NonNull TextView invoiceDateTv,
      @NonNull EditText invoiceNumTv, @NonNull TextView invoiceTTv, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar, @NonNull TextView uploadBtn) {
    this.rootView = rootView;
    this.invoiceAmountTv = invoiceAmountTv;
    this.invoiceBtn = invoiceBtn;
    this.invoiceCodeTv = invoiceCodeTv;
    this.invoiceDateTv = invoiceDateTv;
    this.invoiceNumTv = invoiceNumTv;
    this.invoiceTTv = invoiceTTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent-derived layout params, and the
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always false here and done by addView below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.act_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvoiceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return and lands on the throw after the block, so the throw runs only
    // after a null lookup. If invoiceBtn and submitBtn are both absent, invoiceBtn is checked
    // second and is the only id reported.
    missingId: {
      id = R.id.invoiceAmountTv;
      // The result is cast to the local's declared type, so a view with this id that is not an
      // EditText fails with ClassCastException rather than counting as missing.
      EditText invoiceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTv == null) {
        break missingId;
      }

      id = R.id.invoiceBtn;
      TextView invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.invoiceCodeTv;
      EditText invoiceCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCodeTv == null) {
        break missingId;
      }

      id = R.id.invoiceDateTv;
      TextView invoiceDateTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTv == null) {
        break missingId;
      }

      id = R.id.invoiceNumTv;
      EditText invoiceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumTv == null) {
        break missingId;
      }

      id = R.id.invoiceTTv;
      TextView invoiceTTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all children were found.
      return new ActInvoiceDetailBinding((ConstraintLayout) rootView, invoiceAmountTv, invoiceBtn,
          invoiceCodeTv, invoiceDateTv, invoiceNumTv, invoiceTTv, submitBtn, titleBar, uploadBtn);
    }
    // id still holds the value from the lookup that failed and is turned into its full resource
    // name for the message; the String and the label share a name, but Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
