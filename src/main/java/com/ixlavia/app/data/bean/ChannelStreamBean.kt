/*
 * Three pull URLs of one stream, for HTTP, HLS and RTMP playback, any of which may be null.
 */
package com.ixlavia.app.data.bean

data class ChannelStreamBean(
    val httpPullUrl: String? = null,
    val hlsPullUrl: String? = null,
    val rtmpPullUrl: String? = null
)
