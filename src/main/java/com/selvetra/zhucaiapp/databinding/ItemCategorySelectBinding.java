/*
 * Wraps an item_category_select view whose LinearLayout root holds a required ImageView,
 * selectDeleteBtn, and TextView, selectNameTv. Both inflate overloads go through bind, which
 * checks selectDeleteBtn before selectNameTv and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ItemCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectDeleteBtn;

  @NonNull
  public final TextView selectNameTv;

  private ItemCategorySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectDeleteBtn, @NonNull TextView selectNameTv) {
    this.rootView = rootView;
    this.selectDeleteBtn = selectDeleteBtn;
    this.selectNameTv = selectNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives this layout's root and never the parent.
    // Attachment is handled by the following check.
    View root = inflater.inflate(R.layout.item_category_select, parent, false);
    // With attachToParent true, parent must not be null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each lookup. If selectDeleteBtn is found but selectNameTv is not, the break
    // leaves id at R.id.selectNameTv.
    missingId: {
      id = R.id.selectDeleteBtn;
      ImageView selectDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDeleteBtn == null) {
        break missingId;
      }

      id = R.id.selectNameTv;
      TextView selectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNameTv == null) {
        break missingId;
      }

      // Runs only when both children were found. A root of any type other than LinearLayout makes
      // this cast throw ClassCastException.
      return new ItemCategorySelectBinding((LinearLayout) rootView, selectDeleteBtn, selectNameTv);
    }
    // Converts the failing int id into its package:id/name string so the exception points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
