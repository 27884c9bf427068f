// Stand-in for PLVLiveChannelType (Polyv live SDK), which no registry serves: type only, as this app uses it.
package com.plv.livescenes.config

enum class PLVLiveChannelType
