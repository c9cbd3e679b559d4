/*
 * Wraps the item_depart_name layout, a LinearLayout holding an arrow image and a name text view.
 * inflate creates the tree and passes its root to bind, which requires both children and throws if
 * either id cannot be found.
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

public final class ItemDepartNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a TextView; the lookup in bind casts to this type, so a different
   * view class under this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView navDepartArrow;

  @NonNull
  public final TextView navDepartName;

  private ItemDepartNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView navDepartArrow,
      @NonNull TextView navDepartName) {
    this.rootView = rootView;
    this.navDepartArrow = navDepartArrow;
    this.navDepartName = navDepartName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_depart_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartNameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // navDepartArrow is checked first, so when both views are missing the error names
    // navDepartArrow, not navDepartName.
    missingId: {
      id = R.id.navDepartArrow;
      ImageView navDepartArrow = ViewBindings.findChildViewById(rootView, id);
      if (navDepartArrow == null) {
        break missingId;
      }

      id = R.id.navDepartName;
      TextView navDepartName = ViewBindings.findChildViewById(rootView, id);
      if (navDepartName == null) {
        break missingId;
      }

      return new ItemDepartNameBinding((LinearLayout) rootView, navDepartArrow, navDepartName);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
