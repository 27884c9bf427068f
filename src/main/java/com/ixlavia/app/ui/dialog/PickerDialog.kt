/*
 * Bottom-sheet dialog that hosts a pickerview BasePicker by implementing IPickerDialog. The picker
 * calls onCreate(picker) to store itself and attach its view, then showDialog to display the
 * sheet. The cancel and confirm buttons do nothing while picker.canSelected() is false. On
 * confirm, an optional listener can keep the sheet open; otherwise the sheet closes and the picker
 * handles the result.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ixlavia.app.R
import com.ixlavia.app.databinding.DialogPickerviewCustomBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.jaaksi.pickerview.dialog.IPickerDialog
import org.jaaksi.pickerview.dialog.OnPickerChooseListener
import org.jaaksi.pickerview.picker.BasePicker

/**
 * @Description: 自定义选择器弹窗 [picker]
 */
class PickerDialog(context: Context) : BottomSheetDialog(context,R.style.BottomSheetDialog), IPickerDialog {


    /**
     * Set only by onCreate(picker). Both button handlers read it, so reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var picker: BasePicker
        private set
    var onPickerChooseListener: OnPickerChooseListener? = null
    /**
     * Inflated when the dialog is constructed, so init can set it as the content view before
     * either onCreate runs.
     */
    val binding = DialogPickerviewCustomBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // The sheet always opens fully expanded, and dragging cannot collapse it. Touching outside
        // or the buttons still close it.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    override fun onCreate(picker: BasePicker) {
        this.picker = picker
        binding.pickerContainer.addView(picker.view())
    }

    override fun showDialog() {
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置点击其他区域可取消
        setCanceledOnTouchOutside(true)
        binding.btnCancel
            .setOnClickListener { v: View? ->
                if (!picker.canSelected()) {
                    return@setOnClickListener  // 还有未选择的 item, 不可选择
                }
                // The sheet closes first, then onCancel fires, and only if a listener is set.
                dismiss()
                onPickerChooseListener?.onCancel()
            }
        binding.btnConfirm
            .setOnClickListener { v: View? ->
                if (!picker.canSelected()) {
                    return@setOnClickListener  // 还有未选择的 item, 不可选择
                }
                // If onConfirm returns false, the sheet stays open and picker.onConfirm is
                // skipped. A null listener lets the click through.
                if (onPickerChooseListener != null && !onPickerChooseListener!!.onConfirm()) {
                    return@setOnClickListener  // 继续拦截
                }
                dismiss()
                picker.onConfirm() // 交给 picker 处理
            }
    }
}
