package com.ixlavia.app.data.bean

/** FAQ card of an IM message, parsed from its attachment JSON. */
data class FaqData(val data: Content? = null) {
    data class Content(val detailList: List<FaqDetail>? = null)
}
