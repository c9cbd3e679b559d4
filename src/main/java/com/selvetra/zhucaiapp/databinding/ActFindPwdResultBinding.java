/*
 * Binds the act_find_pwd_result layout, whose root must be a RelativeLayout. inflate creates the
 * tree and hands its root to bind, which looks up four required children and wraps them with the
 * root in an immutable holder. A missing child stops binding with a NullPointerException naming
 * the child's resource, so all public fields of a returned instance are non-null.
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

public final class ActFindPwdResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so the only route to an instance is bind, after all four lookups succeed.
   */
  private ActFindPwdResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull TextView passwordTv, @NonNull TextView registerBtn, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.logo = logo;
    this.passwordTv = passwordTv;
    this.registerBtn = registerBtn;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFindPwdResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFindPwdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent. Attaching is done
    // afterwards, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_find_pwd_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFindPwdResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups run in the order logo, passwordTv, registerBtn, userNameTv. If logo and passwordTv
    // exist but registerBtn does not, id ends as R.id.registerBtn.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.passwordTv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActFindPwdResultBinding((RelativeLayout) rootView, logo, passwordTv, registerBtn,
          userNameTv);
    }
    // id still holds the lookup that triggered the break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
