/*
 * Binds the act_contact_us layout, a LinearLayout root holding a title bar and a LinearLayout for
 * ll_service_tel. Inflate builds the tree and calls bind. Bind requires both children, reports the
 * first one that is absent, and otherwise stores them in final fields.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llServiceTel;

  @NonNull
  public final TitleBar titleBar;

  private ActContactUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llServiceTel,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llServiceTel = llServiceTel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only through addView below, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id resource is ll_service_tel while the field is llServiceTel. Lookups and error
      // messages use the id name. If this view is absent, the message names ll_service_tel and
      // titleBar is not searched.
      id = R.id.ll_service_tel;
      LinearLayout llServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActContactUsBinding((LinearLayout) rootView, llServiceTel, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
