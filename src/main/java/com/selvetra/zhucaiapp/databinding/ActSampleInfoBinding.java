/*
 * Binds the act_sample_info layout, which has a ConstraintLayout root, to twelve
 * AppCompatTextViews and a TitleBar. The text views come in pairs whose names differ only by a T
 * before Tv. inflate creates the tree and passes it to bind. bind looks up all thirteen ids in
 * field order, stops at the first that is absent, and throws with its name. Only when every lookup
 * succeeds does it call the private constructor, so a returned binding holds thirteen non-null
 * references.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActSampleInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each pair such as bidContentTTv and bidContentTv uses two separate ids. Both must be present
     * in the layout, since bind checks each one on its own.
     */
    @NonNull
    public final AppCompatTextView bidContentTTv;

    @NonNull
    public final AppCompatTextView bidContentTv;

    @NonNull
    public final AppCompatTextView bidNumTTv;

    @NonNull
    public final AppCompatTextView bidNumTv;

    @NonNull
    public final AppCompatTextView contactTTv;

    @NonNull
    public final AppCompatTextView contactTv;

    @NonNull
    public final AppCompatTextView mobileTTv;

    @NonNull
    public final AppCompatTextView mobileTv;

    @NonNull
    public final AppCompatTextView sampleRemarkTTv;

    @NonNull
    public final AppCompatTextView sampleRemarkTv;

    @NonNull
    public final AppCompatTextView supplierTTv;

    @NonNull
    public final AppCompatTextView supplierTv;

    /**
     * Unlike the text fields, this is a custom TitleBar, so the view with this id must be that
     * class or a subclass.
     */
    @NonNull
    public final TitleBar titleBar;

    private ActSampleInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView bidContentTTv, @NonNull AppCompatTextView bidContentTv,
            @NonNull AppCompatTextView bidNumTTv, @NonNull AppCompatTextView bidNumTv,
            @NonNull AppCompatTextView contactTTv, @NonNull AppCompatTextView contactTv,
            @NonNull AppCompatTextView mobileTTv, @NonNull AppCompatTextView mobileTv,
            @NonNull AppCompatTextView sampleRemarkTTv, @NonNull AppCompatTextView sampleRemarkTv,
            @NonNull AppCompatTextView supplierTTv, @NonNull AppCompatTextView supplierTv,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.bidContentTTv = bidContentTTv;
        this.bidContentTv = bidContentTv;
        this.bidNumTTv = bidNumTTv;
        this.bidNumTv = bidNumTv;
        this.contactTTv = contactTTv;
        this.contactTv = contactTv;
        this.mobileTTv = mobileTTv;
        this.mobileTv = mobileTv;
        this.sampleRemarkTTv = sampleRemarkTTv;
        this.sampleRemarkTv = sampleRemarkTv;
        this.supplierTTv = supplierTTv;
        this.supplierTv = supplierTv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSampleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes produce no LayoutParams, and the returned
        // tree is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSampleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own, so it returns the layout root rather than
        // parent. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.act_sample_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSampleInfoBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Lookups follow field order, so a failure late in the list costs every earlier search
        // first. For example, with only titleBar missing, twelve views are found before the break.
        missingId: {
            id = R.id.bidContentTTv;
            // Each lookup is assigned to AppCompatTextView. A view with the right id but a type
            // outside that hierarchy throws ClassCastException instead of the missing-view
            // exception.
            AppCompatTextView bidContentTTv = ViewBindings.findChildViewById(rootView, id);
            if (bidContentTTv == null) {
                break missingId;
            }

            id = R.id.bidContentTv;
            AppCompatTextView bidContentTv = ViewBindings.findChildViewById(rootView, id);
            if (bidContentTv == null) {
                break missingId;
            }

            id = R.id.bidNumTTv;
            AppCompatTextView bidNumTTv = ViewBindings.findChildViewById(rootView, id);
            if (bidNumTTv == null) {
                break missingId;
            }

            id = R.id.bidNumTv;
            AppCompatTextView bidNumTv = ViewBindings.findChildViewById(rootView, id);
            if (bidNumTv == null) {
                break missingId;
            }

            id = R.id.contactTTv;
            AppCompatTextView contactTTv = ViewBindings.findChildViewById(rootView, id);
            if (contactTTv == null) {
                break missingId;
            }

            id = R.id.contactTv;
            AppCompatTextView contactTv = ViewBindings.findChildViewById(rootView, id);
            if (contactTv == null) {
                break missingId;
            }

            id = R.id.mobileTTv;
            AppCompatTextView mobileTTv = ViewBindings.findChildViewById(rootView, id);
            if (mobileTTv == null) {
                break missingId;
            }

            id = R.id.mobileTv;
            AppCompatTextView mobileTv = ViewBindings.findChildViewById(rootView, id);
            if (mobileTv == null) {
                break missingId;
            }

            // sampleRemarkTTv is checked before sampleRemarkTv. When both are absent, only
            // R.id.sampleRemarkTTv appears in the message.
            id = R.id.sampleRemarkTTv;
            AppCompatTextView sampleRemarkTTv = ViewBindings.findChildViewById(rootView, id);
            if (sampleRemarkTTv == null) {
                break missingId;
            }

            id = R.id.sampleRemarkTv;
            AppCompatTextView sampleRemarkTv = ViewBindings.findChildViewById(rootView, id);
            if (sampleRemarkTv == null) {
                break missingId;
            }

            id = R.id.supplierTTv;
            AppCompatTextView supplierTTv = ViewBindings.findChildViewById(rootView, id);
            if (supplierTTv == null) {
                break missingId;
            }

            id = R.id.supplierTv;
            AppCompatTextView supplierTv = ViewBindings.findChildViewById(rootView, id);
            if (supplierTv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all thirteen lookups, so a root of another
            // type fails only once every child was found.
            return new ActSampleInfoBinding((ConstraintLayout) rootView, bidContentTTv, bidContentTv,
                    bidNumTTv, bidNumTv, contactTTv, contactTv, mobileTTv, mobileTv, sampleRemarkTTv,
                    sampleRemarkTv, supplierTTv, supplierTv, titleBar);
        }
        // id holds the last id assigned before the break. getResourceName turns it into the full
        // resource name that the NullPointerException reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
