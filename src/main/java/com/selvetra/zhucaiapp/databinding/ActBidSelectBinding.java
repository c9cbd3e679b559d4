/*
 * Wraps the act_bid_select layout, whose fields include a remark text input, department and
 * end-time text views, a submit button, and containers for approvers, tenders and a
 * ReviewContainer. inflate builds the tree, then bind finds all nine required children in turn and
 * passes them to the private constructor. If any lookup fails, construction never happens and bind
 * throws with that view's resource name. The root must be a LinearLayout, which bind casts without
 * checking.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.ReviewContainer;

public final class ActBidSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot for placement on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout approverContainer;

  @NonNull
  public final RelativeLayout departContainer;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView endTimeBtn;

  @NonNull
  public final TextView endTipsTv;

  @NonNull
  public final AppCompatEditText remarkInput;

  /**
   * Typed as the app's ReviewContainer widget, so the view declared under this ID must be that
   * class or a subclass for the assignment to hold.
   */
  @NonNull
  public final ReviewContainer reviewerContainer;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout tenderContainer;

  /**
   * Private constructor; bind is the only caller, so every field is non-null once an instance
   * exists.
   */
  private ActBidSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout approverContainer, @NonNull RelativeLayout departContainer,
      @NonNull TextView departmentTv, @NonNull TextView endTimeBtn, @NonNull TextView endTipsTv,
      @NonNull AppCompatEditText remarkInput, @NonNull ReviewContainer reviewerContainer,
      @NonNull TextView submitBtn, @NonNull LinearLayout tenderContainer) {
    this.rootView = rootView;
    this.approverContainer = approverContainer;
    this.departContainer = departContainer;
    this.departmentTv = departmentTv;
    this.endTimeBtn = endTimeBtn;
    this.endTipsTv = endTipsTv;
    this.remarkInput = remarkInput;
    this.reviewerContainer = reviewerContainer;
    this.submitBtn = submitBtn;
    this.tenderContainer = tenderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself; a
    // non-null parent only lends its layout params until the explicit addView.
    View root = inflater.inflate(R.layout.act_bid_select, parent, false);
    // When attaching, parent receives the root through a direct addView, and the same root then
    // goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so after a break id still holds the failing ID. For
   * example, if approverContainer through endTipsTv are found but remarkInput is absent, id equals
   * R.id.remarkInput and that name is reported; the last three views are never searched.
   */
  @NonNull
  public static ActBidSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.approverContainer;
      LinearLayout approverContainer = ViewBindings.findChildViewById(rootView, id);
      if (approverContainer == null) {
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

      id = R.id.endTimeBtn;
      TextView endTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (endTimeBtn == null) {
        break missingId;
      }

      id = R.id.endTipsTv;
      TextView endTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (endTipsTv == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      AppCompatEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.reviewerContainer;
      // The search result is returned already typed as ReviewContainer; a view of another class
      // under this ID would fail at this assignment rather than return null.
      ReviewContainer reviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewerContainer == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tenderContainer;
      LinearLayout tenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (tenderContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
      // element is any other type.
      return new ActBidSelectBinding((LinearLayout) rootView, approverContainer, departContainer,
          departmentTv, endTimeBtn, endTipsTv, remarkInput, reviewerContainer, submitBtn,
          tenderContainer);
    }
    // Turns the failing numeric ID into a readable resource name, so the exception message says
    // which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
