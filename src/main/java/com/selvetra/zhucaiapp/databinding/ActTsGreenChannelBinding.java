/*
 * Binds the act_ts_green_channel layout, which carries the same seven view ids and types as the
 * fail-reason binding: a bottom bar, a content text, a divider, a logo image, an open button, an
 * open text and a TitleBar. Both inflate overloads create the view tree and end in bind. bind
 * finds each child by id, aborts on the first absent one and otherwise fills the final public
 * fields through the private constructor. The object holds no other state, and getRoot returns the
 * layout's top ConstraintLayout.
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

public final class ActTsGreenChannelBinding implements ViewBinding {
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

    /**
     * Stores the views already verified by bind; it is never called with a null argument from this
     * class.
     */
    private ActTsGreenChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomBar,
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
    public static ActTsGreenChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout params and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTsGreenChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself, so bind always sees the root view; the optional
        // parent only shapes its layout params before the manual addView below.
        View root = inflater.inflate(R.layout.act_ts_green_channel, parent, false);
        // This branch calls addView on parent directly, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTsGreenChannelBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id for the error message.
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path. id
        // then carries the id that failed: if logoIv is missing, the three views found before it
        // are discarded and the message names logoIv.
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

            // Every lookup succeeded by this point; the cast requires the view handed to bind to
            // have a ConstraintLayout root.
            return new ActTsGreenChannelBinding((ConstraintLayout) rootView, bottomBar, contentTv, divider, logoIv,
                    openBtn, openTv, titleBar);
        }
        // Converts the numeric id to its package:type/entry resource name so the exception names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
