/*
 * Turns the act_my_contract layout into typed references to its views. Both inflate methods end in
 * bind, and bind can also take a view tree that already exists. bind looks up ten child views by
 * id and puts them into a new instance whose fields never change after the private constructor
 * runs. The root must be a LinearLayout and every id must be present, or bind throws; it never
 * returns a binding with some views missing.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;

public final class ActMyContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final AppCompatTextView sortAmountBtn;

  @NonNull
  public final AppCompatTextView sortCreateTimeBtn;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final AppCompatTextView sortUniversalBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActMyContractBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull TextView filterBtn, @NonNull ListView mainLV, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView shareBtn, @NonNull AppCompatTextView sortAmountBtn,
      @NonNull AppCompatTextView sortCreateTimeBtn, @NonNull RadioGroup sortGroup,
      @NonNull AppCompatTextView sortUniversalBtn, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterBtn = filterBtn;
    this.mainLV = mainLV;
    this.refreshLayout = refreshLayout;
    this.shareBtn = shareBtn;
    this.sortAmountBtn = sortAmountBtn;
    this.sortCreateTimeBtn = sortCreateTimeBtn;
    this.sortGroup = sortGroup;
    this.sortUniversalBtn = sortUniversalBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the root comes back without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters. With
    // true, inflate would return the parent instead of the layout's own root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.act_my_contract, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // a caller that asks for attachment must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the missing view's
    // id. Only a full run reaches the return, so code after the block runs only on failure.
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

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sortAmountBtn;
      AppCompatTextView sortAmountBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortAmountBtn == null) {
        break missingId;
      }

      id = R.id.sortCreateTimeBtn;
      AppCompatTextView sortCreateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortCreateTimeBtn == null) {
        break missingId;
      }

      id = R.id.sortGroup;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sortUniversalBtn;
      AppCompatTextView sortUniversalBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortUniversalBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout. It runs only
      // after all ten lookups succeed, so a missing child is reported before a wrong root type.
      return new ActMyContractBinding((LinearLayout) rootView, emptyView, filterBtn, mainLV,
          refreshLayout, shareBtn, sortAmountBtn, sortCreateTimeBtn, sortGroup, sortUniversalBtn,
          tabLayout);
    }
    // getResourceName turns the number into a name of the form package:id/entry, for example
    // com.selvetra.zhucaiapp:id/sortGroup. When several views are missing, the lookup order above
    // decides which one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
