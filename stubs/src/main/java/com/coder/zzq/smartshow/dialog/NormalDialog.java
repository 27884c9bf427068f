// Stand-in for SmartShow's NormalDialog (com.coder.zzq:smartshow), which no registry serves: only what this app calls.
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog showing the subclass's layout; initView runs once when the dialog is built. */
public abstract class NormalDialog<D extends NormalDialog<D>> extends SmartDialog {
    protected abstract int provideContentLayout();

    protected void initView(AppCompatDialog dialog, View contentView) {
    }

    @SuppressWarnings("unchecked")
    private D self() {
        return (D) this;
    }

    public D cancelable(boolean cancelable) {
        mCancelable = cancelable;
        return self();
    }

    public D cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return self();
    }

    public D windowBackground(int drawableRes) {
        if (mNestedDialog != null) {
            mNestedDialog.getWindow().setBackgroundDrawableResource(drawableRes);
        }
        return self();
    }

    @Override
    protected AppCompatDialog createDialog(Activity activity) {
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = LayoutInflater.from(activity).inflate(provideContentLayout(), new FrameLayout(activity), false);
        dialog.setContentView(content, content.getLayoutParams());
        // the window is as wide as the layout asks (match_parent: the screen's width)
        dialog.getWindow().setLayout(content.getLayoutParams().width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mNestedDialog = dialog;
        initView(dialog, content);
        return dialog;
    }
}
