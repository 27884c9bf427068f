/*
 * Lists OrgSecondBean entries in item_enterprise_secondary_department rows, each showing only its
 * name in tvName.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.OrgSecondBean

class EnterpriseSecondaryAdapter : BaseQuickAdapter<OrgSecondBean, BaseViewHolder>(R.layout.item_enterprise_secondary_department) {

    /**
     * Called for each bound row; the name is set unchanged with no fallback text.
     */
    override fun convert(holder: BaseViewHolder, item: OrgSecondBean) {
        holder.setText(com.ixlavia.cloud.R.id.tvName,item.name)
    }
}
