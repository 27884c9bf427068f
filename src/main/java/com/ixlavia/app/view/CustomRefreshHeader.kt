package com.ixlavia.app.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixlavia.app.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The pages' pull-to-refresh header (my_classics_header): an arrow and a line saying what a pull does now. */
class CustomRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    private val title: TextView
    private val arrow: View

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.my_classics_header, this, true)
        title = view.findViewById(R.id.srl_classics_title)
        arrow = view.findViewById(R.id.srl_classics_arrow)
        view.findViewById<View>(R.id.srl_classics_update).visibility = View.GONE
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                title.text = "下拉可以刷新"
                arrow.visibility = View.VISIBLE
                arrow.rotation = 0f
            }
            RefreshState.ReleaseToRefresh -> {
                title.text = "释放立即刷新"
                arrow.rotation = 180f
            }
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                title.text = "正在刷新..."
                arrow.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        title.text = if (success) "刷新完成" else "刷新失败"
        return 500
    }
}
