/*
 * Binds the act_review_tip_edit layout, whose root is a LinearLayout, to ten views. These are
 * seven TextViews, a LinearLayout, a RelativeLayout and the custom AutoWrapTabView. The inflate
 * overloads create the tree and delegate to bind. bind resolves the ten ids in field order and
 * returns only when every one is present. Otherwise it throws, naming the first id it could not
 * find. Each binding keeps fixed references into one tree and nothing else.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.AutoWrapTabView;

public final class ActReviewTipEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addBtn;

    @NonNull
    public final TextView curTaskTv;

    @NonNull
    public final LinearLayout customContainer;

    /**
     * Declared as AutoWrapTabView, so the view with this id must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AutoWrapTabView normalContainer;

    @NonNull
    public final TextView sourceTv;

    @NonNull
    public final RelativeLayout stageContainer;

    @NonNull
    public final TextView stageTv;

    @NonNull
    public final TextView styleTv;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final TextView tipTitleTv;

    private ActReviewTipEditBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
            @NonNull TextView curTaskTv, @NonNull LinearLayout customContainer,
            @NonNull AutoWrapTabView normalContainer, @NonNull TextView sourceTv,
            @NonNull RelativeLayout stageContainer, @NonNull TextView stageTv,
            @NonNull TextView styleTv, @NonNull TextView submitBtn, @NonNull TextView tipTitleTv) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.curTaskTv = curTaskTv;
        this.customContainer = customContainer;
        this.normalContainer = normalContainer;
        this.sourceTv = sourceTv;
        this.stageContainer = stageContainer;
        this.stageTv = stageTv;
        this.styleTv = styleTv;
        this.submitBtn = submitBtn;
        this.tipTitleTv = tipTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReviewTipEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the layout root's layout_ attributes produce no LayoutParams,
        // and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReviewTipEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach is always off so that it returns the layout root, not parent.
        // Manual attaching below needs a non-null parent.
        View root = inflater.inflate(R.layout.act_review_tip_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReviewTipEditBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Ten ids are checked in order. If stageTv and tipTitleTv are both absent, the message
        // names stageTv, because the check stops there and never reaches tipTitleTv.
        missingId: {
            id = R.id.addBtn;
            TextView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.curTaskTv;
            TextView curTaskTv = ViewBindings.findChildViewById(rootView, id);
            if (curTaskTv == null) {
                break missingId;
            }

            id = R.id.customContainer;
            LinearLayout customContainer = ViewBindings.findChildViewById(rootView, id);
            if (customContainer == null) {
                break missingId;
            }

            id = R.id.normalContainer;
            // The generic return is assigned to AutoWrapTabView, so a view of another type with
            // this id fails with ClassCastException rather than a missing-view error.
            AutoWrapTabView normalContainer = ViewBindings.findChildViewById(rootView, id);
            if (normalContainer == null) {
                break missingId;
            }

            id = R.id.sourceTv;
            TextView sourceTv = ViewBindings.findChildViewById(rootView, id);
            if (sourceTv == null) {
                break missingId;
            }

            id = R.id.stageContainer;
            RelativeLayout stageContainer = ViewBindings.findChildViewById(rootView, id);
            if (stageContainer == null) {
                break missingId;
            }

            id = R.id.stageTv;
            TextView stageTv = ViewBindings.findChildViewById(rootView, id);
            if (stageTv == null) {
                break missingId;
            }

            id = R.id.styleTv;
            TextView styleTv = ViewBindings.findChildViewById(rootView, id);
            if (styleTv == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.tipTitleTv;
            TextView tipTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTitleTv == null) {
                break missingId;
            }

            // The root cast is the last check, so a root other than a LinearLayout fails only
            // after all ten lookups succeed.
            return new ActReviewTipEditBinding((LinearLayout) rootView, addBtn, curTaskTv,
                    customContainer, normalContainer, sourceTv, stageContainer, stageTv, styleTv,
                    submitBtn, tipTitleTv);
        }
        // id holds the id of the failed lookup, which getResourceName turns into its full name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
