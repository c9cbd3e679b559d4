/*
 * Binds the fragment_me layout to typed view references. inflate loads the layout and hands its
 * root to bind. bind looks up 36 required child views by ID and passes them, with the root cast to
 * LinearLayout, to the private constructor. The resulting object only holds final references, so
 * callers read views straight from the public fields and reach the root through getRoot. If any
 * required ID is absent, bind stops with an exception naming that ID, so a partly filled binding
 * is never returned.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot. Instances are
 * created only through bind, because the constructor is private.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Holds the root that was inflated or passed to bind, kept private and exposed through getRoot.
   * bind casts it to LinearLayout, so a layout whose root is some other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidManageTv;

  @NonNull
  public final RelativeLayout contactItem;

  @NonNull
  public final TextView contractManageTv;

  @NonNull
  public final RelativeLayout countCardItem;

  @NonNull
  public final LinearLayout customAttrContainer;

  @NonNull
  public final TextView departNameTv;

  @NonNull
  public final TextView enterpriseInfoItem;

  @NonNull
  public final LinearLayout enterpriseManageContainer;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying this ID. Every other field
   * demands its declared class or a subclass, and a mismatch throws ClassCastException at the
   * typed assignment in bind.
   */
  @NonNull
  public final View enterpriseManageLine;

  @NonNull
  public final TextView enterpriseManageTitle;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final RelativeLayout feedbackItem;

  @NonNull
  public final TextView financeManageTv;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final Button inventrecord;

  @NonNull
  public final LinearLayout manageContainer;

  @NonNull
  public final TextView manageTitleTv;

  @NonNull
  public final Button mycode;

  /**
   * Typed TextView here, while FragmentMsgBinding binds the same R.id.noticeBtn as a LinearLayout.
   * Each binding types a shared ID by its own layout, so changing the widget in one layout does
   * not affect the other class.
   */
  @NonNull
  public final TextView noticeBtn;

  @NonNull
  public final ConstraintLayout noticeContainer;

  @NonNull
  public final AppCompatImageView noticeIv;

  @NonNull
  public final AppCompatTextView noticeTTv;

  @NonNull
  public final AppCompatTextView noticeTv;

  @NonNull
  public final TextView orderManageTv;

  @NonNull
  public final TextView paymentManageTv;

  @NonNull
  public final FrameLayout platformActivityInvite;

  @NonNull
  public final RelativeLayout prizeItem;

  @NonNull
  public final TextView productBtn;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView roleNameTv;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final RelativeLayout statisticContainer;

  @NonNull
  public final RelativeLayout tenderServiceItem;

  @NonNull
  public final RelativeLayout userInfoContainer;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Only stores its arguments. The argument order must match the call at the end of bind: many
   * parameters share a type, so swapping two TextViews would still compile but bind the wrong
   * views to the wrong fields.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView bidManageTv,
      @NonNull RelativeLayout contactItem, @NonNull TextView contractManageTv,
      @NonNull RelativeLayout countCardItem, @NonNull LinearLayout customAttrContainer,
      @NonNull TextView departNameTv, @NonNull TextView enterpriseInfoItem,
      @NonNull LinearLayout enterpriseManageContainer, @NonNull View enterpriseManageLine,
      @NonNull TextView enterpriseManageTitle, @NonNull TextView enterpriseNameTv,
      @NonNull RelativeLayout feedbackItem, @NonNull TextView financeManageTv,
      @NonNull ImageView headIconIv, @NonNull Button inventrecord,
      @NonNull LinearLayout manageContainer, @NonNull TextView manageTitleTv, @NonNull Button mycode,
      @NonNull TextView noticeBtn, @NonNull ConstraintLayout noticeContainer,
      @NonNull AppCompatImageView noticeIv, @NonNull AppCompatTextView noticeTTv,
      @NonNull AppCompatTextView noticeTv, @NonNull TextView orderManageTv,
      @NonNull TextView paymentManageTv, @NonNull FrameLayout platformActivityInvite,
      @NonNull RelativeLayout prizeItem, @NonNull TextView productBtn, @NonNull TextView realNameTv,
      @NonNull TextView roleNameTv, @NonNull ImageView settingsBtn, @NonNull ImageView shareBtn,
      @NonNull RelativeLayout statisticContainer, @NonNull RelativeLayout tenderServiceItem,
      @NonNull RelativeLayout userInfoContainer, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bidManageTv = bidManageTv;
    this.contactItem = contactItem;
    this.contractManageTv = contractManageTv;
    this.countCardItem = countCardItem;
    this.customAttrContainer = customAttrContainer;
    this.departNameTv = departNameTv;
    this.enterpriseInfoItem = enterpriseInfoItem;
    this.enterpriseManageContainer = enterpriseManageContainer;
    this.enterpriseManageLine = enterpriseManageLine;
    this.enterpriseManageTitle = enterpriseManageTitle;
    this.enterpriseNameTv = enterpriseNameTv;
    this.feedbackItem = feedbackItem;
    this.financeManageTv = financeManageTv;
    this.headIconIv = headIconIv;
    this.inventrecord = inventrecord;
    this.manageContainer = manageContainer;
    this.manageTitleTv = manageTitleTv;
    this.mycode = mycode;
    this.noticeBtn = noticeBtn;
    this.noticeContainer = noticeContainer;
    this.noticeIv = noticeIv;
    this.noticeTTv = noticeTTv;
    this.noticeTv = noticeTv;
    this.orderManageTv = orderManageTv;
    this.paymentManageTv = paymentManageTv;
    this.platformActivityInvite = platformActivityInvite;
    this.prizeItem = prizeItem;
    this.productBtn = productBtn;
    this.realNameTv = realNameTv;
    this.roleNameTv = roleNameTv;
    this.settingsBtn = settingsBtn;
    this.shareBtn = shareBtn;
    this.statisticContainer = statisticContainer;
    this.tenderServiceItem = tenderServiceItem;
    this.userInfoContainer = userInfoContainer;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object bind received, with no lookup or copy.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams generated from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is still passed so it can supply the
    // root's layout parameters, and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching by hand keeps getRoot pointing at the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each null check breaks out of this labeled block, skipping all later lookups and the return,
    // and falls through to the throw below. Only a full set of 36 views reaches the constructor.
    missingId: {
      // id is assigned before each lookup so the failure message names this view.
      // findChildViewById searches the root's descendants, not the root itself.
      id = R.id.bidManageTv;
      TextView bidManageTv = ViewBindings.findChildViewById(rootView, id);
      if (bidManageTv == null) {
        break missingId;
      }

      id = R.id.contactItem;
      RelativeLayout contactItem = ViewBindings.findChildViewById(rootView, id);
      if (contactItem == null) {
        break missingId;
      }

      id = R.id.contractManageTv;
      TextView contractManageTv = ViewBindings.findChildViewById(rootView, id);
      if (contractManageTv == null) {
        break missingId;
      }

      id = R.id.countCardItem;
      RelativeLayout countCardItem = ViewBindings.findChildViewById(rootView, id);
      if (countCardItem == null) {
        break missingId;
      }

      id = R.id.customAttrContainer;
      LinearLayout customAttrContainer = ViewBindings.findChildViewById(rootView, id);
      if (customAttrContainer == null) {
        break missingId;
      }

      id = R.id.departNameTv;
      TextView departNameTv = ViewBindings.findChildViewById(rootView, id);
      if (departNameTv == null) {
        break missingId;
      }

      id = R.id.enterpriseInfoItem;
      TextView enterpriseInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseInfoItem == null) {
        break missingId;
      }

      id = R.id.enterpriseManageContainer;
      LinearLayout enterpriseManageContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseManageContainer == null) {
        break missingId;
      }

      id = R.id.enterpriseManageLine;
      View enterpriseManageLine = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseManageLine == null) {
        break missingId;
      }

      id = R.id.enterpriseManageTitle;
      TextView enterpriseManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseManageTitle == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      RelativeLayout feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.financeManageTv;
      TextView financeManageTv = ViewBindings.findChildViewById(rootView, id);
      if (financeManageTv == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.inventrecord;
      Button inventrecord = ViewBindings.findChildViewById(rootView, id);
      if (inventrecord == null) {
        break missingId;
      }

      id = R.id.manageContainer;
      LinearLayout manageContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageContainer == null) {
        break missingId;
      }

      id = R.id.manageTitleTv;
      TextView manageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (manageTitleTv == null) {
        break missingId;
      }

      // Example: if the layout lacks mycode, the 17 lookups above succeed and id becomes
      // R.id.mycode. The null check then breaks, the 18 lookups below are skipped, and the
      // exception names mycode's resource.
      id = R.id.mycode;
      Button mycode = ViewBindings.findChildViewById(rootView, id);
      if (mycode == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      TextView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.noticeContainer;
      ConstraintLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.noticeIv;
      AppCompatImageView noticeIv = ViewBindings.findChildViewById(rootView, id);
      if (noticeIv == null) {
        break missingId;
      }

      id = R.id.noticeTTv;
      AppCompatTextView noticeTTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTTv == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      AppCompatTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.orderManageTv;
      TextView orderManageTv = ViewBindings.findChildViewById(rootView, id);
      if (orderManageTv == null) {
        break missingId;
      }

      id = R.id.paymentManageTv;
      TextView paymentManageTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentManageTv == null) {
        break missingId;
      }

      id = R.id.platformActivityInvite;
      FrameLayout platformActivityInvite = ViewBindings.findChildViewById(rootView, id);
      if (platformActivityInvite == null) {
        break missingId;
      }

      id = R.id.prizeItem;
      RelativeLayout prizeItem = ViewBindings.findChildViewById(rootView, id);
      if (prizeItem == null) {
        break missingId;
      }

      id = R.id.productBtn;
      TextView productBtn = ViewBindings.findChildViewById(rootView, id);
      if (productBtn == null) {
        break missingId;
      }

      id = R.id.realNameTv;
      TextView realNameTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameTv == null) {
        break missingId;
      }

      id = R.id.roleNameTv;
      TextView roleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTv == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.statisticContainer;
      RelativeLayout statisticContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticContainer == null) {
        break missingId;
      }

      id = R.id.tenderServiceItem;
      RelativeLayout tenderServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (tenderServiceItem == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      RelativeLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // This is the last check. Lookup order only decides which ID is reported when several are
      // absent, because the first null ends the search.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing child is reported before
      // a wrong root type is.
      return new FragmentMeBinding((LinearLayout) rootView, bidManageTv, contactItem,
          contractManageTv, countCardItem, customAttrContainer, departNameTv, enterpriseInfoItem,
          enterpriseManageContainer, enterpriseManageLine, enterpriseManageTitle, enterpriseNameTv,
          feedbackItem, financeManageTv, headIconIv, inventrecord, manageContainer, manageTitleTv,
          mycode, noticeBtn, noticeContainer, noticeIv, noticeTTv, noticeTv, orderManageTv,
          paymentManageTv, platformActivityInvite, prizeItem, productBtn, realNameTv, roleNameTv,
          settingsBtn, shareBtn, statisticContainer, tenderServiceItem, userInfoContainer,
          viewFlipper);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    // Throwing here, rather than returning null, is what keeps the @NonNull return true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
