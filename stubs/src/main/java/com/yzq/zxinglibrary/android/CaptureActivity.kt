// Stand-in for yzq zxing's CaptureActivity (com.github.yuzhiqiang1993:zxing), which no registry serves: only what this app calls.
package com.yzq.zxinglibrary.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * No camera scanning here: the code is typed or pasted, and OK returns it under "codedContent"
 * as the scanner would.
 */
class CaptureActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (16 * resources.displayMetrics.density).toInt()
        val input = EditText(this)
        val ok = Button(this).apply { text = "确定" }
        ok.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra(CODED_CONTENT, input.text.toString()))
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(this@CaptureActivity).apply { text = "请输入或粘贴二维码内容" })
            addView(input)
            addView(ok)
        })
    }

    private companion object {
        const val CODED_CONTENT = "codedContent"
    }
}
