/*
 * Carries a shared content card as an IM custom attachment with type code 1005. setData or
 * parseData fills the held ShareContentBean, and packData writes its six string fields under fixed
 * JSON keys. The getters read those fields back for display. parseData reads the same keys that
 * packData writes, so the two must change together.
 */
package com.ixlavia.app.view

import com.ixlavia.app.data.bean.ShareContentBean
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

class ContactAttachment: CustomAttachment(1005) {

    private var customBean: ShareContentBean? = null

    fun setData(customBean: ShareContentBean?) {
        this.customBean = customBean
    }

    /**
     * With no bean set, the result is an empty object rather than an error.
     */
    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        try {
            customBean?.let {
                jsonObject.put("title",it.title)
                jsonObject.put("imgUrl",it.imgUrl)
                jsonObject.put("authorName",it.authorName)
                jsonObject.put("cardType",it.cardType)
                jsonObject.put("redirectUrl",it.redirectUrl)
                jsonObject.put("shareType",it.shareType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    override fun parseData(data: JSONObject?) {
        // A null payload leaves any previously held bean untouched.
        data?:return
        try {
            // Each absent key becomes an empty string, so a payload with only a title still yields
            // a full bean.
            val value0 = if (data.has("title")) data.getString("title") else ""
            val value1 = if (data.has("imgUrl")) data.getString("imgUrl") else ""
            val value2 = if (data.has("authorName")) data.getString("authorName") else ""
            val value3 = if (data.has("cardType")) data.getString("cardType") else ""
            val value4 = if (data.has("redirectUrl")) data.getString("redirectUrl") else ""
            val value5 = if (data.has("shareType")) data.getString("shareType") else ""
            customBean = ShareContentBean(title=value0, imgUrl = value1, authorName = value2, cardType = value3, redirectUrl = value4, shareType = value5)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getContent(): String {
        return "[项目内容]"
    }

    /**
     * These getters fall back to an empty string when nothing has been set or parsed.
     */
    fun getTitle():String{
        return customBean?.title?:""
    }

    fun getImgUrl():String{
        return customBean?.imgUrl?:""
    }

    fun getAuthorName():String{
        return customBean?.authorName?:""
    }

    fun getCardType():String{
        return customBean?.cardType?:""
    }

    fun getRedirectUrl():String{
        return customBean?.redirectUrl?:""
    }

    fun getShareType():String{
        return customBean?.shareType?:""
    }

}
