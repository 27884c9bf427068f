package com.ixlavia.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A live class replay the H5 page opens in VodWhiteBoardActivity. */
@Parcelize
data class WebLiveRecordBean(
    val liveId: String? = null,
    val title: String? = null,
    val url: String? = null
) : Parcelable
