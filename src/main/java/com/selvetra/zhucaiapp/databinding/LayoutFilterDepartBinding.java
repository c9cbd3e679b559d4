/*
 * Gives typed access to the department filter panel: a back button, a search input, a name row
 * with its text and an expandable list of departments. The static inflate overloads create the
 * tree from layout_filter_depart and pass it to bind; bind can also be used alone on an existing
 * tree. Every field is non-null once construction succeeds, because bind throws before
 * construction on any absent child.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutFilterDepartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView departBackBtn;

  /**
   * Refers to the root view itself, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout departContainer;

  @NonNull
  public final AppCompatEditText departSearchInput;

  @NonNull
  public final ExpandableListView departmentLV;

  /**
   * The row holding the department name is found by id. If that id sits on a view that is not a
   * LinearLayout, the assignment in bind throws ClassCastException instead of taking the
   * missing-id path.
   */
  @NonNull
  public final LinearLayout departmentNameLl;

  @NonNull
  public final TextView departmentNameTv;

  private LayoutFilterDepartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView departBackBtn, @NonNull LinearLayout departContainer,
      @NonNull AppCompatEditText departSearchInput, @NonNull ExpandableListView departmentLV,
      @NonNull LinearLayout departmentNameLl, @NonNull TextView departmentNameTv) {
    this.rootView = rootView;
    this.departBackBtn = departBackBtn;
    this.departContainer = departContainer;
    this.departSearchInput = departSearchInput;
    this.departmentLV = departmentLV;
    this.departmentNameLl = departmentNameLl;
    this.departmentNameTv = departmentNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDepartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView so the parent still provides layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_filter_depart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDepartBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.departBackBtn;
      ImageView departBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (departBackBtn == null) {
        break missingId;
      }

      // Taken from the root by a cast between the child lookups; it needs no search, so it can
      // never cause the missing-id exit.
      LinearLayout departContainer = (LinearLayout) rootView;

      id = R.id.departSearchInput;
      AppCompatEditText departSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (departSearchInput == null) {
        break missingId;
      }

      id = R.id.departmentLV;
      ExpandableListView departmentLV = ViewBindings.findChildViewById(rootView, id);
      if (departmentLV == null) {
        break missingId;
      }

      id = R.id.departmentNameLl;
      LinearLayout departmentNameLl = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameLl == null) {
        break missingId;
      }

      id = R.id.departmentNameTv;
      TextView departmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameTv == null) {
        break missingId;
      }

      return new LayoutFilterDepartBinding((LinearLayout) rootView, departBackBtn, departContainer,
          departSearchInput, departmentLV, departmentNameLl, departmentNameTv);
    }
    // id still holds the last id tried, which is the missing one, because each lookup sets id
    // before searching. For example, if departmentLV is absent, id equals R.id.departmentLV when
    // the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
