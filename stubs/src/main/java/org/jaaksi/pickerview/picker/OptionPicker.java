// Stand-in for pickerview's OptionPicker (org.jaaksi:pickerview), which no registry serves: only what this app calls.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.List;

/**
 * Columns of options. With one data list the columns are linked: each column offers the subs of the
 * option chosen in the column before it. With several lists each column shows its own list.
 */
public class OptionPicker extends BasePicker {
    private final int mHierarchy;
    private final OnOptionSelectListener mListener;
    private final int[] mSelectedPosition;
    private List<? extends OptionDataSet>[] mData;

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener, Interceptor interceptor) {
        super(context, interceptor);
        mHierarchy = hierarchy;
        mListener = listener;
        mSelectedPosition = new int[hierarchy];
        for (int i = 0; i < hierarchy; i++) {
            final int column = i;
            PickerView pickerView = createPickerView(i, 1f);
            pickerView.setOnValueChangedListener((picker, oldVal, newVal) -> {
                mSelectedPosition[column] = newVal;
                if (mData != null && mData.length == 1) {
                    for (int j = column + 1; j < mHierarchy; j++) {
                        mSelectedPosition[j] = 0;
                    }
                }
                refresh();
            });
        }
        refresh();
    }

    @SafeVarargs
    public final void setData(List<? extends OptionDataSet>... options) {
        mData = options;
        for (int i = 0; i < mHierarchy; i++) {
            mSelectedPosition[i] = 0;
        }
        refresh();
    }

    private List<? extends OptionDataSet> column(int index) {
        if (mData == null) {
            return null;
        }
        if (mData.length > 1) {
            return index < mData.length ? mData[index] : null;
        }
        if (index == 0) {
            return mData.length == 0 ? null : mData[0];
        }
        List<? extends OptionDataSet> parent = column(index - 1);
        int position = mSelectedPosition[index - 1];
        return parent == null || position < 0 || position >= parent.size() ? null : parent.get(position).getSubs();
    }

    private void refresh() {
        for (int i = 0; i < mHierarchy; i++) {
            List<? extends OptionDataSet> options = column(i);
            int size = options == null ? 0 : options.size();
            String[] texts = new String[size];
            for (int j = 0; j < size; j++) {
                CharSequence text = options.get(j).getCharSequence();
                texts[j] = text == null ? "" : text.toString();
            }
            mSelectedPosition[i] = size == 0 ? -1 : Math.min(Math.max(mSelectedPosition[i], 0), size - 1);
            mPickerViews.get(i).setItems(texts, mSelectedPosition[i]);
        }
    }

    /** @return per column the chosen index, -1 for a column without options */
    public int[] getSelectedPosition() {
        return mSelectedPosition.clone();
    }

    /** @return per column the chosen option, null for a column without options */
    public OptionDataSet[] getSelectedOptions() {
        OptionDataSet[] selected = new OptionDataSet[mHierarchy];
        for (int i = 0; i < mHierarchy; i++) {
            List<? extends OptionDataSet> options = column(i);
            selected[i] = mSelectedPosition[i] < 0 || options == null ? null : options.get(mSelectedPosition[i]);
        }
        return selected;
    }

    @Override
    public void onConfirm() {
        mListener.onOptionSelect(this, getSelectedPosition(), getSelectedOptions());
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;
        private Interceptor interceptor;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public OptionPicker create() {
            return new OptionPicker(context, hierarchy, listener, interceptor);
        }
    }

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }
}
