package com.ixlavia.app.data.bean

/** Message posted to the H5 page through ZgjyAppSdk.zgjyAppCallback. */
data class WebHostBean<T>(
    var type: String? = null,
    var result: T? = null
)
