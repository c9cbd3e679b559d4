/*
 * Binds the order filter panel layout_order_filter: a close image, four text buttons and a content
 * container. bind checks each child in order and throws naming the first absent id.
 * contentContainer is not looked up but is the root itself, so getRoot and contentContainer always
 * return the same object.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutOrderFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    /**
     * Same instance as rootView; see bind.
     */
    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView departmentBtn;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView projectBtn;

    @NonNull
    public final TextView resetBtn;

    private LayoutOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
            @NonNull LinearLayout contentContainer, @NonNull TextView departmentBtn,
            @NonNull TextView okBtn, @NonNull TextView projectBtn, @NonNull TextView resetBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.contentContainer = contentContainer;
        this.departmentBtn = departmentBtn;
        this.okBtn = okBtn;
        this.projectBtn = projectBtn;
        this.resetBtn = resetBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added only when attachToParent is true, which then
     * requires a non-null parent.
     */
    @NonNull
    public static LayoutOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_order_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            // No id lookup is made here: the root is cast and reused as contentContainer. Removing
            // or renaming a child container in the layout therefore does not affect this field,
            // but changing the root's type breaks the cast.
            LinearLayout contentContainer = (LinearLayout) rootView;

            // The lookups run in the order closeBtn, departmentBtn, okBtn, projectBtn, resetBtn.
            // Example: if okBtn and resetBtn are both missing, id equals R.id.okBtn when the block
            // is left, so only okBtn is named.
            id = R.id.departmentBtn;
            TextView departmentBtn = ViewBindings.findChildViewById(rootView, id);
            if (departmentBtn == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.projectBtn;
            TextView projectBtn = ViewBindings.findChildViewById(rootView, id);
            if (projectBtn == null) {
                break missingId;
            }

            id = R.id.resetBtn;
            TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetBtn == null) {
                break missingId;
            }

            // The four TextView parameters share a type, so their order must match the constructor
            // exactly; a swap would compile but cross the fields.
            return new LayoutOrderFilterBinding((LinearLayout) rootView, closeBtn,
                    contentContainer, departmentBtn, okBtn, projectBtn, resetBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
