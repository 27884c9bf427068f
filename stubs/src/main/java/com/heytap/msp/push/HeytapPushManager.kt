// Stand-in for HeytapPushManager (OPPO/Heytap push), which no registry serves: only what this app calls.
package com.heytap.msp.push

import android.content.Context

object HeytapPushManager {
    fun init(context: Context, debug: Boolean) {}
}
