/*
 * Binds the act_bid_auction layout to typed view references so callers reach its thirty required
 * child views through final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and then hand the root to bind, and bind can also be called directly on a hierarchy that
 * was inflated elsewhere. bind looks up every child id in a fixed order and builds the binding
 * only when all of them are found. If any is absent, it throws an exception naming the first
 * missing id. A binding holds nothing but these view references, all set once in the private
 * constructor.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.ReviewContainer;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while screen code
 * uses the public final fields directly.
 */
public final class ActBidAuctionBinding implements ViewBinding {
    /**
     * The top view of the layout itself, typed as LinearLayout. It is never looked up by id: bind
     * receives it as its argument and casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout approverContainer;

    /**
     * Every public field below is final and non-null once construction finishes, because bind
     * reaches the constructor only after each lookup has succeeded.
     */
    @NonNull
    public final TextView auctionReasonBtn;

    @NonNull
    public final RelativeLayout departContainer;

    @NonNull
    public final TextView departmentTv;

    @NonNull
    public final RelativeLayout ecEndItem;

    @NonNull
    public final AppCompatTextView ecEndTimeBtn;

    @NonNull
    public final RadioGroup ecMinGroup;

    @NonNull
    public final LinearLayout ecMinItem;

    @NonNull
    public final RadioGroup ecModeGroup;

    @NonNull
    public final LinearLayout ecModeItem;

    @NonNull
    public final RelativeLayout ecStartItem;

    @NonNull
    public final AppCompatTextView ecStartTimeBtn;

    @NonNull
    public final TextView endTimeBtn;

    @NonNull
    public final TextView endTipsTv;

    /**
     * The radio buttons are held separately from the RadioGroup fields. Which group each button
     * belongs to is decided by the layout, not by this class.
     */
    @NonNull
    public final AppCompatRadioButton freeBtn;

    @NonNull
    public final AppCompatRadioButton meetingBtn;

    @NonNull
    public final AppCompatRadioButton multiBtn;

    @NonNull
    public final AppCompatRadioButton normalBtn;

    @NonNull
    public final RelativeLayout normalEndItem;

    @NonNull
    public final AppCompatRadioButton notOpenBtn;

    @NonNull
    public final AppCompatRadioButton openBtn;

    @NonNull
    public final AppCompatEditText remarkInput;

    /**
     * This field uses the project's own ReviewContainer type. A view with this id of any other
     * class fails the implicit generic cast in bind with a ClassCastException, not with the
     * missing-view exception.
     */
    @NonNull
    public final ReviewContainer reviewerContainer;

    @NonNull
    public final RadioGroup smallTaskGroup;

    @NonNull
    public final LinearLayout smallTaskItem;

    @NonNull
    public final AppCompatRadioButton smallTaskNoBtn;

    @NonNull
    public final AppCompatRadioButton smallTaskYesBtn;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final LinearLayout tenderContainer;

    @NonNull
    public final RadioGroup typeGroup;

    /**
     * Private, so bind is the only way to create an instance. It stores each reference as given
     * and performs no lookups or checks of its own.
     */
    private ActBidAuctionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout approverContainer,
            @NonNull TextView auctionReasonBtn, @NonNull RelativeLayout departContainer,
            @NonNull TextView departmentTv, @NonNull RelativeLayout ecEndItem,
            @NonNull AppCompatTextView ecEndTimeBtn, @NonNull RadioGroup ecMinGroup,
            @NonNull LinearLayout ecMinItem, @NonNull RadioGroup ecModeGroup,
            @NonNull LinearLayout ecModeItem, @NonNull RelativeLayout ecStartItem,
            @NonNull AppCompatTextView ecStartTimeBtn, @NonNull TextView endTimeBtn,
            @NonNull TextView endTipsTv, @NonNull AppCompatRadioButton freeBtn,
            @NonNull AppCompatRadioButton meetingBtn, @NonNull AppCompatRadioButton multiBtn,
            @NonNull AppCompatRadioButton normalBtn, @NonNull RelativeLayout normalEndItem,
            @NonNull AppCompatRadioButton notOpenBtn, @NonNull AppCompatRadioButton openBtn,
            @NonNull AppCompatEditText remarkInput, @NonNull ReviewContainer reviewerContainer,
            @NonNull RadioGroup smallTaskGroup, @NonNull LinearLayout smallTaskItem,
            @NonNull AppCompatRadioButton smallTaskNoBtn, @NonNull AppCompatRadioButton smallTaskYesBtn,
            @NonNull TextView submitBtn, @NonNull LinearLayout tenderContainer,
            @NonNull RadioGroup typeGroup) {
        this.rootView = rootView;
        this.approverContainer = approverContainer;
        this.auctionReasonBtn = auctionReasonBtn;
        this.departContainer = departContainer;
        this.departmentTv = departmentTv;
        this.ecEndItem = ecEndItem;
        this.ecEndTimeBtn = ecEndTimeBtn;
        this.ecMinGroup = ecMinGroup;
        this.ecMinItem = ecMinItem;
        this.ecModeGroup = ecModeGroup;
        this.ecModeItem = ecModeItem;
        this.ecStartItem = ecStartItem;
        this.ecStartTimeBtn = ecStartTimeBtn;
        this.endTimeBtn = endTimeBtn;
        this.endTipsTv = endTipsTv;
        this.freeBtn = freeBtn;
        this.meetingBtn = meetingBtn;
        this.multiBtn = multiBtn;
        this.normalBtn = normalBtn;
        this.normalEndItem = normalEndItem;
        this.notOpenBtn = notOpenBtn;
        this.openBtn = openBtn;
        this.remarkInput = remarkInput;
        this.reviewerContainer = reviewerContainer;
        this.smallTaskGroup = smallTaskGroup;
        this.smallTaskItem = smallTaskItem;
        this.smallTaskNoBtn = smallTaskNoBtn;
        this.smallTaskYesBtn = smallTaskYesBtn;
        this.submitBtn = submitBtn;
        this.tenderContainer = tenderContainer;
        this.typeGroup = typeGroup;
    }

    /**
     * Returns the same root instance on every call, which is the view a caller passes to
     * setContentView or returns from a fragment.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater cannot build layout params for the root, so any layout_
     * attributes on the root element of act_bid_auction are not applied.
     */
    @NonNull
    public static ActBidAuctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static ActBidAuctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated with attachToRoot set to false, so inflate returns the
        // layout's own root rather than the parent. The parent is used only to build the root's
        // layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.act_bid_auction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated views go through the same bind path as externally supplied roots, so both entry
        // points fail the same way on a missing id.
        return bind(root);
    }

    @NonNull
    public static ActBidAuctionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed.
        int id;
        // Each lookup sets id and then breaks out of this block on null, jumping straight to the
        // error code below. Only the first missing view in this order is reported. For example, if
        // departmentTv is absent, id is left at R.id.departmentTv and the lookups after it never
        // run.
        missingId: {
            id = R.id.approverContainer;
            // findChildViewById searches the views under rootView for the given id and returns
            // null when none matches. Here null is treated as a fatal layout mismatch rather than
            // an optional view.
            LinearLayout approverContainer = ViewBindings.findChildViewById(rootView, id);
            if (approverContainer == null) {
                break missingId;
            }

            id = R.id.auctionReasonBtn;
            TextView auctionReasonBtn = ViewBindings.findChildViewById(rootView, id);
            if (auctionReasonBtn == null) {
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

            id = R.id.ecEndItem;
            RelativeLayout ecEndItem = ViewBindings.findChildViewById(rootView, id);
            if (ecEndItem == null) {
                break missingId;
            }

            id = R.id.ecEndTimeBtn;
            AppCompatTextView ecEndTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (ecEndTimeBtn == null) {
                break missingId;
            }

            id = R.id.ecMinGroup;
            RadioGroup ecMinGroup = ViewBindings.findChildViewById(rootView, id);
            if (ecMinGroup == null) {
                break missingId;
            }

            id = R.id.ecMinItem;
            LinearLayout ecMinItem = ViewBindings.findChildViewById(rootView, id);
            if (ecMinItem == null) {
                break missingId;
            }

            id = R.id.ecModeGroup;
            RadioGroup ecModeGroup = ViewBindings.findChildViewById(rootView, id);
            if (ecModeGroup == null) {
                break missingId;
            }

            id = R.id.ecModeItem;
            LinearLayout ecModeItem = ViewBindings.findChildViewById(rootView, id);
            if (ecModeItem == null) {
                break missingId;
            }

            id = R.id.ecStartItem;
            RelativeLayout ecStartItem = ViewBindings.findChildViewById(rootView, id);
            if (ecStartItem == null) {
                break missingId;
            }

            id = R.id.ecStartTimeBtn;
            AppCompatTextView ecStartTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (ecStartTimeBtn == null) {
                break missingId;
            }

            id = R.id.endTimeBtn;
            TextView endTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (endTimeBtn == null) {
                break missingId;
            }

            id = R.id.endTipsTv;
            TextView endTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (endTipsTv == null) {
                break missingId;
            }

            id = R.id.freeBtn;
            AppCompatRadioButton freeBtn = ViewBindings.findChildViewById(rootView, id);
            if (freeBtn == null) {
                break missingId;
            }

            id = R.id.meetingBtn;
            AppCompatRadioButton meetingBtn = ViewBindings.findChildViewById(rootView, id);
            if (meetingBtn == null) {
                break missingId;
            }

            id = R.id.multiBtn;
            AppCompatRadioButton multiBtn = ViewBindings.findChildViewById(rootView, id);
            if (multiBtn == null) {
                break missingId;
            }

            id = R.id.normalBtn;
            AppCompatRadioButton normalBtn = ViewBindings.findChildViewById(rootView, id);
            if (normalBtn == null) {
                break missingId;
            }

            id = R.id.normalEndItem;
            RelativeLayout normalEndItem = ViewBindings.findChildViewById(rootView, id);
            if (normalEndItem == null) {
                break missingId;
            }

            id = R.id.notOpenBtn;
            AppCompatRadioButton notOpenBtn = ViewBindings.findChildViewById(rootView, id);
            if (notOpenBtn == null) {
                break missingId;
            }

            id = R.id.openBtn;
            AppCompatRadioButton openBtn = ViewBindings.findChildViewById(rootView, id);
            if (openBtn == null) {
                break missingId;
            }

            id = R.id.remarkInput;
            AppCompatEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
            if (remarkInput == null) {
                break missingId;
            }

            id = R.id.reviewerContainer;
            // This lookup follows the same pattern as the others. Reordering these steps only
            // changes which id is reported when several are missing at once.
            ReviewContainer reviewerContainer = ViewBindings.findChildViewById(rootView, id);
            if (reviewerContainer == null) {
                break missingId;
            }

            id = R.id.smallTaskGroup;
            RadioGroup smallTaskGroup = ViewBindings.findChildViewById(rootView, id);
            if (smallTaskGroup == null) {
                break missingId;
            }

            id = R.id.smallTaskItem;
            LinearLayout smallTaskItem = ViewBindings.findChildViewById(rootView, id);
            if (smallTaskItem == null) {
                break missingId;
            }

            id = R.id.smallTaskNoBtn;
            AppCompatRadioButton smallTaskNoBtn = ViewBindings.findChildViewById(rootView, id);
            if (smallTaskNoBtn == null) {
                break missingId;
            }

            id = R.id.smallTaskYesBtn;
            AppCompatRadioButton smallTaskYesBtn = ViewBindings.findChildViewById(rootView, id);
            if (smallTaskYesBtn == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.tenderContainer;
            LinearLayout tenderContainer = ViewBindings.findChildViewById(rootView, id);
            if (tenderContainer == null) {
                break missingId;
            }

            id = R.id.typeGroup;
            // typeGroup is the last required lookup. Passing it means every constructor argument
            // is known to be non-null.
            RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
            if (typeGroup == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. A layout whose top element
            // is of another class would fail here with a ClassCastException even though every
            // child id was found.
            return new ActBidAuctionBinding((LinearLayout) rootView, approverContainer,
                    auctionReasonBtn, departContainer, departmentTv, ecEndItem, ecEndTimeBtn,
                    ecMinGroup, ecMinItem, ecModeGroup, ecModeItem, ecStartItem, ecStartTimeBtn,
                    endTimeBtn, endTipsTv, freeBtn, meetingBtn, multiBtn, normalBtn, normalEndItem,
                    notOpenBtn, openBtn, remarkInput, reviewerContainer, smallTaskGroup,
                    smallTaskItem, smallTaskNoBtn, smallTaskYesBtn, submitBtn, tenderContainer,
                    typeGroup);
        }
        // Reached only through a break, so id names the failing view. getResourceName turns the
        // integer into its full package:type/entry form, which makes the message readable without
        // looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used because a required non-null view could not be produced.
        // Callers of inflate or bind see it at binding time rather than later, when a field would
        // first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
