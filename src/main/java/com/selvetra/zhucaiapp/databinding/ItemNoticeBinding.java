/*
 * Binds the item_notice layout: bind finds four TextViews under a RelativeLayout root and stores
 * them with the root in final fields. The inflate overloads only create the view tree and hand it
 * to bind, so callers can either inflate fresh or bind an existing row view. All four views must
 * exist; the first one missing is named in a NullPointerException.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unreadTv;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private ItemNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView readTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.readTv = readTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done manually below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    // The lookups run in the order readTv, timeTv, titleTv, unreadTv. If both timeTv and unreadTv
    // are missing, only timeTv is reported.
    missingId: {
      id = R.id.readTv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      return new ItemNoticeBinding((RelativeLayout) rootView, readTv, timeTv, titleTv, unreadTv);
    }
    // Turns the numeric id left from the failed lookup into its resource name, so the message
    // names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
