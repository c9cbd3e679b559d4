/*
 * Gives typed access to the seven required children of the item_corporate_account layout, which
 * has a RelativeLayout at its root. inflate builds the tree, optionally adds it to a parent, and
 * hands the root to bind. bind checks the ids in a fixed order and either builds the instance or
 * throws for the first id it cannot find.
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

public final class ItemCorporateAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView activeBtn;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView deleteBtn;

  /**
   * A RelativeLayout nested below the root, separate from the root view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView statusTv;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private ItemCorporateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNameTv, @NonNull TextView accountTv, @NonNull TextView activeBtn,
      @NonNull TextView bankNameTv, @NonNull TextView deleteBtn,
      @NonNull RelativeLayout itemContainer, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.accountTv = accountTv;
    this.activeBtn = activeBtn;
    this.bankNameTv = bankNameTv;
    this.deleteBtn = deleteBtn;
    this.itemContainer = itemContainer;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent
    // while keeping the item root as the returned view; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_corporate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup skip the remaining ones, and id keeps the last value tried:
    // if accountNameTv and accountTv are found but activeBtn is not, the error reports activeBtn.
    missingId: {
      id = R.id.accountNameTv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.accountTv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.activeBtn;
      TextView activeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeBtn == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      // The lookup's return type comes from this variable, so a view under this id that is not a
      // RelativeLayout fails with ClassCastException here.
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new ItemCorporateAccountBinding((RelativeLayout) rootView, accountNameTv, accountTv,
          activeBtn, bankNameTv, deleteBtn, itemContainer, statusTv);
    }
    // Runs only after a break; the resource name makes the NullPointerException say which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
