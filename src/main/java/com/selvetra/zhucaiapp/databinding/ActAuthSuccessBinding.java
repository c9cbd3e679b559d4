/*
 * Binds a LinearLayout-rooted layout with four child views: two text views, a TextView used as a
 * button, and a TitleBar. inflate always routes through bind. bind fills the binding only when all
 * four ids resolve; otherwise it throws and names the first id that did not.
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

public final class ActAuthSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to LinearLayout.
   */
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

  private ActAuthSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterpriseNameTv, @NonNull TextView reasonTv,
      @NonNull TextView registerBtn, @NonNull TitleBar titleBar) {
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
  public static ActAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while supplying the parent keeps the parent's layout params on the root and
    // still returns the root itself, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.act_auth_success, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order is enterpriseNameTv, reasonTv, registerBtn, then titleBar. If reasonTv and
    // titleBar are both missing, the error names reasonTv.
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

      // Throws ClassCastException if the root handed to bind is not a LinearLayout, even when all
      // four views exist.
      return new ActAuthSuccessBinding((LinearLayout) rootView, enterpriseNameTv, reasonTv,
          registerBtn, titleBar);
    }
    // getResourceName maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
