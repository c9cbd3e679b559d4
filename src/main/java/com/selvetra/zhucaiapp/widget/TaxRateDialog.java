/*
 * Shows a full-screen dialog with a wheel picker over a fixed list of tax-rate strings and hands
 * the chosen string to a listener when OK is pressed. The Builder holds the preset value and the
 * listener. create() builds the list, the wheel and its adapter, and registers a change listener
 * that keeps selectTaxRate and the row colors in step with the wheel. setSelectTaxRate must be
 * called before create() to affect the starting position.
 */
package com.selvetra.zhucaiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvetra.zhucaiapp.R;
import com.selvetra.zhucaiapp.utils.ScreenUtils;
import com.selvetra.zhucaiapp.widget.wheel.OnWheelChangedListener;
import com.selvetra.zhucaiapp.widget.wheel.WheelView;
import com.selvetra.zhucaiapp.widget.wheel.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaxRateDialog extends Dialog {
    public TaxRateDialog(Context context) {
        super(context);
    }

    public TaxRateDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private OnItemSelectedListener onItemSelectedListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Filled in create(). The wheel change listener reads it, so that listener only works
         * after create().
         */
        private ArrayList<String> mTaxRateList = null;

        public Builder setOnItemSelectedListener(OnItemSelectedListener listener) {
            this.onItemSelectedListener = listener;
            return this;
        }

        private WheelView mWheel;
        /**
         * The preset value at first. create() replaces it with a list entry and every wheel move
         * rewrites it, so OK always reports an entry of taxRates.
         */
        private String selectTaxRate = "";
        private SelectAdapter adapter;
        private static final String[] taxRates = {
                "0",
                "1",
                "3",
                "6",
                "9",
                "13"
        };

        private OnWheelChangedListener mOnWheelChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Maps the new wheel index to its rate, then recolors the known rows so only that
                // index is highlighted.
                selectTaxRate = mTaxRateList.get(newValue);
                adapter.updateTextColor(newValue);
            }
        };

        public Builder setSelectTaxRate(String taxRate) {
            this.selectTaxRate = taxRate;
            return this;
        }

        public TaxRateDialog create() {
            final TaxRateDialog dialog = new TaxRateDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_select_tax_rate);

            mTaxRateList = new ArrayList<>();

            for (String taxRate : taxRates) {
                mTaxRateList.add(taxRate);
            }

            mWheel = dialog.findViewById(R.id.wv_tax_select);
            mWheel.setVisibleItems(3);
            mWheel.setWheelBackground(R.color.white);
            mWheel.setWheelForeground(R.color.transparent);
            mWheel.setShadowColor(0, 0, 0);
            adapter = new SelectAdapter(context, mWheel, mTaxRateList);
            mWheel.setViewAdapter(adapter);
            // indexOf returns -1 for an unknown or empty preset, and pos > 0 maps that to the
            // first entry. For example, preset "6" gives index 3 and the wheel starts on "6",
            // while preset "5" gives -1 and the wheel starts on "0".
            int pos = mTaxRateList.indexOf(selectTaxRate);
            selectTaxRate = mTaxRateList.get(pos > 0 ? pos : 0);
            mWheel.setCurrentItem(pos > 0 ? pos : 0);
            // The listener is registered after setCurrentItem, so the starting position is applied
            // by the lines above rather than through the listener.
            mWheel.addChangingListener(mOnWheelChangedListener);

            TextView okButton = dialog.findViewById(R.id.tv_ok_btn);
            okButton.setOnClickListener(new View.OnClickListener() {
                // Dismisses first, then reports the current selection. The listener is optional.
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(dialog, selectTaxRate);
                    }
                }
            });

            return dialog;
        }

        /**
         * Builds the wheel rows as TextViews and records which index each view last showed, so the
         * highlight can move without rebuilding the rows.
         */
        private class SelectAdapter extends AbstractWheelAdapter {
            private Context context;
            private WheelView mWheel;

            SelectAdapter(Context context, WheelView wheel, List<String> list) {
                this.context = context;
                mWheel = wheel;
                mList = list;
            }

            private List<String> mList;
            /**
             * Maps each view to the index it was last bound to. A reused view overwrites its own
             * entry, so stale indexes do not pile up.
             */
            private HashMap<View, Integer> mViewMap = new HashMap<>();

            public void updateTextColor(int pos) {
                for (View view : mViewMap.keySet()) {
                    // The stored Integer is unboxed for this comparison. The row at pos gets
                    // colorPrimary and every other row gets colorLightGray.
                    if (mViewMap.get(view) == pos) {
                        ((TextView) view).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    } else {
                        ((TextView) view).setTextColor(context.getResources().getColor(R.color.colorLightGray));
                    }
                }
            }

            @Override
            public int getItemsCount() {
                return mList.size();
            }

            @Override
            public View getItem(int index, View convertView, ViewGroup parent) {
                // Styling is applied once when a row is created: 45 dp high, centered, text size
                // 20, at most two lines. Reused views keep it.
                if (convertView == null) {
                    convertView = new TextView(context);
                    ((TextView) convertView).setHeight(ScreenUtils.INSTANCE.dip2px(context, 45f));
                    ((TextView) convertView).setGravity(Gravity.CENTER);
                    ((TextView) convertView).setTextColor(Color.GRAY);
                    ((TextView) convertView).setTextSize(20);
                    ((TextView) convertView).setMaxLines(2);
                }
                // The color is picked from the wheel's current item at bind time, so rows scrolled
                // into view match what updateTextColor would set.
                if (index == mWheel.getCurrentItem()) {
                    ((TextView) convertView).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    ((TextView) convertView).setTextColor(context.getResources().getColor(R.color.colorLightGray));
                }
                ((TextView) convertView).setText(mList.get(index));
                // Recording the view here lets updateTextColor reach every row the wheel has
                // shown.
                mViewMap.put(convertView, index);
                return convertView;
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(TaxRateDialog dialog, String taxRate);
    }
}
