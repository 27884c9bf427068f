// Stand-in for the NetEase IM UI kit core (com.netease.yunxin.kit:corekit-im, not served by any registry): custom attachments
// travel as {"type": type, "data": packData()} and come back through parseData.
package com.netease.yunxin.kit.corekit.im.custom

import com.netease.nimlib.sdk.NimStore
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONException
import org.json.JSONObject

abstract class CustomAttachment(val type: Int) : MsgAttachment {
    protected abstract fun parseData(data: JSONObject?)

    protected abstract fun packData(): JSONObject?

    abstract fun getContent(): String?

    fun fromJson(data: JSONObject?) = parseData(data)

    override fun toJson(send: Boolean): String = JSONObject().put("type", type).put("data", packData()).toString()

    companion object {
        private val types = HashMap<Int, Class<out CustomAttachment>>()

        fun register(type: Int, attachment: Class<out CustomAttachment>) {
            types[type] = attachment
            NimStore.attachmentParser = ::parse
        }

        private fun parse(json: String): CustomAttachment? = try {
            val obj = JSONObject(json)
            types[obj.optInt("type")]?.getDeclaredConstructor()?.newInstance()?.apply { fromJson(obj.optJSONObject("data")) }
        } catch (e: JSONException) {
            null
        }
    }
}
