/*
 * Binds each industry entry into a row from item_yqc_industry_choice, showing its name and marking
 * the row container selected from the entry's flag.
 */
package com.ixlavia.app.ui.adapter.industry

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.YqcIndustryBean

class IndustryChoiceAdapter : BaseQuickAdapter<YqcIndustryBean, BaseViewHolder>(R.layout.item_yqc_industry_choice) {

    override fun convert(holder: BaseViewHolder, item: YqcIndustryBean) {
        holder.setText(R.id.tvYqcEducation, item.name)
        val clIndustryItem = holder.getView<ConstraintLayout>(R.id.clIndustryItem)
        // Only mirrors the entry's flag, so changing the highlight means updating item.isSelected
        // and rebinding the row.
        clIndustryItem.isSelected = item.isSelected
    }
}
