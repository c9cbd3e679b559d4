/*
 * Binds the button, container, content text and value field of the dialog_my_invite_code layout to
 * typed fields. Either inflate overload builds the tree and delegates to bind. bind checks the
 * four children in a fixed order and builds the binding only when all are present, so every public
 * field is non-null.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class DialogMyInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * Bound as a plain TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView valueInput;

  private DialogMyInviteCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvContent,
      @NonNull TextView valueInput) {
    this.rootView = rootView;
    this.btn = btn;
    this.rlContainer = rlContainer;
    this.tvContent = tvContent;
    this.valueInput = valueInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attachment is done manually below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_my_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyInviteCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rl_container;
      // In this layout rl_container is a RelativeLayout; DialogFreeMoneyBinding binds the same id
      // as a LinearLayout, so the type follows the layout.
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.valueInput;
      TextView valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise ClassCastException.
      return new DialogMyInviteCodeBinding((RelativeLayout) rootView, btn, rlContainer, tvContent,
          valueInput);
    }
    // If tv_content and valueInput are both absent, btn and rl_container pass first and the
    // message names tv_content, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
