// Stand-in for the Tencent map SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.tencentmap.mapsdk.maps.model

class Marker internal constructor(private val onRemove: (Marker) -> Unit) {
    // no tiles are drawn here, so a marker's info window and animation show nothing
    fun setInfoWindowEnable(enable: Boolean) {}

    fun showInfoWindow() {}

    fun setAnimation(animation: AlphaAnimation) {}

    fun startAnimation() {}

    fun remove() {
        onRemove(this)
    }
}
