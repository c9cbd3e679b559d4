/*
 * Wraps the views of layout_home_msg_item so callers reach its msg text view through a typed field
 * instead of looking it up by id. Both inflate overloads build the tree and pass its root to bind.
 * bind finds the required child, throws if it is absent, and only then calls the private
 * constructor, so a holder never exists with a missing view.
 */
package com.selvetra.zhucaiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetra.zhucaiapp.R;

public final class LayoutHomeMsgItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a root
     * of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView msg;

    private LayoutHomeMsgItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView msg) {
        this.rootView = rootView;
        this.msg = msg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout parameters; the root is
     * then added by hand when asked. A true flag with a null parent therefore fails on addView.
     */
    @NonNull
    public static LayoutHomeMsgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeMsgItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.msg;
            AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            return new LayoutHomeMsgItemBinding((ConstraintLayout) rootView, msg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if no child carries R.id.msg, the message ends with that id's full resource
        // name, in the form package:id/msg.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
