/*
 * Binds layout_status_select, which exposes a category ListView and a content container. bind
 * needs only one id lookup, for the list. The container is the root LinearLayout itself, so
 * contentContainer and getRoot return the same object.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutStatusSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView categoryLv;

    /**
     * Not a separate child: bind assigns the cast root here.
     */
    @NonNull
    public final LinearLayout contentContainer;

    private LayoutStatusSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ListView categoryLv, @NonNull LinearLayout contentContainer) {
        this.rootView = rootView;
        this.categoryLv = categoryLv;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStatusSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_status_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStatusSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.categoryLv;
            // The only required child; if it is missing, the block is left with id equal to
            // R.id.categoryLv and that name is reported.
            ListView categoryLv = ViewBindings.findChildViewById(rootView, id);
            if (categoryLv == null) {
                break missingId;
            }

            // No lookup is done here, so this step cannot fail on a missing id. It fails only with
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout contentContainer = (LinearLayout) rootView;

            return new LayoutStatusSelectBinding((LinearLayout) rootView, categoryLv,
                    contentContainer);
        }
        // The id is mapped to its resource name so the exception identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
