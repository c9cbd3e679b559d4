/*
 * Binds the act_review_confirm layout, whose root is a ConstraintLayout, to seventeen typed fields
 * covering text inputs, containers, a check box and buttons. Callers get an instance from one of
 * the inflate overloads, which inflate the layout and pass it to bind, or they call bind on a view
 * they inflated themselves. bind looks up every child id in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. Only after that does it call the private
 * constructor, so every public field is non-null on any instance that exists.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.AutoWrapTabView;
import com.selvetra.zhucaiapp.widget.ReviewContainer;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActReviewConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout approverContainer;

  @NonNull
  public final TextView attachAddBtn;

  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final AppCompatCheckBox chatBtn;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RelativeLayout departContainer;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final AutoWrapTabView opinionContainer;

  @NonNull
  public final LinearLayout remarkContainer;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ReviewContainer reviewerContainer;

  @NonNull
  public final TextView settingsBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RelativeLayout tipContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Called only by bind after every argument has passed its null check; it stores the references
   * as given.
   */
  private ActReviewConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout approverContainer, @NonNull TextView attachAddBtn,
      @NonNull LinearLayout attachContainer, @NonNull AppCompatCheckBox chatBtn,
      @NonNull EditText commentInput, @NonNull RelativeLayout departContainer,
      @NonNull TextView departmentTv, @NonNull LinearLayout fileContainer,
      @NonNull AutoWrapTabView opinionContainer, @NonNull LinearLayout remarkContainer,
      @NonNull EditText remarkInput, @NonNull ReviewContainer reviewerContainer,
      @NonNull TextView settingsBtn, @NonNull TextView submitBtn,
      @NonNull RelativeLayout tipContainer, @NonNull TitleBar titleBar, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.approverContainer = approverContainer;
    this.attachAddBtn = attachAddBtn;
    this.attachContainer = attachContainer;
    this.chatBtn = chatBtn;
    this.commentInput = commentInput;
    this.departContainer = departContainer;
    this.departmentTv = departmentTv;
    this.fileContainer = fileContainer;
    this.opinionContainer = opinionContainer;
    this.remarkContainer = remarkContainer;
    this.remarkInput = remarkInput;
    this.reviewerContainer = reviewerContainer;
    this.settingsBtn = settingsBtn;
    this.submitBtn = submitBtn;
    this.tipContainer = tipContainer;
    this.titleBar = titleBar;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReviewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReviewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; the parent only supplies layout
    // params, and attaching is left to addView on the next line.
    View root = inflater.inflate(R.layout.act_review_confirm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReviewConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so a break leaves it equal to the view that was not found;
    // with approverContainer present and chatBtn absent, the thrown message names chatBtn, and no
    // later id is checked.
    missingId: {
      id = R.id.approverContainer;
      LinearLayout approverContainer = ViewBindings.findChildViewById(rootView, id);
      if (approverContainer == null) {
        break missingId;
      }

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

      id = R.id.chatBtn;
      // The generic lookup result is cast on assignment; a view with this id that is not an
      // AppCompatCheckBox throws ClassCastException here instead of the missing-view error.
      AppCompatCheckBox chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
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

      id = R.id.fileContainer;
      LinearLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.opinionContainer;
      // AutoWrapTabView and ReviewContainer are the app's own widget types, so the layout must
      // declare these classes or their subclasses under these ids, or the assignment throws
      // ClassCastException.
      AutoWrapTabView opinionContainer = ViewBindings.findChildViewById(rootView, id);
      if (opinionContainer == null) {
        break missingId;
      }

      id = R.id.remarkContainer;
      LinearLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.reviewerContainer;
      ReviewContainer reviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewerContainer == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      TextView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tipContainer;
      RelativeLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout id is tv_tip_title while the field is tvTipTitle, so searching the layout for
      // the field name will not find this view.
      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children have been found.
      return new ActReviewConfirmBinding((ConstraintLayout) rootView, approverContainer,
          attachAddBtn, attachContainer, chatBtn, commentInput, departContainer, departmentTv,
          fileContainer, opinionContainer, remarkContainer, remarkInput, reviewerContainer,
          settingsBtn, submitBtn, tipContainer, titleBar, tvTipTitle);
    }
    // getResourceName gives the id's full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
