/*
 * Wraps the inflated act_ts_fail_reason layout and keeps typed, final references to its seven
 * named child views, so callers never repeat lookups. Both inflate overloads end in bind. bind
 * resolves every id once, throws on the first absent view and otherwise builds the instance
 * through the private constructor. After that every public field is non-null and fixed, and
 * getRoot hands back the top ConstraintLayout for a caller to attach or set as content.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTsFailReasonBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout because bind casts the passed root to that type;
     * it is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final AppCompatTextView contentTv;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView logoIv;

    @NonNull
    public final AppCompatTextView openBtn;

    @NonNull
    public final AppCompatTextView openTv;

    @NonNull
    public final TitleBar titleBar;

    private ActTsFailReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomBar,
            @NonNull AppCompatTextView contentTv, @NonNull View divider, @NonNull AppCompatImageView logoIv,
            @NonNull AppCompatTextView openBtn, @NonNull AppCompatTextView openTv, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.contentTv = contentTv;
        this.divider = divider;
        this.logoIv = logoIv;
        this.openBtn = openBtn;
        this.openTv = openTv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTsFailReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed here, so the root is built without parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTsFailReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root itself, not the parent, is what
        // gets bound; the parent, when given, still supplies layout params for the root's size
        // attributes.
        View root = inflater.inflate(R.layout.act_ts_fail_reason, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTsFailReasonBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id for the error message.
        int id;
        // Lookups run in field order and stop at the first null, so only one id is ever reported.
        // For example, if contentTv is absent, id still holds R.id.contentTv when the block is
        // left, the bottomBar already found is dropped, and the message names contentTv.
        missingId: {
            id = R.id.bottomBar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.contentTv;
            AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.logoIv;
            AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.openBtn;
            AppCompatTextView openBtn = ViewBindings.findChildViewById(rootView, id);
            if (openBtn == null) {
                break missingId;
            }

            id = R.id.openTv;
            AppCompatTextView openTv = ViewBindings.findChildViewById(rootView, id);
            if (openTv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind does not have a
            // ConstraintLayout as its root.
            return new ActTsFailReasonBinding((ConstraintLayout) rootView, bottomBar, contentTv, divider, logoIv,
                    openBtn, openTv, titleBar);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // shows the layout's id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
