package com.ixlavia.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A live class the H5 page opens in LiveWhiteBoardActivity. */
@Parcelize
data class WebLiveBean(
    val liveId: String? = null,
    val title: String? = null
) : Parcelable
