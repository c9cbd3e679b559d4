/*
 * Binds the item_invite_records layout, whose RelativeLayout root holds five required TextViews.
 * Either inflate overload creates the view and delegates to bind. Bind resolves the five children
 * by id in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. The instance only holds references,
 * so the text shown in the TextViews is set by callers.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemInviteRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acquireTimeTv;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView prizeStatusTv;

  private ItemInviteRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acquireTimeTv, @NonNull TextView enterpriseNameTv, @NonNull TextView giftTv,
      @NonNull TextView indexTv, @NonNull TextView prizeStatusTv) {
    this.rootView = rootView;
    this.acquireTimeTv = acquireTimeTv;
    this.enterpriseNameTv = enterpriseNameTv;
    this.giftTv = giftTv;
    this.indexTv = indexTv;
    this.prizeStatusTv = prizeStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done separately below
    // so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_invite_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // If, say, giftTv and indexTv are both missing, the block breaks at giftTv with id still set
    // to its value, so that is the id reported.
    missingId: {
      id = R.id.acquireTimeTv;
      TextView acquireTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (acquireTimeTv == null) {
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

      id = R.id.prizeStatusTv;
      TextView prizeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeStatusTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemInviteRecordsBinding((RelativeLayout) rootView, acquireTimeTv, enterpriseNameTv,
          giftTv, indexTv, prizeStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
