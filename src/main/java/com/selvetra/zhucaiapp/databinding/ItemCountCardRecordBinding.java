/*
 * Wraps the item_count_card_record layout, whose ConstraintLayout root holds three required text
 * views. inflate builds the tree and calls bind, which fetches the three ids in order and returns
 * a binding only when all of them exist; otherwise it throws for the first missing one.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemCountCardRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so instances come only from bind, which guarantees that all three views are non-null.
   */
  private ItemCountCardRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is returned to bind because attachToRoot is false; the separate
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_count_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountCardRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If contentTv is found but timeTv is not, the break leaves id at R.id.timeTv and titleTv is
    // never looked up.
    missingId: {
      id = R.id.contentTv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemCountCardRecordBinding((ConstraintLayout) rootView, contentTv, timeTv,
          titleTv);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
