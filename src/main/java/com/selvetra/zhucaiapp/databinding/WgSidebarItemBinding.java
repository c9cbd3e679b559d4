/*
 * Binds the wg_sidebar_item layout to typed fields: the root RelativeLayout itself and a title
 * TextView inside it. The inflate overloads create the view and pass it to bind, which also works
 * on an existing row view. The root field is the passed view cast, not a child lookup, so
 * wgSidebarItemRoot and getRoot return the same object.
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

public final class WgSidebarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout wgSidebarItemRoot;

  @NonNull
  public final TextView wgSidebarItemTitle;

  private WgSidebarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout wgSidebarItemRoot, @NonNull TextView wgSidebarItemTitle) {
    this.rootView = rootView;
    this.wgSidebarItemRoot = wgSidebarItemRoot;
    this.wgSidebarItemTitle = wgSidebarItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgSidebarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgSidebarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wg_sidebar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgSidebarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast throws ClassCastException if the view is not a RelativeLayout. Only the title is
      // looked up, so a missing title is the only case that reaches the NullPointerException
      // below.
      RelativeLayout wgSidebarItemRoot = (RelativeLayout) rootView;

      id = R.id.wg_sidebar_item_title;
      TextView wgSidebarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (wgSidebarItemTitle == null) {
        break missingId;
      }

      return new WgSidebarItemBinding((RelativeLayout) rootView, wgSidebarItemRoot,
          wgSidebarItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
