/*
 * Binds the views of the act_ts_order_detail layout, a RelativeLayout holding an EmptyView, a
 * ListView and a TitleBar, to final fields. inflate builds the tree and passes its root to bind.
 * bind finds each required child by id and fails with a NullPointerException naming the first
 * missing one, so a constructed instance has all three fields set.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTsOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TitleBar titleBar;

  private ActTsOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ListView mainLV, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the value passed to bind, with
    // parent only shaping its LayoutParams.
    View root = inflater.inflate(R.layout.act_ts_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.emptyView;
      // emptyView is checked first, so it is the one reported if several views are missing.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout throws ClassCastException here,
      // even after all three lookups succeed.
      return new ActTsOrderDetailBinding((RelativeLayout) rootView, emptyView, mainLV, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
