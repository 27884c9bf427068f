// Stand-in for the Tencent map SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.tencentmap.mapsdk.maps

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

object CameraUpdateFactory {
    fun newLatLng(latLng: LatLng) = CameraUpdate(LatLng(latLng.latitude, latLng.longitude))
}
