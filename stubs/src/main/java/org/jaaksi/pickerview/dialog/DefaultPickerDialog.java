// Stand-in for pickerview's DefaultPickerDialog (org.jaaksi:pickerview), which no registry serves: only what this app calls.
package org.jaaksi.pickerview.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.jaaksi.pickerview.picker.BasePicker;

/** The picker's columns with cancel and confirm; confirm hands the choice to the picker once scrolling stopped. */
public class DefaultPickerDialog implements IPickerDialog {
    private final Context context;
    private AlertDialog dialog;

    public DefaultPickerDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(BasePicker picker) {
        dialog = new AlertDialog.Builder(context).setView(picker.view())
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (picker.canSelected()) {
                dialog.dismiss();
                picker.onConfirm();
            }
        }));
    }

    @Override
    public void showDialog() {
        dialog.show();
    }
}
