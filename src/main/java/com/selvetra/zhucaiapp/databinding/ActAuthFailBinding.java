/*
 * Ties the act_auth_fail layout to typed fields for three TextViews and a TitleBar under a
 * LinearLayout root. inflate creates the tree, attaches it when requested, and passes it to bind.
 * bind finds each required view by id in turn and constructs the binding only once all are
 * present. It throws on the first view that is missing.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActAuthFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that a binding can exist only after bind has verified every view.
   */
  private ActAuthFailBinding(@NonNull LinearLayout rootView, @NonNull TextView enterpriseNameTv,
      @NonNull TextView reasonTv, @NonNull TextView registerBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.enterpriseNameTv = enterpriseNameTv;
    this.reasonTv = reasonTv;
    this.registerBtn = registerBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthFailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the separate addView keeps attachment tied to
    // attachToParent.
    View root = inflater.inflate(R.layout.act_auth_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Stops at the first absent view in the order enterpriseNameTv, reasonTv, registerBtn,
    // titleBar. If reasonTv is absent, id equals R.id.reasonTv at the break.
    missingId: {
      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ActAuthFailBinding((LinearLayout) rootView, enterpriseNameTv, reasonTv,
          registerBtn, titleBar);
    }
    // Runs only after a failed lookup; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
