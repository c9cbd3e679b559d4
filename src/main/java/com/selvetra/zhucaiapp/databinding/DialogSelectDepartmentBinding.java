/*
 * Gives typed access to the dialog_select_department layout: a title text view, an OK text view
 * and a WheelView inside a RelativeLayout container. The field and id names match those of the
 * tax-rate binding, but they are resolved within the dialog_select_department layout. inflate
 * builds the views and bind resolves the four children, failing on the first absent one.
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

public final class DialogSelectDepartmentBinding implements ViewBinding {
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
     * Private, so callers receive instances only from bind, with every view checked.
     */
    private DialogSelectDepartmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTitleTv,
            @NonNull RelativeLayout rlWheelContainer, @NonNull TextView tvOkBtn, @NonNull WheelView wvTaxSelect) {
        this.rootView = rootView;
        this.itemTitleTv = itemTitleTv;
        this.rlWheelContainer = rlWheelContainer;
        this.tvOkBtn = tvOkBtn;
        this.wvTaxSelect = wvTaxSelect;
    }

    /**
     * Returns the RelativeLayout that bind cast the root to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent layout params; a caller that adds it to a
        // container does so itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Handing over parent with attach false gives correct layout params while the call still
        // returns this layout's root. Attaching happens only on request and then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectDepartmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        missingId: {
            // The ids are checked in a fixed order, and the first missing one becomes the reported
            // name.
            id = R.id.itemTitleTv;
            TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleTv == null) {
                break missingId;
            }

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
            // The WheelView is looked up by id only; bind does not configure it.
            WheelView wvTaxSelect = ViewBindings.findChildViewById(rootView, id);
            if (wvTaxSelect == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new DialogSelectDepartmentBinding((RelativeLayout) rootView, itemTitleTv, rlWheelContainer, tvOkBtn,
                    wvTaxSelect);
        }
        // Example: if only wv_tax_select is missing, the first three lookups pass, id ends as
        // R.id.wv_tax_select, and that name is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
