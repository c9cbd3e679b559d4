/*
 * Binds the RelativeLayout root of R.layout.act_enterprise_aptitude_add to seven child views,
 * among them an AppCompatCheckBox and an AppCompatEditText, and holds them in public final fields.
 * Callers either call inflate, which inflates the layout and hands the root to bind, or call bind
 * directly on an existing root. bind confirms all seven ids before it calls the private
 * constructor; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ActEnterpriseAptitudeAddBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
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
   * Only bind calls this, and only with seven non-null views, so the fields need no null checks
   * later.
   */
  private ActEnterpriseAptitudeAddBinding(@NonNull RelativeLayout rootView,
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
   * Same as calling the three-argument overload with a null parent and false.
   */
  @NonNull
  public static ActEnterpriseAptitudeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so the two arguments must
   * agree.
   */
  @NonNull
  public static ActEnterpriseAptitudeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted, so that inflate returns the
    // new root and not parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.act_enterprise_aptitude_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEnterpriseAptitudeAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Checks run in field order, attachAddBtn first and titleBar last. If isShowCb is absent, id
    // equals R.id.isShowCb at the break, and nameInput, submitBtn and titleBar are never looked
    // up.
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

      // The cast to RelativeLayout needs rootView to be this layout's root; any other view type
      // throws ClassCastException here.
      return new ActEnterpriseAptitudeAddBinding((RelativeLayout) rootView, attachAddBtn, iconIv,
          imageContainer, isShowCb, nameInput, submitBtn, titleBar);
    }
    // Converts the id kept at the break into its resource name, so the error text can identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
