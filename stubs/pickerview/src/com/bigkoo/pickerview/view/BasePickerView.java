/*
 * Stand-in for Android-PickerView's BasePickerView: a dialog at the bottom of the screen with a
 * bar holding "取消" and "确定" above a row of wheels (android NumberPicker). Confirming closes
 * the dialog and hands the picked values to the subclass.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    /** The row the subclass puts its wheels in. */
    protected final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        Button cancel = barButton("取消", "cancel");
        Button submit = barButton("确定", "submit");
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
    }

    private Button barButton(String text, String tag) {
        Button b = new Button(context);
        b.setText(text);
        b.setTag(tag);
        b.setTextColor(0xFF057DFF);
        b.setBackgroundColor(Color.TRANSPARENT);
        return b;
    }

    /** Adds a wheel, with its unit label after it when the label is not null. */
    protected NumberPicker addWheel(String label) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (label != null) {
            TextView unit = new TextView(context);
            unit.setText(label);
            unit.setTextColor(Color.DKGRAY);
            wheels.addView(unit);
        }
        return picker;
    }

    /** Called with the dialog closed when the user confirms. */
    protected abstract void onSubmit();

    public void show() {
        dialog.show();
    }
}
