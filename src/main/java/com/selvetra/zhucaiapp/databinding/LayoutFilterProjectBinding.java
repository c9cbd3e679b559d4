/*
 * Binds the project filter panel, whose LinearLayout root holds a back button, a search input and
 * a plain list of projects. inflate creates the tree from layout_filter_project and defers to
 * bind. bind resolves the children in the order back button, list, search input and throws naming
 * the first absent one.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutFilterProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout departContainer;

  @NonNull
  public final ImageView projectBackBtn;

  @NonNull
  public final ListView projectLV;

  @NonNull
  public final AppCompatEditText projectSearchInput;

  private LayoutFilterProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departContainer, @NonNull ImageView projectBackBtn,
      @NonNull ListView projectLV, @NonNull AppCompatEditText projectSearchInput) {
    this.rootView = rootView;
    this.departContainer = departContainer;
    this.projectBackBtn = projectBackBtn;
    this.projectLV = projectLV;
    this.projectSearchInput = projectSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives layout params; addView below attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterProjectBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      // The root cast is the first statement in the block, so a root of the wrong type fails with
      // ClassCastException before any child lookup.
      LinearLayout departContainer = (LinearLayout) rootView;

      id = R.id.projectBackBtn;
      ImageView projectBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectBackBtn == null) {
        break missingId;
      }

      id = R.id.projectLV;
      ListView projectLV = ViewBindings.findChildViewById(rootView, id);
      if (projectLV == null) {
        break missingId;
      }

      id = R.id.projectSearchInput;
      AppCompatEditText projectSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (projectSearchInput == null) {
        break missingId;
      }

      return new LayoutFilterProjectBinding((LinearLayout) rootView, departContainer, projectBackBtn,
          projectLV, projectSearchInput);
    }
    // Reached only through a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
