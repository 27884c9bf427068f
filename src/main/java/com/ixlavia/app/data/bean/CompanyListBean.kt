/*
 * Immutable company entry with a nested logo list; Parcelize makes it Parcelable so it can travel
 * in an Intent or Bundle.
 */
package com.ixlavia.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyListBean(
    val id: String?,
    val name: String?,
    val abbreviation: String?,
    val total: String?,
    val appendixList: List<CompanyListLogoBean>?,
    val contactType: String?
) : Parcelable
