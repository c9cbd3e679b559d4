/*
 * Binds the item_role layout, a RelativeLayout with a divider view, an image and a name TextView,
 * to final typed fields. Callers get a binding either by inflating through one of the inflate
 * overloads or by passing an existing root to bind. Every path goes through bind, which is the
 * only caller of the private constructor.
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

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * childLine is typed as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View childLine;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final TextView userNameTv;

  private ItemRoleBinding(@NonNull RelativeLayout rootView, @NonNull View childLine,
      @NonNull ImageView headIconIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.childLine = childLine;
    this.headIconIv = headIconIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the code after the block, so the return below runs only when
    // all three views were found.
    missingId: {
      id = R.id.childLine;
      View childLine = ViewBindings.findChildViewById(rootView, id);
      if (childLine == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; otherwise ClassCastException is thrown before any
      // binding exists.
      return new ItemRoleBinding((RelativeLayout) rootView, childLine, headIconIv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
