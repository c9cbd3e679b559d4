/*
 * Binds the views of the act_my_statistics layout to typed final fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind, and a caller may also
 * pass an already inflated view to bind directly. bind looks up 36 ids beneath the root and stops
 * at the first one that is absent, throwing with its resource name. Only when every lookup
 * succeeds does it call the private constructor, so a finished binding never holds a null view.
 * getRoot and the public rootView field both return the same outer LinearLayout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActMyStatisticsBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; bind passes the same object for the public rootView
   * field, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * The bid, enquiry, sign and winbid groups share one shape: a RelativeLayout container plus
   * Money, MoneyMonth, Num and NumMonth text views, each set once by the constructor.
   */
  @NonNull
  public final RelativeLayout bidContainer;

  @NonNull
  public final TextView bidMoney;

  @NonNull
  public final TextView bidMoneyMonth;

  @NonNull
  public final TextView bidNum;

  @NonNull
  public final TextView bidNumMonth;

  @NonNull
  public final RelativeLayout enquiryContainer;

  @NonNull
  public final TextView enquiryMoney;

  @NonNull
  public final TextView enquiryMoneyMonth;

  @NonNull
  public final TextView enquiryNum;

  @NonNull
  public final TextView enquiryNumMonth;

  @NonNull
  public final RelativeLayout headerTab;

  @NonNull
  public final TextView organizationName;

  /**
   * The rl_s_*_money_container layouts and the tv_s_* text views follow the same four groups, each
   * with one container plus a money total and a number total.
   */
  @NonNull
  public final RelativeLayout rlSBidMoneyContainer;

  @NonNull
  public final RelativeLayout rlSEnquiryMoneyContainer;

  @NonNull
  public final RelativeLayout rlSSignMoneyContainer;

  @NonNull
  public final RelativeLayout rlSWinbidMoneyContainer;

  /**
   * Public alias of the root rather than a child looked up by id: bind hands the cast root to both
   * this field and rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout signContainer;

  @NonNull
  public final TextView signMoney;

  @NonNull
  public final TextView signMoneyMonth;

  @NonNull
  public final TextView signNum;

  @NonNull
  public final TextView signNumMonth;

  @NonNull
  public final ImageView tabArrow;

  @NonNull
  public final TextView tvSBidMoneyTotal;

  @NonNull
  public final TextView tvSBidNumTotal;

  @NonNull
  public final TextView tvSEnquiryMoneyTotal;

  @NonNull
  public final TextView tvSEnquiryNumTotal;

  @NonNull
  public final TextView tvSSignMoneyTotal;

  @NonNull
  public final TextView tvSSignNumTotal;

  @NonNull
  public final TextView tvSWinbidMoneyTotal;

  @NonNull
  public final TextView tvSWinbidNumTotal;

  @NonNull
  public final RelativeLayout winbidContainer;

  @NonNull
  public final TextView winbidMoney;

  @NonNull
  public final TextView winbidMoneyMonth;

  @NonNull
  public final TextView winbidNum;

  @NonNull
  public final TextView winbidNumMonth;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view; that is what keeps the NonNull annotations on the fields true.
   */
  private ActMyStatisticsBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout bidContainer, @NonNull TextView bidMoney,
      @NonNull TextView bidMoneyMonth, @NonNull TextView bidNum, @NonNull TextView bidNumMonth,
      @NonNull RelativeLayout enquiryContainer, @NonNull TextView enquiryMoney,
      @NonNull TextView enquiryMoneyMonth, @NonNull TextView enquiryNum,
      @NonNull TextView enquiryNumMonth, @NonNull RelativeLayout headerTab,
      @NonNull TextView organizationName, @NonNull RelativeLayout rlSBidMoneyContainer,
      @NonNull RelativeLayout rlSEnquiryMoneyContainer,
      @NonNull RelativeLayout rlSSignMoneyContainer,
      @NonNull RelativeLayout rlSWinbidMoneyContainer, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout signContainer,
      @NonNull TextView signMoney, @NonNull TextView signMoneyMonth, @NonNull TextView signNum,
      @NonNull TextView signNumMonth, @NonNull ImageView tabArrow,
      @NonNull TextView tvSBidMoneyTotal, @NonNull TextView tvSBidNumTotal,
      @NonNull TextView tvSEnquiryMoneyTotal, @NonNull TextView tvSEnquiryNumTotal,
      @NonNull TextView tvSSignMoneyTotal, @NonNull TextView tvSSignNumTotal,
      @NonNull TextView tvSWinbidMoneyTotal, @NonNull TextView tvSWinbidNumTotal,
      @NonNull RelativeLayout winbidContainer, @NonNull TextView winbidMoney,
      @NonNull TextView winbidMoneyMonth, @NonNull TextView winbidNum,
      @NonNull TextView winbidNumMonth) {
    this.rootView_ = rootView_;
    this.bidContainer = bidContainer;
    this.bidMoney = bidMoney;
    this.bidMoneyMonth = bidMoneyMonth;
    this.bidNum = bidNum;
    this.bidNumMonth = bidNumMonth;
    this.enquiryContainer = enquiryContainer;
    this.enquiryMoney = enquiryMoney;
    this.enquiryMoneyMonth = enquiryMoneyMonth;
    this.enquiryNum = enquiryNum;
    this.enquiryNumMonth = enquiryNumMonth;
    this.headerTab = headerTab;
    this.organizationName = organizationName;
    this.rlSBidMoneyContainer = rlSBidMoneyContainer;
    this.rlSEnquiryMoneyContainer = rlSEnquiryMoneyContainer;
    this.rlSSignMoneyContainer = rlSSignMoneyContainer;
    this.rlSWinbidMoneyContainer = rlSWinbidMoneyContainer;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.signContainer = signContainer;
    this.signMoney = signMoney;
    this.signMoneyMonth = signMoneyMonth;
    this.signNum = signNum;
    this.signNumMonth = signNumMonth;
    this.tabArrow = tabArrow;
    this.tvSBidMoneyTotal = tvSBidMoneyTotal;
    this.tvSBidNumTotal = tvSBidNumTotal;
    this.tvSEnquiryMoneyTotal = tvSEnquiryMoneyTotal;
    this.tvSEnquiryNumTotal = tvSEnquiryNumTotal;
    this.tvSSignMoneyTotal = tvSSignMoneyTotal;
    this.tvSSignNumTotal = tvSSignNumTotal;
    this.tvSWinbidMoneyTotal = tvSWinbidMoneyTotal;
    this.tvSWinbidNumTotal = tvSWinbidNumTotal;
    this.winbidContainer = winbidContainer;
    this.winbidMoney = winbidMoney;
    this.winbidMoneyMonth = winbidMoneyMonth;
    this.winbidNum = winbidNum;
    this.winbidNumMonth = winbidNumMonth;
  }

  /**
   * Returns the root stored at construction, with ViewBinding's View return type narrowed to
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout parameters
   * from and the result stays detached until the caller adds it.
   */
  @NonNull
  public static ActMyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; when it is false, parent may be null and only supplies layout parameters.
   */
  @NonNull
  public static ActMyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.act_my_statistics, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout's
    // LinearLayout, which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Rejects any view that does not match the layout: every required child must be found beneath
   * rootView, and rootView itself must be a LinearLayout.
   */
  @NonNull
  public static ActMyStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single failure exit. A null lookup breaks out with id still
    // holding the id that failed, and the code after the block turns it into a message; reaching
    // the return inside the block skips the throw.
    missingId: {
      // Lookups run in a fixed order and the first absent id wins. For example, if both bidMoney
      // and winbidNum are missing, the exception names only bidMoney, because the block is left
      // before winbidNum is tried.
      id = R.id.bidContainer;
      // The lookup is generic, so the declared local type fixes the cast; a view with this id but
      // of another class throws ClassCastException instead of reaching the break.
      RelativeLayout bidContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidContainer == null) {
        break missingId;
      }

      // id is assigned before each lookup, not after, so on a break it names the view that was
      // just searched for.
      id = R.id.bidMoney;
      TextView bidMoney = ViewBindings.findChildViewById(rootView, id);
      if (bidMoney == null) {
        break missingId;
      }

      id = R.id.bidMoneyMonth;
      TextView bidMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (bidMoneyMonth == null) {
        break missingId;
      }

      id = R.id.bidNum;
      TextView bidNum = ViewBindings.findChildViewById(rootView, id);
      if (bidNum == null) {
        break missingId;
      }

      id = R.id.bidNumMonth;
      TextView bidNumMonth = ViewBindings.findChildViewById(rootView, id);
      if (bidNumMonth == null) {
        break missingId;
      }

      id = R.id.enquiryContainer;
      RelativeLayout enquiryContainer = ViewBindings.findChildViewById(rootView, id);
      if (enquiryContainer == null) {
        break missingId;
      }

      id = R.id.enquiryMoney;
      TextView enquiryMoney = ViewBindings.findChildViewById(rootView, id);
      if (enquiryMoney == null) {
        break missingId;
      }

      id = R.id.enquiryMoneyMonth;
      TextView enquiryMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (enquiryMoneyMonth == null) {
        break missingId;
      }

      id = R.id.enquiryNum;
      TextView enquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (enquiryNum == null) {
        break missingId;
      }

      id = R.id.enquiryNumMonth;
      TextView enquiryNumMonth = ViewBindings.findChildViewById(rootView, id);
      if (enquiryNumMonth == null) {
        break missingId;
      }

      id = R.id.headerTab;
      RelativeLayout headerTab = ViewBindings.findChildViewById(rootView, id);
      if (headerTab == null) {
        break missingId;
      }

      id = R.id.organizationName;
      TextView organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      // The id constants keep the layout's snake case while the fields use camel case, so
      // rl_s_bid_money_container is read into rlSBidMoneyContainer.
      id = R.id.rl_s_bid_money_container;
      RelativeLayout rlSBidMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSBidMoneyContainer == null) {
        break missingId;
      }

      id = R.id.rl_s_enquiry_money_container;
      RelativeLayout rlSEnquiryMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSEnquiryMoneyContainer == null) {
        break missingId;
      }

      id = R.id.rl_s_sign_money_container;
      RelativeLayout rlSSignMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSSignMoneyContainer == null) {
        break missingId;
      }

      id = R.id.rl_s_winbid_money_container;
      RelativeLayout rlSWinbidMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSWinbidMoneyContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here. Because the cast follows the first sixteen lookups, a missing id
      // among those is reported before a wrong root type is.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signContainer;
      RelativeLayout signContainer = ViewBindings.findChildViewById(rootView, id);
      if (signContainer == null) {
        break missingId;
      }

      id = R.id.signMoney;
      TextView signMoney = ViewBindings.findChildViewById(rootView, id);
      if (signMoney == null) {
        break missingId;
      }

      id = R.id.signMoneyMonth;
      TextView signMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (signMoneyMonth == null) {
        break missingId;
      }

      id = R.id.signNum;
      TextView signNum = ViewBindings.findChildViewById(rootView, id);
      if (signNum == null) {
        break missingId;
      }

      id = R.id.signNumMonth;
      TextView signNumMonth = ViewBindings.findChildViewById(rootView, id);
      if (signNumMonth == null) {
        break missingId;
      }

      // tabArrow is the only ImageView here, so this is the one id whose view must be an
      // ImageView-compatible class.
      id = R.id.tabArrow;
      ImageView tabArrow = ViewBindings.findChildViewById(rootView, id);
      if (tabArrow == null) {
        break missingId;
      }

      id = R.id.tv_s_bid_money_total;
      TextView tvSBidMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSBidMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_s_bid_num_total;
      TextView tvSBidNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSBidNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_s_enquiry_money_total;
      TextView tvSEnquiryMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSEnquiryMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_s_enquiry_num_total;
      TextView tvSEnquiryNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSEnquiryNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_s_sign_money_total;
      TextView tvSSignMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSSignMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_s_sign_num_total;
      TextView tvSSignNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSSignNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_s_winbid_money_total;
      TextView tvSWinbidMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSWinbidMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tv_s_winbid_num_total;
      TextView tvSWinbidNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSWinbidNumTotal == null) {
        break missingId;
      }

      id = R.id.winbidContainer;
      RelativeLayout winbidContainer = ViewBindings.findChildViewById(rootView, id);
      if (winbidContainer == null) {
        break missingId;
      }

      id = R.id.winbidMoney;
      TextView winbidMoney = ViewBindings.findChildViewById(rootView, id);
      if (winbidMoney == null) {
        break missingId;
      }

      id = R.id.winbidMoneyMonth;
      TextView winbidMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (winbidMoneyMonth == null) {
        break missingId;
      }

      id = R.id.winbidNum;
      TextView winbidNum = ViewBindings.findChildViewById(rootView, id);
      if (winbidNum == null) {
        break missingId;
      }

      id = R.id.winbidNumMonth;
      TextView winbidNumMonth = ViewBindings.findChildViewById(rootView, id);
      if (winbidNumMonth == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. rootLinearLayout is passed twice: once for the
      // private root returned by getRoot and once for the public rootView field.
      return new ActMyStatisticsBinding(rootLinearLayout, bidContainer, bidMoney,
          bidMoneyMonth, bidNum, bidNumMonth, enquiryContainer, enquiryMoney, enquiryMoneyMonth,
          enquiryNum, enquiryNumMonth, headerTab, organizationName, rlSBidMoneyContainer,
          rlSEnquiryMoneyContainer, rlSSignMoneyContainer, rlSWinbidMoneyContainer, rootLinearLayout,
          scrollView, signContainer, signMoney, signMoneyMonth, signNum, signNumMonth, tabArrow,
          tvSBidMoneyTotal, tvSBidNumTotal, tvSEnquiryMoneyTotal, tvSEnquiryNumTotal,
          tvSSignMoneyTotal, tvSSignNumTotal, tvSWinbidMoneyTotal, tvSWinbidNumTotal,
          winbidContainer, winbidMoney, winbidMoneyMonth, winbidNum, winbidNumMonth);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName yields the
    // package:type/name form for the message, and it would itself throw
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
