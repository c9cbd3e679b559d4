/*
 * Binds layout_tender_charge_headerview and exposes its one text view, tvCount, found under
 * R.id.tv_count inside a RelativeLayout root. inflate builds the tree and bind verifies that the
 * text view exists before the holder is created. A malformed layout therefore fails immediately
 * rather than on first use.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutTenderChargeHeaderviewBinding implements ViewBinding {
    /**
     * Root RelativeLayout returned by getRoot; it is the view to add to a container or list.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCount;

    private LayoutTenderChargeHeaderviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTenderChargeHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTenderChargeHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tender_charge_headerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTenderChargeHeaderviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_count;
            // findChildViewById returns null when no child of the root has tv_count, which leads
            // to the exception below.
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; another root type throws ClassCastException
            // here.
            return new LayoutTenderChargeHeaderviewBinding((RelativeLayout) rootView, tvCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tv_count is absent, the message reads Missing required view with ID:
        // followed by the name in the form package:id/tv_count.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
