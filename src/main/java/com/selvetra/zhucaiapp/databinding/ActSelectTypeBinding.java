/*
 * Gives typed access to the act_select_type layout: two list views for category groups and
 * categories, a next button, a selection container with its count text, a title bar and a text
 * view at the top. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves all seven children by ID before constructing the instance. A missing child raises an
 * exception that names its ID, so a returned binding always has every field set. getRoot returns
 * the RelativeLayout root.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActSelectTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both ListView fields share a type; only their IDs, R.id.categoryGroupLv and R.id.categoryLv,
   * keep them apart.
   */
  @NonNull
  public final ListView categoryGroupLv;

  @NonNull
  public final ListView categoryLv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final TextView selectNumTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView topTv;

  private ActSelectTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView categoryGroupLv, @NonNull ListView categoryLv,
      @NonNull TextView nextBtn, @NonNull LinearLayout selectContainer,
      @NonNull TextView selectNumTv, @NonNull TitleBar titleBar, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.categoryGroupLv = categoryGroupLv;
    this.categoryLv = categoryLv;
    this.nextBtn = nextBtn;
    this.selectContainer = selectContainer;
    this.selectNumTv = selectNumTv;
    this.titleBar = titleBar;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is governed by attachToParent below. In that case
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.act_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in alphabetical field order. If, say, both titleBar and topTv are missing, only
    // titleBar is reported.
    missingId: {
      id = R.id.categoryGroupLv;
      ListView categoryGroupLv = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroupLv == null) {
        break missingId;
      }

      id = R.id.categoryLv;
      ListView categoryLv = ViewBindings.findChildViewById(rootView, id);
      if (categoryLv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.selectContainer;
      LinearLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.selectNumTv;
      TextView selectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNumTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // Reached only after all seven children were found. The cast requires the layout's root to
      // be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ActSelectTypeBinding((RelativeLayout) rootView, categoryGroupLv, categoryLv,
          nextBtn, selectContainer, selectNumTv, titleBar, topTv);
    }
    // id is left at the ID whose lookup returned null, and getResourceName converts it into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
