/*
 * Wraps the item_diagnosis layout, a LinearLayout holding an intro text, a ProgressBar and a title
 * text. inflate builds the tree and hands its root to bind, which looks up the three ids in order
 * and either builds the binding or throws for the first missing one.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ItemDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introTv;

  /**
   * A ProgressBar, so callers reach its progress through this field; a view of another class under
   * this id fails in bind with ClassCastException.
   */
  @NonNull
  public final ProgressBar itemPb;

  @NonNull
  public final TextView itemTitleTv;

  private ItemDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull TextView introTv,
      @NonNull ProgressBar itemPb, @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.introTv = introTv;
    this.itemPb = itemPb;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToRoot to false keeps the item root as the returned view; addView below
    // requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.item_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If introTv resolves but itemPb does not, id stays R.id.itemPb at the break and itemTitleTv
    // is never searched.
    missingId: {
      id = R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.itemPb;
      ProgressBar itemPb = ViewBindings.findChildViewById(rootView, id);
      if (itemPb == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDiagnosisBinding((LinearLayout) rootView, introTv, itemPb, itemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
