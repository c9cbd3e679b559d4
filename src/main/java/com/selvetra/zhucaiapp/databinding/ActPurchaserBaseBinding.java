/*
 * Holds typed references to the views of the act_purchaser_base layout, whose root is a
 * ConstraintLayout containing several EditText inputs, arrow and text rows for year, intro and
 * scope, a picture LinearLayout, a submit TextView and a TitleBar. Both inflate overloads inflate
 * the layout and pass its root to bind, or callers can call bind directly on a view inflated
 * elsewhere. bind looks up every required id and calls the private constructor only after all of
 * them are found, so every public field of a returned instance is non-null. Nothing changes after
 * construction; the fields point into the inflated hierarchy.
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

/**
 * Final with no setters: one instance describes one inflated hierarchy, and its fields are fixed
 * when bind builds it.
 */
public final class ActPurchaserBaseBinding implements ViewBinding {
/**
 * Private and exposed only through getRoot; bind casts the root to ConstraintLayout, so the
 * layout's root element must be that type.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final EditText businessPhoneInput;

@NonNull
public final EditText centerMobileInput;

@NonNull
public final EditText companyContactInput;

@NonNull
public final EditText complaintMobileInput;

@NonNull
public final ImageView createYearArrow;

@NonNull
public final RelativeLayout createYearContainer;

@NonNull
public final TextView createYearTv;

@NonNull
public final LinearLayout homePicContainer;

@NonNull
public final ImageView introArrow;

@NonNull
public final TextView introTv;

@NonNull
public final EditText mailInput;

@NonNull
public final ImageView scopeArrow;

@NonNull
public final TextView scopeTv;

@NonNull
public final TextView submitBtn;

@NonNull
public final TitleBar titleBar;

/**
 * Private so instances come only from bind, which has already checked every argument for null; the
 * constructor only stores references and searches nothing.
 */
private ActPurchaserBaseBinding(@NonNull ConstraintLayout rootView,
    @NonNull EditText businessPhoneInput, @NonNull EditText centerMobileInput,
    @NonNull EditText companyContactInput, @NonNull EditText complaintMobileInput,
    @NonNull ImageView createYearArrow, @NonNull RelativeLayout createYearContainer,
    @NonNull TextView createYearTv, @NonNull LinearLayout homePicContainer,
    @NonNull ImageView introArrow, @NonNull TextView introTv, @NonNull EditText mailInput,
    @NonNull ImageView scopeArrow, @NonNull TextView scopeTv, @NonNull TextView submitBtn,
    @NonNull TitleBar titleBar) {
  this.rootView = rootView;
  this.businessPhoneInput = businessPhoneInput;
  this.centerMobileInput = centerMobileInput;
  this.companyContactInput = companyContactInput;
  this.complaintMobileInput = complaintMobileInput;
  this.createYearArrow = createYearArrow;
  this.createYearContainer = createYearContainer;
  this.createYearTv = createYearTv;
  this.homePicContainer = homePicContainer;
  this.introArrow = introArrow;
  this.introTv = introTv;
  this.mailInput = mailInput;
  this.scopeArrow = scopeArrow;
  this.scopeTv = scopeTv;
  this.submitBtn = submitBtn;
  this.titleBar = titleBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActPurchaserBaseBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent and false, so the root gets no parent layout params and stays detached
  // until the caller adds getRoot() to a hierarchy.
  return inflate(inflater, null, false);
}

@NonNull
public static ActPurchaserBaseBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here so that inflate returns the layout's own root rather than
  // the parent, which is what bind must receive; a non-null parent still supplies layout params.
  View root = inflater.inflate(R.layout.act_purchaser_base, parent, false);
  // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent
  // because addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  // bind runs after any attach, so if a view is missing the exception is thrown with the root
  // already added to the parent.
  return bind(root);
}

/**
 * Works on any view whose subtree holds the ids below; ViewBindings.findChildViewById searches the
 * descendants of rootView, not rootView itself.
 */
@NonNull
public static ActPurchaserBaseBinding bind(@NonNull View rootView) {
  // Any missing required view breaks out to the exception below, carrying its id.
  int id;
  missingId: {
    // id is overwritten before each lookup and the lookups run in this fixed order, so when
    // several views are absent only the first is reported: with businessPhoneInput found but
    // centerMobileInput absent, id still holds R.id.centerMobileInput at the break and no later
    // view is searched.
    id = R.id.businessPhoneInput;
    EditText businessPhoneInput = ViewBindings.findChildViewById(rootView, id);
    if (businessPhoneInput == null) {
      break missingId;
    }

    id = R.id.centerMobileInput;
    EditText centerMobileInput = ViewBindings.findChildViewById(rootView, id);
    if (centerMobileInput == null) {
      break missingId;
    }

    id = R.id.companyContactInput;
    EditText companyContactInput = ViewBindings.findChildViewById(rootView, id);
    if (companyContactInput == null) {
      break missingId;
    }

    id = R.id.complaintMobileInput;
    EditText complaintMobileInput = ViewBindings.findChildViewById(rootView, id);
    if (complaintMobileInput == null) {
      break missingId;
    }

    id = R.id.createYearArrow;
    ImageView createYearArrow = ViewBindings.findChildViewById(rootView, id);
    if (createYearArrow == null) {
      break missingId;
    }

    id = R.id.createYearContainer;
    RelativeLayout createYearContainer = ViewBindings.findChildViewById(rootView, id);
    if (createYearContainer == null) {
      break missingId;
    }

    id = R.id.createYearTv;
    TextView createYearTv = ViewBindings.findChildViewById(rootView, id);
    if (createYearTv == null) {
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

    id = R.id.titleBar;
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      break missingId;
    }

    // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
    // rootView is not a ConstraintLayout.
    return new ActPurchaserBaseBinding((ConstraintLayout) rootView, businessPhoneInput,
        centerMobileInput, companyContactInput, complaintMobileInput, createYearArrow,
        createYearContainer, createYearTv, homePicContainer, introArrow, introTv, mailInput,
        scopeArrow, scopeTv, submitBtn, titleBar);
  }
  // getResourceName turns the numeric id into its package:type/entry name so the message names the
  // view instead of an integer; it throws Resources.NotFoundException if these resources do not
  // know the id.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing rather than returning null means callers never get a partly bound instance.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
