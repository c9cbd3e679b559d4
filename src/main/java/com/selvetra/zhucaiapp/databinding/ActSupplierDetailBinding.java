/*
 * Binds the act_supplier_detail layout: three ImageViews and two TextViews are found by id under a
 * LinearLayout root. inflate creates the tree and always passes it to bind. bind either returns a
 * fully filled instance or throws with the resource name of the first view it could not find.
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

public final class ActSupplierDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCompanyLevel;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Private, so instances come only from bind, which passes views in the same order as these
   * parameters.
   */
  private ActSupplierDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivShare,
      @NonNull TextView tvCompanyLevel, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivShare = ivShare;
    this.tvCompanyLevel = tvCompanyLevel;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation. Attachment happens
    // separately, so the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.act_supplier_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSupplierDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order iv_collect, iv_company_logo, iv_share, tv_company_level,
      // tv_company_name. If the first two are both missing, the message mentions only iv_collect.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_company_level;
      TextView tvCompanyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLevel == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ActSupplierDetailBinding((LinearLayout) rootView, ivCollect, ivCompanyLogo,
          ivShare, tvCompanyLevel, tvCompanyName);
    }
    // Turns the id of the failed lookup into its resource name, so the message shows which view
    // was absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
