// Stand-in for SmartShow's message dialogs (com.coder.zzq:smartshow), which no registry serves: only what this app calls.
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

/** Title, message and buttons on an AlertDialog; a button calls its listener and leaves dismissing to it. */
public abstract class MessageDialog<D extends MessageDialog<D>> extends SmartDialog {
    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mConfirmLabel = "确定";
    private Integer mConfirmColor;
    private DialogBtnClickListener mConfirmListener;
    protected CharSequence mCancelLabel;
    protected DialogBtnClickListener mCancelListener;

    @SuppressWarnings("unchecked")
    private D self() {
        return (D) this;
    }

    public D title(CharSequence title) {
        mTitle = title;
        return self();
    }

    public D message(CharSequence message) {
        mMessage = message;
        return self();
    }

    public D confirmBtn(CharSequence label, DialogBtnClickListener listener) {
        mConfirmLabel = label;
        mConfirmListener = listener;
        return self();
    }

    public D confirmBtn(CharSequence label, int color, DialogBtnClickListener listener) {
        mConfirmColor = color;
        return confirmBtn(label, listener);
    }

    public D cancelable(boolean cancelable) {
        mCancelable = cancelable;
        return self();
    }

    public D cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return self();
    }

    @Override
    protected AppCompatDialog obtainDialog(Activity activity) {
        if (mNestedDialog != null) {
            mNestedDialog.dismiss();
        }
        mNestedDialog = createDialog(activity);
        mNestedDialog.setOwnerActivity(activity);
        return mNestedDialog;
    }

    @Override
    protected AppCompatDialog createDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(mTitle).setMessage(mMessage)
                .setPositiveButton(mConfirmLabel, null);
        if (mCancelLabel != null) {
            builder.setNegativeButton(mCancelLabel, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            Button confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (mConfirmColor != null) {
                confirm.setTextColor(mConfirmColor);
            }
            confirm.setOnClickListener(v -> onClick(mConfirmListener, DialogInterface.BUTTON_POSITIVE));
            Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (cancel != null) {
                cancel.setOnClickListener(v -> onClick(mCancelListener, DialogInterface.BUTTON_NEGATIVE));
            }
        });
        return dialog;
    }

    private void onClick(DialogBtnClickListener listener, int which) {
        if (listener != null) {
            listener.onBtnClick(this, which, null);
        } else {
            dismiss();
        }
    }
}
