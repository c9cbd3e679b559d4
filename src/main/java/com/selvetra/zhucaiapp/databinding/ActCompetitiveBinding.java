/*
 * Wraps the act_competitive layout so callers reach its fourteen named child views through typed
 * final fields instead of repeated id lookups. Either inflate method builds the view tree and
 * passes the root to bind. Bind finds every required child, stops with an exception at the first
 * one that is absent, and otherwise hands them all to the private constructor. Callers use getRoot
 * as the content view and then read or update the fields. The binding holds only these references
 * and keeps no other state.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActCompetitiveBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout approveContainer;

  @NonNull
  public final TextView competitiveIntroTv;

  @NonNull
  public final ProgressBar creditMarkPb;

  @NonNull
  public final TextView creditTv;

  @NonNull
  public final ProgressBar matchAreaPb;

  @NonNull
  public final ProgressBar matchCategoryPb;

  @NonNull
  public final ProgressBar matchPurRelPb;

  @NonNull
  public final TextView matchScoreTv;

  @NonNull
  public final ProgressBar matchSupplyPb;

  @NonNull
  public final ProgressBar offerAmtPb;

  @NonNull
  public final ProgressBar offerFullPb;

  @NonNull
  public final TextView quoteTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActCompetitiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout approveContainer, @NonNull TextView competitiveIntroTv,
      @NonNull ProgressBar creditMarkPb, @NonNull TextView creditTv,
      @NonNull ProgressBar matchAreaPb, @NonNull ProgressBar matchCategoryPb,
      @NonNull ProgressBar matchPurRelPb, @NonNull TextView matchScoreTv,
      @NonNull ProgressBar matchSupplyPb, @NonNull ProgressBar offerAmtPb,
      @NonNull ProgressBar offerFullPb, @NonNull TextView quoteTv, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.approveContainer = approveContainer;
    this.competitiveIntroTv = competitiveIntroTv;
    this.creditMarkPb = creditMarkPb;
    this.creditTv = creditTv;
    this.matchAreaPb = matchAreaPb;
    this.matchCategoryPb = matchCategoryPb;
    this.matchPurRelPb = matchPurRelPb;
    this.matchScoreTv = matchScoreTv;
    this.matchSupplyPb = matchSupplyPb;
    this.offerAmtPb = offerAmtPb;
    this.offerFullPb = offerFullPb;
    this.quoteTv = quoteTv;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCompetitiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompetitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately lets the inflater use parent to
    // build the root's layout params while this method controls attaching. When attachToParent is
    // true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_competitive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional attach, so a missing child throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActCompetitiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if creditTv is absent, the first three lookups succeed and id holds R.id.creditTv
    // when the break happens. The ten views after it are never searched.
    missingId: {
      id = R.id.approveContainer;
      LinearLayout approveContainer = ViewBindings.findChildViewById(rootView, id);
      if (approveContainer == null) {
        break missingId;
      }

      id = R.id.competitiveIntroTv;
      TextView competitiveIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (competitiveIntroTv == null) {
        break missingId;
      }

      id = R.id.creditMarkPb;
      ProgressBar creditMarkPb = ViewBindings.findChildViewById(rootView, id);
      if (creditMarkPb == null) {
        break missingId;
      }

      id = R.id.creditTv;
      TextView creditTv = ViewBindings.findChildViewById(rootView, id);
      if (creditTv == null) {
        break missingId;
      }

      id = R.id.matchAreaPb;
      ProgressBar matchAreaPb = ViewBindings.findChildViewById(rootView, id);
      if (matchAreaPb == null) {
        break missingId;
      }

      id = R.id.matchCategoryPb;
      ProgressBar matchCategoryPb = ViewBindings.findChildViewById(rootView, id);
      if (matchCategoryPb == null) {
        break missingId;
      }

      id = R.id.matchPurRelPb;
      ProgressBar matchPurRelPb = ViewBindings.findChildViewById(rootView, id);
      if (matchPurRelPb == null) {
        break missingId;
      }

      id = R.id.matchScoreTv;
      TextView matchScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTv == null) {
        break missingId;
      }

      id = R.id.matchSupplyPb;
      ProgressBar matchSupplyPb = ViewBindings.findChildViewById(rootView, id);
      if (matchSupplyPb == null) {
        break missingId;
      }

      id = R.id.offerAmtPb;
      ProgressBar offerAmtPb = ViewBindings.findChildViewById(rootView, id);
      if (offerAmtPb == null) {
        break missingId;
      }

      id = R.id.offerFullPb;
      ProgressBar offerFullPb = ViewBindings.findChildViewById(rootView, id);
      if (offerFullPb == null) {
        break missingId;
      }

      id = R.id.quoteTv;
      TextView quoteTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException unless
      // the given root is a LinearLayout, so bind expects the root of act_competitive or a tree
      // shaped like it.
      return new ActCompetitiveBinding((LinearLayout) rootView, approveContainer,
          competitiveIntroTv, creditMarkPb, creditTv, matchAreaPb, matchCategoryPb, matchPurRelPb,
          matchScoreTv, matchSupplyPb, offerAmtPb, offerFullPb, quoteTv, scrollView, titleBar);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the id entry
    // instead of a bare integer. For example, the message ends with ":id/creditTv" when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
