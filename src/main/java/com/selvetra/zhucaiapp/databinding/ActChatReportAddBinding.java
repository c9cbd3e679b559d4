/*
 * Inflates or binds act_chat_report_add, whose root is a ConstraintLayout, and holds typed
 * references to six children: TextViews, a LinearLayout, an EditText and a TitleBar. bind resolves
 * these six ids in order. It returns a holder only when all of them exist and otherwise throws
 * with the first missing id. The inflate overloads put layout inflation and optional attachment in
 * front of bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActChatReportAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachAddBtn;

  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActChatReportAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachAddBtn, @NonNull LinearLayout attachContainer,
      @NonNull EditText contentInput, @NonNull TextView nameTv, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.attachAddBtn = attachAddBtn;
    this.attachContainer = attachContainer;
    this.contentInput = contentInput;
    this.nameTv = nameTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers can use its API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Because attach is false, the inflater returns the
    // root itself for bind, and the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_chat_report_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatReportAddBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id behind.
      // Assigning it afterwards would report the previously found view instead.
      id = R.id.attachAddBtn;
      TextView attachAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachAddBtn == null) {
        break missingId;
      }

      id = R.id.attachContainer;
      LinearLayout attachContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }

      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      // The bound view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActChatReportAddBinding((ConstraintLayout) rootView, attachAddBtn, attachContainer,
          contentInput, nameTv, submitBtn, titleBar);
    }
    // Turns the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
