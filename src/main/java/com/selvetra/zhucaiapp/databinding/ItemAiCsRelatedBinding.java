/*
 * Binds the item_ai_cs_related layout, whose root is itself a TextView with no child views to look
 * up. inflate creates it and bind only wraps it after a null check, so getRoot returns that
 * TextView directly.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetra.zhucaiapp.R;

public final class ItemAiCsRelatedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAiCsRelatedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCsRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCsRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_cs_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCsRelatedBinding bind(@NonNull View rootView) {
    // No id lookups happen here, so this null check is the only test before the cast, and a root
    // that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAiCsRelatedBinding((TextView) rootView);
  }
}
