// Stand-in for VerificationView (me.leefeng:libverify), which no registry serves: only what this app calls.
package me.leefeng.libverify

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/** A field for a 4-digit code; the listener gets the text after each change and whether all 4 digits are in. */
class VerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var listener: ((text: String, completed: Boolean) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(COUNT))
        gravity = Gravity.CENTER
        letterSpacing = 1f
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                listener?.invoke(text, text.length == COUNT)
            }
        })
    }

    fun setListener(listener: (text: String, completed: Boolean) -> Unit) {
        this.listener = listener
    }

    private companion object {
        const val COUNT = 4
    }
}
