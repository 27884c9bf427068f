// Stand-in for the Tencent map SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.tencentmap.mapsdk.maps.model

/** A marker at [position]; no tiles are drawn here, so its info window and snippet show nothing. */
class MarkerOptions(val position: LatLng) {
    fun infoWindowEnable(enable: Boolean) = this

    fun snippet(text: String?) = this
}
