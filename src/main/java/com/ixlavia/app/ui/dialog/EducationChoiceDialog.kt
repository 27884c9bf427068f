/*
 * Shows a bottom popup that lists the given education entries. Tapping an entry posts that entry's
 * value as a String on the "education_choice" LiveEventBus channel and closes the popup. Cancel
 * closes it without posting anything.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.data.bean.DictDetailBean
import com.ixlavia.app.ui.adapter.EducationChoiceAdapter
import com.ixlavia.app.view.CustomDecoration
import com.ixlavia.cloud.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

class EducationChoiceDialog(
    context: Context,
    private val educations: List<DictDetailBean>?
) : BottomPopupView(context) {
    /**
     * The layout comes from the app module's R class, while the view ids below come from
     * com.ixlavia.cloud.R.
     */
    override fun getImplLayoutId(): Int = com.ixlavia.app.R.layout.dialog_education_choice
    override fun onCreate() {
        super.onCreate()
        val adapter = EducationChoiceAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            LiveEventBus.get("education_choice", String::class.java)
                .post(adapter.getItem(position).value)
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        // Draws dividers only between rows, with none above the first row or below the last.
        val decoration = CustomDecoration(recyclerView.context, showFirstDivider = false, showLastDivider = false)
        recyclerView.addItemDecoration(decoration)
        // The educations list is passed to setList unchanged, including when it is null.
        adapter.setList(educations)
        val cancelTv = findViewById<TextView>(R.id.tvCancel)
        cancelTv.setOnClickListener {
            dismiss()
        }
    }
}
