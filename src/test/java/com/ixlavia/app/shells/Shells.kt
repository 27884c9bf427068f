package com.ixlavia.app.shells

import android.Manifest
import android.app.Activity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The build's app type (manifest meta-data APP: 1 personal, 2 worker education, 3 cloud school, 4 company), as another build would set it. */
fun appType(type: Int) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.putInt("APP", type)
}

/** Location granted, so the home screens ask nothing before showing their tabs. */
fun locationGranted() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

/** Starts a test's screens and destroys them after it, so that their event-bus observers don't answer later tests' events. */
class Screens : ExternalResource() {
    private val started = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(type: Class<T>): ActivityController<T> = Robolectric.buildActivity(type).setup().also { started += it }

    override fun after() = started.reversed().forEach { it.pause().stop().destroy() }
}
