/*
 * Binds the item_pay_way layout: a RelativeLayout root holding one TextView and two ImageViews.
 * Both inflate overloads produce a view tree and pass it to bind, which looks up each id in turn
 * and only returns once all three are found. A missing id aborts with a NullPointerException that
 * names it.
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

public final class ItemPayWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Filled from the id iv_icon, so the field name differs from the resource name; an error message
   * names iv_icon, not ivIcon.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRbBtn;

  private ItemPayWayBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTitleTv,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRbBtn) {
    this.rootView = rootView;
    this.itemTitleTv = itemTitleTv;
    this.ivIcon = ivIcon;
    this.ivRbBtn = ivRbBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is true, which makes a non-null
    // parent required in that case.
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    // id is updated before each lookup, so if iv_rb_btn is the only view missing, the break leaves
    // R.id.iv_rb_btn in id for the message below.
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

      id = R.id.iv_rb_btn;
      ImageView ivRbBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRbBtn == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ItemPayWayBinding((RelativeLayout) rootView, itemTitleTv, ivIcon, ivRbBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
