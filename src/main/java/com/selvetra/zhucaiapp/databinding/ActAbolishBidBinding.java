/*
 * Connects the act_abolish_bid layout to typed references for its six child views, and fails fast
 * if any one is absent. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by ID in a fixed order and calls the private constructor only after every
 * lookup succeeds, so no public field is ever null on a live instance. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.ReviewContainer;

public final class ActAbolishBidBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout approverContainer;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RelativeLayout departContainer;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final ReviewContainer reviewerContainer;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all six
   * views were found.
   */
  private ActAbolishBidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout approverContainer, @NonNull EditText commentInput,
      @NonNull RelativeLayout departContainer, @NonNull TextView departmentTv,
      @NonNull ReviewContainer reviewerContainer, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.approverContainer = approverContainer;
    this.commentInput = commentInput;
    this.departContainer = departContainer;
    this.departmentTv = departmentTv;
    this.reviewerContainer = reviewerContainer;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAbolishBidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAbolishBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches, so it returns the layout's own root rather than parent, and that
    // root is what bind needs. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_abolish_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAbolishBidBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.approverContainer;
      LinearLayout approverContainer = ViewBindings.findChildViewById(rootView, id);
      if (approverContainer == null) {
        break missingId;
      }

      id = R.id.commentInput;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.departContainer;
      RelativeLayout departContainer = ViewBindings.findChildViewById(rootView, id);
      if (departContainer == null) {
        break missingId;
      }

      id = R.id.departmentTv;
      TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.reviewerContainer;
      ReviewContainer reviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewerContainer == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActAbolishBidBinding((LinearLayout) rootView, approverContainer, commentInput,
          departContainer, departmentTv, reviewerContainer, submitBtn);
    }
    // Example: if approverContainer and commentInput are found but departContainer is not, id is
    // R.id.departContainer here, and the message ends with that ID's full resource name, of the
    // form package:id/departContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
