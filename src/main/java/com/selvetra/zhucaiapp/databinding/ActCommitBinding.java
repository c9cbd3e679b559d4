/*
 * Inflates or binds act_commit and exposes nine typed children: a CheckBox, an EditText,
 * TextViews, two LinearLayout containers, a TitleBar and an AutoWrapTabView. Instances are created
 * only through bind. bind walks the ids in declaration order and throws on the first one it cannot
 * find, so every field is non-null. The inflate overloads only supply a view tree and optional
 * parent attachment before delegating to bind.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox anonymousCheckbox;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AutoWrapTabView wrapTabView;

  /**
   * Private, so only bind creates instances. Several parameters share a type, so the argument
   * order in bind must match this list exactly.
   */
  private ActCommitBinding(@NonNull LinearLayout rootView, @NonNull CheckBox anonymousCheckbox,
      @NonNull TextView companyNameTv, @NonNull EditText contentInput,
      @NonNull LinearLayout llTagContainer, @NonNull TextView numTv,
      @NonNull LinearLayout scoreContainer, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar, @NonNull AutoWrapTabView wrapTabView) {
    this.rootView = rootView;
    this.anonymousCheckbox = anonymousCheckbox;
    this.companyNameTv = companyNameTv;
    this.contentInput = contentInput;
    this.llTagContainer = llTagContainer;
    this.numTv = numTv;
    this.scoreContainer = scoreContainer;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.wrapTabView = wrapTabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root's layout_ attributes get no layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root for bind. When attachToParent is
    // true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommitBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.anonymousCheckbox;
      CheckBox anonymousCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCheckbox == null) {
        break missingId;
      }

      id = R.id.companyNameTv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      // The resource name uses the XML's underscore form while the field is camelCase. It is the
      // id, not the field name, that must exist in the layout.
      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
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

      id = R.id.wrapTabView;
      AutoWrapTabView wrapTabView = ViewBindings.findChildViewById(rootView, id);
      if (wrapTabView == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActCommitBinding((LinearLayout) rootView, anonymousCheckbox, companyNameTv,
          contentInput, llTagContainer, numTv, scoreContainer, submitBtn, titleBar, wrapTabView);
    }
    // Example: a layout lacking wrapTabView passes the eight earlier checks and breaks with id set
    // to R.id.wrapTabView, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
