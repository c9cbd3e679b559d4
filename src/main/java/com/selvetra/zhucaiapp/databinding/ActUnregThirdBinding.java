/*
 * Holds typed references to the act_unreg_third layout: an editable content input, a content
 * label, a submit text view and a title bar under a ConstraintLayout root. The inflate overloads
 * produce a view tree and hand it to bind. Bind looks up the four children by ID and constructs
 * the instance only when all are present; otherwise it throws with the missing ID's name.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActUnregThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final TextView contentTTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActUnregThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contentInput, @NonNull TextView contentTTv,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.contentTTv = contentTTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUnregThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnregThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the optional parent gives layout params, and
    // attaching happens only on request. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.act_unreg_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUnregThirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentInput;
      // findChildViewById is generic, so the declared type here is an implicit cast. A view of
      // another type under contentInput's ID throws ClassCastException instead of returning null.
      AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.contentTTv;
      TextView contentTTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTTv == null) {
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

      // Reached only after all four lookups returned non-null, which is why every constructor
      // parameter can be marked non-null.
      return new ActUnregThirdBinding((ConstraintLayout) rootView, contentInput, contentTTv,
          submitBtn, titleBar);
    }
    // id still holds the ID of the lookup that failed, so a layout missing submitBtn produces
    // "Missing required view with ID: com.selvetra.zhucaiapp:id/submitBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
