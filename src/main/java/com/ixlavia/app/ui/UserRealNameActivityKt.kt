/*
 * Extra keys that UserRealNameActivity reads its preset name and certification flag from.
 */
package com.ixlavia.app.ui

const val KEY_REAL_NAME = "key_real_name"

const val KEY_IS_CERTIFICATED = "key_is_certificated"
