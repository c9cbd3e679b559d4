/*
 * Holds typed references to the act_win_bid_list layout: a ListView and a title bar under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. Bind resolves
 * both children by ID before constructing the instance, or throws naming the missing one.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActWinBidListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TitleBar titleBar;

  private ActWinBidListBinding(@NonNull ConstraintLayout rootView, @NonNull ListView mainLV,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mainLV = mainLV;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWinBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWinBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the return value; a given parent only
    // contributes layout params, and a requested attach needs that parent to be non-null.
    View root = inflater.inflate(R.layout.act_win_bid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWinBidListBinding bind(@NonNull View rootView) {
    int id;
    // mainLV is checked before titleBar, so if both are missing the exception names mainLV.
    missingId: {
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

      // Constructed only once both lookups succeed; the cast requires a ConstraintLayout root.
      return new ActWinBidListBinding((ConstraintLayout) rootView, mainLV, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
