/*
 * Gives typed access to the views of the act_ts_personal_cs layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up eight required children by id and creates
 * the instance only if every one is found; otherwise it throws. bind also casts the root to
 * ConstraintLayout, so a tree with any other root type fails with a ClassCastException.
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

public final class ActTsPersonalCsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, while the child views are public final fields.
   */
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

  /**
   * Private, so instances come only from bind, which null-checks each view first; that is why
   * every field can be NonNull.
   */
  private ActTsPersonalCsBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActTsPersonalCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsPersonalCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The parent only supplies layout params for the root, and
    // attaching, when asked for, is done below. A true attachToParent with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.act_ts_personal_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsPersonalCsBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it still names the view that was not found.
    int id;
    // Any break leaves this labeled block, skipping the return and reaching the throw below.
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

      return new ActTsPersonalCsBinding((ConstraintLayout) rootView, bottomBar, contentTv, divider,
          logoIv, openBtn, openTv, qrCodeIv, titleBar);
    }
    // Lookups stop at the first miss, so only one id is reported: if both contentTv and divider
    // are absent, the message names contentTv because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
