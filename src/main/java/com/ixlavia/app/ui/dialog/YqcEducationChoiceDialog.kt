/*
 * Bottom sheet that lists the given education entries and reports the user's choice. Tapping a row
 * posts a YqcEducationChoice with that row's level and name on the yqc_education_choice
 * LiveEventBus channel, then closes the sheet. The cancel label closes the sheet without posting
 * anything.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.data.bean.YqcEducationBean
import com.ixlavia.app.data.event.YqcEducationChoice
import com.ixlavia.app.ui.adapter.education.YqcEducationChoiceAdapter
import com.ixlavia.app.view.CustomDecoration
import com.ixlavia.cloud.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

class YqcEducationChoiceDialog(
    context: Context,
    private val yqcEducations: List<YqcEducationBean>
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val yqcEducationChoiceAdapter = YqcEducationChoiceAdapter()
        // The values are read back through getItem at the tapped position, so the posted level and
        // name come from the row the user tapped.
        yqcEducationChoiceAdapter.setOnItemClickListener { _, _, position ->
            LiveEventBus.get("yqc_education_choice", YqcEducationChoice::class.java)
                .post(
                    YqcEducationChoice(
                        educationLevel = yqcEducationChoiceAdapter.getItem(position).level,
                        name = yqcEducationChoiceAdapter.getItem(position).name
                    )
                )
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = yqcEducationChoiceAdapter
            addItemDecoration(CustomDecoration(context, isDrawFirst = false, isDrawLast = false))
        }
        yqcEducationChoiceAdapter.setList(yqcEducations)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        // The layout id comes from com.ixlavia.app.R, while the view ids above are resolved
        // through the imported com.ixlavia.cloud.R.
        return com.ixlavia.app.R.layout.dialog_education_choice
    }
}
