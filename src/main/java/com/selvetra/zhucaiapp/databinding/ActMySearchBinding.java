/*
 * Binds the act_my_search layout: a search input, a list inside a pull-to-refresh container and an
 * empty-state view, all within a LinearLayout root. Instances come from bind, either directly on
 * an existing view or through inflate, and each public field then refers to one view of that tree.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.ClearEditText;
import com.selvetra.zhucaiapp.widget.EmptyView;

public final class ActMySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClearEditText searchInput;

  /**
   * Private, so every field is set only after bind has found each view.
   */
  private ActMySearchBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ListView mainLV, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ClearEditText searchInput) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; attaching to parent,
    // which must then be non-null, is done by hand below.
    View root = inflater.inflate(R.layout.act_my_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMySearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On any null lookup the block is left early with id naming that view; for example, a missing
    // mainLV stops the search before refreshLayout and searchInput are tried.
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

      id = R.id.searchInput;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActMySearchBinding((LinearLayout) rootView, emptyView, mainLV, refreshLayout,
          searchInput);
    }
    // Converts the id to its resource name for a readable message; this is reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
