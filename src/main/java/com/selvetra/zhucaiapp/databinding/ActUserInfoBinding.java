/*
 * Holds typed references to the act_user_info layout: two text views, two image views and a
 * LinearLayout root. Callers inflate with either overload or pass an existing tree to bind. Bind
 * finds each child by ID in field order, and the private constructor only ever receives non-null
 * views. If a child is absent, bind throws with that child's resource name instead of returning.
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

public final class ActUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final TextView userNameTv;

  private ActUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView enterpriseNameTv,
      @NonNull ImageView headIconIv, @NonNull ImageView msgBtn, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.enterpriseNameTv = enterpriseNameTv;
    this.headIconIv = headIconIv;
    this.msgBtn = msgBtn;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root itself is returned; a supplied
    // parent only shapes its layout params. addView then attaches it on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      // Both image views go through the same generic lookup, so the layout must declare
      // ImageView-compatible views under headIconIv and msgBtn or the assignment throws
      // ClassCastException.
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.msgBtn;
      ImageView msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; it is the same object getRoot
      // later returns.
      return new ActUserInfoBinding((LinearLayout) rootView, enterpriseNameTv, headIconIv, msgBtn,
          userNameTv);
    }
    // On the failure path id names the first missing child, for example
    // "com.selvetra.zhucaiapp:id/userNameTv" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
