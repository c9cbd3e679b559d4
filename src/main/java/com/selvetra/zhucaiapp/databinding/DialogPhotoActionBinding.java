/*
 * Binds the camera, cancel and gallery buttons of the dialog_photo_action layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind looks up each button in a fixed
 * order and throws on the first absent one, so a returned binding always has all three.
 * DialogPhotoPickBinding uses the same ids and types but binds the dialog_photo_pick layout.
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

public final class DialogPhotoActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView galleryBtn;

  private DialogPhotoActionBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraBtn,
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
  public static DialogPhotoActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built alone, with no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; attachToParent then adds it by
    // hand, and a null parent throws at that point.
    View root = inflater.inflate(R.layout.dialog_photo_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoActionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cameraBtn;
      // The three buttons are all TextView, so any click or text handling works on TextView.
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
      return new DialogPhotoActionBinding((LinearLayout) rootView, cameraBtn, cancelBtn,
          galleryBtn);
    }
    // If cancelBtn and galleryBtn are both absent, cameraBtn passes, the search stops at
    // cancelBtn, and that name alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
