package com.ixlavia.app.app

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * 前台Activity: lets the utility library track the activities (ActivityUtils.getTopActivity and the like).
 */
object ActivityHelper {
    fun init(application: Application) {
        Utils.init(application)
    }
}
