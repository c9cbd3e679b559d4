/*
 * Wraps the act_union_intro layout, exposing its ConstraintLayout root, an image view and a title
 * bar as typed fields. Both inflate overloads end in bind, which checks both children before the
 * private constructor stores them.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActUnionIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView qrCodeIv;

  @NonNull
  public final TitleBar titleBar;

  private ActUnionIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView qrCodeIv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.qrCodeIv = qrCodeIv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUnionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.act_union_intro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUnionIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking skips the return and leaves id naming the view that was not found.
    missingId: {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActUnionIntroBinding((ConstraintLayout) rootView, qrCodeIv, titleBar);
    }
    // If qrCodeIv is found but titleBar is not, id holds R.id.titleBar, so the message names the
    // title bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
