package com.ixlavia.app.util

/** The app's password rule, as ResetPassWordActivity states it in its tip. */
const val PASSWORD_RULE_TIP = "请遵守以下密码设置规则：8-20位，大小写字母、数字和特殊字符组合，数字不能在前面，例如：Abc1234@"

/** 8 to 20 of letters, digits and symbols, with an upper case and a lower case letter, a digit and a symbol; no digit first. */
fun isPassword(password: String): Boolean =
    Regex("^(?![0-9])^(?![A-Za-z0-9]+$)(?![a-z0-9\\W]+$)(?![A-Za-z\\W]+$)(?![A-Z0-9\\W]+$)[a-zA-Z0-9\\W]{8,20}$").matches(password)
