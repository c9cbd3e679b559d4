/*
 * Gives typed access to the views of the dialog_privacy_update layout. The root is a
 * ConstraintLayout holding two buttons, a title and three content text views, all
 * AppCompatTextView. inflate creates the hierarchy and delegates to bind, which looks up the six
 * children in a fixed order and fails on the first one that is absent. Every field is final and
 * non-null once construction succeeds.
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

public final class DialogPrivacyUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView allowBtn;

    @NonNull
    public final AppCompatTextView content1Tv;

    @NonNull
    public final AppCompatTextView content2Tv;

    @NonNull
    public final AppCompatTextView content3Tv;

    @NonNull
    public final AppCompatTextView notAllowBtn;

    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * Only bind calls this, so callers cannot build a binding with null or mismatched views.
     */
    private DialogPrivacyUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView allowBtn,
            @NonNull AppCompatTextView content1Tv, @NonNull AppCompatTextView content2Tv,
            @NonNull AppCompatTextView content3Tv, @NonNull AppCompatTextView notAllowBtn,
            @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.allowBtn = allowBtn;
        this.content1Tv = content1Tv;
        this.content2Tv = content2Tv;
        this.content3Tv = content3Tv;
        this.notAllowBtn = notAllowBtn;
        this.titleTv = titleTv;
    }

    /**
     * Exposes the root as a ConstraintLayout, which is what bind cast it to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, which suits content that a dialog places
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives the parent only to derive layout params and is told not to attach,
        // so the returned view is this layout's root. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.dialog_privacy_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyUpdateBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        missingId: {
            // Lookups run in declaration order, and that order decides which view is reported when
            // several are missing.
            id = R.id.allowBtn;
            // The declared type of the variable fixes the expected class; a child with this id but
            // an unrelated class fails with ClassCastException, not the missing-view error.
            AppCompatTextView allowBtn = ViewBindings.findChildViewById(rootView, id);
            if (allowBtn == null) {
                break missingId;
            }

            id = R.id.content1Tv;
            AppCompatTextView content1Tv = ViewBindings.findChildViewById(rootView, id);
            if (content1Tv == null) {
                break missingId;
            }

            id = R.id.content2Tv;
            AppCompatTextView content2Tv = ViewBindings.findChildViewById(rootView, id);
            if (content2Tv == null) {
                break missingId;
            }

            id = R.id.content3Tv;
            AppCompatTextView content3Tv = ViewBindings.findChildViewById(rootView, id);
            if (content3Tv == null) {
                break missingId;
            }

            id = R.id.notAllowBtn;
            AppCompatTextView notAllowBtn = ViewBindings.findChildViewById(rootView, id);
            if (notAllowBtn == null) {
                break missingId;
            }

            id = R.id.titleTv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, otherwise ClassCastException.
            return new DialogPrivacyUpdateBinding((ConstraintLayout) rootView, allowBtn, content1Tv, content2Tv,
                    content3Tv, notAllowBtn, titleTv);
        }
        // Example: if both content2Tv and titleTv are missing, the break at content2Tv leaves id
        // equal to R.id.content2Tv, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
