// Stand-in for pickerview's BasePicker (org.jaaksi:pickerview), which no registry serves: only what this app calls.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicker {
    /** The app-wide dialog every picker shows in (the stub's default when unset). */
    public static IGlobalDialogCreator sDefaultDialogCreator;

    protected final Context mContext;
    protected final List<PickerView> mPickerViews = new ArrayList<>();
    private final LinearLayout mPickerContainer;
    private final Interceptor mInterceptor;
    private final IPickerDialog mPickerDialog;

    protected BasePicker(Context context, Interceptor interceptor) {
        mContext = context;
        mInterceptor = interceptor;
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPickerDialog = sDefaultDialogCreator != null ? sDefaultDialogCreator.create(context) : new DefaultPickerDialog(context);
        mPickerDialog.onCreate(this);
    }

    protected PickerView createPickerView(Object tag, float weight) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = weight;
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView, params);
        }
        pickerView.setLayoutParams(params);
        mPickerContainer.addView(pickerView);
        mPickerViews.add(pickerView);
        return pickerView;
    }

    /** @return false while a column is still scrolling */
    public boolean canSelected() {
        for (PickerView pickerView : mPickerViews) {
            if (!pickerView.canSelected()) {
                return false;
            }
        }
        return true;
    }

    public IPickerDialog dialog() {
        return mPickerDialog;
    }

    public LinearLayout view() {
        return mPickerContainer;
    }

    public void show() {
        mPickerDialog.showDialog();
    }

    public abstract void onConfirm();

    public interface IGlobalDialogCreator {
        IPickerDialog create(Context context);
    }

    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }
}
