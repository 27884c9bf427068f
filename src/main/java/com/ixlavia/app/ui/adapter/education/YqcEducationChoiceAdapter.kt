/*
 * Shows the education levels as a list of choices, one row per YqcEducationBean, showing only its
 * name.
 */
package com.ixlavia.app.ui.adapter.education

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.YqcEducationBean

class YqcEducationChoiceAdapter : BaseQuickAdapter<YqcEducationBean, BaseViewHolder>(R.layout.item_education_choice) {

    override fun convert(holder: BaseViewHolder, item: YqcEducationBean) {
        holder.setText(R.id.tvEducation, item.name)
    }
}
