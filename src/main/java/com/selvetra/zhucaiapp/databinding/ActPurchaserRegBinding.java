/*
 * Binds the act_purchaser_reg layout, a LinearLayout root holding four EditTexts (code, mobile,
 * password, username), an ImageView eyeBtn and three TextViews (codeBtn, loginBtn, proxyRegBtn).
 * The inflate overloads inflate the layout and pass its root to bind, or bind takes an already
 * inflated view. bind looks up all eight required ids in a fixed order and calls the private
 * constructor only if none is missing, so every public field of a returned instance is non-null.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Final with no setters; one instance covers exactly one inflated hierarchy.
 */
public final class ActPurchaserRegBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView codeBtn;

@NonNull
public final EditText codeInput;

@NonNull
public final ImageView eyeBtn;

@NonNull
public final TextView loginBtn;

@NonNull
public final EditText mobileInput;

@NonNull
public final EditText passwordInput;

@NonNull
public final TextView proxyRegBtn;

@NonNull
public final EditText usernameInput;

/**
 * Private so instances exist only through bind, after every view has passed its null check.
 */
private ActPurchaserRegBinding(@NonNull LinearLayout rootView, @NonNull TextView codeBtn,
    @NonNull EditText codeInput, @NonNull ImageView eyeBtn, @NonNull TextView loginBtn,
    @NonNull EditText mobileInput, @NonNull EditText passwordInput,
    @NonNull TextView proxyRegBtn, @NonNull EditText usernameInput) {
  this.rootView = rootView;
  this.codeBtn = codeBtn;
  this.codeInput = codeInput;
  this.eyeBtn = eyeBtn;
  this.loginBtn = loginBtn;
  this.mobileInput = mobileInput;
  this.passwordInput = passwordInput;
  this.proxyRegBtn = proxyRegBtn;
  this.usernameInput = usernameInput;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActPurchaserRegBinding inflate(@NonNull LayoutInflater inflater) {
  // Uses no parent and no attach, so the caller must place getRoot() in a hierarchy itself.
  return inflate(inflater, null, false);
}

@NonNull
public static ActPurchaserRegBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false so inflate returns the layout root that bind expects;
  // attachToParent true then requires a non-null parent because addView is called on it directly.
  View root = inflater.inflate(R.layout.act_purchaser_reg, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActPurchaserRegBinding bind(@NonNull View rootView) {
  // Any missing required view breaks out to the exception below, carrying its id.
  int id;
  missingId: {
    // id is reassigned before every lookup, so the first absent view in this order is reported:
    // with codeBtn and codeInput found but eyeBtn absent, the exception names R.id.eyeBtn and the
    // five later views are never searched.
    id = R.id.codeBtn;
    TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
    if (codeBtn == null) {
      break missingId;
    }

    id = R.id.codeInput;
    EditText codeInput = ViewBindings.findChildViewById(rootView, id);
    if (codeInput == null) {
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

    id = R.id.mobileInput;
    EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
    if (mobileInput == null) {
      break missingId;
    }

    id = R.id.passwordInput;
    EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
    if (passwordInput == null) {
      break missingId;
    }

    id = R.id.proxyRegBtn;
    TextView proxyRegBtn = ViewBindings.findChildViewById(rootView, id);
    if (proxyRegBtn == null) {
      break missingId;
    }

    id = R.id.usernameInput;
    EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
    if (usernameInput == null) {
      break missingId;
    }

    // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
    // rootView is not a LinearLayout.
    return new ActPurchaserRegBinding((LinearLayout) rootView, codeBtn, codeInput, eyeBtn,
        loginBtn, mobileInput, passwordInput, proxyRegBtn, usernameInput);
  }
  // Converts the int id into its package:type/entry name for the message; getResourceName throws
  // Resources.NotFoundException if the id is unknown to these resources.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
