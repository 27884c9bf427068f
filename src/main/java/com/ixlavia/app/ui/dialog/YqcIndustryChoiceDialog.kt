/*
 * A bottom sheet listing the given industries. A tap marks one bean as selected directly in the
 * passed list, and the adapter is refreshed. Confirm reads the selection back from that list,
 * posts its id and name as a YqcIndustryChoice on "yqc_industry_choice" and dismisses. With no
 * selection it shows a toast and stays open.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.YqcIndustryBean
import com.ixlavia.app.data.event.YqcIndustryChoice
import com.ixlavia.app.ui.adapter.industry.IndustryChoiceAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet listing industries. A tap selects one; confirm posts it on "yqc_industry_choice".
 */
class YqcIndustryChoiceDialog(
    context: Context,
    private val yqcIndustries: List<YqcIndustryBean>
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_yqc_industry_choice

    override fun onCreate() {
        super.onCreate()
        val industryAdapter = IndustryChoiceAdapter()
        industryAdapter.setOnItemClickListener { _, _, position ->
            yqcIndustries.forEachIndexed { index, bean -> bean.isSelected = index == position }
            industryAdapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.rv_industry).adapter = industryAdapter
        // The adapter shows the same list whose beans the click handler marks, so a refresh
        // reflects the new flags.
        industryAdapter.setList(yqcIndustries)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The first selected bean is taken. The tap handler keeps at most one selected, unless
            // the caller passed in more than one already marked.
            val selected = yqcIndustries.firstOrNull { it.isSelected }
            if (selected == null) {
                ToastUtils.showShort("请选择从事行业")
                return@setOnClickListener
            }
            LiveEventBus.get("yqc_industry_choice", YqcIndustryChoice::class.java)
                .post(YqcIndustryChoice(industryId = selected.id, name = selected.name))
            // The popup dismisses only after the choice has been posted.
            dismiss()
        }
    }
}
