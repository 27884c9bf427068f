// Stand-in for MobclickAgent (Umeng; the served SDK needs native code): only what this app calls. Nothing is sent.
package com.umeng.analytics

object MobclickAgent {
    var pageMode: PageMode? = null
        private set

    fun setPageCollectionMode(mode: PageMode) {
        pageMode = mode
    }

    enum class PageMode {
        AUTO
    }
}
