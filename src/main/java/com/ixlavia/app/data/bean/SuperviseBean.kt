package com.ixlavia.app.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A class's study rules. learningPeriod holds the "HH:mm" spans in which study is allowed;
 * firstLearningLimitSpeed "1" forbids seeking until the classroom is finished.
 */
@Parcelize
data class SuperviseBean(
    val learningPeriod: List<LearningPeriod>? = null,
    val learningTimeLimit: String? = null,
    val firstLearningLimitSpeed: String? = null,
    val learningSupervision: LearningSupervisionBean? = null
) : Parcelable {
    @Parcelize
    data class LearningPeriod(
        val start: String? = null,
        val end: String? = null
    ) : Parcelable
}
