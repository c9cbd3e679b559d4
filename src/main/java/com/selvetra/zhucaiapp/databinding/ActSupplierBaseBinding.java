/*
 * Maps the act_supplier_base layout to eleven typed fields: a title bar, text inputs for mail and
 * register capital, a unit label, intro and scope texts with their arrow images, a picture
 * container, and a submit button. inflate creates the view tree from the layout without attaching
 * it, optionally adds it to a parent, and passes its root to bind. bind searches for each view by
 * id in declaration order, throwing on the first one missing, and only then calls the private
 * constructor. The root is held as a ConstraintLayout, and every field is final, so one binding
 * always refers to one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActSupplierBaseBinding implements ViewBinding {
  /**
   * Top view of the layout, returned as the same object by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fundUnitTv;

  @NonNull
  public final LinearLayout homePicContainer;

  @NonNull
  public final ImageView introArrow;

  @NonNull
  public final TextView introTv;

  /**
   * Typed as EditText, so callers can read and change its text directly, as with
   * registerCapitalInput.
   */
  @NonNull
  public final EditText mailInput;

  @NonNull
  public final RelativeLayout registerCapitalContainer;

  @NonNull
  public final EditText registerCapitalInput;

  @NonNull
  public final ImageView scopeArrow;

  @NonNull
  public final TextView scopeTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances exist only through bind, and every argument has already been checked
   * non-null there.
   */
  private ActSupplierBaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fundUnitTv,
      @NonNull LinearLayout homePicContainer, @NonNull ImageView introArrow,
      @NonNull TextView introTv, @NonNull EditText mailInput,
      @NonNull RelativeLayout registerCapitalContainer, @NonNull EditText registerCapitalInput,
      @NonNull ImageView scopeArrow, @NonNull TextView scopeTv, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fundUnitTv = fundUnitTv;
    this.homePicContainer = homePicContainer;
    this.introArrow = introArrow;
    this.introTv = introTv;
    this.mailInput = mailInput;
    this.registerCapitalContainer = registerCapitalContainer;
    this.registerCapitalInput = registerCapitalInput;
    this.scopeArrow = scopeArrow;
    this.scopeTv = scopeTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Return type is narrowed to ConstraintLayout, so callers need no cast to use layout-specific
    // APIs.
    return rootView;
  }

  @NonNull
  public static ActSupplierBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, giving a detached tree that the caller must add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSupplierBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the layout's own top view, which bind casts. The parent, when given, still
    // provides layout params, and the addView step below needs it non-null.
    View root = inflater.inflate(R.layout.act_supplier_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSupplierBaseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is written before each search so that a break leaves it naming the missing view. For
      // example, if fundUnitTv and homePicContainer are found but introArrow is not, id holds
      // R.id.introArrow and the eight later lookups never run.
      id = R.id.fundUnitTv;
      TextView fundUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (fundUnitTv == null) {
        break missingId;
      }

      id = R.id.homePicContainer;
      LinearLayout homePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePicContainer == null) {
        break missingId;
      }

      id = R.id.introArrow;
      ImageView introArrow = ViewBindings.findChildViewById(rootView, id);
      if (introArrow == null) {
        break missingId;
      }

      id = R.id.introTv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.mailInput;
      EditText mailInput = ViewBindings.findChildViewById(rootView, id);
      if (mailInput == null) {
        break missingId;
      }

      // The container and its input are looked up separately, so a layout that has one without the
      // other still fails here with the missing one's id.
      id = R.id.registerCapitalContainer;
      RelativeLayout registerCapitalContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerCapitalContainer == null) {
        break missingId;
      }

      id = R.id.registerCapitalInput;
      EditText registerCapitalInput = ViewBindings.findChildViewById(rootView, id);
      if (registerCapitalInput == null) {
        break missingId;
      }

      id = R.id.scopeArrow;
      ImageView scopeArrow = ViewBindings.findChildViewById(rootView, id);
      if (scopeArrow == null) {
        break missingId;
      }

      id = R.id.scopeTv;
      TextView scopeTv = ViewBindings.findChildViewById(rootView, id);
      if (scopeTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The title bar is checked last, so a layout missing both it and an earlier view reports
      // only the earlier one.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root handed to bind is not a ConstraintLayout.
      return new ActSupplierBaseBinding((ConstraintLayout) rootView, fundUnitTv, homePicContainer,
          introArrow, introTv, mailInput, registerCapitalContainer, registerCapitalInput,
          scopeArrow, scopeTv, submitBtn, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message tells
    // which view is absent rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
