/*
 * Binds the act_review_record_pay layout to its LinearLayout root and a single FrameLayout
 * container. inflate builds the tree and hands it to bind. bind fails if the container id is
 * absent, so a binding always exposes a usable container.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActReviewRecordPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    private ActReviewRecordPayBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReviewRecordPayBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and without LayoutParams derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReviewRecordPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the tree itself. With attachToParent true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.act_review_record_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReviewRecordPayBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // With only one lookup, a break here always means R.id.container is absent, so the message
        // always names that id.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Throws ClassCastException if the tree's root is not a LinearLayout, even though the
            // container was found.
            return new ActReviewRecordPayBinding((LinearLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
