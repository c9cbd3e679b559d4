/*
 * Gives typed access to the four controls of the act_scan_login layout: two image views and two
 * text views. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by ID and only then constructs the object, so a finished instance never
 * holds a null field. The binding stores references only, and getRoot returns the same
 * RelativeLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActScanLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView loginBtn;

  private ActScanLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView cancelBtn, @NonNull ImageView ivLogo, @NonNull TextView loginBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.ivLogo = ivLogo;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from a container and is
    // left detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, while the
    // add happens separately below. parent must be non-null whenever attachToParent is true,
    // because it is dereferenced there.
    View root = inflater.inflate(R.layout.act_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all four children were already found.
      return new ActScanLoginBinding((RelativeLayout) rootView, backBtn, cancelBtn, ivLogo,
          loginBtn);
    }
    // id still holds the ID of the child that was not found. For example, it is R.id.iv_logo when
    // backBtn and cancelBtn resolved but the logo did not. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
