/*
 * Binds the act_prise layout, rooted at a ConstraintLayout, to eight required children: text
 * views, image views, a RelativeLayout and a TitleBar. Inflate builds the view tree and delegates
 * to bind, which looks each child up by id in declaration order. The binding is built only if all
 * eight are found; otherwise bind throws with the resource name of the first missing id. All
 * fields are final, so one binding always refers to the same view instances.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActPriseBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goLottBtn;

  @NonNull
  public final TextView imageTTV;

  @NonNull
  public final RelativeLayout logoCover;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActPriseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goLottBtn,
      @NonNull TextView imageTTV, @NonNull RelativeLayout logoCover, @NonNull ImageView logoIv,
      @NonNull ImageView shareBtn, @NonNull TextView statusTv, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.goLottBtn = goLottBtn;
    this.imageTTV = imageTTV;
    this.logoCover = logoCover;
    this.logoIv = logoIv;
    this.shareBtn = shareBtn;
    this.statusTv = statusTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.act_prise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPriseBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // Example: if logoCover is absent, id is set to R.id.logoCover just before its check fails and
    // the block is left. The error then names logoCover, even though goLottBtn and imageTTV were
    // found.
    missingId: {
      id = R.id.goLottBtn;
      TextView goLottBtn = ViewBindings.findChildViewById(rootView, id);
      if (goLottBtn == null) {
        break missingId;
      }

      id = R.id.imageTTV;
      TextView imageTTV = ViewBindings.findChildViewById(rootView, id);
      if (imageTTV == null) {
        break missingId;
      }

      id = R.id.logoCover;
      RelativeLayout logoCover = ViewBindings.findChildViewById(rootView, id);
      if (logoCover == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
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

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActPriseBinding((ConstraintLayout) rootView, goLottBtn, imageTTV, logoCover,
          logoIv, shareBtn, statusTv, submitBtn, titleBar);
    }
    // Turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
