/*
 * Wraps the act_bid_fail layout. inflate builds the view tree and bind walks it once to fetch six
 * required children, which are kept as final fields so callers never repeat the lookups. Control
 * always runs inflate, then bind, then the private constructor, so an instance exists only when
 * every view was found. The root must be a LinearLayout, because bind casts it without a check.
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
import com.selvetra.zhucaiapp.widget.AutoWrapTabView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActBidFailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned unchanged by getRoot to whatever caller puts this
   * binding on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final TextView remarkTTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final AutoWrapTabView tagContainer;

  @NonNull
  public final TextView tagsTTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that only bind creates instances, which means every argument reaching here has
   * already passed its null check.
   */
  private ActBidFailBinding(@NonNull LinearLayout rootView, @NonNull EditText reasonInput,
      @NonNull TextView remarkTTv, @NonNull TextView submitBtn,
      @NonNull AutoWrapTabView tagContainer, @NonNull TextView tagsTTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.reasonInput = reasonInput;
    this.remarkTTv = remarkTTv;
    this.submitBtn = submitBtn;
    this.tagContainer = tagContainer;
    this.tagsTTv = tagsTTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBidFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBidFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards makes inflate return the layout's own
    // root rather than the parent, so bind always receives the right view; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.act_bid_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up in a fixed order, and id always holds the ID currently being
   * tried. For example, if reasonInput and remarkTTv are found but submitBtn is not, the loop
   * breaks with id still set to R.id.submitBtn, and that is the name reported.
   */
  @NonNull
  public static ActBidFailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.reasonInput;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.remarkTTv;
      TextView remarkTTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      AutoWrapTabView tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tagsTTv;
      TextView tagsTTv = ViewBindings.findChildViewById(rootView, id);
      if (tagsTTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActBidFailBinding((LinearLayout) rootView, reasonInput, remarkTTv, submitBtn,
          tagContainer, tagsTTv, titleBar);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message, so the
    // failure names the missing view at bind time instead of surfacing later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
