package com.ixlavia.app.view

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

/** A training-project (goods) card, custom message type 1001; its data is the JSON the H5 page gave. */
class GoodsAttachment : CustomAttachment(1001) {
    private var data = JSONObject()

    fun setData(data: JSONObject?) {
        this.data = data ?: JSONObject()
    }

    val title: String get() = data.optString("title")
    val price: String get() = data.optString("price")
    val schoolName: String get() = data.optString("schoolName")
    val imgUrl: String get() = data.optString("imgUrl")
    val redirectUrl: String get() = data.optString("redirectUrl")

    override fun packData(): JSONObject = data

    override fun parseData(data: JSONObject?) = setData(data)

    override fun getContent() = "[培训项目]"
}
