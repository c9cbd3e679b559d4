/*
 * Binds layout act_text_edit, whose root is a LinearLayout, to an EditText, a TextView and a
 * TitleBar. inflate builds the tree and passes the root to bind, which looks up the three children
 * by id and builds the object only if all exist; otherwise it throws, naming the first missing id.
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
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so bind casts the view under contentInput to that class on assignment, and a
   * view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActTextEditBinding(@NonNull LinearLayout rootView, @NonNull EditText contentInput,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView itself when attachToParent is true; that path
   * needs a non-null parent.
   */
  @NonNull
  public static ActTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go contentInput, submitBtn, titleBar; if contentInput and titleBar are both missing,
   * only contentInput is reported.
   */
  @NonNull
  public static ActTextEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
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

      // rootView is cast to LinearLayout only here, after all three lookups have succeeded.
      return new ActTextEditBinding((LinearLayout) rootView, contentInput, submitBtn, titleBar);
    }
    // Reached only through a break, with id set to the failed lookup's id, which is then named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
