/*
 * Gives typed access to the act_search layout: a search input with clear support, a clear button,
 * history and hot-search tag containers, a title row for history, an empty-state container, and a
 * TabLayout with a ViewPager2 and a divider line. The inflate overloads turn the layout into a
 * view tree and pass its root to bind. bind resolves every one of the ten children by ID before
 * building the instance, throwing if any is missing. The binding keeps only these references;
 * getRoot hands back the RelativeLayout root, which is what a host attaches or sets as content.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.AutoWrapTabView;
import com.selvetra.zhucaiapp.widget.ClearEditText;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final LinearLayout emptyContainer;

  /**
   * The same AutoWrapTabView type as hotSearchContainer below; the two are told apart only by
   * their IDs, R.id.historyContainer and R.id.hotSearchContainer.
   */
  @NonNull
  public final AutoWrapTabView historyContainer;

  @NonNull
  public final RelativeLayout historyTitleContainer;

  @NonNull
  public final AutoWrapTabView hotSearchContainer;

  @NonNull
  public final ClearEditText searchInput;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries R.id.tabDivider.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearBtn,
      @NonNull ViewPager2 contentPager, @NonNull LinearLayout emptyContainer,
      @NonNull AutoWrapTabView historyContainer, @NonNull RelativeLayout historyTitleContainer,
      @NonNull AutoWrapTabView hotSearchContainer, @NonNull ClearEditText searchInput,
      @NonNull View tabDivider, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.contentPager = contentPager;
    this.emptyContainer = emptyContainer;
    this.historyContainer = historyContainer;
    this.historyTitleContainer = historyTitleContainer;
    this.hotSearchContainer = hotSearchContainer;
    this.searchInput = searchInput;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root receives no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent can supply layout parameters, while attaching
    // is done explicitly below. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups follow alphabetical field order. If several views are absent, the exception names
    // only the earliest; for example, missing both searchInput and tabLayout reports searchInput.
    missingId: {
      id = R.id.clearBtn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.contentPager;
      // findChildViewById returns null rather than throwing when no view with this ID is found
      // under rootView, which is what lets each check below break out.
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      AutoWrapTabView historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.historyTitleContainer;
      RelativeLayout historyTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleContainer == null) {
        break missingId;
      }

      id = R.id.hotSearchContainer;
      AutoWrapTabView hotSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchContainer == null) {
        break missingId;
      }

      id = R.id.searchInput;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires a RelativeLayout root and
      // throws ClassCastException for any other root type.
      return new ActSearchBinding((RelativeLayout) rootView, clearBtn, contentPager,
          emptyContainer, historyContainer, historyTitleContainer, hotSearchContainer, searchInput,
          tabDivider, tabLayout, titleBar);
    }
    // id is left at the value of the failing lookup; for example, it is R.id.emptyContainer when
    // clearBtn and contentPager were found but the empty container was not. getResourceName makes
    // that readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
