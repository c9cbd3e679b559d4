/*
 * Holds only the root LinearLayout of layout_list_more_f_pop. The layout exposes no child fields,
 * so bind performs no lookups and only checks and casts the root.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvetra.zhucaiapp.R;

public final class LayoutListMoreFPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutListMoreFPopBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListMoreFPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added to parent only when attachToParent is true; that
     * case needs a non-null parent.
     */
    @NonNull
    public static LayoutListMoreFPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_list_more_f_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListMoreFPopBinding bind(@NonNull View rootView) {
        // Casting null would succeed and yield a holder with a null root. The explicit check fails
        // early instead, with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new LayoutListMoreFPopBinding((LinearLayout) rootView);
    }
}
