// Stand-in for the Tencent map SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.tencentmap.mapsdk.maps.model

class MarkerOptions(val position: LatLng) {
    var isInfoWindowEnable = true
        private set
    var snippet: String? = null
        private set

    fun infoWindowEnable(enable: Boolean) = apply { isInfoWindowEnable = enable }

    fun snippet(text: String?) = apply { snippet = text }
}
