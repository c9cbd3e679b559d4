/*
 * Binds the act_cs_feedback layout, a LinearLayout root with an EditText, a RadioGroup, two
 * AppCompatRadioButton fields satisfiedBtn and dissatisfiedBtn, a submit button and a title bar.
 * The binding only holds references; reading the input text or the checked button is left to
 * callers through the public fields. bind resolves the six ids in order and throws on the first
 * one absent, so a returned binding never has a null field.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActCsFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentInput;

  /**
   * dissatisfiedBtn and satisfiedBtn are each looked up from the root on their own; bind does not
   * check how they relate to prolongTimeGroup.
   */
  @NonNull
  public final AppCompatRadioButton dissatisfiedBtn;

  @NonNull
  public final RadioGroup prolongTimeGroup;

  @NonNull
  public final AppCompatRadioButton satisfiedBtn;

  /**
   * Typed TextView, so the view under R.id.submitBtn must be a TextView or a subclass; since
   * findChildViewById is generic, a mismatch shows up as ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActCsFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText contentInput,
      @NonNull AppCompatRadioButton dissatisfiedBtn, @NonNull RadioGroup prolongTimeGroup,
      @NonNull AppCompatRadioButton satisfiedBtn, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.dissatisfiedBtn = dissatisfiedBtn;
    this.prolongTimeGroup = prolongTimeGroup;
    this.satisfiedBtn = satisfiedBtn;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches the root only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActCsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_cs_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCsFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run contentInput, dissatisfiedBtn, prolongTimeGroup, satisfiedBtn, submitBtn,
    // titleBar; if satisfiedBtn is the first missing one, id holds R.id.satisfiedBtn when control
    // leaves the block.
    missingId: {
      id = R.id.contentInput;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.dissatisfiedBtn;
      AppCompatRadioButton dissatisfiedBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissatisfiedBtn == null) {
        break missingId;
      }

      id = R.id.prolongTimeGroup;
      RadioGroup prolongTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (prolongTimeGroup == null) {
        break missingId;
      }

      id = R.id.satisfiedBtn;
      AppCompatRadioButton satisfiedBtn = ViewBindings.findChildViewById(rootView, id);
      if (satisfiedBtn == null) {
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

      // Reached only after all six views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActCsFeedbackBinding((LinearLayout) rootView, contentInput, dissatisfiedBtn,
          prolongTimeGroup, satisfiedBtn, submitBtn, titleBar);
    }
    // Converts the failed id to its package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
