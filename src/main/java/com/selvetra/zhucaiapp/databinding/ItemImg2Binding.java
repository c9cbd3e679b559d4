/*
 * Binds the item_img_2 layout, a LinearLayout root holding two mirrored groups of views prefixed
 * left and right. Each group has three RelativeLayouts, three ImageViews and one TextView. The
 * inflate overloads build the view detached and hand it to bind, which resolves all fourteen
 * children by id in a fixed order before constructing the instance. Callers reach each group's
 * views through the public final fields. Nothing here links the two groups, so keeping them
 * consistent is up to the caller.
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

public final class ItemImg2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout leftActionBar;

  @NonNull
  public final ImageView leftChangeBtn;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final RelativeLayout leftCover;

  @NonNull
  public final TextView leftCoverTv;

  @NonNull
  public final ImageView leftDeleteBtn;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final RelativeLayout rightActionBar;

  @NonNull
  public final ImageView rightChangeBtn;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final RelativeLayout rightCover;

  @NonNull
  public final TextView rightCoverTv;

  @NonNull
  public final ImageView rightDeleteBtn;

  @NonNull
  public final ImageView rightIv;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found
   * non-null; the argument order matches the lookup order in bind.
   */
  private ItemImg2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout leftActionBar,
      @NonNull ImageView leftChangeBtn, @NonNull RelativeLayout leftContainer,
      @NonNull RelativeLayout leftCover, @NonNull TextView leftCoverTv,
      @NonNull ImageView leftDeleteBtn, @NonNull ImageView leftIv,
      @NonNull RelativeLayout rightActionBar, @NonNull ImageView rightChangeBtn,
      @NonNull RelativeLayout rightContainer, @NonNull RelativeLayout rightCover,
      @NonNull TextView rightCoverTv, @NonNull ImageView rightDeleteBtn,
      @NonNull ImageView rightIv) {
    this.rootView = rootView;
    this.leftActionBar = leftActionBar;
    this.leftChangeBtn = leftChangeBtn;
    this.leftContainer = leftContainer;
    this.leftCover = leftCover;
    this.leftCoverTv = leftCoverTv;
    this.leftDeleteBtn = leftDeleteBtn;
    this.leftIv = leftIv;
    this.rightActionBar = rightActionBar;
    this.rightChangeBtn = rightChangeBtn;
    this.rightContainer = rightContainer;
    this.rightCover = rightCover;
    this.rightCoverTv = rightCoverTv;
    this.rightDeleteBtn = rightDeleteBtn;
    this.rightIv = rightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImg2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout size attributes take effect only once the caller attaches it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose, because with attachToParent false the inflater returns the
    // layout root itself, which bind needs. A parent is still passed so matching layout params are
    // created.
    View root = inflater.inflate(R.layout.item_img_2, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImg2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. With fourteen checks the first absent one in order wins: missing both leftCoverTv and
    // rightIv reports leftCoverTv.
    missingId: {
      id = R.id.leftActionBar;
      RelativeLayout leftActionBar = ViewBindings.findChildViewById(rootView, id);
      if (leftActionBar == null) {
        break missingId;
      }

      id = R.id.leftChangeBtn;
      ImageView leftChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftChangeBtn == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftCover;
      RelativeLayout leftCover = ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.leftCoverTv;
      TextView leftCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (leftCoverTv == null) {
        break missingId;
      }

      id = R.id.leftDeleteBtn;
      ImageView leftDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftDeleteBtn == null) {
        break missingId;
      }

      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.rightActionBar;
      RelativeLayout rightActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rightActionBar == null) {
        break missingId;
      }

      id = R.id.rightChangeBtn;
      ImageView rightChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightChangeBtn == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightCover;
      RelativeLayout rightCover = ViewBindings.findChildViewById(rootView, id);
      if (rightCover == null) {
        break missingId;
      }

      id = R.id.rightCoverTv;
      TextView rightCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (rightCoverTv == null) {
        break missingId;
      }

      id = R.id.rightDeleteBtn;
      ImageView rightDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightDeleteBtn == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemImg2Binding((LinearLayout) rootView, leftActionBar, leftChangeBtn,
          leftContainer, leftCover, leftCoverTv, leftDeleteBtn, leftIv, rightActionBar,
          rightChangeBtn, rightContainer, rightCover, rightCoverTv, rightDeleteBtn, rightIv);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message shows
    // the resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
