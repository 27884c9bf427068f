// Stand-in for ActivityMgr (Huawei HMS push), which no registry serves: only what this app calls.
package com.huawei.hms.support.common

import android.app.Application

enum class ActivityMgr {
    INST;

    fun init(app: Application) {}
}
