/*
 * Binds the dialog_bond_policy layout, whose views include a CheckBox, a protocol container, a
 * content area and two button texts under a RelativeLayout root. Callers either inflate through
 * one of the inflate methods or bind an existing root. Both paths end in bind, which checks all
 * eight children and only then builds the instance. The resulting fields are final and non-null,
 * so later code can use them without null checks.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class DialogBondPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CheckBox here, while DialogBondRecordBinding binds an agreeBtn id as a plain TextView. Code
   * shared between the two dialogs cannot treat this field as checkable in both.
   */
  @NonNull
  public final CheckBox agreeBtn;

  @NonNull
  public final LinearLayout protocolContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvUserProtocol;

  private DialogBondPolicyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox agreeBtn,
      @NonNull LinearLayout protocolContainer, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvContent, @NonNull TextView tvOkBtn,
      @NonNull TextView tvTipTitle, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.protocolContainer = protocolContainer;
    this.rlContainer = rlContainer;
    this.tvCancelBtn = tvCancelBtn;
    this.tvContent = tvContent;
    this.tvOkBtn = tvOkBtn;
    this.tvTipTitle = tvTipTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBondPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBondPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bond_policy, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation has finished. With a null parent and
      // attachToParent true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBondPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single failure exit. Any null lookup breaks out to the code
    // after it, and the success path returns from inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.agreeBtn;
      CheckBox agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.protocolContainer;
      LinearLayout protocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (protocolContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok_btn;
      TextView tvOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOkBtn == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new DialogBondPolicyBinding((RelativeLayout) rootView, agreeBtn, protocolContainer,
          rlContainer, tvCancelBtn, tvContent, tvOkBtn, tvTipTitle, tvUserProtocol);
    }
    // Example: with tv_tip_title missing, the first six lookups succeed, id holds
    // R.id.tv_tip_title, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
