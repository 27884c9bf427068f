/*
 * Shows dictionary entries as a list of choices, one row per DictDetailBean, showing only its
 * text.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.DictDetailBean

class EducationChoiceAdapter : BaseQuickAdapter<DictDetailBean, BaseViewHolder>(R.layout.item_education_choice) {

    override fun convert(holder: BaseViewHolder, item: DictDetailBean) {
        holder.setText(R.id.tvEducation, item.text)
    }
}
