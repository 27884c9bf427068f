// Stand-in for PLVPlaybackListType (Polyv live SDK), which no registry serves: only what this app calls.
package com.plv.livescenes.playback.video

enum class PLVPlaybackListType {
    PLAYBACK
}
