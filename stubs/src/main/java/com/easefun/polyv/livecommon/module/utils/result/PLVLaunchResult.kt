// Stand-in for PLVLaunchResult (Polyv live SDK), which no registry serves: only what this app calls.
package com.easefun.polyv.livecommon.module.utils.result

class PLVLaunchResult(val isSuccess: Boolean, val errorMessage: String?) {
    companion object {
        internal fun notHere() =
            PLVLaunchResult(false, "the live room can't be opened here (no Polyv live SDK)")
    }
}
