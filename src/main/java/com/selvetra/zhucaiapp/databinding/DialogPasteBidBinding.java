/*
 * Binds fifteen views of the dialog_paste_bid layout: text views, image views and the two buttons
 * goBtn and jinBtn, all hung from a ConstraintLayout root. inflate builds the tree and hands the
 * root to bind. bind looks up every child in alphabetical order of its id name and gives up at the
 * first absent one. So a binding is only returned once all fifteen views are found, and callers
 * can use every field without null checks.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class DialogPasteBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTTv;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView bidNoTTv;

  @NonNull
  public final AppCompatTextView bidNoTv;

  @NonNull
  public final AppCompatTextView companyTTv;

  @NonNull
  public final AppCompatTextView companyTv;

  @NonNull
  public final AppCompatTextView goBtn;

  @NonNull
  public final AppCompatImageView jinBtn;

  @NonNull
  public final AppCompatImageView locationIv;

  @NonNull
  public final AppCompatTextView locationTv;

  /**
   * Despite its Tv suffix this is an AppCompatImageView, so it takes images, not text.
   */
  @NonNull
  public final AppCompatImageView statusTv;

  @NonNull
  public final AppCompatImageView timeIv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView timeUTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Arguments are positional and many share the type AppCompatTextView, so swapping two in the
   * call from bind still compiles but wires the wrong views to fields.
   */
  private DialogPasteBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTTv, @NonNull AppCompatTextView amountTv,
      @NonNull AppCompatTextView bidNoTTv, @NonNull AppCompatTextView bidNoTv,
      @NonNull AppCompatTextView companyTTv, @NonNull AppCompatTextView companyTv,
      @NonNull AppCompatTextView goBtn, @NonNull AppCompatImageView jinBtn,
      @NonNull AppCompatImageView locationIv, @NonNull AppCompatTextView locationTv,
      @NonNull AppCompatImageView statusTv, @NonNull AppCompatImageView timeIv,
      @NonNull AppCompatTextView timeTv, @NonNull AppCompatTextView timeUTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.amountTTv = amountTTv;
    this.amountTv = amountTv;
    this.bidNoTTv = bidNoTTv;
    this.bidNoTv = bidNoTv;
    this.companyTTv = companyTTv;
    this.companyTv = companyTv;
    this.goBtn = goBtn;
    this.jinBtn = jinBtn;
    this.locationIv = locationIv;
    this.locationTv = locationTv;
    this.statusTv = statusTv;
    this.timeIv = timeIv;
    this.timeTv = timeTv;
    this.timeUTv = timeUTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasteBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasteBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; when attachToParent is true it
    // is added below, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_paste_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasteBidBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow alphabetical id order: if goBtn and timeTv were both absent, the search
      // stops at goBtn, and timeTv is never checked.
      id = R.id.amountTTv;
      AppCompatTextView amountTTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bidNoTTv;
      AppCompatTextView bidNoTTv = ViewBindings.findChildViewById(rootView, id);
      if (bidNoTTv == null) {
        break missingId;
      }

      id = R.id.bidNoTv;
      AppCompatTextView bidNoTv = ViewBindings.findChildViewById(rootView, id);
      if (bidNoTv == null) {
        break missingId;
      }

      id = R.id.companyTTv;
      AppCompatTextView companyTTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTTv == null) {
        break missingId;
      }

      id = R.id.companyTv;
      AppCompatTextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.goBtn;
      AppCompatTextView goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      // jinBtn is an image view, unlike goBtn, which is a text view.
      id = R.id.jinBtn;
      AppCompatImageView jinBtn = ViewBindings.findChildViewById(rootView, id);
      if (jinBtn == null) {
        break missingId;
      }

      id = R.id.locationIv;
      AppCompatImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      // The declared type must match the real view; a statusTv that is not an AppCompatImageView
      // throws ClassCastException at this assignment.
      AppCompatImageView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeIv;
      AppCompatImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.timeUTv;
      AppCompatTextView timeUTv = ViewBindings.findChildViewById(rootView, id);
      if (timeUTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new DialogPasteBidBinding((ConstraintLayout) rootView, amountTTv, amountTv, bidNoTTv,
          bidNoTv, companyTTv, companyTv, goBtn, jinBtn, locationIv, locationTv, statusTv, timeIv,
          timeTv, timeUTv, titleTv);
    }
    // id names the first failing lookup; the message uses its full resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
