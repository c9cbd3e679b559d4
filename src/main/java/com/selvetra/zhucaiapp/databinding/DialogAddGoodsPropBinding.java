/*
 * Holds typed references to the id-bearing views of the dialog_add_goods_prop layout under a
 * RelativeLayout root, including the two EditText fields. Inflation and binding are split: inflate
 * creates the view tree, optionally attaches it, then delegates to bind. bind can also be called
 * alone on a root inflated elsewhere. Every field is final and set once in the private
 * constructor, so an instance always reflects one view tree.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class DialogAddGoodsPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final EditText valueInput;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private DialogAddGoodsPropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull LinearLayout container, @NonNull EditText nameInput, @NonNull TextView titleTv,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvOkBtn, @NonNull EditText valueInput) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.nameInput = nameInput;
    this.titleTv = titleTv;
    this.tvCancelBtn = tvCancelBtn;
    this.tvOkBtn = tvOkBtn;
    this.valueInput = valueInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGoodsPropBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGoodsPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_goods_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGoodsPropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order here only decides which id is reported when several are missing: the first one in
      // this sequence wins.
      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_ok_btn;
      TextView tvOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOkBtn == null) {
        break missingId;
      }

      id = R.id.valueInput;
      EditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the root view is a
      // RelativeLayout.
      return new DialogAddGoodsPropBinding((RelativeLayout) rootView, cancelBtn, container,
          nameInput, titleTv, tvCancelBtn, tvOkBtn, valueInput);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
