/*
 * Wraps the inflated act_bid_selected_review layout, whose root must be a LinearLayout, and keeps
 * a typed final reference to each of its fifty bound child views so callers read them as fields
 * instead of searching the tree. The static inflate overloads build the view tree and pass its
 * root to bind. bind resolves every child in a fixed order and calls the private constructor only
 * after all of them are found. An instance is therefore never partly filled: either every field is
 * set, or bind throws and names the first ID it could not find.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.AutoWrapTabView;
import com.selvetra.zhucaiapp.widget.TitleBar;

/**
 * Implements ViewBinding so code that works with any binding can get the root through getRoot. The
 * class is final and its constructor private, so bind is the only way to get an instance.
 */
public final class ActBidSelectedReviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. It is typed
   * LinearLayout because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View rather than a subclass, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View actionLineV;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView amountTTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final TextView attachTTv;

  @NonNull
  public final RelativeLayout auctionModeContainer;

  @NonNull
  public final TextView auctionModeTTv;

  @NonNull
  public final TextView auctionModeTv;

  @NonNull
  public final LinearLayout auctionReasonContainer;

  @NonNull
  public final TextView auctionReasonTTv;

  @NonNull
  public final RelativeLayout auctionTypeContainer;

  @NonNull
  public final TextView auctionTypeTTv;

  @NonNull
  public final TextView auctionTypeTv;

  @NonNull
  public final TextView bidCodeTv;

  @NonNull
  public final LinearLayout bondActionContainer;

  @NonNull
  public final TextView contractTypeTTv;

  @NonNull
  public final TextView contractTypeTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView discussEndDateTv;

  @NonNull
  public final LinearLayout ecAuctionContainer;

  @NonNull
  public final RelativeLayout ecEndTimeContainer;

  @NonNull
  public final TextView ecEndTimeTTv;

  @NonNull
  public final TextView ecEndTimeTv;

  @NonNull
  public final RelativeLayout ecStartTimeContainer;

  @NonNull
  public final TextView ecStartTimeTTv;

  @NonNull
  public final TextView ecStartTimeTv;

  @NonNull
  public final RelativeLayout endTimeContainer;

  @NonNull
  public final TextView endTimeTTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView expectTimeTTv;

  @NonNull
  public final TextView expectTimeTv;

  /**
   * Typed as CheckBox. If the layout gives this ID to a widget of another class, bind fails with
   * ClassCastException at the lookup rather than getting null and reporting the ID as missing.
   */
  @NonNull
  public final CheckBox failBondBackBtn;

  @NonNull
  public final RelativeLayout minPriceContainer;

  @NonNull
  public final TextView minPriceTTv;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final TextView noticeTTv;

  @NonNull
  public final TextView noticeTv;

  /**
   * Declared with the project widget type AutoWrapTabView. The layout must use that class, or a
   * subclass, for this ID, or bind fails at the assignment.
   */
  @NonNull
  public final AutoWrapTabView opinionContainer;

  @NonNull
  public final TextView rejectBtn;

  @NonNull
  public final TextView remarkTTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final LinearLayout tenderContainer;

  @NonNull
  public final View timeLineV;

  @NonNull
  public final TextView timeNameTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * winBondBackBtn and winBondTurnBtn are separate RadioButton fields. This binding holds no
   * RadioGroup reference, so any grouping between them comes from the layout or from the caller.
   */
  @NonNull
  public final RadioButton winBondBackBtn;

  @NonNull
  public final RadioButton winBondTurnBtn;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is non-null. The
   * arguments follow the field order and must stay aligned with the call in bind: many share the
   * TextView type, so a swapped pair would still compile and would silently bind the wrong views.
   */
  private ActBidSelectedReviewBinding(@NonNull LinearLayout rootView,
      @NonNull View actionLineV, @NonNull TextView actionTv,
      @NonNull TextView agreeBtn, @NonNull TextView amountTTv, @NonNull TextView amountTv,
      @NonNull LinearLayout attachContainer, @NonNull TextView attachTTv,
      @NonNull RelativeLayout auctionModeContainer, @NonNull TextView auctionModeTTv,
      @NonNull TextView auctionModeTv, @NonNull LinearLayout auctionReasonContainer,
      @NonNull TextView auctionReasonTTv, @NonNull RelativeLayout auctionTypeContainer,
      @NonNull TextView auctionTypeTTv, @NonNull TextView auctionTypeTv,
      @NonNull TextView bidCodeTv, @NonNull LinearLayout bondActionContainer,
      @NonNull TextView contractTypeTTv, @NonNull TextView contractTypeTv,
      @NonNull TextView createTimeTv, @NonNull TextView discussEndDateTv,
      @NonNull LinearLayout ecAuctionContainer, @NonNull RelativeLayout ecEndTimeContainer,
      @NonNull TextView ecEndTimeTTv, @NonNull TextView ecEndTimeTv,
      @NonNull RelativeLayout ecStartTimeContainer, @NonNull TextView ecStartTimeTTv,
      @NonNull TextView ecStartTimeTv, @NonNull RelativeLayout endTimeContainer,
      @NonNull TextView endTimeTTv, @NonNull TextView endTimeTv, @NonNull TextView expectTimeTTv,
      @NonNull TextView expectTimeTv, @NonNull CheckBox failBondBackBtn,
      @NonNull RelativeLayout minPriceContainer, @NonNull TextView minPriceTTv,
      @NonNull TextView minPriceTv, @NonNull TextView noticeTTv, @NonNull TextView noticeTv,
      @NonNull AutoWrapTabView opinionContainer, @NonNull TextView rejectBtn,
      @NonNull TextView remarkTTv, @NonNull TextView remarkTv,
      @NonNull LinearLayout reviewContainer, @NonNull LinearLayout tenderContainer,
      @NonNull View timeLineV, @NonNull TextView timeNameTv, @NonNull TitleBar titleBar,
      @NonNull RadioButton winBondBackBtn, @NonNull RadioButton winBondTurnBtn) {
    // Plain assignment with no checks. Every field is final, so no reference can be repointed
    // after construction.
    this.rootView = rootView;
    this.actionLineV = actionLineV;
    this.actionTv = actionTv;
    this.agreeBtn = agreeBtn;
    this.amountTTv = amountTTv;
    this.amountTv = amountTv;
    this.attachContainer = attachContainer;
    this.attachTTv = attachTTv;
    this.auctionModeContainer = auctionModeContainer;
    this.auctionModeTTv = auctionModeTTv;
    this.auctionModeTv = auctionModeTv;
    this.auctionReasonContainer = auctionReasonContainer;
    this.auctionReasonTTv = auctionReasonTTv;
    this.auctionTypeContainer = auctionTypeContainer;
    this.auctionTypeTTv = auctionTypeTTv;
    this.auctionTypeTv = auctionTypeTv;
    this.bidCodeTv = bidCodeTv;
    this.bondActionContainer = bondActionContainer;
    this.contractTypeTTv = contractTypeTTv;
    this.contractTypeTv = contractTypeTv;
    this.createTimeTv = createTimeTv;
    this.discussEndDateTv = discussEndDateTv;
    this.ecAuctionContainer = ecAuctionContainer;
    this.ecEndTimeContainer = ecEndTimeContainer;
    this.ecEndTimeTTv = ecEndTimeTTv;
    this.ecEndTimeTv = ecEndTimeTv;
    this.ecStartTimeContainer = ecStartTimeContainer;
    this.ecStartTimeTTv = ecStartTimeTTv;
    this.ecStartTimeTv = ecStartTimeTv;
    this.endTimeContainer = endTimeContainer;
    this.endTimeTTv = endTimeTTv;
    this.endTimeTv = endTimeTv;
    this.expectTimeTTv = expectTimeTTv;
    this.expectTimeTv = expectTimeTv;
    this.failBondBackBtn = failBondBackBtn;
    this.minPriceContainer = minPriceContainer;
    this.minPriceTTv = minPriceTTv;
    this.minPriceTv = minPriceTv;
    this.noticeTTv = noticeTTv;
    this.noticeTv = noticeTv;
    this.opinionContainer = opinionContainer;
    this.rejectBtn = rejectBtn;
    this.remarkTTv = remarkTTv;
    this.remarkTv = remarkTv;
    this.reviewContainer = reviewContainer;
    this.tenderContainer = tenderContainer;
    this.timeLineV = timeLineV;
    this.timeNameTv = timeNameTv;
    this.titleBar = titleBar;
    this.winBondBackBtn = winBondBackBtn;
    this.winBondTurnBtn = winBondTurnBtn;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers that need LinearLayout methods
   * on the root avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. With a null parent, the layout_ attributes of the root get no
   * parent-derived layout params, and the view is attached nowhere, leaving placement to the
   * caller.
   */
  @NonNull
  public static ActBidSelectedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActBidSelectedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that
    // match the parent's type without adding the view yet. It also makes inflate return the
    // layout's own root, not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.act_bid_selected_review, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation, keeping the layout params created above. This runs
      // before bind, so if a child is missing, the exception comes after the view is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view. rootView must be a LinearLayout, and that cast happens only
   * after all child lookups have passed.
   */
  @NonNull
  public static ActBidSelectedReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The labelled block works as a forward jump. Its only normal exit is the return at its end,
    // so the code after it runs only when a lookup broke out, and id then still holds the ID that
    // failed.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view that was just
      // searched for.
      id = R.id.actionLineV;
      // Typed as plain View, so any widget class carrying this ID is accepted.
      View actionLineV = ViewBindings.findChildViewById(rootView, id);
      if (actionLineV == null) {
        // Breaking leaves the block at once, so later lookups are skipped and their IDs are never
        // checked or reported.
        break missingId;
      }

      id = R.id.actionTv;
      // findChildViewById returns null when nothing matches. The result is cast to TextView by
      // this assignment, so a match of another class throws here instead of breaking out.
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.amountTTv;
      TextView amountTTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.attachContainer;
      LinearLayout attachContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }

      id = R.id.attachTTv;
      TextView attachTTv = ViewBindings.findChildViewById(rootView, id);
      if (attachTTv == null) {
        break missingId;
      }

      id = R.id.auctionModeContainer;
      RelativeLayout auctionModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionModeContainer == null) {
        break missingId;
      }

      id = R.id.auctionModeTTv;
      TextView auctionModeTTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionModeTTv == null) {
        break missingId;
      }

      id = R.id.auctionModeTv;
      TextView auctionModeTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionModeTv == null) {
        break missingId;
      }

      id = R.id.auctionReasonContainer;
      LinearLayout auctionReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionReasonContainer == null) {
        break missingId;
      }

      id = R.id.auctionReasonTTv;
      TextView auctionReasonTTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionReasonTTv == null) {
        break missingId;
      }

      id = R.id.auctionTypeContainer;
      RelativeLayout auctionTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionTypeContainer == null) {
        break missingId;
      }

      id = R.id.auctionTypeTTv;
      TextView auctionTypeTTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionTypeTTv == null) {
        break missingId;
      }

      id = R.id.auctionTypeTv;
      TextView auctionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionTypeTv == null) {
        break missingId;
      }

      id = R.id.bidCodeTv;
      TextView bidCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (bidCodeTv == null) {
        break missingId;
      }

      id = R.id.bondActionContainer;
      LinearLayout bondActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bondActionContainer == null) {
        break missingId;
      }

      id = R.id.contractTypeTTv;
      TextView contractTypeTTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTTv == null) {
        break missingId;
      }

      id = R.id.contractTypeTv;
      TextView contractTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTv == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.discussEndDateTv;
      TextView discussEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (discussEndDateTv == null) {
        break missingId;
      }

      id = R.id.ecAuctionContainer;
      LinearLayout ecAuctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ecAuctionContainer == null) {
        break missingId;
      }

      id = R.id.ecEndTimeContainer;
      RelativeLayout ecEndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ecEndTimeContainer == null) {
        break missingId;
      }

      id = R.id.ecEndTimeTTv;
      TextView ecEndTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (ecEndTimeTTv == null) {
        break missingId;
      }

      id = R.id.ecEndTimeTv;
      TextView ecEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (ecEndTimeTv == null) {
        break missingId;
      }

      id = R.id.ecStartTimeContainer;
      RelativeLayout ecStartTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ecStartTimeContainer == null) {
        break missingId;
      }

      id = R.id.ecStartTimeTTv;
      TextView ecStartTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (ecStartTimeTTv == null) {
        break missingId;
      }

      id = R.id.ecStartTimeTv;
      TextView ecStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (ecStartTimeTv == null) {
        break missingId;
      }

      id = R.id.endTimeContainer;
      RelativeLayout endTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTimeContainer == null) {
        break missingId;
      }

      id = R.id.endTimeTTv;
      TextView endTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.expectTimeTTv;
      TextView expectTimeTTv = ViewBindings.findChildViewById(rootView, id);
      if (expectTimeTTv == null) {
        break missingId;
      }

      id = R.id.expectTimeTv;
      TextView expectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expectTimeTv == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both failBondBackBtn and titleBar are
      // absent, only failBondBackBtn appears in the message, because the block exits here before
      // titleBar is tried.
      id = R.id.failBondBackBtn;
      CheckBox failBondBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (failBondBackBtn == null) {
        break missingId;
      }

      id = R.id.minPriceContainer;
      RelativeLayout minPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (minPriceContainer == null) {
        break missingId;
      }

      id = R.id.minPriceTTv;
      TextView minPriceTTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTTv == null) {
        break missingId;
      }

      id = R.id.minPriceTv;
      TextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.noticeTTv;
      TextView noticeTTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTTv == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      // The custom AutoWrapTabView is looked up exactly like the framework widgets, since the
      // helper matches by ID alone.
      id = R.id.opinionContainer;
      AutoWrapTabView opinionContainer = ViewBindings.findChildViewById(rootView, id);
      if (opinionContainer == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      TextView rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.remarkTTv;
      TextView remarkTTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTTv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.tenderContainer;
      LinearLayout tenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (tenderContainer == null) {
        break missingId;
      }

      id = R.id.timeLineV;
      View timeLineV = ViewBindings.findChildViewById(rootView, id);
      if (timeLineV == null) {
        break missingId;
      }

      id = R.id.timeNameTv;
      TextView timeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (timeNameTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.winBondBackBtn;
      RadioButton winBondBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (winBondBackBtn == null) {
        break missingId;
      }

      // Last lookup. Passing it means all fifty references exist, so construction can proceed.
      id = R.id.winBondTurnBtn;
      RadioButton winBondTurnBtn = ViewBindings.findChildViewById(rootView, id);
      if (winBondTurnBtn == null) {
        break missingId;
      }

      // The root is cast only now. A layout that has every ID but a root of another type fails
      // with ClassCastException, not with the missing-view message.
      return new ActBidSelectedReviewBinding((LinearLayout) rootView, actionLineV,
          actionTv, agreeBtn, amountTTv, amountTv, attachContainer, attachTTv,
          auctionModeContainer, auctionModeTTv, auctionModeTv, auctionReasonContainer,
          auctionReasonTTv, auctionTypeContainer, auctionTypeTTv, auctionTypeTv, bidCodeTv,
          bondActionContainer, contractTypeTTv, contractTypeTv, createTimeTv, discussEndDateTv,
          ecAuctionContainer, ecEndTimeContainer, ecEndTimeTTv, ecEndTimeTv, ecStartTimeContainer,
          ecStartTimeTTv, ecStartTimeTv, endTimeContainer, endTimeTTv, endTimeTv, expectTimeTTv,
          expectTimeTv, failBondBackBtn, minPriceContainer, minPriceTTv, minPriceTv, noticeTTv,
          noticeTv, opinionContainer, rejectBtn, remarkTTv, remarkTv, reviewContainer,
          tenderContainer, timeLineV, timeNameTv, titleBar, winBondBackBtn, winBondTurnBtn);
    }
    // getResourceName turns the numeric ID into the package:type/name form. For example, when
    // titleBar was the failing lookup, it gives com.selvetra.zhucaiapp:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so a layout that lacks or renames any
    // bound ID fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
