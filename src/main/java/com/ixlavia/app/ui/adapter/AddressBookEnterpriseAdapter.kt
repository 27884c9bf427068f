/*
 * Binds CompanyListBean items to enterprise rows, showing the name, the total, and a logo taken
 * from the first appendix entry.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CompanyListBean
import com.ixlavia.base.GlideApp

class AddressBookEnterpriseAdapter : BaseQuickAdapter<CompanyListBean, BaseViewHolder>(
    R.layout.item_address_book_enterprise
) {

    override fun convert(helper: BaseViewHolder, item: CompanyListBean) {
        helper.setText(R.id.tvEnterpriseName, item.name)
        helper.setText(R.id.tvEnterpriseNum, item.total)
        // Only the first appendix's url is used as the logo. If the list is null or empty, the
        // default company logo is shown.
        if (!item.appendixList.isNullOrEmpty()){
            val list=item.appendixList!!
            // A first entry whose url is empty gets the default logo. Otherwise Glide loads the
            // url and falls back to the same default on null or error.
            if (list[0].url.isNullOrEmpty()){
                helper.setImageResource(R.id.rivEnterpriseHead,R.mipmap.icon_default_company)
            }else{
                GlideApp.with(context)
                    .load(list[0].url)
                    .fallback(R.mipmap.icon_default_company)
                    .error(R.mipmap.icon_default_company)
                    .into(helper.getView<ImageView>(R.id.rivEnterpriseHead))
            }
        }else{
            // Any earlier Glide request on this recycled ImageView is cleared first, so a late
            // load cannot replace the default logo.
            GlideApp.with(context).clear(helper.getView<ImageView>(R.id.rivEnterpriseHead))
            helper.setImageResource(R.id.rivEnterpriseHead,R.mipmap.icon_default_company)
        }
    }
}
