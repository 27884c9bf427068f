package com.ixlavia.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An organisation in the company tree; EnterpriseSecondaryActivity receives it. */
@Parcelize
data class OrgBean(
    val id: String? = null,
    val name: String? = null
) : Parcelable
