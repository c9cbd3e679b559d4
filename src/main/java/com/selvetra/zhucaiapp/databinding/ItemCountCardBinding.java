/*
 * Binds the item_count_card layout, rooted in a ConstraintLayout, to eight typed fields, including
 * two ConstraintLayout Group helpers. inflate creates the tree and passes its root to bind, which
 * resolves every id in declaration order and throws for the first one that is missing. The Groups
 * let callers toggle several views with one call.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemCountCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Setting visibility on a Group applies it to every view the group references in the layout, so
   * this one field can hide or show a set of views together.
   */
  @NonNull
  public final Group flagGroup;

  @NonNull
  public final AppCompatTextView flagTv;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * Works the same way as flagGroup for its own referenced views; oldPriceLine and oldPriceTv are
   * still bound separately for direct access.
   */
  @NonNull
  public final Group oldPriceGroup;

  @NonNull
  public final View oldPriceLine;

  @NonNull
  public final AppCompatTextView oldPriceTv;

  @NonNull
  public final AppCompatTextView priceTv;

  /**
   * Reached only from bind, once all eight lookups return non-null views.
   */
  private ItemCountCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group flagGroup, @NonNull AppCompatTextView flagTv,
      @NonNull AppCompatTextView nameTv, @NonNull Group oldPriceGroup, @NonNull View oldPriceLine,
      @NonNull AppCompatTextView oldPriceTv, @NonNull AppCompatTextView priceTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.flagGroup = flagGroup;
    this.flagTv = flagTv;
    this.nameTv = nameTv;
    this.oldPriceGroup = oldPriceGroup;
    this.oldPriceLine = oldPriceLine;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens below
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_count_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Example: if divider, flagGroup and flagTv resolve but nameTv does not, id holds R.id.nameTv
    // at the break and the error names nameTv.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flagGroup;
      Group flagGroup = ViewBindings.findChildViewById(rootView, id);
      if (flagGroup == null) {
        break missingId;
      }

      id = R.id.flagTv;
      AppCompatTextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.oldPriceGroup;
      Group oldPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceGroup == null) {
        break missingId;
      }

      id = R.id.oldPriceLine;
      View oldPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceLine == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      AppCompatTextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ItemCountCardBinding((ConstraintLayout) rootView, divider, flagGroup, flagTv,
          nameTv, oldPriceGroup, oldPriceLine, oldPriceTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
