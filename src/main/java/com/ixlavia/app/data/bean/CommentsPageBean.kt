package com.ixlavia.app.data.bean

data class CommentsPageBean(val total: Int = 0)
