// Stand-in for the Tencent map SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.tencentmap.mapsdk.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** No map tiles here: an empty frame holding the map's markers and camera. */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val map = TencentMap()

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}
}
