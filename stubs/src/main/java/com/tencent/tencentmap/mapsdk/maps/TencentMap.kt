// Stand-in for the Tencent map SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.tencentmap.mapsdk.maps

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions

class TencentMap {
    private var target = LatLng()
    val markers = ArrayList<Marker>()

    val cameraPosition: CameraPosition
        get() = CameraPosition(LatLng(target.latitude, target.longitude))

    fun moveCamera(update: CameraUpdate) {
        target = LatLng(update.target.latitude, update.target.longitude)
    }

    fun addMarker(options: MarkerOptions): Marker = Marker { markers.remove(it) }.also { markers.add(it) }

    /** No tiles are drawn here, so a polygon shows nothing. */
    fun addPolygon(options: PolygonOptions) {}
}
