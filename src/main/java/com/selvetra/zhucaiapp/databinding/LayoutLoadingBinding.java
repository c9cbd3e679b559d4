/*
 * Binds layout_loading and exposes its single image view, ivLoadingImg, found under
 * R.id.iv_loading_img. inflate creates the tree and bind resolves the image before the holder is
 * built. A layout lacking that id therefore fails at bind time rather than when the field is first
 * used.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutLoadingBinding implements ViewBinding {
    /**
     * Root LinearLayout returned by getRoot; it contains ivLoadingImg.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLoadingImg;

    private LayoutLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLoadingImg) {
        this.rootView = rootView;
        this.ivLoadingImg = ivLoadingImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; attachment happens only through parent.addView,
     * so a true flag needs a non-null parent.
     */
    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_loading_img;
            // findChildViewById searches the root's children for the id and returns null when
            // nothing matches, which sends control to the exception below.
            ImageView ivLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingImg == null) {
                break missingId;
            }

            return new LayoutLoadingBinding((LinearLayout) rootView, ivLoadingImg);
        }
        // Example: if iv_loading_img is missing, the message reads Missing required view with ID:
        // followed by the name in the form package:id/iv_loading_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
