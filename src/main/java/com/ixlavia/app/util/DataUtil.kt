package com.ixlavia.app.util

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Pinyin of names and the A–Z section index of sorted contact lists.
 */
object DataUtil {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /** The name with each Chinese character replaced by its pinyin, upper case; other characters upper-cased. */
    fun getPinyin(name: String?): String = buildString {
        name.orEmpty().forEach { c ->
            append(PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() ?: c.uppercaseChar().toString())
        }
    }

    /** The section letter of a name: the first letter of its pinyin, or "#". */
    fun getSection(name: String?): String = getPinyin(name).firstOrNull()?.takeIf { it in 'A'..'Z' }?.toString() ?: "#"

    /** Position → section letter, for the first friend of each section (the list sorted by pinyin). */
    fun getGroupIndex(friends: List<FriendInfo>): Map<Int, String> = groupIndex(friends.map { it.userInfo?.name })

    fun getGroupIndex2(users: List<NimUserInfo>): Map<Int, String> = groupIndex(users.map { it.name })

    private fun groupIndex(names: List<String?>): Map<Int, String> {
        val index = LinkedHashMap<Int, String>()
        names.forEachIndexed { i, name ->
            val section = getSection(name)
            if (i == 0 || section != getSection(names[i - 1])) index[i] = section
        }
        return index
    }
}
