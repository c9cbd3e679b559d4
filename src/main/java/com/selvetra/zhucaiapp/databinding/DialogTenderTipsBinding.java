/*
 * Binds the views of the dialog_tender_tips layout, whose root is a RelativeLayout holding a
 * LinearLayout container, two text lines and agreement, cancel and ok buttons. inflate creates the
 * layout and hands its root to bind; bind can also take a root inflated elsewhere. bind finds all
 * six children by ID or throws, so every public field of a returned instance is non-null.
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

public final class DialogTenderTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LinearLayout while its ID is rl_container; bind casts the found view to
   * LinearLayout, so the layout must keep that type.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tenderTipRemarkTv;

  @NonNull
  public final TextView tenderTipTv;

  @NonNull
  public final TextView tvAgreementBtn;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvOkBtn;

  /**
   * Only bind calls this, after confirming each child exists.
   */
  private DialogTenderTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlContainer, @NonNull TextView tenderTipRemarkTv,
      @NonNull TextView tenderTipTv, @NonNull TextView tvAgreementBtn,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvOkBtn) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tenderTipRemarkTv = tenderTipRemarkTv;
    this.tenderTipTv = tenderTipTv;
    this.tvAgreementBtn = tvAgreementBtn;
    this.tvCancelBtn = tvCancelBtn;
    this.tvOkBtn = tvOkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTenderTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent-generated layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTenderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tender_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTenderTipsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // The lookups run in this order and id keeps the last ID tried, so when several views are
      // missing the error names the first one, rl_container before tenderTipRemarkTv and so on.
      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tenderTipRemarkTv;
      TextView tenderTipRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (tenderTipRemarkTv == null) {
        break missingId;
      }

      id = R.id.tenderTipTv;
      TextView tenderTipTv = ViewBindings.findChildViewById(rootView, id);
      if (tenderTipTv == null) {
        break missingId;
      }

      id = R.id.tv_agreement_btn;
      TextView tvAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementBtn == null) {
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

      // Casting requires the inflated root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new DialogTenderTipsBinding((RelativeLayout) rootView, rlContainer, tenderTipRemarkTv,
          tenderTipTv, tvAgreementBtn, tvCancelBtn, tvOkBtn);
    }
    // Turns the numeric ID into its full resource name, such as one ending in ":id/tv_ok_btn" when
    // tvOkBtn is absent, then throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
