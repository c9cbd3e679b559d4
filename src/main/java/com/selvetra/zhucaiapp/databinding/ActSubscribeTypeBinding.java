/*
 * Holds typed references to the seven views of the act_subscribe_type layout: a title bar, a top
 * text, a pair of list views, a selection container with its count text, and a next button.
 * inflate builds the tree unattached, adds it to a parent only on request, and hands its root to
 * bind. bind finds each view by id in declaration order and throws on the first absence, so a
 * returned binding always has every field filled. The root must be a RelativeLayout.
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

public final class ActSubscribeTypeBinding implements ViewBinding {
  /**
   * Layout's top view, exposed through getRoot without change.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Reachable only from bind, which calls it after all seven lookups return views.
   */
  private ActSubscribeTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView categoryGroupLv, @NonNull ListView categoryLv, @NonNull TextView nextBtn,
      @NonNull LinearLayout selectContainer, @NonNull TextView selectNumTv,
      @NonNull TitleBar titleBar, @NonNull TextView topTv) {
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
  public static ActSubscribeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns placing getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubscribeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view and not the parent.
    // Attaching with addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_subscribe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubscribeTypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before each search lets a break carry the right id out. If the first three
      // views exist but selectContainer does not, id is R.id.selectContainer and the later lookups
      // are skipped.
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

      // Reached only after every lookup found its view. The cast fails with ClassCastException
      // when bind is handed a view that is not a RelativeLayout.
      return new ActSubscribeTypeBinding((RelativeLayout) rootView, categoryGroupLv, categoryLv,
          nextBtn, selectContainer, selectNumTv, titleBar, topTv);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
