/*
 * Binds the act_notify_channel layout, rooted in a ConstraintLayout, to typed references for 23
 * descendant views: five AppCompatCheckBox toggles, two EditText inputs, five ConstraintLayout
 * rows with their TextView labels, a Group, an image and text pair, a TitleBar and a TextView
 * named submitBtn. The inflate overloads create the view tree and hand it to bind, which checks
 * that every child exists with the expected type before the private constructor stores them. Once
 * built, the binding never changes; callers read the public final fields and use getRoot as the
 * content view.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActNotifyChannelBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox mailBtn;

  @NonNull
  public final EditText mailInput;

  @NonNull
  public final ConstraintLayout mailItem;

  @NonNull
  public final TextView mailTTv;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final AppCompatCheckBox pushBtn;

  @NonNull
  public final ConstraintLayout pushItem;

  @NonNull
  public final TextView pushTTv;

  /**
   * A ConstraintLayout Group references other views by id rather than being a visible widget. It
   * still sits in the tree with its own id, so bind requires it like any other child.
   */
  @NonNull
  public final Group qrCodeGroup;

  @NonNull
  public final AppCompatImageView qrCodeIv;

  @NonNull
  public final AppCompatTextView qrCodeTv;

  @NonNull
  public final AppCompatCheckBox smsBtn;

  @NonNull
  public final ConstraintLayout smsItem;

  @NonNull
  public final TextView smsTTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final AppCompatCheckBox sysMsgBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout webMsgItem;

  @NonNull
  public final TextView webMsgTTv;

  @NonNull
  public final AppCompatCheckBox wechatBtn;

  @NonNull
  public final TextView wechatIntroTv;

  @NonNull
  public final ConstraintLayout wechatItem;

  @NonNull
  public final TextView wechatTTv;

  /**
   * Only bind calls this, and only after all 23 lookups succeeded, so every field is non-null.
   */
  private ActNotifyChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox mailBtn, @NonNull EditText mailInput,
      @NonNull ConstraintLayout mailItem, @NonNull TextView mailTTv, @NonNull EditText mobileInput,
      @NonNull AppCompatCheckBox pushBtn, @NonNull ConstraintLayout pushItem,
      @NonNull TextView pushTTv, @NonNull Group qrCodeGroup, @NonNull AppCompatImageView qrCodeIv,
      @NonNull AppCompatTextView qrCodeTv, @NonNull AppCompatCheckBox smsBtn,
      @NonNull ConstraintLayout smsItem, @NonNull TextView smsTTv, @NonNull TextView submitBtn,
      @NonNull AppCompatCheckBox sysMsgBtn, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout webMsgItem, @NonNull TextView webMsgTTv,
      @NonNull AppCompatCheckBox wechatBtn, @NonNull TextView wechatIntroTv,
      @NonNull ConstraintLayout wechatItem, @NonNull TextView wechatTTv) {
    this.rootView = rootView;
    this.mailBtn = mailBtn;
    this.mailInput = mailInput;
    this.mailItem = mailItem;
    this.mailTTv = mailTTv;
    this.mobileInput = mobileInput;
    this.pushBtn = pushBtn;
    this.pushItem = pushItem;
    this.pushTTv = pushTTv;
    this.qrCodeGroup = qrCodeGroup;
    this.qrCodeIv = qrCodeIv;
    this.qrCodeTv = qrCodeTv;
    this.smsBtn = smsBtn;
    this.smsItem = smsItem;
    this.smsTTv = smsTTv;
    this.submitBtn = submitBtn;
    this.sysMsgBtn = sysMsgBtn;
    this.titleBar = titleBar;
    this.webMsgItem = webMsgItem;
    this.webMsgTTv = webMsgTTv;
    this.wechatBtn = wechatBtn;
    this.wechatIntroTv = wechatIntroTv;
    this.wechatItem = wechatItem;
    this.wechatTTv = wechatTTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNotifyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root element, so its
    // layout_ attributes from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNotifyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens through addView only when
    // requested, so the returned binding always wraps the inflated root. A true flag with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.act_notify_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNotifyChannelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks to the code after this block, bypassing the constructor call. id is
    // left holding the identifier of the view that was not found.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing, the one
      // reported is the earliest here. For example, with smsItem and wechatBtn both absent, the
      // message names smsItem.
      id = R.id.mailBtn;
      // findChildViewById is generic, so the element type comes from this variable. A view with
      // this id but another class makes the assignment throw ClassCastException rather than take
      // the missing-view path.
      AppCompatCheckBox mailBtn = ViewBindings.findChildViewById(rootView, id);
      if (mailBtn == null) {
        break missingId;
      }

      id = R.id.mailInput;
      EditText mailInput = ViewBindings.findChildViewById(rootView, id);
      if (mailInput == null) {
        break missingId;
      }

      id = R.id.mailItem;
      ConstraintLayout mailItem = ViewBindings.findChildViewById(rootView, id);
      if (mailItem == null) {
        break missingId;
      }

      id = R.id.mailTTv;
      TextView mailTTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTTv == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.pushBtn;
      AppCompatCheckBox pushBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      id = R.id.pushItem;
      ConstraintLayout pushItem = ViewBindings.findChildViewById(rootView, id);
      if (pushItem == null) {
        break missingId;
      }

      id = R.id.pushTTv;
      TextView pushTTv = ViewBindings.findChildViewById(rootView, id);
      if (pushTTv == null) {
        break missingId;
      }

      id = R.id.qrCodeGroup;
      Group qrCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeGroup == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      AppCompatImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.qrCodeTv;
      AppCompatTextView qrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTv == null) {
        break missingId;
      }

      id = R.id.smsBtn;
      AppCompatCheckBox smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.smsItem;
      ConstraintLayout smsItem = ViewBindings.findChildViewById(rootView, id);
      if (smsItem == null) {
        break missingId;
      }

      id = R.id.smsTTv;
      TextView smsTTv = ViewBindings.findChildViewById(rootView, id);
      if (smsTTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.sysMsgBtn;
      AppCompatCheckBox sysMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webMsgItem;
      ConstraintLayout webMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (webMsgItem == null) {
        break missingId;
      }

      id = R.id.webMsgTTv;
      TextView webMsgTTv = ViewBindings.findChildViewById(rootView, id);
      if (webMsgTTv == null) {
        break missingId;
      }

      id = R.id.wechatBtn;
      AppCompatCheckBox wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      id = R.id.wechatIntroTv;
      TextView wechatIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatIntroTv == null) {
        break missingId;
      }

      id = R.id.wechatItem;
      ConstraintLayout wechatItem = ViewBindings.findChildViewById(rootView, id);
      if (wechatItem == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 23 required views were found.
      id = R.id.wechatTTv;
      TextView wechatTTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatTTv == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so bind must receive the layout's top
      // ConstraintLayout. Any other root type throws ClassCastException here even after every
      // child was found.
      return new ActNotifyChannelBinding((ConstraintLayout) rootView, mailBtn, mailInput, mailItem,
          mailTTv, mobileInput, pushBtn, pushItem, pushTTv, qrCodeGroup, qrCodeIv, qrCodeTv, smsBtn,
          smsItem, smsTTv, submitBtn, sysMsgBtn, titleBar, webMsgItem, webMsgTTv, wechatBtn,
          wechatIntroTv, wechatItem, wechatTTv);
    }
    // getResourceName turns the numeric id back into package:type/entry text; for example, when
    // the Group is absent, the name ends in id/qrCodeGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
