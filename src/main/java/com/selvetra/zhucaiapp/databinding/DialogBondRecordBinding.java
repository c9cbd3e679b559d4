/*
 * Gives typed access to the dialog_bond_record layout, which holds sixteen TextViews and two
 * LinearLayout containers under a RelativeLayout root. The flow matches the other bindings:
 * inflate builds the tree without attaching, attaches only on request, then hands the root to
 * bind. bind resolves all eighteen children in turn, stops at the first one that is missing, and
 * passes them by position to the private constructor. The constructor takes sixteen TextView
 * arguments in a row. Their order must match the field order exactly, or views land in the wrong
 * fields without any compile error.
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

public final class DialogBondRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a TextView, so it has no checked state of its own, unlike the CheckBox bound
   * under the same id in DialogBondPolicyBinding.
   */
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView agreement1Tv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView bankAccountTv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView bidNumTv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView content1Tv;

  @NonNull
  public final TextView content2Tv;

  @NonNull
  public final TextView content3Tv;

  @NonNull
  public final TextView content4Tv;

  @NonNull
  public final TextView hasPayTv;

  @NonNull
  public final TextView needPayTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView otherInfoTv;

  @NonNull
  public final LinearLayout protocolContainer;

  /**
   * A LinearLayout child, not the root; getRoot returns the RelativeLayout passed as rootView.
   */
  @NonNull
  public final LinearLayout rlContainer;

  /**
   * Only bind calls this. Swapping two TextView arguments still compiles but binds each view to
   * the other's field. Any change must keep the argument order, the field order and the call in
   * bind aligned.
   */
  private DialogBondRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeBtn,
      @NonNull TextView agreement1Tv, @NonNull TextView agreementTv, @NonNull TextView bankAccountTv,
      @NonNull TextView bankNameTv, @NonNull TextView bidNumTv, @NonNull TextView cancelBtn,
      @NonNull TextView companyNameTv, @NonNull TextView content1Tv, @NonNull TextView content2Tv,
      @NonNull TextView content3Tv, @NonNull TextView content4Tv, @NonNull TextView hasPayTv,
      @NonNull TextView needPayTv, @NonNull TextView okBtn, @NonNull TextView otherInfoTv,
      @NonNull LinearLayout protocolContainer, @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.agreement1Tv = agreement1Tv;
    this.agreementTv = agreementTv;
    this.bankAccountTv = bankAccountTv;
    this.bankNameTv = bankNameTv;
    this.bidNumTv = bidNumTv;
    this.cancelBtn = cancelBtn;
    this.companyNameTv = companyNameTv;
    this.content1Tv = content1Tv;
    this.content2Tv = content2Tv;
    this.content3Tv = content3Tv;
    this.content4Tv = content4Tv;
    this.hasPayTv = hasPayTv;
    this.needPayTv = needPayTv;
    this.okBtn = okBtn;
    this.otherInfoTv = otherInfoTv;
    this.protocolContainer = protocolContainer;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBondRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stands alone and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBondRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bond_record, parent, false);
    // parent must be non-null when attachToParent is true. The inflated root is added as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBondRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eighteen lookups, the position of each one decides which missing id is reported. For
    // example, if both hasPayTv and okBtn are absent, only hasPayTv appears in the exception
    // because its lookup comes first.
    missingId: {
      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.agreement1Tv;
      TextView agreement1Tv = ViewBindings.findChildViewById(rootView, id);
      if (agreement1Tv == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.bankAccountTv;
      TextView bankAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTv == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bidNumTv;
      TextView bidNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bidNumTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.companyNameTv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.content1Tv;
      TextView content1Tv = ViewBindings.findChildViewById(rootView, id);
      if (content1Tv == null) {
        break missingId;
      }

      id = R.id.content2Tv;
      TextView content2Tv = ViewBindings.findChildViewById(rootView, id);
      if (content2Tv == null) {
        break missingId;
      }

      id = R.id.content3Tv;
      TextView content3Tv = ViewBindings.findChildViewById(rootView, id);
      if (content3Tv == null) {
        break missingId;
      }

      id = R.id.content4Tv;
      TextView content4Tv = ViewBindings.findChildViewById(rootView, id);
      if (content4Tv == null) {
        break missingId;
      }

      id = R.id.hasPayTv;
      TextView hasPayTv = ViewBindings.findChildViewById(rootView, id);
      if (hasPayTv == null) {
        break missingId;
      }

      id = R.id.needPayTv;
      TextView needPayTv = ViewBindings.findChildViewById(rootView, id);
      if (needPayTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.otherInfoTv;
      TextView otherInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoTv == null) {
        break missingId;
      }

      id = R.id.protocolContainer;
      LinearLayout protocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (protocolContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Reached only after every child lookup returned a view. The cast throws ClassCastException
      // if the root view is not a RelativeLayout.
      return new DialogBondRecordBinding((RelativeLayout) rootView, agreeBtn, agreement1Tv,
          agreementTv, bankAccountTv, bankNameTv, bidNumTv, cancelBtn, companyNameTv, content1Tv,
          content2Tv, content3Tv, content4Tv, hasPayTv, needPayTv, okBtn, otherInfoTv,
          protocolContainer, rlContainer);
    }
    // id always names a real lookup here, since the first statement of the block assigns it before
    // any break can occur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
