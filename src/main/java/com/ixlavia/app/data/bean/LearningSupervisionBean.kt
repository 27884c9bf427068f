package com.ixlavia.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** supervisionType 1 = verify code, 2 = face check; supervisionTime in minutes. */
@Parcelize
data class LearningSupervisionBean(
    val supervisionType: String? = null,
    val supervisionTime: String? = null,
    val classroomCheckNum: String? = null
) : Parcelable
