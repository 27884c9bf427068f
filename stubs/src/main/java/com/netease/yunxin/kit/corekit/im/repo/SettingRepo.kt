// Stand-in for the NetEase IM UI kit core (com.netease.yunxin.kit:corekit-im, not served by any registry): only what this app calls. The stand-in chat shows no read status.
package com.netease.yunxin.kit.corekit.im.repo

object SettingRepo {
    @JvmStatic
    fun setShowReadStatus(show: Boolean) {}
}
