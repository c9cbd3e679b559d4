/*
 * Gives typed access to the act_select_city layout: an expandable list, a next button, and a
 * selection container with its count text view. Either inflate overload builds the view tree and
 * hands the root to bind. bind looks up all four children by ID before constructing the binding
 * and throws on the first one it cannot find. The instance only stores references; getRoot returns
 * the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView mainLV;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final TextView selectNumTv;

  private ActSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView mainLV, @NonNull TextView nextBtn,
      @NonNull LinearLayout selectContainer, @NonNull TextView selectNumTv) {
    this.rootView = rootView;
    this.mainLV = mainLV;
    this.nextBtn = nextBtn;
    this.selectContainer = selectContainer;
    this.selectNumTv = selectNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies only layout parameters, and the explicit
    // addView below does the attaching. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.act_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups go in the order mainLV, nextBtn, selectContainer, selectNumTv; when several are
    // missing, the exception names only the first in that order.
    missingId: {
      id = R.id.mainLV;
      ExpandableListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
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

      // Reached only when all four lookups succeeded. The cast needs the layout's root to be a
      // LinearLayout.
      return new ActSelectCityBinding((LinearLayout) rootView, mainLV, nextBtn, selectContainer,
          selectNumTv);
    }
    // id holds the failing lookup's ID; for example, it is R.id.selectNumTv when only the count
    // text view is absent. getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
