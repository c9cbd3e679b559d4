/*
 * Holds typed references to the three child views of the item_prop_goods layout under a
 * RelativeLayout root: an ImageView, a TextView and an EditText. Inflating goes through bind,
 * which looks each view up and fails with the missing view's resource name if any is absent.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemPropGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView propDeleteBtn;

  @NonNull
  public final TextView propNameTv;

  /**
   * Typed as EditText, so callers can read and change its text directly through this field.
   */
  @NonNull
  public final EditText propValueInput;

  private ItemPropGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView propDeleteBtn, @NonNull TextView propNameTv,
      @NonNull EditText propValueInput) {
    this.rootView = rootView;
    this.propDeleteBtn = propDeleteBtn;
    this.propNameTv = propNameTv;
    this.propValueInput = propValueInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left detached and without layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemPropGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding the root to it happens
    // below, and only if asked.
    View root = inflater.inflate(R.layout.item_prop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.propDeleteBtn;
      ImageView propDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (propDeleteBtn == null) {
        break missingId;
      }

      id = R.id.propNameTv;
      TextView propNameTv = ViewBindings.findChildViewById(rootView, id);
      if (propNameTv == null) {
        break missingId;
      }

      id = R.id.propValueInput;
      EditText propValueInput = ViewBindings.findChildViewById(rootView, id);
      if (propValueInput == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, even after all three lookups have
      // succeeded.
      return new ItemPropGoodsBinding((RelativeLayout) rootView, propDeleteBtn, propNameTv,
          propValueInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
