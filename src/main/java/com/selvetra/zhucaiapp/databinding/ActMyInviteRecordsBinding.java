/*
 * Turns the act_my_invite_records layout into typed references: five TextViews, an empty view, a
 * list, a refresh container and a share button, plus the root. Both inflate methods end in bind,
 * which checks ten ids in a fixed order, casts the root to LinearLayout partway through, and
 * returns an instance that never changes. The root object is stored twice, privately for getRoot
 * and in the public field rootView. The first missing view ends binding with a
 * NullPointerException naming it.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;

public final class ActMyInviteRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * This and the other TextViews, enterpriseNameTv, giftTv, indexTv and prizeStatusTv, are looked
   * up in the root's whole tree like every other view, so each id must appear once somewhere in
   * this layout.
   */
  @NonNull
  public final TextView acquireTimeTv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView prizeStatusTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Always the same object as getRoot() returns, since bind makes no lookup for it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareBtn;

  private ActMyInviteRecordsBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView acquireTimeTv, @NonNull EmptyView emptyView,
      @NonNull TextView enterpriseNameTv, @NonNull TextView giftTv, @NonNull TextView indexTv,
      @NonNull ListView mainLV, @NonNull TextView prizeStatusTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull ImageView shareBtn) {
    this.rootView_ = rootView_;
    this.acquireTimeTv = acquireTimeTv;
    this.emptyView = emptyView;
    this.enterpriseNameTv = enterpriseNameTv;
    this.giftTv = giftTv;
    this.indexTv = indexTv;
    this.mainLV = mainLV;
    this.prizeStatusTv = prizeStatusTv;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActMyInviteRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyInviteRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind then
    // casts and searches.
    View root = inflater.inflate(R.layout.act_my_invite_records, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyInviteRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow field order. For example, if giftTv and shareBtn are both absent, the
    // exception names giftTv, because shareBtn is never searched.
    missingId: {
      id = R.id.acquireTimeTv;
      TextView acquireTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (acquireTimeTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.giftTv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.indexTv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.prizeStatusTv;
      TextView prizeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeStatusTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs after the first eight lookups. A root that is not a LinearLayout then throws
      // ClassCastException before shareBtn is checked, while a missing earlier view still gives
      // the NullPointerException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // rootView_ fills both the private root and the public rootView parameter, so the two fields
      // share one object.
      return new ActMyInviteRecordsBinding(rootView_, acquireTimeTv, emptyView,
          enterpriseNameTv, giftTv, indexTv, mainLV, prizeStatusTv, refreshLayout, rootView_,
          shareBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name such as
    // com.selvetra.zhucaiapp:id/indexTv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
