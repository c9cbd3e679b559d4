/*
 * Inflates the dialog_clipboard_access layout and holds typed references to its root
 * ConstraintLayout and three text views: allowBtn, notAllowBtn and titleTv. Both inflate overloads
 * end in bind, which looks up each child by id and builds the binding only once all three are
 * found; otherwise it throws a NullPointerException naming the first absent id.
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

public final class DialogClipboardAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allowBtn;

  @NonNull
  public final AppCompatTextView notAllowBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogClipboardAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allowBtn, @NonNull AppCompatTextView notAllowBtn,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.notAllowBtn = notAllowBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClipboardAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // own layout_* attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipboardAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent true with a null
    // parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_clipboard_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClipboardAccessBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so a break from any check leaves the missing view's id for the
    // message below.
    missingId: {
      id = R.id.allowBtn;
      AppCompatTextView allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.notAllowBtn;
      AppCompatTextView notAllowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notAllowBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogClipboardAccessBinding((ConstraintLayout) rootView, allowBtn, notAllowBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
