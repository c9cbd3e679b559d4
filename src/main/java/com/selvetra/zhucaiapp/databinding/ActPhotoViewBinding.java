/*
 * Binds the act_photo_view layout, whose root is a RelativeLayout holding a count TextView, the
 * app's PhotoViewPager and a TitleBar. The inflate overloads build the view and hand it to bind.
 * bind looks up countTv, imagesPager and titleBar in that order and throws a NullPointerException
 * naming the first one absent. Only a fully resolved tree reaches the private constructor, so
 * every public field is non-null.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.PhotoViewPager;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final PhotoViewPager imagesPager;

  @NonNull
  public final TitleBar titleBar;

  private ActPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTv,
      @NonNull PhotoViewPager imagesPager, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.imagesPager = imagesPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_photo_view, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is attached before bind
    // checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotoViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.imagesPager;
      PhotoViewPager imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Unlike the LinearLayout roots of the other bindings, this root is cast to RelativeLayout;
      // a root of another type throws a ClassCastException here.
      return new ActPhotoViewBinding((RelativeLayout) rootView, countTv, imagesPager, titleBar);
    }
    // If countTv and imagesPager are both missing, id still holds countTv's id because the first
    // break stops all further lookups, so only countTv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
