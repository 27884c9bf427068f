package com.ixlavia.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A dictionary item; NationChoiceActivity receives a list of them. */
@Parcelize
data class DictDetailBean(
    val value: String? = null,
    val text: String? = null
) : Parcelable
