/*
 * Binds the contact header layout: a LinearLayout root with company and department RelativeLayout
 * containers, two name TextViews, an inner LinearLayout item container and a head icon ImageView.
 * bind resolves all six children by id in a fixed order and throws NullPointerException naming the
 * first one absent. Unlike the filter layouts, the item container here is a separate view found by
 * lookup, not the root.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutContactHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout companyContainer;

  @NonNull
  public final RelativeLayout departContainer;

  @NonNull
  public final TextView departNameTv;

  @NonNull
  public final TextView enterpriseNameTv;

  /**
   * This is a different LinearLayout from the one getRoot returns, because bind finds it by id
   * under the root.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivHeadIcon2;

  private LayoutContactHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout companyContainer, @NonNull RelativeLayout departContainer,
      @NonNull TextView departNameTv, @NonNull TextView enterpriseNameTv,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivHeadIcon2) {
    this.rootView = rootView;
    this.companyContainer = companyContainer;
    this.departContainer = departContainer;
    this.departNameTv = departNameTv;
    this.enterpriseNameTv = enterpriseNameTv;
    this.itemContainer = itemContainer;
    this.ivHeadIcon2 = ivHeadIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does, so a null parent is valid only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.companyContainer;
      RelativeLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.departContainer;
      RelativeLayout departContainer = ViewBindings.findChildViewById(rootView, id);
      if (departContainer == null) {
        break missingId;
      }

      id = R.id.departNameTv;
      TextView departNameTv = ViewBindings.findChildViewById(rootView, id);
      if (departNameTv == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The id constant follows the resource name iv_head_icon_2, not the field name ivHeadIcon2.
      // Renaming the id in the layout changes this constant, and the error message shows the
      // resource's own name.
      id = R.id.iv_head_icon_2;
      ImageView ivHeadIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon2 == null) {
        break missingId;
      }

      return new LayoutContactHeaderBinding((LinearLayout) rootView, companyContainer,
          departContainer, departNameTv, enterpriseNameTv, itemContainer, ivHeadIcon2);
    }
    // Reached only by a break, with id naming the first of the six lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
