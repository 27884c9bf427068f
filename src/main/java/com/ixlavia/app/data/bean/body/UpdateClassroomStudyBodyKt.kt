/*
 * Top-level Long constants numbered 0 to 5 in sequence; the JvmName annotation makes Java callers
 * reach them through the class UpdateClassroomStudyBodyKt.
 */
@file:JvmName("UpdateClassroomStudyBodyKt")

package com.ixlavia.app.data.bean.body

/**
 * 签到类型：
 * 签到、签退、提问、回复、公开、评论
 *
 */
const val ACTIVITY_NOTE_TYPE_SIGN_IN = 0L
const val ACTIVITY_NOTE_TYPE_SIGN_OUT = 1L
const val ACTIVITY_NOTE_TYPE_SIGN_ASK = 2L
const val ACTIVITY_NOTE_TYPE_SIGN_REPLY = 3L
const val ACTIVITY_NOTE_TYPE_SIGN_PUBLIC = 4L
const val ACTIVITY_NOTE_TYPE_SIGN_COMMENT = 5L
