package com.ixlavia.app.data.bean

/** A page link handed to a tab; tabType says which tab shows it, and the last link's tabIndex which tab opens first. */
data class CeLinkBean(
    val url: String? = null,
    val tabType: String? = null,
    val title: String? = null,
    val tabIndex: String? = null
)
