/*
 * Gives typed access to the views of the dialog_policy layout. inflate builds the hierarchy and
 * passes it to bind, or a caller can call bind on a root it already has. bind requires all six
 * children to be present and casts the root to RelativeLayout. Each instance keeps the exact views
 * found at binding time in final fields, so later layout changes are not reflected in them.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class DialogPolicyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvCancelBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOkBtn;

    @NonNull
    public final TextView tvTipTitle;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument was
     * found.
     */
    private DialogPolicyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContainer,
            @NonNull ScrollView scrollView, @NonNull TextView tvCancelBtn, @NonNull TextView tvContent,
            @NonNull TextView tvOkBtn, @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.scrollView = scrollView;
        this.tvCancelBtn = tvCancelBtn;
        this.tvContent = tvContent;
        this.tvOkBtn = tvOkBtn;
        this.tvTipTitle = tvTipTitle;
    }

    /**
     * Returns the narrower RelativeLayout type so callers need no cast; it is the same object bind
     * received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-specific layout params and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for that parent,
        // yet still returns the inflated root rather than the parent; attaching is then done by
        // hand. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPolicyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        missingId: {
            // id is assigned before each lookup so that, on failure, it names exactly the view
            // that was missing.
            id = R.id.rl_container;
            // The search covers only views below rootView, so the root's own id never satisfies
            // it.
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_cancel_btn;
            TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelBtn == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok_btn;
            TextView tvOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvOkBtn == null) {
                break missingId;
            }

            id = R.id.tv_tip_title;
            TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, for example a view
            // inflated from another layout.
            return new DialogPolicyBinding((RelativeLayout) rootView, rlContainer, scrollView, tvCancelBtn, tvContent,
                    tvOkBtn, tvTipTitle);
        }
        // Example: if tv_cancel_btn is absent, id still holds R.id.tv_cancel_btn, and the message
        // ends with a name of the form package:id/tv_cancel_btn; tv_content and the later views
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
