/*
 * A named sort option with a mutable check flag marking whether it is selected.
 */
package com.ixlavia.app.data.bean

data class ConversationSortBean(
    var name: String,
    var check: Boolean
)
