/*
 * Holds typed references to the views of the act_enterprise_info layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which looks up every child by id and
 * only then calls the private constructor. So a binding never exists with a null field: any absent
 * id stops bind with an exception naming that id. getRoot hands back the root so a screen can use
 * it as its content view.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Every field is final and set once in the constructor, so each reference keeps pointing at the
 * same view object for the life of this binding.
 */
public final class ActEnterpriseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authArrow;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final ImageView baseInfoArrow;

  @NonNull
  public final TextView baseInfoTv;

  @NonNull
  public final ImageView corporateAccountArrow;

  @NonNull
  public final TextView corporateAccountTv;

  @NonNull
  public final ImageView honourArrow;

  @NonNull
  public final TextView honourTv;

  @NonNull
  public final ImageView invoiceArrow;

  @NonNull
  public final TextView invoiceTv;

  @NonNull
  public final ImageView levelArrow;

  /**
   * The only container among the child references; the others come in ImageView and TextView
   * pairs, one pair per row.
   */
  @NonNull
  public final RelativeLayout levelItem;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView photoArrow;

  @NonNull
  public final TextView photoTv;

  /**
   * Private so that instances come only from bind, after it has checked that every argument was
   * found.
   */
  private ActEnterpriseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView authArrow,
      @NonNull TextView authTv, @NonNull ImageView baseInfoArrow, @NonNull TextView baseInfoTv,
      @NonNull ImageView corporateAccountArrow, @NonNull TextView corporateAccountTv,
      @NonNull ImageView honourArrow, @NonNull TextView honourTv, @NonNull ImageView invoiceArrow,
      @NonNull TextView invoiceTv, @NonNull ImageView levelArrow,
      @NonNull RelativeLayout levelItem, @NonNull TextView levelTv, @NonNull ImageView photoArrow,
      @NonNull TextView photoTv) {
    this.rootView = rootView;
    this.authArrow = authArrow;
    this.authTv = authTv;
    this.baseInfoArrow = baseInfoArrow;
    this.baseInfoTv = baseInfoTv;
    this.corporateAccountArrow = corporateAccountArrow;
    this.corporateAccountTv = corporateAccountTv;
    this.honourArrow = honourArrow;
    this.honourTv = honourTv;
    this.invoiceArrow = invoiceArrow;
    this.invoiceTv = invoiceTv;
    this.levelArrow = levelArrow;
    this.levelItem = levelItem;
    this.levelTv = levelTv;
    this.photoArrow = photoArrow;
    this.photoTv = photoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested, and attaches afterwards with
    // addView. Giving the parent here still lets the root's layout attributes be resolved against
    // it. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_enterprise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEnterpriseInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // The lookups run in a fixed order. If both authArrow and authTv are absent, the exception
      // names authArrow, because it is checked first and the block is left at once.
      id = R.id.authArrow;
      ImageView authArrow = ViewBindings.findChildViewById(rootView, id);
      if (authArrow == null) {
        break missingId;
      }

      id = R.id.authTv;
      TextView authTv = ViewBindings.findChildViewById(rootView, id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.baseInfoArrow;
      ImageView baseInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoArrow == null) {
        break missingId;
      }

      id = R.id.baseInfoTv;
      TextView baseInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoTv == null) {
        break missingId;
      }

      id = R.id.corporateAccountArrow;
      ImageView corporateAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (corporateAccountArrow == null) {
        break missingId;
      }

      id = R.id.corporateAccountTv;
      TextView corporateAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (corporateAccountTv == null) {
        break missingId;
      }

      id = R.id.honourArrow;
      ImageView honourArrow = ViewBindings.findChildViewById(rootView, id);
      if (honourArrow == null) {
        break missingId;
      }

      id = R.id.honourTv;
      TextView honourTv = ViewBindings.findChildViewById(rootView, id);
      if (honourTv == null) {
        break missingId;
      }

      id = R.id.invoiceArrow;
      ImageView invoiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (invoiceArrow == null) {
        break missingId;
      }

      id = R.id.invoiceTv;
      TextView invoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTv == null) {
        break missingId;
      }

      id = R.id.levelArrow;
      ImageView levelArrow = ViewBindings.findChildViewById(rootView, id);
      if (levelArrow == null) {
        break missingId;
      }

      id = R.id.levelItem;
      RelativeLayout levelItem = ViewBindings.findChildViewById(rootView, id);
      if (levelItem == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.photoArrow;
      ImageView photoArrow = ViewBindings.findChildViewById(rootView, id);
      if (photoArrow == null) {
        break missingId;
      }

      id = R.id.photoTv;
      TextView photoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoTv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout itself. Another root type
      // throws ClassCastException here, even when every child was found.
      return new ActEnterpriseInfoBinding((LinearLayout) rootView, authArrow, authTv, baseInfoArrow,
          baseInfoTv, corporateAccountArrow, corporateAccountTv, honourArrow, honourTv,
          invoiceArrow, invoiceTv, levelArrow, levelItem, levelTv, photoArrow, photoTv);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. For example, if
    // levelTv is absent, getResourceName returns its full package:type/entry name ending in
    // id/levelTv, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout that lacks one of these ids fails at binding
    // time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
