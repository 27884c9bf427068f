package com.ixlavia.base

import android.app.Application
import android.content.Context

/**
 * Application base: keeps the application context for code that has no other context at hand.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
    }

    companion object {
        lateinit var CONTEXT: Context
    }
}
