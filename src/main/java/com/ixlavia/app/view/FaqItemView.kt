/*
 * Inflates a FAQ row layout into this view and shows contentStr as its text. When showAsk is
 * false, it swaps the flag icon for the answer icon and turns the text gray.
 */
package com.ixlavia.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixlavia.app.R

class FaqItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, showAsk: Boolean = true, contentStr: String = "") : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Attaching the layout to this view adds its views as children, which the findViewById
        // lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.item_im_faq_one, this, true)
     val textView=  findViewById<TextView>(R.id.faq_contact_content)
        textView.text=contentStr
        if (!showAsk){
            findViewById<ImageView>(R.id.faq_contact_flag_icon).setImageResource(R.drawable.faq_answer_icon)
            textView.setTextColor(context.resources.getColor(R.color.gray))
        }

    }
}
