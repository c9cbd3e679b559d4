/*
 * Binds the act_login layout, a RelativeLayout root with sixteen children that include two
 * ClearEditText inputs, a CheckBox, a TitleBar and several containers, to typed final fields. Both
 * inflate overloads end in bind, the only caller of the private constructor. bind resolves the
 * children in the same order as the fields, from agreeBtn to usernameEt. It stops at the first one
 * it cannot find and throws a NullPointerException with that id's resource name, so a returned
 * binding always has every field set.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.ClearEditText;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot as the concrete RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All view fields are public and final: callers may change the views' state, but the references
   * stay fixed for the binding's lifetime.
   */
  @NonNull
  public final CheckBox agreeBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView loginListBtn;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final ClearEditText passwordEt;

  @NonNull
  public final LinearLayout protocolContainer;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final ImageView showPwdBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final LinearLayout usernameContainer;

  @NonNull
  public final ClearEditText usernameEt;

  /**
   * Parameter order must match the argument order in bind's return; many parameters share the
   * TextView, ImageView or LinearLayout type, so swapping two of them would still compile but wire
   * a field to the wrong view.
   */
  private ActLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox agreeBtn,
      @NonNull ImageView backBtn, @NonNull TextView loginBtn, @NonNull ImageView loginListBtn,
      @NonNull LinearLayout passwordContainer, @NonNull ClearEditText passwordEt,
      @NonNull LinearLayout protocolContainer, @NonNull TextView registerBtn,
      @NonNull ImageView showPwdBtn, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout topContainer, @NonNull TextView tvFindPassword,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserProtocol,
      @NonNull LinearLayout usernameContainer, @NonNull ClearEditText usernameEt) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.backBtn = backBtn;
    this.loginBtn = loginBtn;
    this.loginListBtn = loginListBtn;
    this.passwordContainer = passwordContainer;
    this.passwordEt = passwordEt;
    this.protocolContainer = protocolContainer;
    this.registerBtn = registerBtn;
    this.showPwdBtn = showPwdBtn;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
    this.tvFindPassword = tvFindPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserProtocol = tvUserProtocol;
    this.usernameContainer = usernameContainer;
    this.usernameEt = usernameEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent-derived layout params
    // until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the inflater never attaches, and addView below does
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported. If both tv_privacy_policy and usernameEt are
    // missing, tv_privacy_policy is checked earlier, so it is the only one named.
    missingId: {
      id = R.id.agreeBtn;
      CheckBox agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginListBtn;
      ImageView loginListBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginListBtn == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      // The result is cast to ClearEditText through the local's type, so a view with id passwordEt
      // of another class throws ClassCastException instead of being reported as missing.
      ClearEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.protocolContainer;
      LinearLayout protocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (protocolContainer == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.showPwdBtn;
      ImageView showPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPwdBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topContainer;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The resource ids here are snake_case while the fields are camelCase; the error message
      // carries the resource name, ending in id/tv_find_password, not the field name
      // tvFindPassword.
      id = R.id.tv_find_password;
      TextView tvFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      LinearLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      id = R.id.usernameEt;
      ClearEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException, after all
      // sixteen children were already found.
      return new ActLoginBinding((RelativeLayout) rootView, agreeBtn, backBtn, loginBtn,
          loginListBtn, passwordContainer, passwordEt, protocolContainer, registerBtn, showPwdBtn,
          titleBar, topContainer, tvFindPassword, tvPrivacyPolicy, tvUserProtocol,
          usernameContainer, usernameEt);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
