/*
 * Binds the act_ts_company_ads layout to seven final view fields. inflate creates the view tree
 * without letting the inflater attach it, attaches it manually if asked, and calls bind. bind
 * returns a holder only when every required child is found, and otherwise throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTsCompanyAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final AppCompatTextView openBtn;

  @NonNull
  public final AppCompatTextView openTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * bind is the only caller and passes only views it has confirmed non-null.
   */
  private ActTsCompanyAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatTextView contentTv,
      @NonNull View divider, @NonNull AppCompatImageView logoIv,
      @NonNull AppCompatTextView openBtn, @NonNull AppCompatTextView openTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentTv = contentTv;
    this.divider = divider;
    this.logoIv = logoIv;
    this.openBtn = openBtn;
    this.openTv = openTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTsCompanyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsCompanyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.act_ts_company_ads, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsCompanyAdsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The id variable is reassigned before each lookup, so when a break happens it identifies
    // exactly the view that was missing.
    missingId: {
      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.contentTv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logoIv;
      // If a view with this id exists but is not an AppCompatImageView, the assignment fails with
      // ClassCastException rather than breaking out.
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.openBtn;
      AppCompatTextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.openTv;
      AppCompatTextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast is checked last; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActTsCompanyAdsBinding((ConstraintLayout) rootView, bottomBar, contentTv, divider,
          logoIv, openBtn, openTv, titleBar);
    }
    // Example: if only titleBar is missing, the six earlier lookups succeed, id ends at
    // R.id.titleBar, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
