package com.ixlavia.app.data.bean.body

data class ToDoListBody(
    val curPage: Int,
    val pageSize: Int,
    val model: ToDoModelBody
)
