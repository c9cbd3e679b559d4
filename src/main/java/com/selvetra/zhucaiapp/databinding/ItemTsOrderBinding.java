/*
 * Binds the item_ts_order row: order code, status, goods, price, reject reason, buyer and time.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Holds seven TextViews. Unlike the charge-order row, orderCodeTv here is a plain TextView, so
 * nothing in this binding is checkable and the row only shows its code and price.
 */
public final class ItemTsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView orderCodeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Fields are set only from views that bind has already checked, which keeps the NonNull marks
   * true.
   */
  private ItemTsOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsNameTv,
      @NonNull TextView orderCodeTv, @NonNull TextView priceTv, @NonNull TextView reasonTv,
      @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.orderCodeTv = orderCodeTv;
    this.priceTv = priceTv;
    this.reasonTv = reasonTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false makes the root's params come from the parent's
    // type. The view joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.item_ts_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsOrderBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched in the order written, and the first null leaves id on that view. For
    // example, a missing reasonTv stops the search after goodsNameTv, orderCodeTv and priceTv.
    missingId: {
      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.orderCodeTv;
      TextView orderCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root view itself is cast, so the layout's top element must be a LinearLayout.
      return new ItemTsOrderBinding((LinearLayout) rootView, goodsNameTv, orderCodeTv, priceTv,
          reasonTv, statusTv, timeTv, userNameTv);
    }
    // The id still held from the failed search becomes a name like
    // com.selvetra.zhucaiapp:id/statusTv in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
