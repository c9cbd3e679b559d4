/*
 * Binds the act_tender_edit layout: a LinearLayout root with a ListView, a TitleBar and four
 * TextViews. inflate builds the view tree and passes its root to bind, which looks up the six
 * children by id and throws naming the first absent one. On success every field is a non-null
 * final reference.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTenderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView listTv;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private ActTenderEditBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsNumTv,
      @NonNull TextView listTv, @NonNull ListView mainLV, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar, @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.goodsNumTv = goodsNumTv;
    this.listTv = listTv;
    this.mainLV = mainLV;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller to place.
   */
  @NonNull
  public static ActTenderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTenderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root for bind. Attaching, if asked, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_tender_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTenderEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if goodsNumTv and listTv are found but mainLV is missing, id holds R.id.mainLV at
    // the break, and submitBtn, titleBar and totalPriceTv are not searched.
    missingId: {
      id = R.id.goodsNumTv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.listTv;
      TextView listTv = ViewBindings.findChildViewById(rootView, id);
      if (listTv == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout.
      return new ActTenderEditBinding((LinearLayout) rootView, goodsNumTv, listTv, mainLV,
          submitBtn, titleBar, totalPriceTv);
    }
    // The message carries the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
