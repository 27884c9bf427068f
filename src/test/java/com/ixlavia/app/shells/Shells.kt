package com.ixlavia.app.shells

import android.Manifest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The build's app type (manifest meta-data APP: 1 personal, 2 worker education, 3 cloud school, 4 company), as another build would set it. */
fun appType(type: Int) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.putInt("APP", type)
}

/** Location granted, so the home screens ask nothing before showing their tabs. */
fun locationGranted() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

