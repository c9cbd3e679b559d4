/*
 * Wraps the act_win_bid_show layout, whose binding exposes only its LinearLayout root and no child
 * views. Inflation goes through bind, which does no ID lookups and simply wraps the root.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetra.zhucaiapp.R;

public final class ActWinBidShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActWinBidShowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWinBidShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWinBidShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_win_bid_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWinBidShowBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null root throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast still requires the layout's top element to be a LinearLayout, or ClassCastException
    // is thrown.
    return new ActWinBidShowBinding((LinearLayout) rootView);
  }
}
