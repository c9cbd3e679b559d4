/*
 * Binds the act_find_pwd_3 layout. inflate creates the tree and hands its root to bind, which
 * requires three children and wraps them with the root. A missing child ends in a
 * NullPointerException that names its resource, so a returned instance never has a null field.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActFindPwd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ensureEyeBtn;

  @NonNull
  public final ImageView eyeBtn;

  @NonNull
  public final TextView loginBtn;

  /**
   * Private, so bind is the only way to build an instance, and only after all three views are
   * found.
   */
  private ActFindPwd3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ensureEyeBtn,
      @NonNull ImageView eyeBtn, @NonNull TextView loginBtn) {
    this.rootView = rootView;
    this.ensureEyeBtn = ensureEyeBtn;
    this.eyeBtn = eyeBtn;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFindPwd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFindPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so that it returns the layout root itself. Attaching happens
    // separately, and only when asked for, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_find_pwd_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFindPwd3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // If ensureEyeBtn is found but eyeBtn is not, the break leaves id equal to R.id.eyeBtn for the
    // message below.
    missingId: {
      id = R.id.ensureEyeBtn;
      ImageView ensureEyeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureEyeBtn == null) {
        break missingId;
      }

      id = R.id.eyeBtn;
      ImageView eyeBtn = ViewBindings.findChildViewById(rootView, id);
      if (eyeBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActFindPwd3Binding((LinearLayout) rootView, ensureEyeBtn, eyeBtn, loginBtn);
    }
    // Only reached through a break, so id is always the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
