// Stand-in for devicelibrary's UtilsApp (com.zy:devicelibrary), which no registry serves: only what this app calls.
package com.zy.devicelibrary

import android.app.Application

object UtilsApp {
    lateinit var app: Application
        private set

    @JvmStatic
    fun init(application: Application) {
        app = application
    }
}
