/*
 * Asks for a stream by class and classroom ids.
 */
package com.ixlavia.app.data.bean.body

data class ChannelStreamBody(
    val classId: String? = null,
    val classroomId: String? = null
)
