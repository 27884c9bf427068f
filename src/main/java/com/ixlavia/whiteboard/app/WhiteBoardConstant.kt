package com.ixlavia.whiteboard.app

/**
 * Settings of the whiteboard / live-class module: the IM app key its calls and whiteboard use.
 */
object WhiteBoardConstant {
    var APP_KEY: String = ""
}
