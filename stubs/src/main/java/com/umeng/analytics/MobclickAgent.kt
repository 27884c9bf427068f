// Stand-in for MobclickAgent (Umeng; the served SDK needs native code): only what this app calls. Nothing is sent.
package com.umeng.analytics

object MobclickAgent {
    fun setPageCollectionMode(mode: PageMode) {}

    enum class PageMode {
        AUTO
    }
}
