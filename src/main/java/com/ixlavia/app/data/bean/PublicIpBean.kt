package com.ixlavia.app.data.bean

/** Answer of api.ipify.org?format=json. */
data class PublicIpBean(val ip: String? = null)
