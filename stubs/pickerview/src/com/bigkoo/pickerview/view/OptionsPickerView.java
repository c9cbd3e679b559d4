/*
 * Stand-in for Android-PickerView's OptionsPickerView: one wheel per level of options (the
 * second level follows the item picked on the first); "确定" reports the picked indexes to the
 * OnOptionsSelectListener. Items show their IPickerViewData text, else toString().
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final boolean restoreItem;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean restoreItem) {
        super(context);
        this.listener = listener;
        this.restoreItem = restoreItem;
        wheel1 = addWheel(null);
        wheel2 = addWheel(null);
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(restoreItem ? 0 : wheel2.getValue()));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /**
     * This stub has two levels only, while the library also offers a setPicker with a third list
     * and setNPicker, neither of which exists here.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        fill(wheel1, options1Items, 0);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        fillSecond(0);
    }

    private void fillSecond(int index) {
        if (options2Items == null) return;
        int i = wheel1.getValue();
        fill(wheel2, i < options2Items.size() ? options2Items.get(i) : null, index);
    }

    private static <T> void fill(NumberPicker wheel, List<T> items, int index) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[n];
        for (int i = 0; i < n; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(n - 1, 0));
        // an empty level shows one blank row
        wheel.setDisplayedValues(n > 0 ? texts : new String[]{""});
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.min(index, Math.max(n - 1, 0)));
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            // The third index is always 0 here, because this stub never builds a third wheel.
            listener.onOptionsSelect(wheel1.getValue(), options2Items == null ? 0 : wheel2.getValue(), 0, null);
        }
    }
}
