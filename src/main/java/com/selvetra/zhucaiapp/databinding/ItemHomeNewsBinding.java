/*
 * Binds the item_home_news layout, a LinearLayout root holding a title and a content TextView.
 * inflate builds the tree and delegates to bind, which resolves both children by id before
 * building the holder, so its public fields are non-null once it exists.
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

public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeNewsContentTv;

  @NonNull
  public final TextView homeNewsTitleTv;

  private ItemHomeNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView homeNewsContentTv,
      @NonNull TextView homeNewsTitleTv) {
    this.rootView = rootView;
    this.homeNewsContentTv = homeNewsContentTv;
    this.homeNewsTitleTv = homeNewsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against when
    // it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflater.inflate, so bind always receives the
      // layout root itself rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.homeNewsContentTv;
      TextView homeNewsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsContentTv == null) {
        break missingId;
      }

      id = R.id.homeNewsTitleTv;
      TextView homeNewsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsTitleTv == null) {
        break missingId;
      }

      return new ItemHomeNewsBinding((LinearLayout) rootView, homeNewsContentTv, homeNewsTitleTv);
    }
    // getResourceName gives the package:type/entry form, so a missing title view yields a message
    // ending in id/homeNewsTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
