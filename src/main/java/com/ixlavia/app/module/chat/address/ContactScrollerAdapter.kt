package com.ixlavia.app.module.chat.address

import com.ixlavia.app.util.DataUtil
import com.netease.yunxin.kit.corekit.im.model.FriendInfo

/** The sections (first pinyin letters) of a friend list sorted by pinyin, for the BubbleScroller. */
class ContactScrollerAdapter(friends: List<FriendInfo>) {
    private val index = DataUtil.getGroupIndex(friends)
    private val positions = index.keys.toList()
    val titles = index.values.toList()

    /** The list position of the section's first friend. */
    fun positionFromSection(section: Int): Int = positions.getOrElse(section) { 0 }

    /** The section of a name, or 0 when the list has no such section. */
    fun sectionFromTitle(name: String): Int = titles.indexOf(DataUtil.getSection(name)).coerceAtLeast(0)
}
