/*
 * Binds the item_prop_goods_d layout, whose RelativeLayout root holds two TextViews, to an object
 * with one field per view. The inflate methods build the tree and pass it to bind. Bind looks up
 * both children and throws if either is absent.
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

public final class ItemPropGoodsDBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView propNameTv;

  @NonNull
  public final TextView propValueTv;

  /**
   * Only bind calls this, and only once both lookups have returned non-null views.
   */
  private ItemPropGoodsDBinding(@NonNull RelativeLayout rootView, @NonNull TextView propNameTv,
      @NonNull TextView propValueTv) {
    this.rootView = rootView;
    this.propNameTv = propNameTv;
    this.propValueTv = propValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropGoodsDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropGoodsDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only for layout parameters. The addView
    // below attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prop_goods_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropGoodsDBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    // propNameTv is checked first, so if both views are missing the exception names propNameTv.
    missingId: {
      id = R.id.propNameTv;
      TextView propNameTv = ViewBindings.findChildViewById(rootView, id);
      if (propNameTv == null) {
        break missingId;
      }

      id = R.id.propValueTv;
      TextView propValueTv = ViewBindings.findChildViewById(rootView, id);
      if (propValueTv == null) {
        break missingId;
      }

      return new ItemPropGoodsDBinding((RelativeLayout) rootView, propNameTv, propValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
