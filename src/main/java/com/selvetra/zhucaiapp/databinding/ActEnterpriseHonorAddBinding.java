/*
 * Binds the RelativeLayout root of R.layout.act_enterprise_honor_add to seven views found by id:
 * two TextViews, an ImageView, a nested RelativeLayout, an AppCompatCheckBox, an AppCompatEditText
 * and a TitleBar. The inflate overloads produce the root and pass it to bind. bind is the single
 * place that looks children up and calls the private constructor, and it stops at the first
 * missing id with a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActEnterpriseHonorAddBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attachAddBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final AppCompatCheckBox isShowCb;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind passes views in field order after each passed its null check, so no field is
   * ever null.
   */
  private ActEnterpriseHonorAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachAddBtn, @NonNull ImageView iconIv,
      @NonNull RelativeLayout imageContainer, @NonNull AppCompatCheckBox isShowCb,
      @NonNull AppCompatEditText nameInput, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.attachAddBtn = attachAddBtn;
    this.iconIv = iconIv;
    this.imageContainer = imageContainer;
    this.isShowCb = isShowCb;
    this.nameInput = nameInput;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attaching off, so no container influences the root's layout
   * params.
   */
  @NonNull
  public static ActEnterpriseHonorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static ActEnterpriseHonorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so this call returns the inflated root; passing true
    // here would return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.act_enterprise_honor_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEnterpriseHonorAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // If nameInput is missing, id holds R.id.nameInput when the block is left, so the message
    // names nameInput, and submitBtn and titleBar are never looked up.
    missingId: {
      id = R.id.attachAddBtn;
      TextView attachAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachAddBtn == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.isShowCb;
      AppCompatCheckBox isShowCb = ViewBindings.findChildViewById(rootView, id);
      if (isShowCb == null) {
        break missingId;
      }

      id = R.id.nameInput;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the bound root to be a RelativeLayout.
      return new ActEnterpriseHonorAddBinding((RelativeLayout) rootView, attachAddBtn, iconIv,
          imageContainer, isShowCb, nameInput, submitBtn, titleBar);
    }
    // Maps the saved id to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
