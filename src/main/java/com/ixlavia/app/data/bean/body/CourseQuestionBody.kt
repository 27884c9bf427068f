/*
 * A question page request that defaults to page 1, size 10 and an empty QuestionCountBody filter.
 */
package com.ixlavia.app.data.bean.body

data class CourseQuestionBody(
    val current: Int = 1,
    val size: Int = 10,
    val model: QuestionCountBody = QuestionCountBody()
)
