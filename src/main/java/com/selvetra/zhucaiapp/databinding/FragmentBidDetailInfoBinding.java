/*
 * Gives typed access to the views of the bid detail info layout, whose root is a ScrollView. The
 * inflate methods turn R.layout.fragment_bid_detail_info into a view tree and pass its root to
 * bind. bind looks up each of 54 child ids under that root and builds the holder only if every
 * lookup succeeds. Otherwise it throws before any holder exists. Every public field points into
 * that one tree, and the holder only keeps references: it never creates, detaches or releases
 * views itself.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

/**
 * Immutable holder: every field is final and set once by the private constructor. A holder
 * therefore always describes exactly the tree it was bound to. Keeping a holder alive also keeps
 * that whole view tree reachable.
 */
public final class FragmentBidDetailInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root to ScrollView only when it
     * builds the holder, so a root of any other class fails there, not during the lookups.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView bidCodeTv;

    @NonNull
    public final AppCompatTextView bidContactPhoneTv;

    @NonNull
    public final AppCompatTextView bidContactTv;

    @NonNull
    public final AppCompatTextView bidContentTv;

    @NonNull
    public final AppCompatTextView bidEndTimeTv;

    @NonNull
    public final AppCompatTextView bidEnterpriseTv;

    @NonNull
    public final AppCompatTextView bidFinalDateTv;

    @NonNull
    public final AppCompatTextView bidPriceTv;

    @NonNull
    public final AppCompatTextView bidProjectTv;

    /**
     * Declared as plain View, so any view class under this id is accepted, and callers get only
     * the View API without a cast.
     */
    @NonNull
    public final View bidRemark1Line;

    @NonNull
    public final AppCompatTextView bidRemark1TTv;

    @NonNull
    public final AppCompatTextView bidRemark1Tv;

    @NonNull
    public final AppCompatTextView bidRemarkTv;

    @NonNull
    public final AppCompatTextView bidTypeTv;

    /**
     * A LinearLayout rather than a text view, so callers can change its visibility or children as
     * a group.
     */
    @NonNull
    public final LinearLayout bondRecordContainer;

    @NonNull
    public final AppCompatTextView bondRecordTTv;

    @NonNull
    public final AppCompatTextView bondRecordTv;

    @NonNull
    public final AppCompatTextView cashPriceTTv;

    @NonNull
    public final AppCompatTextView cashPriceTv;

    @NonNull
    public final LinearLayout contactItem1;

    @NonNull
    public final LinearLayout contactItem2;

    /**
     * Typed as RelativeLayout, so the view under this id in the layout must be a RelativeLayout or
     * subclass, or the lookup in bind fails with a cast error.
     */
    @NonNull
    public final RelativeLayout contactLockContainer;

    @NonNull
    public final AppCompatTextView contractTypeTv;

    @NonNull
    public final AppCompatTextView deliveryAddressTv;

    @NonNull
    public final AppCompatTextView directionalTv;

    @NonNull
    public final AppCompatTextView expectTimeTTv;

    @NonNull
    public final AppCompatTextView expectTimeTv;

    @NonNull
    public final AppCompatTextView flagTv;

    @NonNull
    public final AppCompatTextView invoiceTypeTv;

    /**
     * Needs an AppCompatImageView or subclass, while vipFlagIv below accepts any ImageView. A
     * plain ImageView under this id would pass vipFlagIv's rule but fail this one.
     */
    @NonNull
    public final AppCompatImageView jingFlagIv;

    @NonNull
    public final AppCompatTextView payAgreementTv;

    /**
     * Its declared type is AppCompatTextView, so only text view and View methods are available.
     * Click handling works through View's listener methods like any other view.
     */
    @NonNull
    public final AppCompatTextView payBondRecordBtn;

    @NonNull
    public final LinearLayout pubFileContainer;

    @NonNull
    public final LinearLayout pubRemarkContainer;

    @NonNull
    public final AppCompatTextView pubRemarkTTv;

    @NonNull
    public final AppCompatTextView pubRemarkTv;

    @NonNull
    public final ImageView quoteBannerIv;

    /**
     * The only ConstraintLayout child in this holder, and the lookup requires that exact class or
     * a subclass.
     */
    @NonNull
    public final ConstraintLayout quoteContainer;

    /**
     * Plain View like bidRemark1Line, so the lookup cannot fail on type for this id.
     */
    @NonNull
    public final View quoteDivider;

    @NonNull
    public final AppCompatTextView quotePriceTTv;

    @NonNull
    public final AppCompatTextView quotePriceTv;

    @NonNull
    public final AppCompatTextView quoteStageTv;

    @NonNull
    public final AppCompatTextView quoteTTv;

    @NonNull
    public final AppCompatTextView quoteTaxRateTv;

    @NonNull
    public final AppCompatTextView registerCapitalTv;

    @NonNull
    public final AppCompatTextView taxRequestTv;

    @NonNull
    public final AppCompatTextView techContactPhoneTv;

    @NonNull
    public final AppCompatTextView techContactTv;

    @NonNull
    public final AppCompatTextView tenderTypeTv;

    @NonNull
    public final AppCompatTextView timeTv;

    /**
     * Any ImageView subclass satisfies this field, which is looser than the AppCompatImageView
     * required for jingFlagIv.
     */
    @NonNull
    public final ImageView vipFlagIv;

    @NonNull
    public final LinearLayout winBidContainer;

    @NonNull
    public final AppCompatTextView winBidFlagTv;

    @NonNull
    public final AppCompatTextView winBidNameTv;

    /**
     * Reached only from bind. Most parameters share the type AppCompatTextView, so swapping two
     * arguments in the call inside bind would still compile but wire a field to the wrong view.
     * The argument order there must mirror this parameter list exactly.
     */
    private FragmentBidDetailInfoBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView bidCodeTv,
            @NonNull AppCompatTextView bidContactPhoneTv, @NonNull AppCompatTextView bidContactTv,
            @NonNull AppCompatTextView bidContentTv, @NonNull AppCompatTextView bidEndTimeTv,
            @NonNull AppCompatTextView bidEnterpriseTv, @NonNull AppCompatTextView bidFinalDateTv,
            @NonNull AppCompatTextView bidPriceTv, @NonNull AppCompatTextView bidProjectTv,
            @NonNull View bidRemark1Line, @NonNull AppCompatTextView bidRemark1TTv,
            @NonNull AppCompatTextView bidRemark1Tv, @NonNull AppCompatTextView bidRemarkTv,
            @NonNull AppCompatTextView bidTypeTv, @NonNull LinearLayout bondRecordContainer,
            @NonNull AppCompatTextView bondRecordTTv, @NonNull AppCompatTextView bondRecordTv,
            @NonNull AppCompatTextView cashPriceTTv, @NonNull AppCompatTextView cashPriceTv,
            @NonNull LinearLayout contactItem1, @NonNull LinearLayout contactItem2,
            @NonNull RelativeLayout contactLockContainer, @NonNull AppCompatTextView contractTypeTv,
            @NonNull AppCompatTextView deliveryAddressTv, @NonNull AppCompatTextView directionalTv,
            @NonNull AppCompatTextView expectTimeTTv, @NonNull AppCompatTextView expectTimeTv,
            @NonNull AppCompatTextView flagTv, @NonNull AppCompatTextView invoiceTypeTv,
            @NonNull AppCompatImageView jingFlagIv, @NonNull AppCompatTextView payAgreementTv,
            @NonNull AppCompatTextView payBondRecordBtn, @NonNull LinearLayout pubFileContainer,
            @NonNull LinearLayout pubRemarkContainer, @NonNull AppCompatTextView pubRemarkTTv,
            @NonNull AppCompatTextView pubRemarkTv, @NonNull ImageView quoteBannerIv,
            @NonNull ConstraintLayout quoteContainer, @NonNull View quoteDivider,
            @NonNull AppCompatTextView quotePriceTTv, @NonNull AppCompatTextView quotePriceTv,
            @NonNull AppCompatTextView quoteStageTv, @NonNull AppCompatTextView quoteTTv,
            @NonNull AppCompatTextView quoteTaxRateTv, @NonNull AppCompatTextView registerCapitalTv,
            @NonNull AppCompatTextView taxRequestTv, @NonNull AppCompatTextView techContactPhoneTv,
            @NonNull AppCompatTextView techContactTv, @NonNull AppCompatTextView tenderTypeTv,
            @NonNull AppCompatTextView timeTv, @NonNull ImageView vipFlagIv,
            @NonNull LinearLayout winBidContainer, @NonNull AppCompatTextView winBidFlagTv,
            @NonNull AppCompatTextView winBidNameTv) {

        // The assignments do no checks of their own. Non-null values and correct types are
        // guaranteed only by what bind did before calling.
        this.rootView = rootView;

        this.bidCodeTv = bidCodeTv;

        this.bidContactPhoneTv = bidContactPhoneTv;

        this.bidContactTv = bidContactTv;

        this.bidContentTv = bidContentTv;

        this.bidEndTimeTv = bidEndTimeTv;

        this.bidEnterpriseTv = bidEnterpriseTv;

        this.bidFinalDateTv = bidFinalDateTv;

        this.bidPriceTv = bidPriceTv;

        this.bidProjectTv = bidProjectTv;

        this.bidRemark1Line = bidRemark1Line;

        this.bidRemark1TTv = bidRemark1TTv;

        this.bidRemark1Tv = bidRemark1Tv;

        this.bidRemarkTv = bidRemarkTv;

        this.bidTypeTv = bidTypeTv;

        this.bondRecordContainer = bondRecordContainer;

        this.bondRecordTTv = bondRecordTTv;

        this.bondRecordTv = bondRecordTv;

        this.cashPriceTTv = cashPriceTTv;

        this.cashPriceTv = cashPriceTv;

        this.contactItem1 = contactItem1;

        this.contactItem2 = contactItem2;

        this.contactLockContainer = contactLockContainer;

        this.contractTypeTv = contractTypeTv;

        this.deliveryAddressTv = deliveryAddressTv;

        this.directionalTv = directionalTv;

        this.expectTimeTTv = expectTimeTTv;

        this.expectTimeTv = expectTimeTv;

        this.flagTv = flagTv;

        this.invoiceTypeTv = invoiceTypeTv;

        this.jingFlagIv = jingFlagIv;

        this.payAgreementTv = payAgreementTv;

        this.payBondRecordBtn = payBondRecordBtn;

        this.pubFileContainer = pubFileContainer;

        this.pubRemarkContainer = pubRemarkContainer;

        this.pubRemarkTTv = pubRemarkTTv;

        this.pubRemarkTv = pubRemarkTv;

        this.quoteBannerIv = quoteBannerIv;

        this.quoteContainer = quoteContainer;

        this.quoteDivider = quoteDivider;

        this.quotePriceTTv = quotePriceTTv;

        this.quotePriceTv = quotePriceTv;

        this.quoteStageTv = quoteStageTv;

        this.quoteTTv = quoteTTv;

        this.quoteTaxRateTv = quoteTaxRateTv;

        this.registerCapitalTv = registerCapitalTv;

        this.taxRequestTv = taxRequestTv;

        this.techContactPhoneTv = techContactPhoneTv;

        this.techContactTv = techContactTv;

        this.tenderTypeTv = tenderTypeTv;

        this.timeTv = timeTv;

        this.vipFlagIv = vipFlagIv;

        this.winBidContainer = winBidContainer;

        this.winBidFlagTv = winBidFlagTv;

        this.winBidNameTv = winBidNameTv;

    }

    /**
     * Returns the same ScrollView on every call. The return type is narrower than the View
     * declared by ViewBinding, so callers can use ScrollView methods such as scrolling without a
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. With a null parent, the
     * inflater has no parent to build layout params from, so the root's layout attributes go
     * unused until some container adds it.
     */
    @NonNull
    public static FragmentBidDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null. A null parent with true
     * reaches parent.addView and throws NullPointerException.
     */
    @NonNull
    public static FragmentBidDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always passes false here, even when the caller asked to attach. The parent is still
        // passed so the inflater can build layout params for the root from it, and attaching is
        // left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_bid_detail_info, parent, false);
        // Attaching happens before bind runs. If bind then throws for a missing id, the root stays
        // added to the parent even though the caller gets an exception instead of a binding.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so attached and unattached roots go through the same id
        // checks.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ScrollView whose descendants carry all 54 ids with
     * compatible classes. Each call builds a new holder, so binding the same root twice gives two
     * holders that share the same views. Two failures are possible: NullPointerException naming
     * the first missing id, or ClassCastException when an id exists but its view class does not
     * fit.
     */
    @NonNull
    public static FragmentBidDetailInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one aborts with its id.
        int id;
        // A break to this label skips the remaining lookups and the return, and continues after
        // the block. Because id is assigned just before each lookup, it still holds the id that
        // failed. Example: if bidCodeTv and bidContactPhoneTv are found but bidContactTv is
        // absent, id equals R.id.bidContactTv when the break fires. The message then names that
        // id, and none of the later lookups run.
        missingId: {
            id = R.id.bidCodeTv;
            // The generic lookup takes its target type from the declared local, so the cast
            // happens at this assignment. A view of the wrong class under this id throws
            // ClassCastException here rather than taking the missing-id path.
            AppCompatTextView bidCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (bidCodeTv == null) {
                break missingId;
            }

            // Lookups follow the same order as the fields. When several ids are absent, this order
            // decides which one the exception names, because only the first failure is reported.
            id = R.id.bidContactPhoneTv;
            AppCompatTextView bidContactPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (bidContactPhoneTv == null) {
                break missingId;
            }

            id = R.id.bidContactTv;
            AppCompatTextView bidContactTv = ViewBindings.findChildViewById(rootView, id);
            if (bidContactTv == null) {
                break missingId;
            }

            id = R.id.bidContentTv;
            AppCompatTextView bidContentTv = ViewBindings.findChildViewById(rootView, id);
            if (bidContentTv == null) {
                break missingId;
            }

            id = R.id.bidEndTimeTv;
            AppCompatTextView bidEndTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (bidEndTimeTv == null) {
                break missingId;
            }

            id = R.id.bidEnterpriseTv;
            AppCompatTextView bidEnterpriseTv = ViewBindings.findChildViewById(rootView, id);
            if (bidEnterpriseTv == null) {
                break missingId;
            }

            id = R.id.bidFinalDateTv;
            AppCompatTextView bidFinalDateTv = ViewBindings.findChildViewById(rootView, id);
            if (bidFinalDateTv == null) {
                break missingId;
            }

            id = R.id.bidPriceTv;
            AppCompatTextView bidPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (bidPriceTv == null) {
                break missingId;
            }

            id = R.id.bidProjectTv;
            AppCompatTextView bidProjectTv = ViewBindings.findChildViewById(rootView, id);
            if (bidProjectTv == null) {
                break missingId;
            }

            // Typed as View, so for this id only absence can fail, never the view's class.
            id = R.id.bidRemark1Line;
            View bidRemark1Line = ViewBindings.findChildViewById(rootView, id);
            if (bidRemark1Line == null) {
                break missingId;
            }

            id = R.id.bidRemark1TTv;
            AppCompatTextView bidRemark1TTv = ViewBindings.findChildViewById(rootView, id);
            if (bidRemark1TTv == null) {
                break missingId;
            }

            id = R.id.bidRemark1Tv;
            AppCompatTextView bidRemark1Tv = ViewBindings.findChildViewById(rootView, id);
            if (bidRemark1Tv == null) {
                break missingId;
            }

            id = R.id.bidRemarkTv;
            AppCompatTextView bidRemarkTv = ViewBindings.findChildViewById(rootView, id);
            if (bidRemarkTv == null) {
                break missingId;
            }

            id = R.id.bidTypeTv;
            AppCompatTextView bidTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (bidTypeTv == null) {
                break missingId;
            }

            // The first container lookup. Like the text views, it must be found beneath rootView
            // or bind stops here.
            id = R.id.bondRecordContainer;
            LinearLayout bondRecordContainer = ViewBindings.findChildViewById(rootView, id);
            if (bondRecordContainer == null) {
                break missingId;
            }

            id = R.id.bondRecordTTv;
            AppCompatTextView bondRecordTTv = ViewBindings.findChildViewById(rootView, id);
            if (bondRecordTTv == null) {
                break missingId;
            }

            id = R.id.bondRecordTv;
            AppCompatTextView bondRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (bondRecordTv == null) {
                break missingId;
            }

            id = R.id.cashPriceTTv;
            AppCompatTextView cashPriceTTv = ViewBindings.findChildViewById(rootView, id);
            if (cashPriceTTv == null) {
                break missingId;
            }

            id = R.id.cashPriceTv;
            AppCompatTextView cashPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (cashPriceTv == null) {
                break missingId;
            }

            id = R.id.contactItem1;
            LinearLayout contactItem1 = ViewBindings.findChildViewById(rootView, id);
            if (contactItem1 == null) {
                break missingId;
            }

            id = R.id.contactItem2;
            LinearLayout contactItem2 = ViewBindings.findChildViewById(rootView, id);
            if (contactItem2 == null) {
                break missingId;
            }

            // The layout must place a RelativeLayout or subclass under this id, or the assignment
            // throws ClassCastException.
            id = R.id.contactLockContainer;
            RelativeLayout contactLockContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactLockContainer == null) {
                break missingId;
            }

            id = R.id.contractTypeTv;
            AppCompatTextView contractTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (contractTypeTv == null) {
                break missingId;
            }

            id = R.id.deliveryAddressTv;
            AppCompatTextView deliveryAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressTv == null) {
                break missingId;
            }

            id = R.id.directionalTv;
            AppCompatTextView directionalTv = ViewBindings.findChildViewById(rootView, id);
            if (directionalTv == null) {
                break missingId;
            }

            id = R.id.expectTimeTTv;
            AppCompatTextView expectTimeTTv = ViewBindings.findChildViewById(rootView, id);
            if (expectTimeTTv == null) {
                break missingId;
            }

            id = R.id.expectTimeTv;
            AppCompatTextView expectTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (expectTimeTv == null) {
                break missingId;
            }

            id = R.id.flagTv;
            AppCompatTextView flagTv = ViewBindings.findChildViewById(rootView, id);
            if (flagTv == null) {
                break missingId;
            }

            id = R.id.invoiceTypeTv;
            AppCompatTextView invoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTypeTv == null) {
                break missingId;
            }

            // Requires AppCompatImageView or a subclass; a plain ImageView under this id fails the
            // cast here.
            id = R.id.jingFlagIv;
            AppCompatImageView jingFlagIv = ViewBindings.findChildViewById(rootView, id);
            if (jingFlagIv == null) {
                break missingId;
            }

            id = R.id.payAgreementTv;
            AppCompatTextView payAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (payAgreementTv == null) {
                break missingId;
            }

            // Assigned as a text view. A view under this id must be an AppCompatTextView or
            // subclass even though callers may treat it as clickable.
            id = R.id.payBondRecordBtn;
            AppCompatTextView payBondRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBondRecordBtn == null) {
                break missingId;
            }

            id = R.id.pubFileContainer;
            LinearLayout pubFileContainer = ViewBindings.findChildViewById(rootView, id);
            if (pubFileContainer == null) {
                break missingId;
            }

            id = R.id.pubRemarkContainer;
            LinearLayout pubRemarkContainer = ViewBindings.findChildViewById(rootView, id);
            if (pubRemarkContainer == null) {
                break missingId;
            }

            id = R.id.pubRemarkTTv;
            AppCompatTextView pubRemarkTTv = ViewBindings.findChildViewById(rootView, id);
            if (pubRemarkTTv == null) {
                break missingId;
            }

            id = R.id.pubRemarkTv;
            AppCompatTextView pubRemarkTv = ViewBindings.findChildViewById(rootView, id);
            if (pubRemarkTv == null) {
                break missingId;
            }

            // Any ImageView subclass passes here, unlike the stricter type used for jingFlagIv.
            id = R.id.quoteBannerIv;
            ImageView quoteBannerIv = ViewBindings.findChildViewById(rootView, id);
            if (quoteBannerIv == null) {
                break missingId;
            }

            // Needs ConstraintLayout or a subclass, and is the only lookup of that type.
            id = R.id.quoteContainer;
            ConstraintLayout quoteContainer = ViewBindings.findChildViewById(rootView, id);
            if (quoteContainer == null) {
                break missingId;
            }

            // A second plain View lookup, so absence is its only failure.
            id = R.id.quoteDivider;
            View quoteDivider = ViewBindings.findChildViewById(rootView, id);
            if (quoteDivider == null) {
                break missingId;
            }

            id = R.id.quotePriceTTv;
            AppCompatTextView quotePriceTTv = ViewBindings.findChildViewById(rootView, id);
            if (quotePriceTTv == null) {
                break missingId;
            }

            id = R.id.quotePriceTv;
            AppCompatTextView quotePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (quotePriceTv == null) {
                break missingId;
            }

            id = R.id.quoteStageTv;
            AppCompatTextView quoteStageTv = ViewBindings.findChildViewById(rootView, id);
            if (quoteStageTv == null) {
                break missingId;
            }

            id = R.id.quoteTTv;
            AppCompatTextView quoteTTv = ViewBindings.findChildViewById(rootView, id);
            if (quoteTTv == null) {
                break missingId;
            }

            id = R.id.quoteTaxRateTv;
            AppCompatTextView quoteTaxRateTv = ViewBindings.findChildViewById(rootView, id);
            if (quoteTaxRateTv == null) {
                break missingId;
            }

            id = R.id.registerCapitalTv;
            AppCompatTextView registerCapitalTv = ViewBindings.findChildViewById(rootView, id);
            if (registerCapitalTv == null) {
                break missingId;
            }

            id = R.id.taxRequestTv;
            AppCompatTextView taxRequestTv = ViewBindings.findChildViewById(rootView, id);
            if (taxRequestTv == null) {
                break missingId;
            }

            id = R.id.techContactPhoneTv;
            AppCompatTextView techContactPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (techContactPhoneTv == null) {
                break missingId;
            }

            id = R.id.techContactTv;
            AppCompatTextView techContactTv = ViewBindings.findChildViewById(rootView, id);
            if (techContactTv == null) {
                break missingId;
            }

            id = R.id.tenderTypeTv;
            AppCompatTextView tenderTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (tenderTypeTv == null) {
                break missingId;
            }

            id = R.id.timeTv;
            AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Accepts any ImageView, so only absence or a non-ImageView under this id can fail.
            id = R.id.vipFlagIv;
            ImageView vipFlagIv = ViewBindings.findChildViewById(rootView, id);
            if (vipFlagIv == null) {
                break missingId;
            }

            id = R.id.winBidContainer;
            LinearLayout winBidContainer = ViewBindings.findChildViewById(rootView, id);
            if (winBidContainer == null) {
                break missingId;
            }

            id = R.id.winBidFlagTv;
            AppCompatTextView winBidFlagTv = ViewBindings.findChildViewById(rootView, id);
            if (winBidFlagTv == null) {
                break missingId;
            }

            // The last of the 54 lookups. The return below runs only when every earlier check
            // passed, so all constructor arguments are non-null.
            id = R.id.winBidNameTv;
            AppCompatTextView winBidNameTv = ViewBindings.findChildViewById(rootView, id);
            if (winBidNameTv == null) {
                break missingId;
            }

            // The cast of rootView to ScrollView happens only here, after all lookups succeed. A
            // root of another class that contains every id still fails, with ClassCastException.
            // Arguments are listed in the constructor's parameter order.
            return new FragmentBidDetailInfoBinding((ScrollView) rootView, bidCodeTv, bidContactPhoneTv,
                    bidContactTv, bidContentTv, bidEndTimeTv, bidEnterpriseTv, bidFinalDateTv, bidPriceTv,
                    bidProjectTv, bidRemark1Line, bidRemark1TTv, bidRemark1Tv, bidRemarkTv, bidTypeTv,
                    bondRecordContainer, bondRecordTTv, bondRecordTv, cashPriceTTv, cashPriceTv, contactItem1,
                    contactItem2, contactLockContainer, contractTypeTv, deliveryAddressTv, directionalTv,
                    expectTimeTTv, expectTimeTv, flagTv, invoiceTypeTv, jingFlagIv, payAgreementTv,
                    payBondRecordBtn, pubFileContainer, pubRemarkContainer, pubRemarkTTv, pubRemarkTv,
                    quoteBannerIv, quoteContainer, quoteDivider, quotePriceTTv, quotePriceTv, quoteStageTv,
                    quoteTTv, quoteTaxRateTv, registerCapitalTv, taxRequestTv, techContactPhoneTv, techContactTv,
                    tenderTypeTv, timeTv, vipFlagIv, winBidContainer, winBidFlagTv, winBidNameTv);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // that integer id into its readable package:type/entry name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it propagates through bind and both inflate
        // methods without being declared. No partial holder is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
