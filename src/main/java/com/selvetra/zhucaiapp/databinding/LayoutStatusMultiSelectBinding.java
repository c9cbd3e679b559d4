/*
 * Binds layout_status_multi_select, whose RelativeLayout root holds a ListView of categories and
 * ok and reset buttons. bind looks up the list and the buttons by id and throws naming the first
 * absent one. The root doubles as contentContainer, so getRoot and that field are the same view.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutStatusMultiSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView categoryLv;

    /**
     * Same instance as rootView; bind assigns the cast root rather than finding a child.
     */
    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView resetBtn;

    private LayoutStatusMultiSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView categoryLv, @NonNull RelativeLayout contentContainer,
            @NonNull TextView okBtn, @NonNull TextView resetBtn) {
        this.rootView = rootView;
        this.categoryLv = categoryLv;
        this.contentContainer = contentContainer;
        this.okBtn = okBtn;
        this.resetBtn = resetBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatusMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStatusMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_status_multi_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStatusMultiSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.categoryLv;
            // categoryLv must be a ListView; the lookup returns null when no child has this id,
            // which exits the block with id still set to R.id.categoryLv.
            ListView categoryLv = ViewBindings.findChildViewById(rootView, id);
            if (categoryLv == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException before the button lookups run.
            RelativeLayout contentContainer = (RelativeLayout) rootView;

            // okBtn is checked before resetBtn, so if both are absent the message names okBtn.
            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.resetBtn;
            TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetBtn == null) {
                break missingId;
            }

            // okBtn and resetBtn are both TextViews, so their order in this call must follow the
            // constructor's parameters; a swap compiles silently.
            return new LayoutStatusMultiSelectBinding((RelativeLayout) rootView, categoryLv,
                    contentContainer, okBtn, resetBtn);
        }
        // Example: if resetBtn alone is missing, the message ends with its resource name in the
        // form package:id/resetBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
