// Stand-in for AnalysysAgent (analysys-arkanalysys), which no registry serves: only what this app calls. Events are not recorded or sent.
package com.analysys

import android.content.Context

object AnalysysAgent {
    var config: AnalysysConfig? = null
        private set
    var debugMode = 0
        private set
    var uploadURL: String? = null
        private set
    var dataCollectEnable = true
        private set

    fun init(context: Context, config: AnalysysConfig) {
        this.config = config
    }

    fun setDebugMode(context: Context, mode: Int) {
        debugMode = mode
    }

    fun setUploadURL(context: Context, url: String?) {
        uploadURL = url
    }

    fun setDataCollectEnable(enable: Boolean) {
        dataCollectEnable = enable
    }

    fun track(context: Context, eventName: String?, properties: Map<out String?, Any?>?) {}
}
