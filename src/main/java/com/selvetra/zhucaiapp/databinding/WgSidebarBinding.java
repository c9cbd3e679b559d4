/*
 * Binds the wg_sidebar layout, whose root must be a RelativeLayout, to typed fields for its
 * LinearLayout and title TextView. Both inflate overloads feed into bind, which can also be called
 * on a view that is already inflated. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find, so a layout that drops a view fails
 * when it is bound rather than later.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class WgSidebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout wgSidebarLayout;

  @NonNull
  public final TextView wgSidebarTitle;

  private WgSidebarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout wgSidebarLayout, @NonNull TextView wgSidebarTitle) {
    this.rootView = rootView;
    this.wgSidebarLayout = wgSidebarLayout;
    this.wgSidebarTitle = wgSidebarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root and not the parent.
    // The root is added by hand only when attachToParent is true, and then parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.wg_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgSidebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out while id still holds the missing view's id, which the code after
    // the block turns into a resource name for the message.
    missingId: {
      id = R.id.wg_sidebar_layout;
      LinearLayout wgSidebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (wgSidebarLayout == null) {
        break missingId;
      }

      id = R.id.wg_sidebar_title;
      TextView wgSidebarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wgSidebarTitle == null) {
        break missingId;
      }

      return new WgSidebarBinding((RelativeLayout) rootView, wgSidebarLayout, wgSidebarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
