// Stand-in for SmartShow's SmartDialog (com.coder.zzq:smartshow), which no registry serves: only what this app calls.
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

public abstract class SmartDialog {
    protected AppCompatDialog mNestedDialog;
    protected boolean mCancelable = true;
    protected boolean mCancelableOnTouchOutside = true;

    protected abstract AppCompatDialog createDialog(Activity activity);

    protected AppCompatDialog obtainDialog(Activity activity) {
        if (mNestedDialog == null || mNestedDialog.getOwnerActivity() != activity) {
            mNestedDialog = createDialog(activity);
            mNestedDialog.setOwnerActivity(activity);
        }
        return mNestedDialog;
    }

    public boolean showInActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        AppCompatDialog dialog = obtainDialog(activity);
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelableOnTouchOutside);
        dialog.show();
        return true;
    }

    public boolean showInFragment(Fragment fragment) {
        return showInActivity(fragment.getActivity());
    }

    public void dismiss() {
        if (mNestedDialog != null) {
            mNestedDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mNestedDialog != null && mNestedDialog.isShowing();
    }
}
