// Stand-in for the Tencent search SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.lbssearch.`object`.param

class DistrictSearchParam(val keyword: String) {
    var polygon = 0
        private set
    var maxOffset = 0
        private set

    fun polygon(type: Int) = apply { polygon = type }

    fun maxOffset(offset: Int) = apply { maxOffset = offset }
}
