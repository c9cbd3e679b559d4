/*
 * Binds the item_ts_free_record row: the kind of quota change, the change, its time and remark.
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

import com.selvetra.zhucaiapp.R;

/**
 * Its four views are TextViews looked up by the ids changeTv, remarkTv, timeTv and titleTv.
 * ItemTsOrderBinding also uses timeTv as an id, and each binding looks only inside its own root.
 */
public final class ItemTsFreeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemTsFreeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView changeTv,
      @NonNull TextView remarkTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.changeTv = changeTv;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTsFreeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTsFreeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView runs when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ts_free_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsFreeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The four finds run in alphabetical id order, and a null one breaks out at once. For example,
    // a missing timeTv leaves titleTv unsearched and id equal to R.id.timeTv.
    missingId: {
      id = R.id.changeTv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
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

      // This line is reached only when all four views were found; the cast requires a LinearLayout
      // root.
      return new ItemTsFreeRecordBinding((LinearLayout) rootView, changeTv, remarkTv, timeTv,
          titleTv);
    }
    // The resource name, such as com.selvetra.zhucaiapp:id/remarkTv, makes the message point to
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
