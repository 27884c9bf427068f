/*
 * Filter with one nullable employee id, nested as the model of NoticeBody.
 */
package com.ixlavia.app.data.bean.body

data class NoticeModelBody(
    val employeeId: String?
)
