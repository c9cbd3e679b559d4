/*
 * Binds the item_contract_append layout: a LinearLayout root with text fields, a btnContainer
 * LinearLayout, and three TextViews named as buttons (deleteBtn, editBtn and revokeBtn). inflate
 * creates the tree and bind resolves all nine children by id into final fields. bind fails with
 * NullPointerException on the first absent id. The binding holds only these references and no
 * other state.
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
 * Every public field is non-null once constructed, because bind throws rather than build a partial
 * instance.
 */
public final class ItemContractAppendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  /**
   * btnContainer and the three Btn views are separate lookups. bind does not check that the
   * buttons sit inside btnContainer, only that each id exists in the root's tree.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView contentTv;

  /**
   * This field is typed as TextView, so the view with id deleteBtn must be a TextView or a
   * subclass of it; any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final TextView revokeBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemContractAppendBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull LinearLayout btnContainer, @NonNull TextView contentTv, @NonNull TextView deleteBtn,
      @NonNull TextView editBtn, @NonNull TextView flagTv, @NonNull TextView revokeBtn,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.btnContainer = btnContainer;
    this.contentTv = contentTv;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.flagTv = flagTv;
    this.revokeBtn = revokeBtn;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractAppendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent. Attaching happens by hand below, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_contract_append, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractAppendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow field order. With both editBtn and titleTv missing, id is R.id.editBtn at the
    // break, so editBtn is named.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.flagTv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.revokeBtn;
      TextView revokeBtn = ViewBindings.findChildViewById(rootView, id);
      if (revokeBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes after all nine checks, so a root that is not a LinearLayout is
      // detected only when every child exists.
      return new ItemContractAppendBinding((LinearLayout) rootView, amountTv, btnContainer,
          contentTv, deleteBtn, editBtn, flagTv, revokeBtn, timeTv, titleTv);
    }
    // The numeric id is turned back into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
