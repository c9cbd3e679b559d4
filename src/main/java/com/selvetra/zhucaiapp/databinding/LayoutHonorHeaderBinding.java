/*
 * Binds the header layout layout_honor_header, exposing four text views and one image view as
 * typed fields. inflate builds the tree and hands the root to bind, which resolves every child
 * before constructing the holder. The fields are final and set once in the private constructor, so
 * the same view objects are held for the holder's whole life.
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

public final class LayoutHonorHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addBtn;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final ImageView goDetailBtn;

    @NonNull
    public final TextView honorIntroTv;

    @NonNull
    public final TextView picTitleTv;

    private LayoutHonorHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
            @NonNull TextView countTv, @NonNull ImageView goDetailBtn,
            @NonNull TextView honorIntroTv, @NonNull TextView picTitleTv) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.countTv = countTv;
        this.goDetailBtn = goDetailBtn;
        this.honorIntroTv = honorIntroTv;
        this.picTitleTv = picTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHonorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView rather than by the inflater.
     */
    @NonNull
    public static LayoutHonorHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_honor_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHonorHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Children are checked in a fixed order: addBtn, countTv, goDetailBtn, honorIntroTv,
            // picTitleTv. id is reassigned just before each lookup, so on a break it still holds
            // the id that failed. Example: if countTv and picTitleTv are both absent, the loop
            // stops at countTv and only that id is reported.
            id = R.id.addBtn;
            TextView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.countTv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.goDetailBtn;
            // goDetailBtn is an ImageView, unlike the other four children; a view of another type
            // under this id would fail the typed assignment with ClassCastException.
            ImageView goDetailBtn = ViewBindings.findChildViewById(rootView, id);
            if (goDetailBtn == null) {
                break missingId;
            }

            id = R.id.honorIntroTv;
            TextView honorIntroTv = ViewBindings.findChildViewById(rootView, id);
            if (honorIntroTv == null) {
                break missingId;
            }

            id = R.id.picTitleTv;
            TextView picTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (picTitleTv == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters. Four of them are
            // TextViews, so swapping any two would still compile but would cross the fields.
            return new LayoutHonorHeaderBinding((LinearLayout) rootView, addBtn, countTv,
                    goDetailBtn, honorIntroTv, picTitleTv);
        }
        // The id is turned into its package-qualified resource name so the exception names the
        // view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
