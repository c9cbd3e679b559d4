/*
 * Binds the item_all_quote row layout, a ConstraintLayout with six required children. They are
 * text views for amount, time and title, a plain View named itemLine, a RelativeLayout itemTitle
 * bound separately from itemTitleTv, and a VIP flag image. The inflate overloads create the row
 * and hand it to bind, which looks up all six by id and throws on the first missing one. Callers
 * can use every public field without null checks.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemAllQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAmountTv;

  /**
   * Typed as a plain View, so only generic properties such as visibility or background are
   * reachable through this field without a cast.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final RelativeLayout itemTitle;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final AppCompatImageView vipFlagIv;

  /**
   * Private so instances come only from bind, which has already null-checked each argument.
   */
  private ItemAllQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAmountTv,
      @NonNull View itemLine, @NonNull TextView itemTimeTv, @NonNull RelativeLayout itemTitle,
      @NonNull TextView itemTitleTv, @NonNull AppCompatImageView vipFlagIv) {
    this.rootView = rootView;
    this.itemAmountTv = itemAmountTv;
    this.itemLine = itemLine;
    this.itemTimeTv = itemTimeTv;
    this.itemTitle = itemTitle;
    this.itemTitleTv = itemTitleTv;
    this.vipFlagIv = vipFlagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives layout params that suit the parent, while
    // the returned view stays detached unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllQuoteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups follow field order; itemTitle and itemTitleTv are distinct ids, each required, and
    // the first absent one is the id reported in the exception.
    missingId: {
      id = R.id.itemAmountTv;
      TextView itemAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTv == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.itemTimeTv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      RelativeLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.vipFlagIv;
      AppCompatImageView vipFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagIv == null) {
        break missingId;
      }

      return new ItemAllQuoteBinding((ConstraintLayout) rootView, itemAmountTv, itemLine,
          itemTimeTv, itemTitle, itemTitleTv, vipFlagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
