/*
 * Carries a shared project card as a custom IM attachment. setData stores a ShareProjectBean,
 * packData flattens it into a JSON object of eight string fields, and parseData rebuilds the bean
 * from such an object. The read-only properties expose the fields of whichever bean was set or
 * parsed last, and fall back to an empty string when there is none.
 */
package com.ixlavia.app.view

import com.ixlavia.app.data.bean.ShareProjectBean
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

class ProjectAttachment : CustomAttachment(1004) {
    /**
     * Null until setData or parseData assigns it; packData and every getter read it.
     */
    private var customBean: ShareProjectBean? = null
    
    fun setData(customBean: ShareProjectBean?) {
        this.customBean = customBean
    }

    override fun packData(): JSONObject {
        // With no bean set, the let block is skipped and an empty JSON object is returned.
        val data = JSONObject()
        try {
            customBean?.let {
                // These eight keys must match the ones parseData reads, or a round trip loses that
                // field.
                data.put("title", it.title)
                data.put("imgUrl", it.imgUrl)
                data.put("className", it.className)
                data.put("projectGradeName", it.projectGradeName)

                data.put("tagName", it.tagName)
                data.put("price",it.price)
                data.put("redirectUrl",it.redirectUrl)
                data.put("shareType",it.shareType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    override fun parseData(data: JSONObject?) {
        try {
            data?.let {
                // A missing key becomes an empty string, so an object holding only title yields a
                // bean with seven empty fields.
                val title = if (data.has("title")) data.getString("title") else ""
                val imgUrl = if (data.has("imgUrl")) data.getString("imgUrl") else ""
                val className = if (data.has("className")) data.getString("className") else ""
                val projectGradeName = if (data.has("projectGradeName")) data.getString("projectGradeName") else ""
                val tagName = if (data.has("tagName")) data.getString("tagName") else ""
                val price = if (data.has("price")) data.getString("price") else ""
                val redirectUrl = if (data.has("redirectUrl")) data.getString("redirectUrl") else ""
                val shareType = if (data.has("shareType")) data.getString("shareType") else ""

                // Assigned only after all eight reads succeed, so an exception leaves the previous
                // bean in place. The arguments are positional and must follow the constructor's
                // parameter order.
                this.customBean = ShareProjectBean(
                    title,
                    imgUrl,
                    className,
                    projectGradeName,
                    tagName,
                    price,
                    redirectUrl,
                    shareType
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getContent(): String {
        return "[项目内容]"
    }

    val title: String
        get() = this.customBean?.let {
            `it`.title
        } ?: ""
    val imgUrl: String
        get() = this.customBean?.let {
            `it`.imgUrl
        } ?: ""
    val className: String
        get() = this.customBean?.let {
            `it`.className
        } ?: ""

    val projectGradeName: String
        get() = this.customBean?.let {
            `it`.projectGradeName
        } ?: ""

    val tagName: String
        get() = this.customBean?.let {
            `it`.tagName
        } ?: ""

    val price: String
        get() = this.customBean?.let {
            `it`.price
        } ?: ""

    val redirectUrl: String
        get() = this.customBean?.let {
            `it`.redirectUrl
        } ?: ""

    val shareType: String
        get() = this.customBean?.let {
            `it`.shareType
        } ?: ""
}
