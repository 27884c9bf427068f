package com.ixlavia.app.util

/** The app's password rule, as the password screens show it in their tip. */
const val PASSWORD_RULE_TIP = "请遵守以下密码设置规则：8-20位，大小写字母、数字和特殊字符组合，数字不能在前面，例如：Abc1234@"

/**
 * Accepts 8–20 characters from letters, digits and non-word characters, and rejects a leading
 * digit. The lookaheads require at least one non-word character, one uppercase letter, one digit
 * and one lowercase letter. "Abc1234@" passes, "1Abc234@" fails on the leading digit, and
 * "Abcd1234" fails for lack of a symbol. "_" is a word character, so it is never accepted.
 */
fun isPassword(password: String): Boolean =
    Regex("^(?![0-9])^(?![A-Za-z0-9]+$)(?![a-z0-9\\W]+$)(?![A-Za-z\\W]+$)(?![A-Z0-9\\W]+$)[a-zA-Z0-9\\W]{8,20}$").matches(password)
