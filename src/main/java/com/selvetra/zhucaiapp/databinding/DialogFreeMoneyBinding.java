/*
 * Binds the children of the dialog_free_money layout to typed fields, so callers get the
 * container, the tip text and the two buttons without looking them up again. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child and throws if
 * any is absent, so a binding only exists with all four fields filled.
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

public final class DialogFreeMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tenderTipTv;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvOkBtn;

  private DialogFreeMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlContainer, @NonNull TextView tenderTipTv,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvOkBtn) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tenderTipTv = tenderTipTv;
    this.tvCancelBtn = tvCancelBtn;
    this.tvOkBtn = tvOkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout root rather than the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_free_money, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rl_container;
      // Here rl_container must be a LinearLayout; in DialogMyInviteCodeBinding the same id is
      // bound as a RelativeLayout, so the type depends on which layout is bound.
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tenderTipTv;
      TextView tenderTipTv = ViewBindings.findChildViewById(rootView, id);
      if (tenderTipTv == null) {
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

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new DialogFreeMoneyBinding((RelativeLayout) rootView, rlContainer, tenderTipTv,
          tvCancelBtn, tvOkBtn);
    }
    // id still holds the lookup that failed: if only tv_cancel_btn is absent, the first two
    // lookups pass and the message names tv_cancel_btn by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
