/*
 * Holds typed references to the act_work_msg layout: a ListView, a read-all text view and a
 * SmartRefreshLayout under a LinearLayout root. Both inflate overloads hand the new tree to bind.
 * Bind resolves the three children by ID in field order and builds the instance only when all are
 * present. Otherwise it throws, naming the first missing ID.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;

public final class ActWorkMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainLV;

  @NonNull
  public final TextView readAllBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActWorkMsgBinding(@NonNull LinearLayout rootView, @NonNull ListView mainLV,
      @NonNull TextView readAllBtn, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mainLV = mainLV;
    this.readAllBtn = readAllBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWorkMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWorkMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned binding always wraps the new
    // layout root; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.act_work_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWorkMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainLV;
      ListView mainLV = ViewBindings.findChildViewById(rootView, id);
      if (mainLV == null) {
        break missingId;
      }

      id = R.id.readAllBtn;
      TextView readAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (readAllBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The SmartRefreshLayout type is inferred from the assignment, so the layout must declare
      // that widget, or a subclass of it, under refreshLayout's ID.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only with all three children found; the root must be a LinearLayout for the cast.
      return new ActWorkMsgBinding((LinearLayout) rootView, mainLV, readAllBtn, refreshLayout);
    }
    // id holds the failing lookup's ID, for example R.id.readAllBtn, giving "Missing required view
    // with ID: com.selvetra.zhucaiapp:id/readAllBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
