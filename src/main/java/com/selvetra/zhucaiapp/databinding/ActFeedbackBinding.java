/*
 * Binds the act_feedback layout: a LinearLayout root holding a TitleBar, an EditText for the
 * feedback content and a TextView used as the submit button. inflate produces the view tree, and
 * bind then finds the three children by id. bind returns a binding only when all three exist, and
 * otherwise throws naming the first missing id.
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

public final class ActFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText contentInput,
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
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // First lookup. If contentInput and titleBar are both absent, the error names contentInput.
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

      // The root passed to bind must be a LinearLayout. The children are found anywhere beneath
      // it, not only as direct children of the root.
      return new ActFeedbackBinding((LinearLayout) rootView, contentInput, submitBtn, titleBar);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
