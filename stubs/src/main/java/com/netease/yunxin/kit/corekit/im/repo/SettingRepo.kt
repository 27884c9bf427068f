// Stand-in for the NetEase IM UI kit core (com.netease.yunxin.kit:corekit-im, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.corekit.im.repo

object SettingRepo {
    var showReadStatus = true
        private set

    @JvmStatic
    fun setShowReadStatus(show: Boolean) {
        showReadStatus = show
    }
}
