/*
 * Binds the act_depart_select layout, a LinearLayout root with an ExpandableListView, a
 * LinearLayout departmentNameLl, a TextView departmentNameTv and an AppCompatEditText searchInput.
 * Both inflate overloads lead into bind, which searches the four ids in a fixed order and either
 * returns a binding with every field set or throws naming the first absent id. No listeners or
 * text are set here; the fields only expose the views.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActDepartSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView departmentLV;

  /**
   * departmentNameLl and departmentNameTv are looked up separately from the root; bind does not
   * check whether the text view sits inside that LinearLayout.
   */
  @NonNull
  public final LinearLayout departmentNameLl;

  @NonNull
  public final TextView departmentNameTv;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Only bind calls this, once all four lookups returned views; the references are stored as
   * given.
   */
  private ActDepartSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView departmentLV, @NonNull LinearLayout departmentNameLl,
      @NonNull TextView departmentNameTv, @NonNull AppCompatEditText searchInput) {
    this.rootView = rootView;
    this.departmentLV = departmentLV;
    this.departmentNameLl = departmentNameLl;
    this.departmentNameTv = departmentNameTv;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDepartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView attaches the root only
   * when attachToParent is true, so a true flag with a null parent fails there.
   */
  @NonNull
  public static ActDepartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_depart_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDepartSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The order departmentLV, departmentNameLl, departmentNameTv, searchInput picks the reported
    // id: with departmentNameTv and searchInput both missing, the error names departmentNameTv.
    missingId: {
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

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActDepartSelectBinding((LinearLayout) rootView, departmentLV, departmentNameLl,
          departmentNameTv, searchInput);
    }
    // The failed id is turned into its package:id/name resource name before being placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
