/*
 * Wraps the act_ts_bid_recommend layout in a holder of seven non-null view fields plus its
 * ConstraintLayout root. The inflate path goes from the inflater through optional attaching to
 * bind. bind resolves each child by id, and on the first absent one it converts the numeric id
 * into a resource name for a NullPointerException. Nothing is shared or mutable after
 * construction.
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

public final class ActTsBidRecommendBinding implements ViewBinding {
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
   * All arguments were null-checked by bind before this point, so the fields can be trusted to be
   * non-null.
   */
  private ActTsBidRecommendBinding(@NonNull ConstraintLayout rootView,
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
  public static ActTsBidRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; it carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsBidRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_ts_bid_recommend, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsBidRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Breaking out of this label skips the constructor call and falls through to the error path
    // with id still naming the failed lookup.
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
      // divider is typed as a plain View, so any widget class with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logoIv;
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

      // A root of a different class than ConstraintLayout fails here with ClassCastException,
      // after the children have all been found.
      return new ActTsBidRecommendBinding((ConstraintLayout) rootView, bottomBar, contentTv, divider,
          logoIv, openBtn, openTv, titleBar);
    }
    // For example, a missing openBtn leaves id at R.id.openBtn, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
