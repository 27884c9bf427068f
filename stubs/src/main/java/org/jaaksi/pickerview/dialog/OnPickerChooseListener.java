// Stand-in for pickerview's OnPickerChooseListener (org.jaaksi:pickerview), which no registry serves: only what this app calls.
package org.jaaksi.pickerview.dialog;

public interface OnPickerChooseListener {
    /** @return false to keep the dialog open */
    boolean onConfirm();

    void onCancel();
}
