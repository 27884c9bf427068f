// Stand-in for SmartShow's EnsureDialog (com.coder.zzq:smartshow), which no registry serves: only what this app calls.
package com.coder.zzq.smartshow.dialog;

public class EnsureDialog extends MessageDialog<EnsureDialog> {
    public EnsureDialog() {
        mCancelLabel = "取消";
    }

    public EnsureDialog cancelBtn(CharSequence label, DialogBtnClickListener listener) {
        mCancelLabel = label;
        mCancelListener = listener;
        return this;
    }
}
