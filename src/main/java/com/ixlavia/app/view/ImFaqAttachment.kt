/*
 * Defines an IM custom attachment under CUSTOM_IM_CODE_FAQ. It sends an empty JSON payload, only
 * logs any incoming data, and shows a fixed placeholder as its content.
 */
package com.ixlavia.app.view

import com.ixlavia.app.data.bean.ShareContentBean
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject
import timber.log.Timber

const val CUSTOM_IM_CODE_FAQ=1006
class ImFaqAttachment: CustomAttachment(CUSTOM_IM_CODE_FAQ) {
    private var customBean: ShareContentBean? = null
    fun setData(customBean: ShareContentBean?) {
        this.customBean = customBean
    }

    override fun packData(): JSONObject {
        Timber.d(" fdsff  packData")
        return JSONObject()
    }
    override fun parseData(data: JSONObject?) {
        Timber.d( " fdsff  "+data.toString())
    }

    override fun getContent(): String {
        Timber.d( " fdsff  getContent")
        return "[FAQ消息]"
    }

    override fun toJson(send: Boolean): String {
        Timber.d( " fdsff  toJson  = "+send)
        // The base class does the actual serialization; this override only logs the send flag.
        return super.toJson(send)
    }
}
