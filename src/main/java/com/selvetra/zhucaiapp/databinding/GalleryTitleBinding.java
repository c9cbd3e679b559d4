/*
 * Binds the gallery_title bar layout: a RelativeLayout root holding a LinearLayout back button
 * container, a finish TextView and a folder-name TextView. inflate creates the tree, then bind
 * resolves each child by id in turn and throws on the first one missing. All three public fields
 * are therefore non-null once construction succeeds.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class GalleryTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnGalleryPickBack;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGalleryFolder;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private GalleryTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnGalleryPickBack, @NonNull TextView tvFinish,
      @NonNull TextView tvGalleryFolder) {
    this.rootView = rootView;
    this.btnGalleryPickBack = btnGalleryPickBack;
    this.tvFinish = tvFinish;
    this.tvGalleryFolder = tvGalleryFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from the
    // parent; the addView below then attaches it only on request, and needs a non-null parent when
    // it does.
    View root = inflater.inflate(R.layout.gallery_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Order matters for the error message: if both tvFinish and tvGalleryFolder are absent, the
    // exception names tvFinish, since it is checked first.
    missingId: {
      id = R.id.btnGalleryPickBack;
      LinearLayout btnGalleryPickBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryPickBack == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvGalleryFolder;
      TextView tvGalleryFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryFolder == null) {
        break missingId;
      }

      return new GalleryTitleBinding((RelativeLayout) rootView, btnGalleryPickBack, tvFinish,
          tvGalleryFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
