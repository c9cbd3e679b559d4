/*
 * Binds the fragment_msg layout. inflate loads it and calls bind, which looks up eight required
 * children by ID, among them a SmartRefreshLayout and an EasySwipeMenuListView. bind passes them,
 * with the LinearLayout root, to the private constructor. A missing ID ends bind with an exception
 * naming it, so a partly filled binding is never returned.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.easyswipe.EasySwipeMenuListView;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final EasySwipeMenuListView mainLV;

  /**
   * Bound as LinearLayout here, whereas FragmentMeBinding binds the same R.id.noticeBtn as a
   * TextView. A view of another type under this ID throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout noticeBtn;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView outContactTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topBar;

  private FragmentMsgBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView enterpriseNameTv, @NonNull EasySwipeMenuListView mainLV,
      @NonNull LinearLayout noticeBtn, @NonNull TextView noticeTv, @NonNull TextView outContactTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.enterpriseNameTv = enterpriseNameTv;
    this.mainLV = mainLV;
    this.noticeBtn = noticeBtn;
    this.noticeTv = noticeTv;
    this.outContactTv = outContactTv;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so getRoot stays the layout root. When attachToParent
   * is true, parent must be non-null.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw with id still naming the view just looked up. For
    // example, a missing topBar is reported after the seven earlier lookups succeed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.mainLV;
      EasySwipeMenuListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      LinearLayout noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.outContactTv;
      TextView outContactTv = ViewBindings.findChildViewById(rootView, id);
      if (outContactTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found. A root of
      // another type throws ClassCastException here.
      return new FragmentMsgBinding((LinearLayout) rootView, divider, enterpriseNameTv, mainLV,
          noticeBtn, noticeTv, outContactTv, refreshLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
