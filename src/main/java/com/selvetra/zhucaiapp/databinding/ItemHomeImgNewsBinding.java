/*
 * Wraps the item_home_img_news layout so callers reach its RelativeLayout root, two TextViews and
 * an ImageView through typed fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each child by id, fails fast on the first one
 * missing, and only then constructs the holder, so no instance ever has a null field.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemHomeImgNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeImgNewsContentTv;

  @NonNull
  public final TextView homeImgNewsTitleTv;

  @NonNull
  public final ImageView homeNewsImageIv;

  private ItemHomeImgNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeImgNewsContentTv, @NonNull TextView homeImgNewsTitleTv,
      @NonNull ImageView homeNewsImageIv) {
    this.rootView = rootView;
    this.homeImgNewsContentTv = homeImgNewsContentTv;
    this.homeImgNewsTitleTv = homeImgNewsTitleTv;
    this.homeNewsImageIv = homeNewsImageIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImgNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImgNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are resolved against it, while
    // attaching is left to the step below. If attachToParent is true, the parent must be non-null
    // for that addView call.
    View root = inflater.inflate(R.layout.item_home_img_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImgNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.homeImgNewsContentTv;
      TextView homeImgNewsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (homeImgNewsContentTv == null) {
        break missingId;
      }

      id = R.id.homeImgNewsTitleTv;
      TextView homeImgNewsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeImgNewsTitleTv == null) {
        break missingId;
      }

      id = R.id.homeNewsImageIv;
      ImageView homeNewsImageIv = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImageIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeImgNewsBinding((RelativeLayout) rootView, homeImgNewsContentTv,
          homeImgNewsTitleTv, homeNewsImageIv);
    }
    // Reached only through a break, so id still holds the failed lookup; if the content view is
    // absent, the title and image are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
