/*
 * Binds the act_modify_phone_2 layout and keeps two EditText inputs and two TextView buttons as
 * final fields. Unlike ActModifyPhone1Binding, the mobile view here is an EditText rather than a
 * TextView. inflate creates the tree and hands its root to bind, which resolves each child by ID
 * and fails fast on the first one missing.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActModifyPhone2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final TextView nextBtn;

  private ActModifyPhone2Binding(@NonNull LinearLayout rootView, @NonNull TextView codeBtn,
      @NonNull EditText codeInput, @NonNull EditText mobileInput, @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeInput = codeInput;
    this.mobileInput = mobileInput;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout_ attributes until the root is
    // added somewhere that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_modify_phone_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPhone2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. When several views are absent, only
    // the earliest is named, e.g. codeBtn before nextBtn.
    missingId: {
      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new ActModifyPhone2Binding((LinearLayout) rootView, codeBtn, codeInput, mobileInput,
          nextBtn);
    }
    // getResourceName turns the stored numeric ID into its package:type/entry name, so the message
    // names the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
