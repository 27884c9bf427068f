// Stand-in for the Tencent map SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.tencentmap.mapsdk.maps.model

class LatLng(var latitude: Double = 0.0, var longitude: Double = 0.0)
