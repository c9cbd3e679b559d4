/*
 * Binds the close and image buttons of the dialog_plate_active_alert layout to typed fields.
 * inflate builds the tree and hands it to bind. bind checks close_btn and then image_btn, and only
 * returns once both are found below a RelativeLayout root. image_btn is the same id that
 * DialogGiftAlertBinding binds, but here it sits with a close button in a different layout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class DialogPlateActiveAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imageBtn;

  private DialogPlateActiveAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView imageBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imageBtn = imageBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlateActiveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlateActiveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; attaching happens below only
    // when asked, and it throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_plate_active_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlateActiveAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.close_btn;
      // close_btn is looked up before image_btn, so if both are absent the message names
      // close_btn.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image_btn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise ClassCastException.
      return new DialogPlateActiveAlertBinding((RelativeLayout) rootView, closeBtn, imageBtn);
    }
    // Reached only on a failed lookup; the message gives that id's full resource name, not its int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
