/*
 * Gives typed access to the views of the dialog_prize_choose_alert layout: a title, a message, OK
 * and cancel text views, and a RadioGroup with two RadioButtons. inflate produces the hierarchy
 * and bind resolves the seven children below the RelativeLayout root. A missing child aborts with
 * a NullPointerException naming its resource. The RadioButton and RadioGroup fields are separate
 * references to separate views, and bind does not check how they are nested in the layout.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class DialogPrizeChooseAlertBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView msgInfo;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final RadioButton prize1;

    @NonNull
    public final RadioButton prize2;

    @NonNull
    public final RadioGroup radio;

    @NonNull
    public final TextView title;

    /**
     * Reachable only through bind, so all seven fields are known to be non-null.
     */
    private DialogPrizeChooseAlertBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
            @NonNull TextView msgInfo, @NonNull TextView okBtn, @NonNull RadioButton prize1,
            @NonNull RadioButton prize2, @NonNull RadioGroup radio, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.msgInfo = msgInfo;
        this.okBtn = okBtn;
        this.prize1 = prize1;
        this.prize2 = prize2;
        this.radio = radio;
        this.title = title;
    }

    /**
     * Returns the root cast by bind; it is the same object across calls.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrizeChooseAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the resulting root stays detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrizeChooseAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching keeps layout params correct and ensures that
        // bind receives this layout's root, not the parent. If attachToParent is true, parent has
        // to be non-null.
        View root = inflater.inflate(R.layout.dialog_prize_choose_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrizeChooseAlertBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        missingId: {
            // cancelBtn is checked first, so if it is absent it is the view reported, whatever
            // else is also missing.
            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.msgInfo;
            TextView msgInfo = ViewBindings.findChildViewById(rootView, id);
            if (msgInfo == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.prize1;
            // prize1 and prize2 are looked up anywhere below the root, not specifically inside
            // radio, so they resolve even if the layout moves them out of the group.
            RadioButton prize1 = ViewBindings.findChildViewById(rootView, id);
            if (prize1 == null) {
                break missingId;
            }

            id = R.id.prize2;
            RadioButton prize2 = ViewBindings.findChildViewById(rootView, id);
            if (prize2 == null) {
                break missingId;
            }

            id = R.id.radio;
            // Looked up after both buttons, so a layout missing both prize2 and radio reports
            // prize2.
            RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to RelativeLayout fails with ClassCastException if bind is handed the root
            // of a different layout.
            return new DialogPrizeChooseAlertBinding((RelativeLayout) rootView, cancelBtn, msgInfo, okBtn, prize1,
                    prize2, radio, title);
        }
        // Example: a root lacking only title reaches the last check with id equal to R.id.title
        // and throws a message naming it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
