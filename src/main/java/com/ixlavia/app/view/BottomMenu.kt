package com.ixlavia.app.view

/** One tab of the bottom bar: its id, title and icon (lottieJson names the tab's animation). */
data class BottomMenu(val id: Long, val title: String, val iconRes: Int, val lottieJson: String)
