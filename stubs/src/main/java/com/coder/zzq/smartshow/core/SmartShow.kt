// Stand-in for SmartShow (com.coder.zzq:smartshow), which no registry serves: only what this app calls.
package com.coder.zzq.smartshow.core

import android.app.Application

object SmartShow {
    lateinit var application: Application
        private set

    @JvmStatic
    fun init(app: Application) {
        application = app
    }
}
