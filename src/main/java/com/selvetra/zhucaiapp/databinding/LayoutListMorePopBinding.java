/*
 * Holds only the root LinearLayout of layout_list_more_pop. No child views are bound, so getRoot
 * is the only way into the tree, and bind merely validates the root.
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

public final class LayoutListMorePopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutListMorePopBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListMorePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout parameters during inflation. It is needed as a real container only
     * when attachToParent is true, since the root is then added with addView.
     */
    @NonNull
    public static LayoutListMorePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_list_more_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListMorePopBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and produce a holder whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's top element to be a LinearLayout; anything else throws
        // ClassCastException.
        return new LayoutListMorePopBinding((LinearLayout) rootView);
    }
}
