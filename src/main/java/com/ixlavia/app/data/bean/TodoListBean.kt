package com.ixlavia.app.data.bean

data class TodoListBean(
    val total: Int = 0,
    val records: List<TodoBean>? = null
)
