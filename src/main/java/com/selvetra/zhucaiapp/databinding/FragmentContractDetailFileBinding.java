/*
 * Wraps an inflated fragment_contract_detail_file layout and exposes its RelativeLayout root plus
 * six required child views as final fields. Both inflate overloads end in bind. bind either finds
 * every child and builds the binding through the private constructor, or it throws, so no instance
 * ever holds a null view. The shorter inflate passes no parent. The longer one adds the root to
 * the given parent only when asked, and only after inflation.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;

/**
 * A view binding for layout/fragment_contract_detail_file.xml.
 *
 * <p>Binding provides direct reference to views inside XML files, allowing you to
 * query for views and simply modify them as necessary without writing boilerplate
 * code.
 */
public final class FragmentContractDetailFileBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView previewBtn;

  @NonNull
  public final TextView signTypeTTv;

  @NonNull
  public final TextView signTypeTv;

  /**
   * Only bind calls this, after it has checked every argument as non-null.
   */
  private FragmentContractDetailFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull EmptyView emptyView, @NonNull ListView mainLV,
      @NonNull TextView previewBtn, @NonNull TextView signTypeTTv, @NonNull TextView signTypeTv) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
    this.previewBtn = previewBtn;
    this.signTypeTTv = signTypeTTv;
    this.signTypeTv = signTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate with attach true returns the
    // parent, not the new root, and bind needs the root. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_contract_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractDetailFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The label lets any failed lookup skip the return and fall straight to the throw, with id
    // still holding the ID just tried. For example, if emptyView is absent, the message names
    // emptyView and the four later lookups never run.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      TextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.signTypeTTv;
      TextView signTypeTTv = ViewBindings.findChildViewById(rootView, id);
      if (signTypeTTv == null) {
        break missingId;
      }

      id = R.id.signTypeTv;
      TextView signTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (signTypeTv == null) {
        break missingId;
      }

      // The cast assumes the root itself is a RelativeLayout; a root of any other type fails here
      // with ClassCastException, even though every child was found.
      return new FragmentContractDetailFileBinding((RelativeLayout) rootView, container, emptyView,
          mainLV, previewBtn, signTypeTTv, signTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
