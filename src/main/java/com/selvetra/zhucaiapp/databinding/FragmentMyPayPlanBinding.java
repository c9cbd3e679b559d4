/*
 * Binds the fragment_my_pay_plan layout. inflate loads it and calls bind, which finds the empty
 * view, filter button, list, refresh layout and sort controls by ID. bind passes them, with the
 * root, to the private constructor. The root appears twice: once privately for getRoot and once as
 * the public rootView field, and both refer to the same LinearLayout object. Any missing child ID
 * ends bind with an exception naming it.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;

public final class FragmentMyPayPlanBinding implements ViewBinding {
  /**
   * Backs getRoot. It carries an underscore because the public rootView field below already takes
   * the plain name.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not looked up by ID. bind fills it by casting the root itself, so it is the same object as
   * rootView_ and needs no null check.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView sortAmountBtn;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final AppCompatTextView sortTimeBtn;

  @NonNull
  public final AppCompatTextView sortUniversalBtn;

  private FragmentMyPayPlanBinding(@NonNull LinearLayout rootView_, @NonNull EmptyView emptyView,
      @NonNull TextView filterBtn, @NonNull ListView mainLV,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView sortAmountBtn, @NonNull RadioGroup sortGroup,
      @NonNull AppCompatTextView sortTimeBtn, @NonNull AppCompatTextView sortUniversalBtn) {
    this.rootView_ = rootView_;
    this.emptyView = emptyView;
    this.filterBtn = filterBtn;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.sortAmountBtn = sortAmountBtn;
    this.sortGroup = sortGroup;
    this.sortTimeBtn = sortTimeBtn;
    this.sortUniversalBtn = sortUniversalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMyPayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_pay_plan, parent, false);
    // When attachToParent is true, parent must be non-null. Adding the view after an inflate with
    // attachToRoot false keeps getRoot as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPayPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      TextView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById only searches
      // descendants. Because this cast comes before the later lookups, a non-LinearLayout root
      // throws ClassCastException before sortAmountBtn and the rest are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sortAmountBtn;
      AppCompatTextView sortAmountBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortAmountBtn == null) {
        break missingId;
      }

      id = R.id.sortGroup;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sortTimeBtn;
      AppCompatTextView sortTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortTimeBtn == null) {
        break missingId;
      }

      id = R.id.sortUniversalBtn;
      AppCompatTextView sortUniversalBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortUniversalBtn == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same cast root, filling both the private root and
      // the public rootView field.
      return new FragmentMyPayPlanBinding((LinearLayout) rootView, emptyView, filterBtn, mainLV,
          refreshLayout, rootView_, sortAmountBtn, sortGroup, sortTimeBtn, sortUniversalBtn);
    }
    // id holds the last ID attempted. For example, a missing sortGroup produces a message with
    // sortGroup's resource name after five lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
