/*
 * Stand-in for Android-PickerView's TimePickerView: wheels for the year, month, day, hour, minute
 * and second fields that the type turns on, kept inside the range date; turning a wheel reports
 * the date to the OnTimeSelectChangeListener, "确定" reports it to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    /**
     * type: which of year, month, day, hour, minute, second get a wheel (null: year to day);
     * start/end: the range (null: 1900 to 2100); date: the date shown first (null: now).
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar start, Calendar end, Calendar date) {
        super(context);
        this.listener = listener;
        this.changeListener = changeListener;
        this.start = start != null ? start : at(1900, 0, 1, 0, 0, 0);
        this.end = end != null ? end : at(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = addWheel(LABELS[i]);
            if (!(type == null ? i < 3 : i < type.length && type[i])) {
                // the wheel and its label
                pickers[i].setVisibility(View.GONE);
                wheels.getChildAt(wheels.getChildCount() - 1).setVisibility(View.GONE);
            }
            pickers[i].setWrapSelectorWheel(false);
            pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                int[] values = new int[FIELDS.length];
                for (int k = 0; k < FIELDS.length; k++) values[k] = pickers[k].getValue();
                values[1]--; // the month wheel shows 1 to 12
                update(values);
                if (this.changeListener != null) this.changeListener.onTimeSelectChanged(this.date.getTime());
            });
        }
        setDate(date);
    }

    private static Calendar at(int... v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1], v[2], v[3], v[4], v[5]);
        return c;
    }

    /** Shows the given date (now when null), moved inside the range. */
    public void setDate(Calendar date) {
        Calendar c = date != null ? date : Calendar.getInstance();
        int[] values = new int[FIELDS.length];
        for (int k = 0; k < FIELDS.length; k++) values[k] = c.get(FIELDS[k]);
        update(values);
    }

    /**
     * Shows the date the values name (year, month 0 to 11, day, hour, minute, second), moved
     * inside the range; each wheel then offers what keeps the date in the range.
     */
    private void update(int[] values) {
        Calendar want = Calendar.getInstance();
        want.clear();
        want.set(values[0], values[1], 1, values[3], values[4], values[5]);
        want.set(Calendar.DAY_OF_MONTH, Math.min(values[2], want.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (want.before(start)) want = start;
        else if (want.after(end)) want = end;
        date.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int k = 0; k < FIELDS.length; k++) {
            int field = FIELDS[k];
            int value = want.get(field);
            date.set(field, value);
            int min = field == Calendar.YEAR ? start.get(field) : date.getActualMinimum(field);
            int max = field == Calendar.YEAR ? end.get(field) : date.getActualMaximum(field);
            if (atStart) min = Math.max(min, start.get(field));
            if (atEnd) max = Math.min(max, end.get(field));
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            int shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker picker = pickers[k];
            picker.setMinValue(min + shift);
            picker.setMaxValue(max + shift);
            picker.setValue(value + shift);
        }
        date.set(Calendar.MILLISECOND, want.get(Calendar.MILLISECOND));
    }

    @Override
    protected void onSubmit() {
        if (listener != null) listener.onTimeSelect(date.getTime(), null);
    }
}
