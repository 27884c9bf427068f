// Stand-in for the Tencent search SDK (served 4.3.9.9 lacks these calls): only what this app calls.
package com.tencent.lbssearch

import android.content.Context
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.DistrictSearchParam
import com.tencent.lbssearch.`object`.result.DistrictResultObject

/** Districts come from Tencent's web service, which can't be reached here. */
class TencentSearch(val context: Context) {
    fun getDistrictSearch(param: DistrictSearchParam, listener: HttpResponseListener<DistrictResultObject>) {
        listener.onFailure(-1, "no district data here for \"${param.keyword}\" (Tencent search service not available)", null)
    }
}
