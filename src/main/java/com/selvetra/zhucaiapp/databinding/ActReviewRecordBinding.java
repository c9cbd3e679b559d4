/*
 * Binds the act_review_record layout, whose root is a LinearLayout, to a ViewPager2, a divider
 * view and a TabLayout. inflate creates the tree and passes it to bind, which checks that all
 * three ids exist before it builds the binding. The binding only stores view references, so how
 * the tabs and pager are kept in step is left to its callers.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvetra.zhucaiapp.R;

public final class ActReviewRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 contentPager;

    /**
     * Typed as plain View, so any widget carrying this id satisfies the lookup, and bind does no
     * type check on it.
     */
    @NonNull
    public final View tabDivider;

    @NonNull
    public final TabLayout tabLayout;

    private ActReviewRecordBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 contentPager,
            @NonNull View tabDivider, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.contentPager = contentPager;
        this.tabDivider = tabDivider;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReviewRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so inflate returns the layout root, and parent is used only for
        // LayoutParams. A true attachToParent then requires a non-null parent for the addView
        // call.
        View root = inflater.inflate(R.layout.act_review_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReviewRecordBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // A pager, divider and tab layout must all exist. If only tabLayout is missing, the first
        // two lookups pass and the message names R.id.tabLayout.
        missingId: {
            id = R.id.contentPager;
            ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
            if (contentPager == null) {
                break missingId;
            }

            id = R.id.tabDivider;
            View tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root of the passed tree is not a
            // LinearLayout.
            return new ActReviewRecordBinding((LinearLayout) rootView, contentPager, tabDivider,
                    tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
