/*
 * Gives typed, non-null handles to the views of the act_proxy_reg layout, so calling code does not
 * look each one up by id. A binding is created in one of two ways: one of the inflate overloads
 * builds the view tree and then calls bind, or the caller passes an existing tree straight to
 * bind. bind resolves every required child id in a fixed order and, only when all are found,
 * passes them to the private constructor, which stores each in a final field. getRoot then returns
 * the ConstraintLayout the tree hangs from. A single missing id stops binding with an exception
 * that names it.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

/**
 * Instances come only from bind, because the constructor is private. So every public field of a
 * returned binding is guaranteed to hold a view that was found in the tree.
 */
public final class ActProxyRegBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View amountDivider;

  @NonNull
  public final AppCompatTextView amountTTv;

  @NonNull
  public final AppCompatTextView amountTipsTv;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView amountUTv;

  @NonNull
  public final AppCompatEditText contactInput;

  @NonNull
  public final View contactLine;

  @NonNull
  public final AppCompatTextView contactTTv;

  @NonNull
  public final AppCompatEditText enterpriseNameInput;

  @NonNull
  public final View enterpriseNameLine;

  @NonNull
  public final AppCompatTextView enterpriseNameTTv;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatImageView introIv;

  @NonNull
  public final View introLine;

  @NonNull
  public final AppCompatTextView introTv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final AppCompatTextView phoneTTv;

  @NonNull
  public final AppCompatTextView regSuccessTv;

  @NonNull
  public final View regTypeLine;

  @NonNull
  public final AppCompatTextView regTypeTTv;

  @NonNull
  public final AppCompatTextView regTypeTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatEditText userNameInput;

  @NonNull
  public final View userNameLine;

  @NonNull
  public final AppCompatTextView userNameTTv;

  /**
   * Only stores references and performs no lookups or checks; it relies on bind to have resolved
   * every argument to a non-null view first.
   */
  private ActProxyRegBinding(@NonNull ConstraintLayout rootView, @NonNull View amountDivider,
      @NonNull AppCompatTextView amountTTv, @NonNull AppCompatTextView amountTipsTv,
      @NonNull AppCompatTextView amountTv, @NonNull AppCompatTextView amountUTv,
      @NonNull AppCompatEditText contactInput, @NonNull View contactLine,
      @NonNull AppCompatTextView contactTTv, @NonNull AppCompatEditText enterpriseNameInput,
      @NonNull View enterpriseNameLine, @NonNull AppCompatTextView enterpriseNameTTv,
      @NonNull ConstraintLayout infoContainer, @NonNull AppCompatImageView introIv,
      @NonNull View introLine, @NonNull AppCompatTextView introTv, @NonNull TextView nextBtn,
      @NonNull AppCompatEditText phoneInput, @NonNull View phoneLine,
      @NonNull AppCompatTextView phoneTTv, @NonNull AppCompatTextView regSuccessTv,
      @NonNull View regTypeLine, @NonNull AppCompatTextView regTypeTTv,
      @NonNull AppCompatTextView regTypeTv, @NonNull TitleBar titleBar,
      @NonNull AppCompatEditText userNameInput, @NonNull View userNameLine,
      @NonNull AppCompatTextView userNameTTv) {
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.amountTTv = amountTTv;
    this.amountTipsTv = amountTipsTv;
    this.amountTv = amountTv;
    this.amountUTv = amountUTv;
    this.contactInput = contactInput;
    this.contactLine = contactLine;
    this.contactTTv = contactTTv;
    this.enterpriseNameInput = enterpriseNameInput;
    this.enterpriseNameLine = enterpriseNameLine;
    this.enterpriseNameTTv = enterpriseNameTTv;
    this.infoContainer = infoContainer;
    this.introIv = introIv;
    this.introLine = introLine;
    this.introTv = introTv;
    this.nextBtn = nextBtn;
    this.phoneInput = phoneInput;
    this.phoneLine = phoneLine;
    this.phoneTTv = phoneTTv;
    this.regSuccessTv = regSuccessTv;
    this.regTypeLine = regTypeLine;
    this.regTypeTTv = regTypeTTv;
    this.regTypeTv = regTypeTv;
    this.titleBar = titleBar;
    this.userNameInput = userNameInput;
    this.userNameLine = userNameLine;
    this.userNameTTv = userNameTTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProxyRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is
    // attached nowhere; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProxyRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. The parent is still handed over so the inflater can build layout params suited
    // to it.
    View root = inflater.inflate(R.layout.act_proxy_reg, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to the parent when the exception is raised.
    return bind(root);
  }

  @NonNull
  public static ActProxyRegBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for. Because it is overwritten before each lookup, it
    // still names the failing view when the block is left early.
    int id;
    // Any break leaves this labeled block and falls through to the error path below; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.amountDivider;
      // findChildViewById searches the children under the root for the id and yields null when
      // none has it. The generic result takes the type of the variable it is assigned to.
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      // Lookups run in the order of the field names, so when several views are missing, only the
      // earliest in this sequence is reported. For example, if both amountTTv and titleBar are
      // absent, the message names amountTTv.
      id = R.id.amountTTv;
      AppCompatTextView amountTTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTTv == null) {
        break missingId;
      }

      id = R.id.amountTipsTv;
      AppCompatTextView amountTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTipsTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amountUTv;
      AppCompatTextView amountUTv = ViewBindings.findChildViewById(rootView, id);
      if (amountUTv == null) {
        break missingId;
      }

      id = R.id.contactInput;
      AppCompatEditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.contactLine;
      View contactLine = ViewBindings.findChildViewById(rootView, id);
      if (contactLine == null) {
        break missingId;
      }

      id = R.id.contactTTv;
      AppCompatTextView contactTTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTTv == null) {
        break missingId;
      }

      id = R.id.enterpriseNameInput;
      AppCompatEditText enterpriseNameInput = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameInput == null) {
        break missingId;
      }

      id = R.id.enterpriseNameLine;
      View enterpriseNameLine = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameLine == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTTv;
      AppCompatTextView enterpriseNameTTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTTv == null) {
        break missingId;
      }

      // infoContainer is itself a ConstraintLayout nested under the root and is found the same way
      // as any other child.
      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.introIv;
      AppCompatImageView introIv = ViewBindings.findChildViewById(rootView, id);
      if (introIv == null) {
        break missingId;
      }

      id = R.id.introLine;
      View introLine = ViewBindings.findChildViewById(rootView, id);
      if (introLine == null) {
        break missingId;
      }

      id = R.id.introTv;
      AppCompatTextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneLine;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.phoneTTv;
      AppCompatTextView phoneTTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTTv == null) {
        break missingId;
      }

      id = R.id.regSuccessTv;
      AppCompatTextView regSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (regSuccessTv == null) {
        break missingId;
      }

      id = R.id.regTypeLine;
      View regTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (regTypeLine == null) {
        break missingId;
      }

      id = R.id.regTypeTTv;
      AppCompatTextView regTypeTTv = ViewBindings.findChildViewById(rootView, id);
      if (regTypeTTv == null) {
        break missingId;
      }

      id = R.id.regTypeTv;
      AppCompatTextView regTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (regTypeTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userNameInput;
      AppCompatEditText userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.userNameLine;
      View userNameLine = ViewBindings.findChildViewById(rootView, id);
      if (userNameLine == null) {
        break missingId;
      }

      id = R.id.userNameTTv;
      AppCompatTextView userNameTTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTTv == null) {
        break missingId;
      }

      // The cast of the root happens only after all twenty-seven lookups have succeeded, so a root
      // of the wrong type fails here, not earlier.
      return new ActProxyRegBinding((ConstraintLayout) rootView, amountDivider, amountTTv,
          amountTipsTv, amountTv, amountUTv, contactInput, contactLine, contactTTv,
          enterpriseNameInput, enterpriseNameLine, enterpriseNameTTv, infoContainer, introIv,
          introLine, introTv, nextBtn, phoneInput, phoneLine, phoneTTv, regSuccessTv, regTypeLine,
          regTypeTTv, regTypeTv, titleBar, userNameInput, userNameLine, userNameTTv);
    }
    // The label and this local both use the name missingId without conflict, since Java keeps
    // labels and variables in separate namespaces. getResourceName turns the saved integer into
    // its full name of the form package:id/entry, e.g. one ending in id/phoneInput.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive an incomplete layout must catch NullPointerException, since
    // that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
