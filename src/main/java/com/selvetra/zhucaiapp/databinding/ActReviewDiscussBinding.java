/*
 * Binds the act_review_discuss layout, whose root must be a RelativeLayout, to typed references
 * for its list, refresh layout, submit button and title bar. Both inflate overloads build the tree
 * and then pass it to bind; bind can also be called on a tree built elsewhere. bind resolves every
 * required id before it calls the private constructor, so a returned binding never holds a null
 * view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.widget.TitleBar;

public final class ActReviewDiscussBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView mainLV;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final TitleBar titleBar;

    private ActReviewDiscussBinding(@NonNull RelativeLayout rootView, @NonNull ListView mainLV,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView submitBtn,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.mainLV = mainLV;
        this.refreshLayout = refreshLayout;
        this.submitBtn = submitBtn;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReviewDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are ignored and the tree is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReviewDiscussBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout's own root rather than
        // parent. The parent only shapes the LayoutParams, and it must be non-null whenever
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.act_review_discuss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReviewDiscussBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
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

            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root of the given tree is not a
            // RelativeLayout, even after all four ids were found.
            return new ActReviewDiscussBinding((RelativeLayout) rootView, mainLV, refreshLayout,
                    submitBtn, titleBar);
        }
        // id still holds the lookup that failed. For example, if mainLV and refreshLayout were
        // found but submitBtn was not, the message carries the resource name of R.id.submitBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
