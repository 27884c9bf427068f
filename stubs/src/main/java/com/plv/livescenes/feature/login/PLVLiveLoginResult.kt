// Stand-in for PLVLiveLoginResult (Polyv live SDK), which no registry serves: only what this app calls.
package com.plv.livescenes.feature.login

import com.plv.livescenes.config.PLVLiveChannelType

/** The channel type comes from Polyv's servers, so here it is unknown (null). */
class PLVLiveLoginResult(val channelId: String) {
    val channelTypeNew: PLVLiveChannelType? = null
}
