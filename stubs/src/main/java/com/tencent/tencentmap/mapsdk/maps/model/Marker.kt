// Stand-in for the Tencent map SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.tencentmap.mapsdk.maps.model

class Marker internal constructor(val options: MarkerOptions, private val onRemove: (Marker) -> Unit) {
    private var infoWindowOn = options.isInfoWindowEnable
    var isInfoWindowShown = false
        private set
    private var animation: AlphaAnimation? = null
    var alpha = 1f
        private set

    fun setInfoWindowEnable(enable: Boolean) {
        infoWindowOn = enable
        if (!enable) isInfoWindowShown = false
    }

    fun showInfoWindow() {
        isInfoWindowShown = infoWindowOn
    }

    fun setAnimation(animation: AlphaAnimation) {
        this.animation = animation
    }

    fun startAnimation() {
        animation?.let { alpha = it.toAlpha }
    }

    fun remove() {
        onRemove(this)
    }
}
