// Stand-in for the Tencent search SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.lbssearch.`object`.result

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class DistrictResultObject(val result: List<List<DistrictResult>>?) {
    class DistrictResult(val latLng: LatLng, val polygon: List<List<LatLng>>?)
}
