/*
 * Lists OrgBean entries in item_enterprise_detail rows, showing only each organisation's name in
 * tvEnterpriseName.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.OrgBean

class EnterpriseDetailAdapter : BaseQuickAdapter<OrgBean, BaseViewHolder>(R.layout.item_enterprise_detail) {

    /**
     * The name is written unchanged, with no fallback text.
     */
    override fun convert(holder: BaseViewHolder, item: OrgBean) {
        holder.setText(com.ixlavia.cloud.R.id.tvEnterpriseName,item.name)
    }
}
