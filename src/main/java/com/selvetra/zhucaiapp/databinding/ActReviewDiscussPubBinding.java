/*
 * Binds the act_review_discuss_pub layout, which has a ConstraintLayout root, to seven typed
 * views: an attach button and its container, a text input, a CheckBox with its surrounding
 * RelativeLayout, a submit button and a title bar. inflate creates the tree and then delegates to
 * bind. bind fetches the ids one by one and only calls the constructor once all seven are present.
 * The binding keeps no other state, so each call returns a new object that points at the same
 * views of whatever tree it was given.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActReviewDiscussPubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView attachAddBtn;

    @NonNull
    public final LinearLayout attachContainer;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final CheckBox internalBtn;

    @NonNull
    public final RelativeLayout internalView;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final TitleBar titleBar;

    private ActReviewDiscussPubBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView attachAddBtn, @NonNull LinearLayout attachContainer,
            @NonNull EditText contentInput, @NonNull CheckBox internalBtn,
            @NonNull RelativeLayout internalView, @NonNull TextView submitBtn,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.attachAddBtn = attachAddBtn;
        this.attachContainer = attachContainer;
        this.contentInput = contentInput;
        this.internalBtn = internalBtn;
        this.internalView = internalView;
        this.submitBtn = submitBtn;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReviewDiscussPubBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the tree detached and without parent-derived LayoutParams; the
        // caller must add getRoot() somewhere before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReviewDiscussPubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so the inflater returns the layout root rather than parent, and
        // the manual addView below can run. Passing attachToParent true with a null parent fails
        // at that addView.
        View root = inflater.inflate(R.layout.act_review_discuss_pub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReviewDiscussPubBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // The ids are checked in field order. If both contentInput and submitBtn are absent, only
        // contentInput, the first one reached, is reported.
        missingId: {
            id = R.id.attachAddBtn;
            TextView attachAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (attachAddBtn == null) {
                break missingId;
            }

            id = R.id.attachContainer;
            LinearLayout attachContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachContainer == null) {
                break missingId;
            }

            id = R.id.contentInput;
            EditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.internalBtn;
            // The generic lookup is assigned to CheckBox, so a view with this id of another type
            // throws ClassCastException here rather than being reported as missing.
            CheckBox internalBtn = ViewBindings.findChildViewById(rootView, id);
            if (internalBtn == null) {
                break missingId;
            }

            id = R.id.internalView;
            RelativeLayout internalView = ViewBindings.findChildViewById(rootView, id);
            if (internalView == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast, after every child lookup has
            // already succeeded.
            return new ActReviewDiscussPubBinding((ConstraintLayout) rootView, attachAddBtn,
                    attachContainer, contentInput, internalBtn, internalView, submitBtn, titleBar);
        }
        // getResourceName can only name an id that exists in the app's resources. Here id is
        // always one of the R.id constants above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
