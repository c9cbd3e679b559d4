/*
 * Binds the item_home_title layout: a LinearLayout root with a title TextView, a more TextView and
 * a numContainer LinearLayout. bind finds all three by id and builds the holder only if none is
 * missing. The inflate overloads are shortcuts that create the tree first.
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

public final class ItemHomeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids homeMoreBtn and homeTitleTv also appear in ItemHomeSubscribeTitleBinding; this works
   * because each lookup is confined to the views under its own root.
   */
  @NonNull
  public final TextView homeMoreBtn;

  @NonNull
  public final TextView homeTitleTv;

  @NonNull
  public final LinearLayout numContainer;

  private ItemHomeTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView homeMoreBtn,
      @NonNull TextView homeTitleTv, @NonNull LinearLayout numContainer) {
    this.rootView = rootView;
    this.homeMoreBtn = homeMoreBtn;
    this.homeTitleTv = homeTitleTv;
    this.numContainer = numContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the returned view the layout root, which bind's
    // cast needs.
    View root = inflater.inflate(R.layout.item_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.homeMoreBtn;
      TextView homeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMoreBtn == null) {
        break missingId;
      }

      id = R.id.homeTitleTv;
      TextView homeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleTv == null) {
        break missingId;
      }

      // numContainer is checked last, so the error only names it once both TextViews have been
      // found.
      id = R.id.numContainer;
      LinearLayout numContainer = ViewBindings.findChildViewById(rootView, id);
      if (numContainer == null) {
        break missingId;
      }

      return new ItemHomeTitleBinding((LinearLayout) rootView, homeMoreBtn, homeTitleTv,
          numContainer);
    }
    // id still holds the lookup that failed; its resource name, such as one ending in
    // id/numContainer, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
