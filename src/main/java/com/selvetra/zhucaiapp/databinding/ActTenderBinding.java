/*
 * Holds typed references to the three required views of the act_tender layout: a ListView, a
 * TextView and the app's TitleBar widget. The inflate overloads build the layout and pass its root
 * to bind, which looks each view up by id and throws if any is absent, so a returned binding never
 * has a null field.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private ActTenderBinding(@NonNull ConstraintLayout rootView, @NonNull ListView mainLV,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mainLV = mainLV;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent supplies layout params while the returned view is the
    // new root. Attaching happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_tender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order mainLV, submitBtn, titleBar; if submitBtn is missing, id ends as
    // R.id.submitBtn and titleBar is never searched.
    missingId: {
      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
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

      // The cast requires the layout root itself to be a ConstraintLayout.
      return new ActTenderBinding((ConstraintLayout) rootView, mainLV, submitBtn, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
