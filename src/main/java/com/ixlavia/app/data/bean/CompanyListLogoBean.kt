/*
 * A logo URL made Parcelable by @Parcelize, so it can be put in a Bundle or Intent.
 */
package com.ixlavia.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyListLogoBean(val url: String? = null) : Parcelable
