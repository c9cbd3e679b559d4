/*
 * Gives typed access to the views of the dialog_select_tax_rate layout: a title, an OK text view,
 * and a WheelView in a RelativeLayout container. inflate creates the hierarchy and delegates to
 * bind. bind requires all four children and a RelativeLayout root, and throws a
 * NullPointerException naming the first child it cannot find.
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
import com.selvetra.zhucaiapp.widget.wheel.WheelView;

public final class DialogSelectTaxRateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemTitleTv;

    @NonNull
    public final RelativeLayout rlWheelContainer;

    @NonNull
    public final TextView tvOkBtn;

    @NonNull
    public final WheelView wvTaxSelect;

    /**
     * Only bind constructs instances, so each field is guaranteed to be non-null.
     */
    private DialogSelectTaxRateBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTitleTv,
            @NonNull RelativeLayout rlWheelContainer, @NonNull TextView tvOkBtn, @NonNull WheelView wvTaxSelect) {
        this.rootView = rootView;
        this.itemTitleTv = itemTitleTv;
        this.rlWheelContainer = rlWheelContainer;
        this.tvOkBtn = tvOkBtn;
        this.wvTaxSelect = wvTaxSelect;
    }

    /**
     * Returns the root as a RelativeLayout, as bind cast it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectTaxRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, which leaves placement entirely to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectTaxRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching gives the root suitable layout params and keeps the
        // inflated root as the return value. A true attachToParent with a null parent cannot
        // succeed.
        View root = inflater.inflate(R.layout.dialog_select_tax_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectTaxRateBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        missingId: {
            // Each lookup first stores its id, so a break leaves id pointing at the missing view.
            id = R.id.itemTitleTv;
            TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleTv == null) {
                break missingId;
            }

            // Searched anywhere below the root, so nesting the container deeper in the layout
            // still resolves it.
            id = R.id.rl_wheel_container;
            RelativeLayout rlWheelContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlWheelContainer == null) {
                break missingId;
            }

            id = R.id.tv_ok_btn;
            TextView tvOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvOkBtn == null) {
                break missingId;
            }

            id = R.id.wv_tax_select;
            WheelView wvTaxSelect = ViewBindings.findChildViewById(rootView, id);
            if (wvTaxSelect == null) {
                break missingId;
            }

            // Throws ClassCastException if the root has another type.
            return new DialogSelectTaxRateBinding((RelativeLayout) rootView, itemTitleTv, rlWheelContainer, tvOkBtn,
                    wvTaxSelect);
        }
        // Example: if rl_wheel_container is absent, bind stops there with id equal to
        // R.id.rl_wheel_container; tv_ok_btn and wv_tax_select are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
