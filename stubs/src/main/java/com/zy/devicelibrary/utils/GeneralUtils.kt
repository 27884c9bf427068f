// Stand-in for devicelibrary's GeneralUtils (com.zy:devicelibrary), which no registry serves: only what this app calls.
package com.zy.devicelibrary.utils

object GeneralUtils {
    /** The Google advertising id; Google Play services are not here, so it is empty. */
    @JvmStatic
    val gaid: String
        get() = ""
}
