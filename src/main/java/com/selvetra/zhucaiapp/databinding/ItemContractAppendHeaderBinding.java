/*
 * Binds the item_contract_append_header layout, a RelativeLayout root holding two pairs of
 * TextViews: goodsNumTTv with goodsNumTv, and totalPriceTTv with totalPriceTv. Both inflate
 * overloads end in bind, which resolves the four ids in that order and returns a binding only when
 * all of them exist.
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

/**
 * The binding holds only the four child references and the root, all set once in the constructor.
 */
public final class ItemContractAppendHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each TTv field sits beside its Tv partner. Both ids of a pair are required, so removing either
   * one from the layout makes bind throw.
   */
  @NonNull
  public final TextView goodsNumTTv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView totalPriceTTv;

  @NonNull
  public final TextView totalPriceTv;

  private ItemContractAppendHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodsNumTTv, @NonNull TextView goodsNumTv, @NonNull TextView totalPriceTTv,
      @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.goodsNumTTv = goodsNumTTv;
    this.goodsNumTv = goodsNumTv;
    this.totalPriceTTv = totalPriceTTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractAppendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractAppendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the item root, not the parent. Attaching is then done
    // with addView, which fails with NullPointerException for a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_contract_append_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractAppendHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // When both goodsNumTv and totalPriceTv are missing, id holds R.id.goodsNumTv at the break, so
    // that name appears in the exception.
    missingId: {
      id = R.id.goodsNumTTv;
      TextView goodsNumTTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTTv == null) {
        break missingId;
      }

      id = R.id.goodsNumTv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTTv;
      TextView totalPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all four children are found, so a missing
      // child is always reported first.
      return new ItemContractAppendHeaderBinding((RelativeLayout) rootView, goodsNumTTv, goodsNumTv,
          totalPriceTTv, totalPriceTv);
    }
    // getResourceName gives the package:type/name form of the first missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
