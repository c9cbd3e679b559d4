/*
 * Binds the payment filter panel layout_payment_filter: a close image, four text buttons, minimum
 * and maximum price inputs, and a content container. Inflation hands the root to bind, which
 * resolves seven children by id in a fixed order and throws naming the first one missing.
 * contentContainer is the root itself rather than a separate child, so it and getRoot refer to one
 * object.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutPaymentFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    /**
     * Always the same object as rootView, since bind assigns the cast root to it.
     */
    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView departmentBtn;

    /**
     * Editable field for the upper price bound; reading or validating its text is left to the
     * caller.
     */
    @NonNull
    public final AppCompatEditText maxPriceInput;

    @NonNull
    public final AppCompatEditText minPriceInput;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView projectBtn;

    @NonNull
    public final TextView resetBtn;

    private LayoutPaymentFilterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeBtn, @NonNull LinearLayout contentContainer,
            @NonNull TextView departmentBtn, @NonNull AppCompatEditText maxPriceInput,
            @NonNull AppCompatEditText minPriceInput, @NonNull TextView okBtn,
            @NonNull TextView projectBtn, @NonNull TextView resetBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.contentContainer = contentContainer;
        this.departmentBtn = departmentBtn;
        this.maxPriceInput = maxPriceInput;
        this.minPriceInput = minPriceInput;
        this.okBtn = okBtn;
        this.projectBtn = projectBtn;
        this.resetBtn = resetBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_payment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            // The root is reused as the content container with no lookup; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout contentContainer = (LinearLayout) rootView;

            // Order of checks: closeBtn, departmentBtn, maxPriceInput, minPriceInput, okBtn,
            // projectBtn, resetBtn. Example: if both price inputs are missing, id is
            // R.id.maxPriceInput at the break, so only that one is reported.
            id = R.id.departmentBtn;
            TextView departmentBtn = ViewBindings.findChildViewById(rootView, id);
            if (departmentBtn == null) {
                break missingId;
            }

            id = R.id.maxPriceInput;
            // The view under this id must be an AppCompatEditText; a plain EditText or other type
            // would throw ClassCastException on assignment.
            AppCompatEditText maxPriceInput = ViewBindings.findChildViewById(rootView, id);
            if (maxPriceInput == null) {
                break missingId;
            }

            id = R.id.minPriceInput;
            AppCompatEditText minPriceInput = ViewBindings.findChildViewById(rootView, id);
            if (minPriceInput == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.projectBtn;
            TextView projectBtn = ViewBindings.findChildViewById(rootView, id);
            if (projectBtn == null) {
                break missingId;
            }

            id = R.id.resetBtn;
            TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetBtn == null) {
                break missingId;
            }

            // maxPriceInput and minPriceInput share a type, as do the four TextViews. Swapping
            // either pair in this call would compile yet bind the wrong view to each field.
            return new LayoutPaymentFilterBinding((LinearLayout) rootView, closeBtn, contentContainer,
                    departmentBtn, maxPriceInput, minPriceInput, okBtn, projectBtn, resetBtn);
        }
        // The exception carries the package-qualified resource name of the id that failed, not its
        // integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
