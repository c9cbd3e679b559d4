/*
 * Binds the nine views of the item_vp_purchaser layout under a LinearLayout root, arranged as
 * three parallel groups prefixed l, m and r, each with a RelativeLayout container, an ImageView
 * logo and a TextView title. inflate builds the tree and passes the root to bind, which looks up
 * each child by id and constructs the binding only if all nine exist; otherwise it throws and
 * names the first id missing. A binding stays tied to the tree it was built from.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Implements ViewBinding, and all of its state is final and set once in the constructor.
 */
public final class ItemVpPurchaserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each container, logo and title field below holds the view found under the root by bind, so it
   * is non-null.
   */
  @NonNull
  public final RelativeLayout lPurContainer;

  @NonNull
  public final ImageView lPurLogo;

  @NonNull
  public final TextView lPurTitle;

  @NonNull
  public final RelativeLayout mPurContainer;

  @NonNull
  public final ImageView mPurLogo;

  @NonNull
  public final TextView mPurTitle;

  @NonNull
  public final RelativeLayout rPurContainer;

  @NonNull
  public final ImageView rPurLogo;

  @NonNull
  public final TextView rPurTitle;

  /**
   * Private, and reached only from bind after every argument has passed its null check; the
   * parameter order must match the call in bind.
   */
  private ItemVpPurchaserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lPurContainer, @NonNull ImageView lPurLogo,
      @NonNull TextView lPurTitle, @NonNull RelativeLayout mPurContainer,
      @NonNull ImageView mPurLogo, @NonNull TextView mPurTitle,
      @NonNull RelativeLayout rPurContainer, @NonNull ImageView rPurLogo,
      @NonNull TextView rPurTitle) {
    this.rootView = rootView;
    this.lPurContainer = lPurContainer;
    this.lPurLogo = lPurLogo;
    this.lPurTitle = lPurTitle;
    this.mPurContainer = mPurContainer;
    this.mPurLogo = mPurLogo;
    this.mPurTitle = mPurTitle;
    this.rPurContainer = rPurContainer;
    this.rPurLogo = rPurLogo;
    this.rPurTitle = rPurTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemVpPurchaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpPurchaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root rather than the parent. When
    // attachToParent is true, the addView below attaches the root, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_vp_purchaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpPurchaserBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Checks run group by group, l then m then r, and container, logo, title within each group. id
    // is reassigned before each lookup, so if, for example, the whole l group is present but
    // mPurLogo is missing, the message names R.id.mPurLogo.
    missingId: {
      id = R.id.lPurContainer;
      RelativeLayout lPurContainer = ViewBindings.findChildViewById(rootView, id);
      if (lPurContainer == null) {
        break missingId;
      }

      id = R.id.lPurLogo;
      ImageView lPurLogo = ViewBindings.findChildViewById(rootView, id);
      if (lPurLogo == null) {
        break missingId;
      }

      id = R.id.lPurTitle;
      TextView lPurTitle = ViewBindings.findChildViewById(rootView, id);
      if (lPurTitle == null) {
        break missingId;
      }

      id = R.id.mPurContainer;
      RelativeLayout mPurContainer = ViewBindings.findChildViewById(rootView, id);
      if (mPurContainer == null) {
        break missingId;
      }

      id = R.id.mPurLogo;
      ImageView mPurLogo = ViewBindings.findChildViewById(rootView, id);
      if (mPurLogo == null) {
        break missingId;
      }

      id = R.id.mPurTitle;
      TextView mPurTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPurTitle == null) {
        break missingId;
      }

      id = R.id.rPurContainer;
      RelativeLayout rPurContainer = ViewBindings.findChildViewById(rootView, id);
      if (rPurContainer == null) {
        break missingId;
      }

      id = R.id.rPurLogo;
      ImageView rPurLogo = ViewBindings.findChildViewById(rootView, id);
      if (rPurLogo == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every argument the constructor needs is non-null.
      id = R.id.rPurTitle;
      TextView rPurTitle = ViewBindings.findChildViewById(rootView, id);
      if (rPurTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemVpPurchaserBinding((LinearLayout) rootView, lPurContainer, lPurLogo, lPurTitle,
          mPurContainer, mPurLogo, mPurTitle, rPurContainer, rPurLogo, rPurTitle);
    }
    // Turns the integer id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
