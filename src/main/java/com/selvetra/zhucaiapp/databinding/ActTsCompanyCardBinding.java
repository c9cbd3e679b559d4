/*
 * Provides typed access to the act_ts_company_card layout, which has eight required children,
 * qrCodeIv being the one the other holders lack. Callers inflate through one of the inflate
 * methods, which delegate to bind, or call bind on an existing root. bind looks up each child in a
 * fixed order and constructs the immutable holder only when all of them exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class ActTsCompanyCardBinding implements ViewBinding {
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
  public final AppCompatImageView qrCodeIv;

  @NonNull
  public final TitleBar titleBar;

  private ActTsCompanyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatTextView contentTv,
      @NonNull View divider, @NonNull AppCompatImageView logoIv,
      @NonNull AppCompatTextView openBtn, @NonNull AppCompatTextView openTv,
      @NonNull AppCompatImageView qrCodeIv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentTv = contentTv;
    this.divider = divider;
    this.logoIv = logoIv;
    this.openBtn = openBtn;
    this.openTv = openTv;
    this.qrCodeIv = qrCodeIv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActTsCompanyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsCompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so this call always returns the layout root;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.act_ts_company_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsCompanyCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // A break from this labeled block leaves id on the lookup that failed, and the error path
    // below turns it into a name.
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

      // qrCodeIv is checked between openTv and titleBar, so it is reported before titleBar when
      // both are missing.
      id = R.id.qrCodeIv;
      AppCompatImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed; a root of another
      // class throws ClassCastException here.
      return new ActTsCompanyCardBinding((ConstraintLayout) rootView, bottomBar, contentTv, divider,
          logoIv, openBtn, openTv, qrCodeIv, titleBar);
    }
    // Example: a card layout without qrCodeIv passes the first six lookups, leaves id at
    // R.id.qrCodeIv, and that resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
