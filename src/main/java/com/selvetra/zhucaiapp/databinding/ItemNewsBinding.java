/*
 * Wraps the item_news layout so callers get its root RelativeLayout and five child views as typed
 * final fields instead of repeated id lookups. Both inflate overloads end in bind, and bind is the
 * only way to build an instance, so every field of a returned binding is non-null. A layout that
 * lacks any of the ids makes bind throw instead of returning a partial binding.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout newsContainer;

  @NonNull
  public final ImageView newsImageIv;

  @NonNull
  public final TextView newsReadNumTv;

  @NonNull
  public final TextView newsTitleTv;

  @NonNull
  public final TextView newsTypeTv;

  private ItemNewsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout newsContainer,
      @NonNull ImageView newsImageIv, @NonNull TextView newsReadNumTv,
      @NonNull TextView newsTitleTv, @NonNull TextView newsTypeTv) {
    this.rootView = rootView;
    this.newsContainer = newsContainer;
    this.newsImageIv = newsImageIv;
    this.newsReadNumTv = newsReadNumTv;
    this.newsTitleTv = newsTitleTv;
    this.newsTypeTv = newsTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not applied until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout parameters and attaching happens
    // below by hand. When attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    // id is set before each lookup, so after a break it still holds the failed id. For example, a
    // missing newsTitleTv leaves R.id.newsTitleTv in id, and newsTypeTv is never searched.
    missingId: {
      id = R.id.newsContainer;
      RelativeLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.newsImageIv;
      ImageView newsImageIv = ViewBindings.findChildViewById(rootView, id);
      if (newsImageIv == null) {
        break missingId;
      }

      id = R.id.newsReadNumTv;
      TextView newsReadNumTv = ViewBindings.findChildViewById(rootView, id);
      if (newsReadNumTv == null) {
        break missingId;
      }

      id = R.id.newsTitleTv;
      TextView newsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTv == null) {
        break missingId;
      }

      id = R.id.newsTypeTv;
      TextView newsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind needs a
      // root shaped like item_news.
      return new ItemNewsBinding((RelativeLayout) rootView, newsContainer, newsImageIv,
          newsReadNumTv, newsTitleTv, newsTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
