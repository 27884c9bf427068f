// Stand-in for the Tencent map SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.tencentmap.mapsdk.maps.model

class PolygonOptions {
    fun add(latLngs: List<LatLng>) = this
}
