/*
 * Holds an id, content, a type code and an activity id, along with an avatar, a real name and a
 * nick name, and every field is nullable.
 */
package com.ixlavia.app.data.bean.body

data class Record(
    var id: String?,
    var content: String?,
    var type: Int?,
    var avatar: String?,
    var activityId: Long?,
    var realName: String?,
    var nickName: String?
)
