/*
 * Turns the item_file layout into a holder of typed references to its five child views. Either
 * inflate overload builds the view tree and passes it to bind, and bind is the only path to the
 * private constructor. bind looks up each child by id, so every public field is non-null once a
 * holder exists. Callers fill the fields and place getRoot in a list or container.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView itemShareBtn;

  @NonNull
  public final ImageView itemShowBtn;

  private ItemFileBinding(@NonNull RelativeLayout rootView, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv, @NonNull ImageView iconIv, @NonNull ImageView itemShareBtn,
      @NonNull ImageView itemShowBtn) {
    this.rootView = rootView;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.iconIv = iconIv;
    this.itemShareBtn = itemShareBtn;
    this.itemShowBtn = itemShowBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout parameters from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, when given, only supplies layout
    // parameters, and attaching is done by hand just below. attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups run in this fixed order and the first null leaves the block. For example, if iconIv
    // is absent, id still holds R.id.iconIv and itemShareBtn and itemShowBtn are never searched.
    missingId: {
      id = R.id.fileNameTv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileSizeTv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.itemShareBtn;
      ImageView itemShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemShareBtn == null) {
        break missingId;
      }

      id = R.id.itemShowBtn;
      ImageView itemShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemShowBtn == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemFileBinding((RelativeLayout) rootView, fileNameTv, fileSizeTv, iconIv,
          itemShareBtn, itemShowBtn);
    }
    // Reached only through a break, so id is the first lookup that failed; getResourceName turns
    // it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
