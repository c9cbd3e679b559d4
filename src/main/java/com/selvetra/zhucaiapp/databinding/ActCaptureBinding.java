/*
 * Inflates or binds the act_capture layout and holds typed references to its DecoratedBarcodeView,
 * back-button ImageView, title-bar RelativeLayout and TitleBar. Both inflate overloads end in
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Otherwise it builds a holder whose root must
 * be a RelativeLayout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

/**
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * view tree it was bound from.
 */
public final class ActCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScannerView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TitleBar titleBar;

  private ActCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScannerView, @NonNull ImageView ivBackBtn,
      @NonNull RelativeLayout rlTitleBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.barcodeScannerView = barcodeScannerView;
    this.ivBackBtn = ivBackBtn;
    this.rlTitleBar = rlTitleBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML cannot be turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the inflater
    // returns the root itself. When attachToParent is true, the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.act_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCaptureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.barcodeScannerView;
      DecoratedBarcodeView barcodeScannerView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerView == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding a view of any other type
      // throws ClassCastException here.
      return new ActCaptureBinding((RelativeLayout) rootView, barcodeScannerView, ivBackBtn,
          rlTitleBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
