package com.ixlavia.app.util

import android.content.Context
import com.ixlavia.app.ui.dialog.PickerDialog
import org.jaaksi.pickerview.picker.BasePicker

/**
 * 全局选择器: every picker shows in the app's own PickerDialog.
 */
object PickerInitHelper {
    fun initDefaultPicker(context: Context) {
        BasePicker.sDefaultDialogCreator = BasePicker.IGlobalDialogCreator { PickerDialog(it) }
    }
}
