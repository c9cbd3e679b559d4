/*
 * Binds the fragment_todo layout: a LinearLayout root holding a ViewPager2, a TabLayout and a
 * divider view, each stored in a final field. The inflate overloads inflate the layout and hand
 * its root to bind. bind resolves contentPager, tabDivider and tabLayout in that order and throws
 * a NullPointerException naming the first one missing. getRoot returns the same root bind
 * received.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvetra.zhucaiapp.R;

public final class FragmentTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * A plain View, so any view class at this id satisfies bind.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentTodoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 contentPager,
      @NonNull View tabDivider, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps root as the LinearLayout itself.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id. For example,
    // without tabLayout the message names tabLayout's resource, after contentPager and tabDivider
    // were found.
    missingId: {
      id = R.id.contentPager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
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

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new FragmentTodoBinding((LinearLayout) rootView, contentPager, tabDivider, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
