/*
 * Binds the act_add_brand layout, whose root is a LinearLayout, to four child views. inflate
 * builds the tree and bind resolves the views in order. A binding is created only when all four
 * are present, and otherwise bind throws with the first missing ID.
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
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActAddBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout customContainer;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; only bind constructs instances, and it does so after confirming every view exists.
   */
  private ActAddBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout customContainer, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.customContainer = customContainer;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached so that bind receives the layout root and not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_add_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The four lookups share id, so after a break it identifies exactly the view that was missing.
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

      // Reached only if all four views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActAddBrandBinding((LinearLayout) rootView, addBtn, customContainer, submitBtn,
          titleBar);
    }
    // Example: if addBtn resolves but customContainer does not, the lookups stop there and the
    // message names the customContainer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
