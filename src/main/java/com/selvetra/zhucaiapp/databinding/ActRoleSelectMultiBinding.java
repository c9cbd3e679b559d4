/*
 * Binds the act_role_select_multi layout, which has a LinearLayout root, to an ExpandableListView
 * and a submit TextView. inflate creates the tree and then delegates to bind. bind confirms both
 * ids before it builds the object, so callers never see a null view. It matches the single-list
 * role layout except that the list is expandable.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActRoleSelectMultiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableListView mainELV;

    @NonNull
    public final TextView submitBtn;

    private ActRoleSelectMultiBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandableListView mainELV, @NonNull TextView submitBtn) {
        this.rootView = rootView;
        this.mainELV = mainELV;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRoleSelectMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree: with a null parent the inflater builds no LayoutParams for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRoleSelectMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the layout root is returned, and parent only informs
        // LayoutParams. Adding needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_role_select_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRoleSelectMultiBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.mainELV;
            // Assigned to ExpandableListView, so a plain ListView with this id throws
            // ClassCastException here instead of being reported as missing.
            ExpandableListView mainELV = ViewBindings.findChildViewById(rootView, id);
            if (mainELV == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast, even after both lookups
            // succeeded.
            return new ActRoleSelectMultiBinding((LinearLayout) rootView, mainELV, submitBtn);
        }
        // If only submitBtn is absent, id still holds R.id.submitBtn when it reaches here, and
        // that resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
