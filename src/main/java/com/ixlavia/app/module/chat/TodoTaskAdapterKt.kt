package com.ixlavia.app.module.chat

/**
 * bizType常量名,具体含义
 */
const val EXAM = "EXAM"
const val EXAM_TEXT = "考试代办"
const val ENROLL = "ENROLL"
/**
 * Several raw bizType values share one icon group: this one shows the enroll icon, and ORDER1 to
 * ORDER4 show the order icon.
 */
const val ENROLL2 = "ORDER_NOTICE_MSG"
const val ENROLL_TEXT = "生源代办"
const val ORDER = "ORDER"
const val ORDER1 = "ORDER_MSG_PAID_ALARM"
const val ORDER2 = "ORDER_MSG_DATA_REMIND"
const val ORDER3 = "ORDER_MSG_DATA_ALARM"
const val ORDER4 = "ORDER_MSG_DATA_UPLOAD"
const val ORDER_TEXT = "报名代办"
const val ASSESSMENT = "ASSESSMENT"
const val ASSESSMENT_TEXT = "考评代办"
const val EVALUATE = "EVALUATE"
const val EVALUATE_TEXT = "认证代办"
const val TEACH = "TEACH"
const val TEACH_TEXT = "学习代办"
