/*
 * Binds the camera, cancel and gallery buttons of the dialog_photo_pick layout, whose root is a
 * LinearLayout. inflate builds the tree and bind resolves the three buttons in order, throwing on
 * the first absent one, so all fields are non-null. The ids and types match
 * DialogPhotoActionBinding, but the layout resource differs, so each class only fits its own
 * layout.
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

public final class DialogPhotoPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView galleryBtn;

  private DialogPhotoPickBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraBtn,
      @NonNull TextView cancelBtn, @NonNull TextView galleryBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cancelBtn = cancelBtn;
    this.galleryBtn = galleryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand below, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPickBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // cameraBtn is checked first, so if every button is absent the error names cameraBtn.
      id = R.id.cameraBtn;
      TextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.galleryBtn;
      TextView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException.
      return new DialogPhotoPickBinding((LinearLayout) rootView, cameraBtn, cancelBtn, galleryBtn);
    }
    // id still holds the failed lookup, and getResourceName turns it into the readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
