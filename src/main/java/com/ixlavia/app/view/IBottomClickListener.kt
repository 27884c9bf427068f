package com.ixlavia.app.view

interface IBottomClickListener {
    fun menuClicked(position: Int, itemId: Long)
}
