/*
 * Wraps the empty-state layout so callers get its image, message text and root row as typed fields
 * instead of looking them up. Callers get an instance from inflate, which builds the view tree, or
 * from bind, which works on a tree that is already inflated. Both paths end in bind, which
 * resolves the children and fails fast if one is absent.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImageIv;

  @NonNull
  public final TextView emptyMessageTv;

  /**
   * This is the same object as rootView, because bind assigns the root itself here; the layout's
   * root carries this id rather than a child.
   */
  @NonNull
  public final LinearLayout ivLoadingEmpty;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImageIv,
      @NonNull TextView emptyMessageTv, @NonNull LinearLayout ivLoadingEmpty) {
    this.rootView = rootView;
    this.emptyImageIv = emptyImageIv;
    this.emptyMessageTv = emptyMessageTv;
    this.ivLoadingEmpty = ivLoadingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the parent only supplies layout
    // params and attachment happens below. A null parent with attachToParent true fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.emptyImageIv;
      ImageView emptyImageIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageIv == null) {
        break missingId;
      }

      id = R.id.emptyMessageTv;
      TextView emptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTv == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never take the missing-id exit; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout ivLoadingEmpty = (LinearLayout) rootView;

      return new LayoutEmptyBinding((LinearLayout) rootView, emptyImageIv, emptyMessageTv,
          ivLoadingEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
