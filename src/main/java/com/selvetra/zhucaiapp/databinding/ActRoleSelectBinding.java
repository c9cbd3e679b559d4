/*
 * Binds the act_role_select layout, whose root is a LinearLayout, to a ListView and a submit
 * TextView. inflate builds the tree and passes it to bind, which checks both ids before it creates
 * the binding. A returned binding therefore always holds both views.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class ActRoleSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView mainLV;

    @NonNull
    public final TextView submitBtn;

    private ActRoleSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView mainLV,
            @NonNull TextView submitBtn) {
        this.rootView = rootView;
        this.mainLV = mainLV;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree whose root has no LayoutParams from a parent, so the caller
        // decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, which keeps the returned view as the layout root.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.act_role_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRoleSelectBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // mainLV is checked first. When both ids are absent, the exception names R.id.mainLV, and
        // submitBtn is never looked up.
        missingId: {
            id = R.id.mainLV;
            ListView mainLV = ViewBindings.findChildViewById(rootView, id);
            if (mainLV == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException after both
            // lookups succeeded.
            return new ActRoleSelectBinding((LinearLayout) rootView, mainLV, submitBtn);
        }
        // The message carries the resource name of whichever id the break left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
