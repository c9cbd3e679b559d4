/*
 * Gives typed access to the act_select_area layout: a select-all check box, two list views for
 * category groups and categories, a next button, a selection container with its count text, and a
 * title bar. The inflate overloads create the tree from the layout and forward the root to bind.
 * bind looks up all seven children by ID and only then constructs the binding. A missing child
 * raises an exception naming its ID, so every field of a returned instance is set. getRoot returns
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActSelectAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox allSelectBtn;

  /**
   * Two ListView fields share a type and differ only by ID, R.id.categoryGroupLv here and
   * R.id.categoryLv below.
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

  private ActSelectAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox allSelectBtn, @NonNull ListView categoryGroupLv,
      @NonNull ListView categoryLv, @NonNull TextView nextBtn,
      @NonNull LinearLayout selectContainer, @NonNull TextView selectNumTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.allSelectBtn = allSelectBtn;
    this.categoryGroupLv = categoryGroupLv;
    this.categoryLv = categoryLv;
    this.nextBtn = nextBtn;
    this.selectContainer = selectContainer;
    this.selectNumTv = selectNumTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters; attaching happens in the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectAreaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The order of lookups decides which ID is reported when more than one view is missing; for
    // example, absent nextBtn and titleBar yield a message about nextBtn.
    missingId: {
      id = R.id.allSelectBtn;
      AppCompatCheckBox allSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (allSelectBtn == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups returned views. The cast requires the layout's root
      // to be a RelativeLayout.
      return new ActSelectAreaBinding((RelativeLayout) rootView, allSelectBtn, categoryGroupLv,
          categoryLv, nextBtn, selectContainer, selectNumTv, titleBar);
    }
    // id still equals the ID whose lookup returned null, and getResourceName turns it into a name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
