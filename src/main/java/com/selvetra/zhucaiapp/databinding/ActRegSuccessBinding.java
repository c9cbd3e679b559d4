/*
 * Binds the act_reg_success layout's six required child views, plus its RelativeLayout root, to
 * typed fields. The inflate overloads inflate the layout and hand the result to bind. bind finds
 * each child by id and stops at the first one missing. Otherwise it builds the instance through
 * the private constructor, so all public fields are non-null.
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
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActRegSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editInfoBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userNameTv;

  private ActRegSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView editInfoBtn,
      @NonNull ImageView logo, @NonNull TextView registerBtn, @NonNull TextView successTv,
      @NonNull TitleBar titleBar, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.editInfoBtn = editInfoBtn;
    this.logo = logo;
    this.registerBtn = registerBtn;
    this.successTv = successTv;
    this.titleBar = titleBar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is deferred: the inflater only uses parent for layout params, and the addView
    // below performs the attach, throwing NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_reg_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup so a break leaves id on the missing view; with logo absent
    // but editInfoBtn present, the error names logo, since editInfoBtn was checked first and
    // found.
    missingId: {
      id = R.id.editInfoBtn;
      TextView editInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (editInfoBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      // The generic lookup casts to ImageView on assignment, so a view with this id of another
      // class fails with ClassCastException, not the missing-view error.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.successTv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException, even
      // after all six children were found.
      return new ActRegSuccessBinding((RelativeLayout) rootView, editInfoBtn, logo, registerBtn,
          successTv, titleBar, userNameTv);
    }
    // Converts the numeric id to its resource name so the exception message names a layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
