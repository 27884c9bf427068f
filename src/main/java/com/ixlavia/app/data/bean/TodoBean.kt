/*
 * Groups to-do items under one date string; the item list may be null.
 */
package com.ixlavia.app.data.bean

data class TodoBean(val date:String, val items: List<TodoItemBean>?)
