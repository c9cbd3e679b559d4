/*
 * Binds the fragment_bid_detail_file layout, a RelativeLayout root containing an EmptyView and a
 * ListView. The layout is either inflated here and then bound, or bound from a root the caller
 * already has. bind refuses to build the object unless both children exist, throwing otherwise, so
 * neither field is ever null on a returned instance.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;

public final class FragmentBidDetailFileBinding implements ViewBinding {
  /**
   * The layout's top view as a RelativeLayout, handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  private FragmentBidDetailFileBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ListView mainLV) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below and calls
    // addView on parent directly, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bid_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidDetailFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Because id is set before each lookup, a missing mainLV with emptyView present leaves id at
      // R.id.mainLV for the message below.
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

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentBidDetailFileBinding((RelativeLayout) rootView, emptyView, mainLV);
    }
    // Converts the failing ID to its full resource name and throws rather than yield a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
