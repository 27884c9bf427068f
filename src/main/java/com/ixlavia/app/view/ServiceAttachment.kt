package com.ixlavia.app.view

import com.blankj.utilcode.util.GsonUtils
import com.ixlavia.app.data.bean.ServiceAccountBean
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

/**
 * A service-account message, custom message type 1002: serviceBodyType "10" is text, "20" image and text;
 * serviceBody is a JSON list of TodoBodyBean parts.
 */
class ServiceAttachment : CustomAttachment(1002) {
    var serviceBodyType: String? = null
    var serviceTitle: String? = null
    var serviceBody: String? = null
    var serviceAccount: ServiceAccountBean? = null

    override fun packData(): JSONObject = JSONObject()
        .put("serviceBodyType", serviceBodyType)
        .put("serviceTitle", serviceTitle)
        .put("serviceBody", serviceBody)
        .put("serviceAccount", serviceAccount?.let { JSONObject(GsonUtils.toJson(it)) })

    override fun parseData(data: JSONObject?) {
        data ?: return
        serviceBodyType = data.optString("serviceBodyType")
        serviceTitle = data.optString("serviceTitle")
        serviceBody = data.optString("serviceBody")
        serviceAccount = data.optJSONObject("serviceAccount")?.let { GsonUtils.fromJson(it.toString(), ServiceAccountBean::class.java) }
    }

    override fun getContent() = "[服务号消息]"
}
