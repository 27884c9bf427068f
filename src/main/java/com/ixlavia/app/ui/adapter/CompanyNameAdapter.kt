/*
 * Binds plain company-name strings to rows through view binding and caps how many rows the list
 * reports.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.databinding.ItemCompanyNameBinding

class CompanyNameAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_company_name){
    override fun convert(holder: BaseViewHolder, companyName: String) {
        // bind looks up the row's views again on every convert instead of keeping a binding per
        // holder.
        val binding = ItemCompanyNameBinding.bind(holder.itemView)
        binding.tvCompanyName.text = companyName
    }

    // Shows at most four company names
    override fun getDefItemCount(): Int {
        // Example: with 7 names the adapter reports 4, so only positions 0 to 3 are bound, while
        // the data list still holds all 7.
        if (super.getDefItemCount()>4){
            return 4
        }
        return super.getDefItemCount()
    }
}
