/*
 * Binds the act_subscribe_province layout to typed fields: a title bar, a top text, two list
 * views, a selection container with its count text, and a next button. inflate creates the tree
 * detached from any parent, optionally adds it to one, then calls bind. bind looks up the seven
 * views by id in a fixed order and stops at the first one missing. The root is kept as a
 * RelativeLayout, and all fields are set once in the private constructor, so the binding never
 * points at a different tree.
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

public final class ActSubscribeProvinceBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot as the same object each time.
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
   * Private, so the only instances are ones bind produced after every view was found.
   */
  private ActSubscribeProvinceBinding(@NonNull RelativeLayout rootView,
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
  public static ActSubscribeProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a standalone tree that the caller must
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubscribeProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent rather
    // than the layout root that bind casts. Attaching happens separately below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_subscribe_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubscribeProvinceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step records the id before searching, so a break reports exactly the first view
      // absent. For example, with categoryGroupLv present and categoryLv absent, id is
      // R.id.categoryLv and titleBar and topTv are never searched.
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

      // All seven lookups succeeded to get here. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActSubscribeProvinceBinding((RelativeLayout) rootView, categoryGroupLv,
          categoryLv, nextBtn, selectContainer, selectNumTv, titleBar, topTv);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
