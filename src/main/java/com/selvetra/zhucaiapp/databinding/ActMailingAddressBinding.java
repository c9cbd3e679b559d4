/*
 * Binds act_mailing_address, a LinearLayout root with a title bar, an arrow icon, three EditText
 * inputs, a read-only TextView for the receiver address and a submit control, to typed final
 * fields. inflate creates the tree and passes its root to bind. bind looks up the seven children
 * in a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id. A returned binding never has a null field.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActMailingAddressBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyAreaArrow;

  @NonNull
  public final EditText detailAddressInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView receiverAddressTv;

  @NonNull
  public final EditText receiverNameInput;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after checking every view for null; argument order must match the
   * parameters, since several share the EditText or TextView type.
   */
  private ActMailingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView companyAreaArrow, @NonNull EditText detailAddressInput,
      @NonNull EditText phoneInput, @NonNull TextView receiverAddressTv,
      @NonNull EditText receiverNameInput, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.companyAreaArrow = companyAreaArrow;
    this.detailAddressInput = detailAddressInput;
    this.phoneInput = phoneInput;
    this.receiverAddressTv = receiverAddressTv;
    this.receiverNameInput = receiverNameInput;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMailingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMailingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches; the optional addView
    // below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_mailing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMailingAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // companyAreaArrow is checked first, so a layout missing it reports that id even if later
    // views such as titleBar are also absent.
    missingId: {
      id = R.id.companyAreaArrow;
      ImageView companyAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyAreaArrow == null) {
        break missingId;
      }

      id = R.id.detailAddressInput;
      // The found view is cast to EditText through the local's type; a view with this id of a
      // different class throws ClassCastException.
      EditText detailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.receiverAddressTv;
      // Unlike the neighbouring inputs, this one is bound as a TextView, so changing the widget
      // class in the layout means changing this local, the field and the constructor parameter
      // together.
      TextView receiverAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddressTv == null) {
        break missingId;
      }

      id = R.id.receiverNameInput;
      EditText receiverNameInput = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameInput == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, after every child
      // was found.
      return new ActMailingAddressBinding((LinearLayout) rootView, companyAreaArrow,
          detailAddressInput, phoneInput, receiverAddressTv, receiverNameInput, submitBtn, titleBar);
    }
    // The id left by the failed lookup is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
