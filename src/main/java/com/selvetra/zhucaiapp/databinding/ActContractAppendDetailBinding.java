/*
 * Binds the act_contract_append_detail layout. Its RelativeLayout root and 32 named descendants
 * (text views, password EditTexts, plain Views, containers, the title bar and a nested header) are
 * resolved once and exposed as final public fields. Both inflate overloads funnel into bind. bind
 * checks the ids in a fixed order and either builds the binding from all of them or throws for the
 * first one absent. The header is not stored as a raw view: it is handed to
 * ItemContractAppendHeaderBinding.bind, and callers get that binding object.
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
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActContractAppendDetailBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. The cast in bind ensures it really is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView batchTv;

  /**
   * Declared as a plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View bidRemarkLine;

  @NonNull
  public final TextView bidRemarkTTv;

  @NonNull
  public final TextView bidRemarkTv;

  @NonNull
  public final TextView contractNoTv;

  @NonNull
  public final RelativeLayout contractSignContainer;

  @NonNull
  public final LinearLayout contractSignDialog;

  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final View fileLine;

  @NonNull
  public final RelativeLayout fileTContainer;

  @NonNull
  public final TextView fileTTv;

  @NonNull
  public final TextView mainBtn;

  @NonNull
  public final View payAgreementLine;

  @NonNull
  public final TextView payAgreementTTv;

  @NonNull
  public final TextView payAgreementTv;

  @NonNull
  public final TextView previewBtn;

  @NonNull
  public final LinearLayout productListContainer;

  /**
   * Typed as the header's binding rather than a View, so the header's children are reached through
   * that object's own fields.
   */
  @NonNull
  public final ItemContractAppendHeaderBinding productListHeader;

  @NonNull
  public final View productListLine;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView signCancelBtn;

  @NonNull
  public final TextView signOkBtn;

  @NonNull
  public final EditText signPwdInput;

  @NonNull
  public final EditText signPwdSureInput;

  @NonNull
  public final TextView signTitleTv;

  @NonNull
  public final TextView signTypeTTv;

  @NonNull
  public final TextView signTypeTv;

  @NonNull
  public final TitleBar titleBar;

  private ActContractAppendDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBtn, @NonNull TextView agreeBtn, @NonNull TextView batchTv,
      @NonNull View bidRemarkLine, @NonNull TextView bidRemarkTTv, @NonNull TextView bidRemarkTv,
      @NonNull TextView contractNoTv, @NonNull RelativeLayout contractSignContainer,
      @NonNull LinearLayout contractSignDialog, @NonNull LinearLayout fileContainer,
      @NonNull View fileLine, @NonNull RelativeLayout fileTContainer, @NonNull TextView fileTTv,
      @NonNull TextView mainBtn, @NonNull View payAgreementLine, @NonNull TextView payAgreementTTv,
      @NonNull TextView payAgreementTv, @NonNull TextView previewBtn,
      @NonNull LinearLayout productListContainer, @NonNull ItemContractAppendHeaderBinding productListHeader,
      @NonNull View productListLine, @NonNull TextView reasonTv, @NonNull TextView rejectBtn,
      @NonNull LinearLayout reviewContainer, @NonNull TextView signCancelBtn,
      @NonNull TextView signOkBtn, @NonNull EditText signPwdInput,
      @NonNull EditText signPwdSureInput, @NonNull TextView signTitleTv,
      @NonNull TextView signTypeTTv, @NonNull TextView signTypeTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.agreeBtn = agreeBtn;
    this.batchTv = batchTv;
    this.bidRemarkLine = bidRemarkLine;
    this.bidRemarkTTv = bidRemarkTTv;
    this.bidRemarkTv = bidRemarkTv;
    this.contractNoTv = contractNoTv;
    this.contractSignContainer = contractSignContainer;
    this.contractSignDialog = contractSignDialog;
    this.fileContainer = fileContainer;
    this.fileLine = fileLine;
    this.fileTContainer = fileTContainer;
    this.fileTTv = fileTTv;
    this.mainBtn = mainBtn;
    this.payAgreementLine = payAgreementLine;
    this.payAgreementTTv = payAgreementTTv;
    this.payAgreementTv = payAgreementTv;
    this.previewBtn = previewBtn;
    this.productListContainer = productListContainer;
    this.productListHeader = productListHeader;
    this.productListLine = productListLine;
    this.reasonTv = reasonTv;
    this.rejectBtn = rejectBtn;
    this.reviewContainer = reviewContainer;
    this.signCancelBtn = signCancelBtn;
    this.signOkBtn = signOkBtn;
    this.signPwdInput = signPwdInput;
    this.signPwdSureInput = signPwdSureInput;
    this.signTitleTv = signTitleTv;
    this.signTypeTTv = signTypeTTv;
    this.signTypeTv = signTypeTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type, so callers get the root as a RelativeLayout without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActContractAppendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and the caller is left
    // to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContractAppendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root rather than parent, which is
    // what bind must receive. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.act_contract_append_detail, parent, false);
    // When this is true, parent must be non-null; otherwise addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContractAppendDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so the return
    // inside is reached only when every id resolved. Lookups run in the order written: with both
    // agreeBtn and mainBtn absent, the error names agreeBtn.
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById returns null when no descendant has the id. The result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException
      // instead of reaching the null path.
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.batchTv;
      TextView batchTv = ViewBindings.findChildViewById(rootView, id);
      if (batchTv == null) {
        break missingId;
      }

      id = R.id.bidRemarkLine;
      // Requested as View, so any view class under this id passes the check.
      View bidRemarkLine = ViewBindings.findChildViewById(rootView, id);
      if (bidRemarkLine == null) {
        break missingId;
      }

      id = R.id.bidRemarkTTv;
      TextView bidRemarkTTv = ViewBindings.findChildViewById(rootView, id);
      if (bidRemarkTTv == null) {
        break missingId;
      }

      id = R.id.bidRemarkTv;
      TextView bidRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (bidRemarkTv == null) {
        break missingId;
      }

      id = R.id.contractNoTv;
      TextView contractNoTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNoTv == null) {
        break missingId;
      }

      id = R.id.contractSignContainer;
      RelativeLayout contractSignContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractSignContainer == null) {
        break missingId;
      }

      id = R.id.contractSignDialog;
      LinearLayout contractSignDialog = ViewBindings.findChildViewById(rootView, id);
      if (contractSignDialog == null) {
        break missingId;
      }

      id = R.id.fileContainer;
      LinearLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.fileLine;
      View fileLine = ViewBindings.findChildViewById(rootView, id);
      if (fileLine == null) {
        break missingId;
      }

      id = R.id.fileTContainer;
      RelativeLayout fileTContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileTContainer == null) {
        break missingId;
      }

      id = R.id.fileTTv;
      TextView fileTTv = ViewBindings.findChildViewById(rootView, id);
      if (fileTTv == null) {
        break missingId;
      }

      id = R.id.mainBtn;
      TextView mainBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainBtn == null) {
        break missingId;
      }

      id = R.id.payAgreementLine;
      View payAgreementLine = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementLine == null) {
        break missingId;
      }

      id = R.id.payAgreementTTv;
      TextView payAgreementTTv = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementTTv == null) {
        break missingId;
      }

      id = R.id.payAgreementTv;
      TextView payAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementTv == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      TextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.productListContainer;
      LinearLayout productListContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListContainer == null) {
        break missingId;
      }

      id = R.id.productListHeader;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved inside ItemContractAppendHeaderBinding.bind.
      View productListHeader = ViewBindings.findChildViewById(rootView, id);
      if (productListHeader == null) {
        break missingId;
      }
      // Any exception from the header's bind passes out of this method uncaught, before the ids
      // from productListLine onward are checked.
      ItemContractAppendHeaderBinding binding_productListHeader = ItemContractAppendHeaderBinding.bind(productListHeader);

      id = R.id.productListLine;
      View productListLine = ViewBindings.findChildViewById(rootView, id);
      if (productListLine == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      TextView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.signCancelBtn;
      TextView signCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (signCancelBtn == null) {
        break missingId;
      }

      id = R.id.signOkBtn;
      TextView signOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOkBtn == null) {
        break missingId;
      }

      id = R.id.signPwdInput;
      EditText signPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (signPwdInput == null) {
        break missingId;
      }

      id = R.id.signPwdSureInput;
      EditText signPwdSureInput = ViewBindings.findChildViewById(rootView, id);
      if (signPwdSureInput == null) {
        break missingId;
      }

      id = R.id.signTitleTv;
      TextView signTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (signTitleTv == null) {
        break missingId;
      }

      id = R.id.signTypeTTv;
      TextView signTypeTTv = ViewBindings.findChildViewById(rootView, id);
      if (signTypeTTv == null) {
        break missingId;
      }

      id = R.id.signTypeTv;
      TextView signTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (signTypeTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeded. A root that is not a RelativeLayout
      // still fails here with ClassCastException, even if it contains all the ids.
      return new ActContractAppendDetailBinding((RelativeLayout) rootView, actionBtn, agreeBtn,
          batchTv, bidRemarkLine, bidRemarkTTv, bidRemarkTv, contractNoTv, contractSignContainer,
          contractSignDialog, fileContainer, fileLine, fileTContainer, fileTTv, mainBtn,
          payAgreementLine, payAgreementTTv, payAgreementTv, previewBtn, productListContainer,
          binding_productListHeader, productListLine, reasonTv, rejectBtn, reviewContainer,
          signCancelBtn, signOkBtn, signPwdInput, signPwdSureInput, signTitleTv, signTypeTTv,
          signTypeTv, titleBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch. This message is the only record of
    // which lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
