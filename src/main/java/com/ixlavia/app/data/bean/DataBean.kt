/*
 * Collects shared constants for selection types, button states, classroom tabs, courseware types
 * and to-do message types, plus a factory for a default personal entry.
 */
package com.ixlavia.app.data.bean

const val TYPE_SELECT_COMPANY = 0
const val TYPE_SELECT_PERSONAL = 1

/**
 * Builds a new YqcCompanyBean on each call from fixed positional values: five empty strings, then
 * 1, null, 1 and false.
 */
fun obtainPersonalBean(): YqcCompanyBean {
    return YqcCompanyBean(
            "",
            "",
            "",
            "",
            "",
            1,
            null,
            1,
            false)
}

/**
 * Only statuses 1 and 4 are named here.
 */
const val BTN_STATUS_HAD_JOINED = 1
const val BTN_STATUS_DIMISSION = 4

/**
 * Tab values 1 to 3 match the CLASS_ROOM_DETAIL_COUNT_CLICK_TAB values below.
 */
const val CLASS_ROOM_TAB_TYPE_QA = 1
const val CLASS_ROOM_TAB_TYPE_NOTE = 2
const val CLASS_ROOM_TAB_TYPE_COMMENT = 3

const val JOIN = "JOIN"
const val APPLYSUCCESS = "APPLYSUCCESS"
const val SUCCESS = "SUCCESS"

/**
 * 教学课程类型
 * 1.视频
 * 2.音频
 * 3.文本
 * 4.PPT
 * 5.ZIP
 * 6.作业
 * 7.考试
 * 8.图片
 * 9:视频流
 * 11.遨行课堂
 */
const val DATA_TYPE_VIDEO = "1"
/**
 * Type codes are strings, and no constant exists for 10.
 */
const val DATA_TYPE_AUDIO = "2"
const val DATA_TYPE_TEXT = "3"
const val DATA_TYPE_PPT = "4"
const val DATA_TYPE_ZIP = "5"
const val DATA_TYPE_HOMEWORK = "6"
const val DATA_TYPE_TEST = "7"
const val DATA_TYPE_PIC = "8"
const val DATA_TYPE_VIDEO_STREAM = "9"
const val DATA_TYPE_OFFICE_CLASS = "11"

const val CLASSROOM_TYPE_NORMAL = "0"
const val CLASSROOM_TYPE_ACTIVITY = "1"


/**********动态点击数的类型**************/
const val CLASS_ROOM_DETAIL_COUNT_CLICK_TYPE_DETAIL_NONE = 0
/**
 * No click type 1 is defined between NONE and TAB.
 */
const val CLASS_ROOM_DETAIL_COUNT_CLICK_TYPE_DETAIL_TAB = 2

/**********动态tab类型**************/
const val CLASS_ROOM_DETAIL_COUNT_CLICK_TAB_QA = 1
const val CLASS_ROOM_DETAIL_COUNT_CLICK_TAB_NOTE = 2
const val CLASS_ROOM_DETAIL_COUNT_CLICK_TAB_COMMENT = 3

/*******消息类型*****/
/**
 * 拉新
 */
const val TODO_MESSAGE_TYPE_1 = "ORDER"
/**
 * 授课
 */
const val TODO_MESSAGE_TYPE_2 = "TEACH"
/**
 * 考试
 */
const val TODO_MESSAGE_TYPE_3 = "EXAM"
/**
 * 维护
 */
const val TODO_MESSAGE_TYPE_4 = "ASSESSMENT"
/**
 * 评价
 */
const val TODO_MESSAGE_TYPE_5 = "EVALUATE"

/**
 * Message types are upper-case strings, unlike the numeric codes above.
 */
const val TODO_MESSAGE_TYPE_6 = "ENROLL"
