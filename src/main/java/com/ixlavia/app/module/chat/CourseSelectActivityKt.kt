/*
 * Status codes compared against classStatus, each paired with the label shown on its tab.
 */
@file:JvmName("CourseSelectActivityKt")

package com.ixlavia.app.module.chat

const val SERVICE_STATUS_ING = "1"//服务中
const val SERVICE_STATUS_ING_TEXT = "服务中"
const val SERVICE_STATUS_FINISHED = "2" //服务完成
const val SERVICE_STATUS_FINISHED_TEXT = "服务完成"
const val CLASS_STATUS_FINISHED = "3"//已结业
const val CLASS_STATUS_FINISHED_TEXT = "已结业"
