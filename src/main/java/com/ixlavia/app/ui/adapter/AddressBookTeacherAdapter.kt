/*
 * Binds ImTeacherBean items to teacher rows, showing the nickname and a head image.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ImTeacherBean
import com.ixlavia.base.GlideApp

class AddressBookTeacherAdapter : BaseQuickAdapter<ImTeacherBean, BaseViewHolder>(
    R.layout.item_address_book_teacher
) {

    override fun convert(helper: BaseViewHolder, item: ImTeacherBean) {
        helper.setText(R.id.tvTeacherName,item.nickName)
        // An empty headImg sets the default user image directly. Otherwise Glide loads the url and
        // falls back to the same image on null or error.
        if (item.headImg.isNullOrEmpty()){
            helper.setImageResource(R.id.rivTeacherHead,R.mipmap.app_default_user_image)
        }else{
            GlideApp.with(context)
                .load(item.headImg)
                .fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image)
                .into(helper.getView<ImageView>(R.id.rivTeacherHead))
        }
    }
}
