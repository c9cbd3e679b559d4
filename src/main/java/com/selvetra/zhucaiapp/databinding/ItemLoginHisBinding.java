/*
 * Binds the item_login_his layout, a RelativeLayout root holding an ImageView and a TextView, and
 * exposes both as public final fields. Inflation goes through bind, which looks up itemCloseBtn
 * first and itemUserNameTv second, so a layout missing both reports itemCloseBtn. The binding
 * carries no listeners or data of its own; callers attach those to the exposed views.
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

public final class ItemLoginHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCloseBtn;

  @NonNull
  public final TextView itemUserNameTv;

  private ItemLoginHisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemCloseBtn,
      @NonNull TextView itemUserNameTv) {
    this.rootView = rootView;
    this.itemCloseBtn = itemCloseBtn;
    this.itemUserNameTv = itemUserNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the layout's root; a parent, when given, still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_login_his, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginHisBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.itemCloseBtn;
      ImageView itemCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemCloseBtn == null) {
        break missingId;
      }

      id = R.id.itemUserNameTv;
      TextView itemUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemLoginHisBinding((RelativeLayout) rootView, itemCloseBtn, itemUserNameTv);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
