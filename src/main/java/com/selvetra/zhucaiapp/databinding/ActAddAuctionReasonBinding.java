/*
 * Binds the act_add_auction_reason layout, whose root is a LinearLayout, to five child views,
 * including an AutoWrapTabView and a TitleBar. inflate creates the view tree and always passes it
 * to bind. bind resolves the children in order and returns a fully populated instance, or throws
 * an exception naming the first missing ID.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.AutoWrapTabView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActAddAuctionReasonBinding implements ViewBinding {
  /**
   * The layout root exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout customContainer;

  @NonNull
  public final AutoWrapTabView opinionContainer;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; every instance comes from bind after all five lookups have succeeded.
   */
  private ActAddAuctionReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout customContainer, @NonNull AutoWrapTabView opinionContainer,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.customContainer = customContainer;
    this.opinionContainer = opinionContainer;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddAuctionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddAuctionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view; addView handles
    // attachment and throws if parent is null.
    View root = inflater.inflate(R.layout.act_add_auction_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddAuctionReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early with id set to the ID it was looking for.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.customContainer;
      LinearLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.opinionContainer;
      AutoWrapTabView opinionContainer = ViewBindings.findChildViewById(rootView, id);
      if (opinionContainer == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // This layout uses the ID titleBar, while act_account_settings uses title_bar, so the two
      // layouts are not interchangeable for this lookup.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActAddAuctionReasonBinding((LinearLayout) rootView, addBtn, customContainer,
          opinionContainer, submitBtn, titleBar);
    }
    // Example: if addBtn, customContainer and opinionContainer are found but submitBtn is not, the
    // exception names the submitBtn ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
