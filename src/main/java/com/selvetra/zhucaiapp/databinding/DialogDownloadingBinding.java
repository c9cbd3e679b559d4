/*
 * Inflates dialog_downloading, whose root is a CardView, and binds its single BGAProgressBar
 * child, pb_downloading_content. inflate feeds bind, which either returns the binding or throws a
 * NullPointerException naming the id it failed to find.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.BGAProgressBar;

public final class DialogDownloadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BGAProgressBar pbDownloadingContent;

  private DialogDownloadingBinding(@NonNull CardView rootView,
      @NonNull BGAProgressBar pbDownloadingContent) {
    this.rootView = rootView;
    this.pbDownloadingContent = pbDownloadingContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added to parent by hand only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingBinding bind(@NonNull View rootView) {
    // The progress bar is required; if it is missing, its resource name is reported.
    int id;
    missingId: {
      id = R.id.pb_downloading_content;
      BGAProgressBar pbDownloadingContent = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadingContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, so bind expects a root
      // of that type.
      return new DialogDownloadingBinding((CardView) rootView, pbDownloadingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
