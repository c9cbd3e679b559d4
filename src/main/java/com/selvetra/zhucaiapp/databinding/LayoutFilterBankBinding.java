/*
 * Binds the bank filter panel: a back button, a search field, a title and a list, all children of
 * a LinearLayout root. inflate builds the tree from layout_filter_bank and hands it to bind. bind
 * checks the children in the fixed order back button, list, search input, title, so when several
 * are missing the first of those is the one named in the exception.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutFilterBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankBackBtn;

  @NonNull
  public final ListView bankLV;

  @NonNull
  public final AppCompatEditText bankSearchInput;

  @NonNull
  public final TextView bankTitleTv;

  /**
   * This is an alias of the root, not a separate child, so a root of another type in the layout
   * breaks the casts in bind.
   */
  @NonNull
  public final LinearLayout departContainer;

  private LayoutFilterBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankBackBtn,
      @NonNull ListView bankLV, @NonNull AppCompatEditText bankSearchInput,
      @NonNull TextView bankTitleTv, @NonNull LinearLayout departContainer) {
    this.rootView = rootView;
    this.bankBackBtn = bankBackBtn;
    this.bankLV = bankLV;
    this.bankSearchInput = bankSearchInput;
    this.bankTitleTv = bankTitleTv;
    this.departContainer = departContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent still provides layout params. When
    // attachToParent is true it is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBankBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.bankBackBtn;
      ImageView bankBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankBackBtn == null) {
        break missingId;
      }

      id = R.id.bankLV;
      ListView bankLV = ViewBindings.findChildViewById(rootView, id);
      if (bankLV == null) {
        break missingId;
      }

      id = R.id.bankSearchInput;
      AppCompatEditText bankSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (bankSearchInput == null) {
        break missingId;
      }

      id = R.id.bankTitleTv;
      TextView bankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTitleTv == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than searched by id. A root that is not a
      // LinearLayout throws ClassCastException here, before construction.
      LinearLayout departContainer = (LinearLayout) rootView;

      return new LayoutFilterBankBinding((LinearLayout) rootView, bankBackBtn, bankLV,
          bankSearchInput, bankTitleTv, departContainer);
    }
    // Turns the numeric id of the first absent child into its resource name in package:type/entry
    // form for the message. For example, a layout without the list reports the bankLV entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
