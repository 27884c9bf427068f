// Stand-in for pickerview's IPickerDialog (org.jaaksi:pickerview), which no registry serves: only what this app calls.
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface IPickerDialog {
    void onCreate(BasePicker picker);

    void showDialog();
}
