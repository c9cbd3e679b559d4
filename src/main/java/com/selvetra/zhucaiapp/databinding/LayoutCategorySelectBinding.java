/*
 * Binds the category selection layout: a LinearLayout root containing two ListViews, one for
 * category groups and one for categories. inflate builds the view tree, and bind checks both lists
 * by id, throwing NullPointerException that names the first absent one. The root also serves as
 * contentContainer.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView categoryGroupLv;

  @NonNull
  public final ListView categoryLv;

  @NonNull
  public final LinearLayout contentContainer;

  private LayoutCategorySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView categoryGroupLv, @NonNull ListView categoryLv,
      @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.categoryGroupLv = categoryGroupLv;
    this.categoryLv = categoryLv;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategorySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.categoryGroupLv;
      ListView categoryGroupLv = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroupLv == null) {
        break missingId;
      }

      id = R.id.categoryLv;
      ListView categoryLv = ViewBindings.findChildViewById(rootView, id);
      if (categoryLv == null) {
        break missingId;
      }

      // This is not a lookup but a cast of the root, so it can fail only with ClassCastException,
      // and it is the same object that getRoot returns.
      LinearLayout contentContainer = (LinearLayout) rootView;

      return new LayoutCategorySelectBinding((LinearLayout) rootView, categoryGroupLv, categoryLv,
          contentContainer);
    }
    // If categoryGroupLv is present but categoryLv is missing, id still holds R.id.categoryLv
    // here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
