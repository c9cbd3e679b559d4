/*
 * Binds the fragment_search layout: a RelativeLayout root holding an EmptyView, a ListView and a
 * SmartRefreshLayout, exposed as final fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind checks the three ids in order, throws a NullPointerException
 * naming the first one absent, and otherwise builds the instance. getRoot then returns that same
 * root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ListView mainLV, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout root itself. Attaching by
    // hand afterwards needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so after a break id holds the missing view's id. For example,
    // if mainLV is absent, refreshLayout is never looked up and the message names mainLV.
    missingId: {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only reached when all three views exist. The cast throws ClassCastException unless the
      // layout root is a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, emptyView, mainLV, refreshLayout);
    }
    // getResourceName gives the full package:id/name form, so the message identifies the layout
    // element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
