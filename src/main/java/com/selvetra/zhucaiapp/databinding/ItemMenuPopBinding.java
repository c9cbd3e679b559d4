/*
 * Binds the item_menu_pop layout, a LinearLayout root with a TextView, an ImageView and a plain
 * View, all required. The inflate overloads create the view and pass it to bind. Bind resolves
 * itemTitleTv, iv_icon and v_line in that order and throws a NullPointerException naming the first
 * absent id. The snake_case resource ids iv_icon and v_line fill the camelCase fields ivIcon and
 * vLine.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemMenuPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a plain View, so any view class carrying the id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemMenuPopBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitleTv,
      @NonNull ImageView ivIcon, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemTitleTv = itemTitleTv;
    this.ivIcon = ivIcon;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. The attach step below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPopBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.itemTitleTv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMenuPopBinding((LinearLayout) rootView, itemTitleTv, ivIcon, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
