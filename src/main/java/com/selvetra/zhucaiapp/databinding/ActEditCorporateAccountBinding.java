/*
 * Wraps the LinearLayout root of R.layout.act_edit_corporate_account together with thirteen child
 * views looked up by id, so callers reach them through public final fields instead of repeated
 * findViewById calls. Both inflate overloads end in bind, which is the only path to the private
 * constructor. bind checks every id before building the object, so a returned instance never holds
 * a null field. A missing view stops construction with a NullPointerException naming the first
 * absent id, and a root that is not a LinearLayout fails at the cast once every child has been
 * found.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActEditCorporateAccountBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final RelativeLayout bankAccountAgainContainer;

  @NonNull
  public final EditText bankAccountAgainInput;

  @NonNull
  public final EditText bankAccountInput;

  @NonNull
  public final EditText bankNameInput;

  @NonNull
  public final EditText contactNameInput;

  @NonNull
  public final EditText contactPhoneInput;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final RelativeLayout openBankNameContainer;

  @NonNull
  public final TextView openBankNameTv;

  @NonNull
  public final EditText subBankNameInput;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView typeArrow;

  /**
   * Private, so instances come only from bind; the arguments arrive in the order bind looks the
   * views up and are stored without further checks.
   */
  private ActEditCorporateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bankAccountAgainContainer,
      @NonNull EditText bankAccountAgainInput, @NonNull EditText bankAccountInput,
      @NonNull EditText bankNameInput, @NonNull EditText contactNameInput,
      @NonNull EditText contactPhoneInput, @NonNull TextView enterpriseNameTv,
      @NonNull RelativeLayout openBankNameContainer, @NonNull TextView openBankNameTv,
      @NonNull EditText subBankNameInput, @NonNull TextView submitBtn,
      @NonNull TitleBar titleBar, @NonNull ImageView typeArrow) {
    this.rootView = rootView;
    this.bankAccountAgainContainer = bankAccountAgainContainer;
    this.bankAccountAgainInput = bankAccountAgainInput;
    this.bankAccountInput = bankAccountInput;
    this.bankNameInput = bankNameInput;
    this.contactNameInput = contactNameInput;
    this.contactPhoneInput = contactPhoneInput;
    this.enterpriseNameTv = enterpriseNameTv;
    this.openBankNameContainer = openBankNameContainer;
    this.openBankNameTv = openBankNameTv;
    this.subBankNameInput = subBankNameInput;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.typeArrow = typeArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActEditCorporateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActEditCorporateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the new root from
    // parent while still returning the inflated root itself rather than parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.act_edit_corporate_account, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it is already in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable directly on a view inflated elsewhere, as long as it is this layout's root;
   * ViewBindings.findChildViewById searches the views under rootView, not rootView itself.
   */
  @NonNull
  public static ActEditCorporateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and only the first missing id is reported: if both
    // bankNameInput and typeArrow are absent, id still holds R.id.bankNameInput at the break, so
    // the message names that one.
    missingId: {
      id = R.id.bankAccountAgainContainer;
      RelativeLayout bankAccountAgainContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountAgainContainer == null) {
        break missingId;
      }

      id = R.id.bankAccountAgainInput;
      EditText bankAccountAgainInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountAgainInput == null) {
        break missingId;
      }

      id = R.id.bankAccountInput;
      EditText bankAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountInput == null) {
        break missingId;
      }

      id = R.id.bankNameInput;
      EditText bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.contactNameInput;
      EditText contactNameInput = ViewBindings.findChildViewById(rootView, id);
      if (contactNameInput == null) {
        break missingId;
      }

      id = R.id.contactPhoneInput;
      EditText contactPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneInput == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.openBankNameContainer;
      RelativeLayout openBankNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (openBankNameContainer == null) {
        break missingId;
      }

      id = R.id.openBankNameTv;
      TextView openBankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (openBankNameTv == null) {
        break missingId;
      }

      id = R.id.subBankNameInput;
      EditText subBankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (subBankNameInput == null) {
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

      id = R.id.typeArrow;
      ImageView typeArrow = ViewBindings.findChildViewById(rootView, id);
      if (typeArrow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActEditCorporateAccountBinding((LinearLayout) rootView,
          bankAccountAgainContainer, bankAccountAgainInput, bankAccountInput, bankNameInput,
          contactNameInput, contactPhoneInput, enterpriseNameTv, openBankNameContainer,
          openBankNameTv, subBankNameInput, submitBtn, titleBar, typeArrow);
    }
    // The resource name is looked up only on failure, turning the numeric id into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
