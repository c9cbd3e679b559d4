/*
 * Gives typed access to the views of the dialog_share layout: a content container and six
 * LinearLayout buttons under a RelativeLayout root. inflate produces the hierarchy and hands it to
 * bind, which requires all seven LinearLayouts. The first one it cannot find aborts binding with a
 * NullPointerException naming it. No listeners are attached here, so callers hook up click
 * handling on the exposed fields.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout linkBtn;

    @NonNull
    public final LinearLayout momentsBtn;

    @NonNull
    public final LinearLayout qqBtn;

    @NonNull
    public final LinearLayout qqZoneBtn;

    @NonNull
    public final LinearLayout sinaBtn;

    @NonNull
    public final LinearLayout wechatBtn;

    /**
     * Private, so only bind creates instances, after confirming every view exists.
     */
    private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentContainer,
            @NonNull LinearLayout linkBtn, @NonNull LinearLayout momentsBtn, @NonNull LinearLayout qqBtn,
            @NonNull LinearLayout qqZoneBtn, @NonNull LinearLayout sinaBtn, @NonNull LinearLayout wechatBtn) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.linkBtn = linkBtn;
        this.momentsBtn = momentsBtn;
        this.qqBtn = qqBtn;
        this.qqZoneBtn = qqZoneBtn;
        this.sinaBtn = sinaBtn;
        this.wechatBtn = wechatBtn;
    }

    /**
     * Returns the root as a RelativeLayout, the type bind cast it to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form never attaches and supplies no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only to build layout params, so the returned view is always
        // this layout's root, and attaching is done explicitly afterwards. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        missingId: {
            // contentContainer is resolved first; if it is absent, none of the button lookups run.
            id = R.id.contentContainer;
            // A view with this id but not a LinearLayout fails with ClassCastException, not with
            // the missing-view message.
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.linkBtn;
            LinearLayout linkBtn = ViewBindings.findChildViewById(rootView, id);
            if (linkBtn == null) {
                break missingId;
            }

            id = R.id.momentsBtn;
            LinearLayout momentsBtn = ViewBindings.findChildViewById(rootView, id);
            if (momentsBtn == null) {
                break missingId;
            }

            id = R.id.qqBtn;
            LinearLayout qqBtn = ViewBindings.findChildViewById(rootView, id);
            if (qqBtn == null) {
                break missingId;
            }

            id = R.id.qqZoneBtn;
            LinearLayout qqZoneBtn = ViewBindings.findChildViewById(rootView, id);
            if (qqZoneBtn == null) {
                break missingId;
            }

            id = R.id.sinaBtn;
            LinearLayout sinaBtn = ViewBindings.findChildViewById(rootView, id);
            if (sinaBtn == null) {
                break missingId;
            }

            id = R.id.wechatBtn;
            LinearLayout wechatBtn = ViewBindings.findChildViewById(rootView, id);
            if (wechatBtn == null) {
                break missingId;
            }

            // Every button is a separate LinearLayout reference; bind does not check where each
            // sits inside contentContainer.
            return new DialogShareBinding((RelativeLayout) rootView, contentContainer, linkBtn, momentsBtn, qqBtn,
                    qqZoneBtn, sinaBtn, wechatBtn);
        }
        // Example: if qqZoneBtn is absent but sinaBtn is present, the break leaves id equal to
        // R.id.qqZoneBtn, so the message names qqZoneBtn and sinaBtn is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
