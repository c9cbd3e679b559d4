/*
 * Gives typed, non-null access to the seven required child views of the act_ts_quote_report
 * layout, whose root is a ConstraintLayout. Every instance is built by bind, either called
 * directly on an existing view or reached through the inflate overloads, and the private
 * constructor only stores what bind found. Because bind stops at the first missing child, a
 * binding that exists always has every field set.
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
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTsQuoteReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final AppCompatTextView openBtn;

  @NonNull
  public final AppCompatTextView openTv;

  @NonNull
  public final TitleBar titleBar;

  private ActTsQuoteReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatTextView contentTv,
      @NonNull View divider, @NonNull AppCompatImageView logoIv,
      @NonNull AppCompatTextView openBtn, @NonNull AppCompatTextView openTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentTv = contentTv;
    this.divider = divider;
    this.logoIv = logoIv;
    this.openBtn = openBtn;
    this.openTv = openTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTsQuoteReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsQuoteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it; attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.act_ts_quote_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsQuoteReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The label lets a failed lookup jump past the return to the error path, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.contentTv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logoIv;
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.openBtn;
      AppCompatTextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.openTv;
      AppCompatTextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActTsQuoteReportBinding((ConstraintLayout) rootView, bottomBar, contentTv, divider,
          logoIv, openBtn, openTv, titleBar);
    }
    // getResourceName turns the int ID back into its full resource name. For example, if bottomBar
    // is found but contentTv is not, id was last set to R.id.contentTv, so the message names
    // contentTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
