package com.ixlavia.app.util

/**
 * 数字校验: a whole number written in Arabic digits.
 */
object NumRegexUtils {
    @JvmStatic
    fun isNumber(str: String?): Boolean = str != null && str.matches(Regex("[0-9]+"))
}
