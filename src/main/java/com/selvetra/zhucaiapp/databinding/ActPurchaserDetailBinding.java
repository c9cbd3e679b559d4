/*
 * Binds the act_purchaser_detail layout, a LinearLayout root with three ImageViews (collect,
 * company logo, share) and two TextViews (company level and name). Both inflate overloads inflate
 * the layout and pass its root to bind, which finds all five views before it calls the private
 * constructor, so a returned instance has no null fields.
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

/**
 * Final and immutable; the fields are fixed references into one inflated tree.
 */
public final class ActPurchaserDetailBinding implements ViewBinding {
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
 * Private so only bind, after its null checks, creates instances.
 */
private ActPurchaserDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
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
public static ActPurchaserDetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActPurchaserDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so the returned view is the layout root; when attachToParent is true the
  // parent must be non-null for the addView below.
  View root = inflater.inflate(R.layout.act_purchaser_detail, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActPurchaserDetailBinding bind(@NonNull View rootView) {
  // Any missing required view breaks out to the exception below, carrying its id.
  int id;
  missingId: {
    // The ids here are snake_case while the fields are camelCase; id is updated before each
    // lookup, so a missing iv_company_logo with iv_collect present is the id reported.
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

    // Runs only after all five lookups succeed; the cast throws ClassCastException if rootView is
    // not a LinearLayout.
    return new ActPurchaserDetailBinding((LinearLayout) rootView, ivCollect, ivCompanyLogo, ivShare,
        tvCompanyLevel, tvCompanyName);
  }
  // The message uses the resource name, not the raw int; an unknown id makes getResourceName throw
  // Resources.NotFoundException.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
