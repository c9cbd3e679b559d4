/*
 * Binds the tender footer: a LinearLayout root holding an attachment container, a reviewer
 * container and text views for invoice type, list and tax request. inflate builds the tree from
 * layout_footer_tender and hands it to bind. bind checks the five children in field order and
 * throws naming the first absent id, so every field of a returned binding is non-null.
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

public final class LayoutFooterTenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a real child, so it is a different object from the root.
   */
  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView listTv;

  @NonNull
  public final LinearLayout reviewerContainer;

  @NonNull
  public final TextView taxRequestTv;

  private LayoutFooterTenderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachContainer, @NonNull TextView invoiceTypeTv,
      @NonNull TextView listTv, @NonNull LinearLayout reviewerContainer,
      @NonNull TextView taxRequestTv) {
    this.rootView = rootView;
    this.attachContainer = attachContainer;
    this.invoiceTypeTv = invoiceTypeTv;
    this.listTv = listTv;
    this.reviewerContainer = reviewerContainer;
    this.taxRequestTv = taxRequestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterTenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent still sets layout params; the view is added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_footer_tender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterTenderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.attachContainer;
      LinearLayout attachContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTv;
      TextView invoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.listTv;
      TextView listTv = ViewBindings.findChildViewById(rootView, id);
      if (listTv == null) {
        break missingId;
      }

      id = R.id.reviewerContainer;
      // Like attachContainer, this must be a LinearLayout in the layout or the assignment throws
      // ClassCastException instead of reaching the missing-id exit.
      LinearLayout reviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewerContainer == null) {
        break missingId;
      }

      id = R.id.taxRequestTv;
      TextView taxRequestTv = ViewBindings.findChildViewById(rootView, id);
      if (taxRequestTv == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new LayoutFooterTenderBinding((LinearLayout) rootView, attachContainer, invoiceTypeTv,
          listTv, reviewerContainer, taxRequestTv);
    }
    // For example, a footer whose layout lacks taxRequestTv passes four lookups and reports that
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
