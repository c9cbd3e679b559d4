/*
 * Binds the act_ts_free_record layout, holding direct references to a ListView, a
 * SmartRefreshLayout, an EmptyView, a status text view, a divider and a TitleBar. Control always
 * flows from inflate into bind. bind resolves each id, throws on the first missing one and
 * otherwise passes all views to the private constructor. Fields are final, so one binding always
 * matches one inflated view tree. Calling bind again on the same root yields a new object pointing
 * at the same views.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.EmptyView;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActTsFreeRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ListView mainLV;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView statusBtn;

    @NonNull
    public final View tabDivider;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActTsFreeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
            @NonNull ListView mainLV, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView statusBtn,
            @NonNull View tabDivider, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.mainLV = mainLV;
        this.refreshLayout = refreshLayout;
        this.statusBtn = statusBtn;
        this.tabDivider = tabDivider;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTsFreeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTsFreeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is created unattached even when attachToParent is true, so bind always receives
        // the layout's own top view rather than the parent.
        View root = inflater.inflate(R.layout.act_ts_free_record, parent, false);
        // parent must not be null on this path, because addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTsFreeRecordBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id for the error message.
        int id;
        // Checks go from emptyView to titleBar. When several views are missing, e.g. both mainLV
        // and statusBtn, only mainLV is named, because the block is left at the first null.
        missingId: {
            id = R.id.emptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.mainLV;
            ListView mainLV = ViewBindings.findChildViewById(rootView, id);
            if (mainLV == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.statusBtn;
            AppCompatTextView statusBtn = ViewBindings.findChildViewById(rootView, id);
            if (statusBtn == null) {
                break missingId;
            }

            id = R.id.tabDivider;
            View tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast of rootView fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActTsFreeRecordBinding((ConstraintLayout) rootView, emptyView, mainLV, refreshLayout,
                    statusBtn, tabDivider, titleBar);
        }
        // id still holds the value assigned just before the break, so its resource name identifies
        // exactly the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
