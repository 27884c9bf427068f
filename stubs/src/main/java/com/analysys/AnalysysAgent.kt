// Stand-in for AnalysysAgent (analysys-arkanalysys), which no registry serves: only what this app calls. Events are not recorded or sent.
package com.analysys

import android.content.Context

object AnalysysAgent {
    fun init(context: Context, config: AnalysysConfig) {}

    fun setDebugMode(context: Context, mode: Int) {}

    fun setUploadURL(context: Context, url: String?) {}

    fun setDataCollectEnable(enable: Boolean) {}

    fun track(context: Context, eventName: String?, properties: Map<out String?, Any?>?) {}
}
