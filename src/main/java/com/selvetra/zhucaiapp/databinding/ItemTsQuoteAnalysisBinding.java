/*
 * Gives typed, non-null access to the nine text views of the item_ts_quote_analysis layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up each child by id and hands the complete set to the private constructor, so
 * an instance never exists with a view missing. The references are final and set once, so one
 * binding stays tied to one inflated tree; callers write to the public fields and place getRoot in
 * the screen.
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

/**
 * Implements ViewBinding so that code holding only the interface can still reach the root view
 * through getRoot.
 */
public final class ItemTsQuoteAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a child that bind found under the root; it is never null, because bind
   * throws instead of building a binding with a gap.
   */
  @NonNull
  public final AppCompatTextView bitNumTv;

  @NonNull
  public final AppCompatTextView buyerTv;

  @NonNull
  public final AppCompatTextView nameTTv;

  @NonNull
  public final AppCompatTextView newFlag;

  @NonNull
  public final AppCompatTextView scanBtn;

  @NonNull
  public final AppCompatTextView timeTTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView winBidEntTTv;

  @NonNull
  public final AppCompatTextView winBidEntTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ItemTsQuoteAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bitNumTv, @NonNull AppCompatTextView buyerTv,
      @NonNull AppCompatTextView nameTTv, @NonNull AppCompatTextView newFlag,
      @NonNull AppCompatTextView scanBtn, @NonNull AppCompatTextView timeTTv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView winBidEntTTv,
      @NonNull AppCompatTextView winBidEntTv) {
    this.rootView = rootView;
    this.bitNumTv = bitNumTv;
    this.buyerTv = buyerTv;
    this.nameTTv = nameTTv;
    this.newFlag = newFlag;
    this.scanBtn = scanBtn;
    this.timeTTv = timeTTv;
    this.titleTv = titleTv;
    this.winBidEntTTv = winBidEntTTv;
    this.winBidEntTv = winBidEntTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTsQuoteAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTsQuoteAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with true would return the
    // parent rather than the layout root that bind needs. The addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ts_quote_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsQuoteAnalysisBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a null result breaks out with id still holding the
    // id that failed. For example, if bitNumTv and buyerTv are found but nameTTv is not, the
    // message names R.id.nameTTv.
    missingId: {
      id = R.id.bitNumTv;
      AppCompatTextView bitNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bitNumTv == null) {
        break missingId;
      }

      id = R.id.buyerTv;
      AppCompatTextView buyerTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerTv == null) {
        break missingId;
      }

      id = R.id.nameTTv;
      AppCompatTextView nameTTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTTv == null) {
        break missingId;
      }

      id = R.id.newFlag;
      AppCompatTextView newFlag = ViewBindings.findChildViewById(rootView, id);
      if (newFlag == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      AppCompatTextView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.timeTTv;
      AppCompatTextView timeTTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.winBidEntTTv;
      AppCompatTextView winBidEntTTv = ViewBindings.findChildViewById(rootView, id);
      if (winBidEntTTv == null) {
        break missingId;
      }

      id = R.id.winBidEntTv;
      AppCompatTextView winBidEntTv = ViewBindings.findChildViewById(rootView, id);
      if (winBidEntTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, and the fields are built in constructor order.
      return new ItemTsQuoteAnalysisBinding((ConstraintLayout) rootView, bitNumTv, buyerTv,
          nameTTv, newFlag, scanBtn, timeTTv, titleTv, winBidEntTTv, winBidEntTv);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
