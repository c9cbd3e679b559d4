/*
 * Shows a full-screen dialog with a three-row wheel of department names and reports the chosen
 * department when the confirm button is pressed. Builder collects the department list, an optional
 * preselected department and a listener. create() copies the names into a string list for
 * SelectAdapter, positions the wheel, and wires the change and confirm callbacks. selectDepartment
 * is shared state: create() seeds it, and the wheel listener overwrites it on every scroll, so
 * confirm always sends the row last scrolled to.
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
import com.selvetra.zhucaiapp.model.DepartModel;
import com.selvetra.zhucaiapp.utils.ScreenUtils;
import com.selvetra.zhucaiapp.widget.wheel.OnWheelChangedListener;
import com.selvetra.zhucaiapp.widget.wheel.WheelView;
import com.selvetra.zhucaiapp.widget.wheel.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepartmentDialog extends Dialog {

    /**
     * Private so instances come only from Builder.create(), which supplies the full-screen style
     * and layout.
     */
    private DepartmentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 选项选择监听器
     */
    public interface OnItemSelectedListener {

        /**
         * 确认选中的部门
         */
        void onItemSelected(DepartmentDialog dialog, DepartModel result);
    }

    public static class Builder {

        private WheelView mWheel;

        private Context context;
        private OnItemSelectedListener onItemSelectedListener;

        /**
         * Names in the same order as contentList, so wheel index i maps to contentList.get(i);
         * each create() rebuilds it.
         */
        private ArrayList<String> mTaxRateList = null;
        private DepartModel selectDepartment = null;

        private SelectAdapter adapter;

        /**
         * The Builder's own copy; setDepartmentList replaces its contents and does not keep the
         * caller's list reference.
         */
        private final ArrayList<DepartModel> contentList = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnItemSelectedListener(OnItemSelectedListener listener) {
            this.onItemSelectedListener = listener;
            return this;
        }

        /**
         * 设置数据列表
         *
         * @param list 部门列表
         * @return this
         */
        public Builder setDepartmentList(ArrayList<DepartModel> list) {
            contentList.clear();
            contentList.addAll(list);
            return this;
        }

        /**
         * 设置当前选中的部门
         *
         * @param department 当前选中的部门
         * @return this
         */
        public Builder setSelectDepartment(DepartModel department) {
            selectDepartment = department;
            return this;
        }

        /**
         * 创建对话框
         *
         * @return DepartmentDialog
         */
        public DepartmentDialog create() {

            final DepartmentDialog dialog = new DepartmentDialog(context, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_select_department);

            {
                // Built here, not in setDepartmentList, so the names match the list as it stands
                // when create() runs.
                mTaxRateList = new ArrayList<>();
                for (DepartModel model : contentList) {
                    mTaxRateList.add(model.getDepartmentName());
                }
            }

            mWheel = dialog.findViewById(R.id.wv_tax_select);
            mWheel.setVisibleItems(3); // Number of items
            mWheel.setWheelBackground(R.color.white);
            mWheel.setWheelForeground(R.color.transparent);
            mWheel.setShadowColor(0, 0, 0);


            adapter = new SelectAdapter(context, mWheel, mTaxRateList);
            mWheel.setViewAdapter(adapter);

            // With no preset, the first department becomes the result, so the list must hold at
            // least one item or get(0) throws.
            if (selectDepartment == null) {
                selectDepartment = contentList.get(0);
            } else {
                // Every matching tId moves the wheel, so with duplicates the last match wins; if
                // none matches, the wheel stays on its first row while selectDepartment keeps the
                // preset object.
                for (int i = 0; i < contentList.size(); i++) {
                    if (contentList.get(i).getTId() == selectDepartment.getTId()) {
                        mWheel.setCurrentItem(i);
                    }
                }
            }


            // Registered only after the initial setCurrentItem, so that positioning cannot reach
            // this listener.
            mWheel.addChangingListener(mOnWheelChangedListener);


            // Dismisses first, then reports; nothing is reported when no listener is set.
            dialog.findViewById(R.id.tv_ok_btn).setOnClickListener(view -> {
                dialog.dismiss();
                if (onItemSelectedListener != null && selectDepartment != null) {
                    onItemSelectedListener.onItemSelected(dialog, selectDepartment);
                }
            });


            return dialog;
        }

        /**
         * Keeps selectDepartment in step with the wheel index and moves the highlight to the new
         * row; for example, scrolling from row 0 to row 2 makes contentList.get(2) the pending
         * result.
         */
        private OnWheelChangedListener mOnWheelChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectDepartment = contentList.get(newValue);
                adapter.updateTextColor(newValue);
            }
        };

        /**
         * 部门滚轮适配器
         */
        private static class SelectAdapter extends AbstractWheelAdapter {

            private Context context;
            private WheelView mWheel;
            private List<String> mList;

            /**
             * Maps each TextView handed out by getItem to the row it last showed; a recycled view
             * is put again with its new index, so there is one entry per view.
             */
            private HashMap<View, Integer> mViewMap = new HashMap<>();

            SelectAdapter(Context context, WheelView wheel, List<String> listData) {
                this.context = context;
                mWheel = wheel;
                mList = listData;
            }

            /**
             * Recolours every remembered view: the one whose row equals selectPosition gets
             * colorPrimary and all others get colorLightGray.
             */
            public void updateTextColor(int selectPosition) {

                for (View view : mViewMap.keySet()) {

                    int position = mViewMap.get(view);

                    if (position == selectPosition) {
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
            public View getItem(int index, View cachedView, ViewGroup parent) {

                View view = cachedView;

                // A new 45dp-high, centred TextView is built only when the wheel has no view to
                // recycle.
                if (cachedView == null) {
                    TextView textView = new TextView(context);
                    int height = ScreenUtils.INSTANCE.dip2px(context, 45.0F);
                    textView.setHeight(height);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.GRAY);
                    textView.setTextSize(20);
                    textView.setMaxLines(2);

                    view = textView;

                }

                // The colour is reset on every bind, so a recycled view does not keep the
                // highlight of the row it showed before.
                if (index == mWheel.getCurrentItem()) {
                    ((TextView) view).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    ((TextView) view).setTextColor(context.getResources().getColor(R.color.colorLightGray));
                }

                ((TextView) view).setText(mList.get(index));
                mViewMap.put(view, index);

                return view;
            }
        }
    }
}
