/*
 * Shows a popup attached to a view that lists companies through BindCompanyAdapter. Its width is
 * the app screen width minus 52dp. Callers fill the list with setCompanyData. Tapping a row posts
 * that row's SearchCompanyBean on the "bind_company" bus key and then dismisses the popup.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.ui.adapter.BindCompanyAdapter
import com.ixlavia.app.view.CustomDecoration
import com.ixlavia.cloud.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.AttachPopupView

class SelectCompanyPopup(context: Context) : AttachPopupView(context) {
    /**
     * Created lazily on first use, so setCompanyData can fill it either before or after onCreate
     * attaches it to the list.
     */
    private val mAdapter: BindCompanyAdapter by lazy { BindCompanyAdapter() }
    private lateinit var recyclerView: RecyclerView

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        mAdapter.setOnItemClickListener { _, _, position ->
            LiveEventBus.get("bind_company", SearchCompanyBean::class.java)
                .post(mAdapter.getItem(position))
            dismiss()
        }
        recyclerView.adapter = mAdapter
        // Dividers are also drawn before the first row and after the last one.
        recyclerView.addItemDecoration(CustomDecoration(recyclerView.context, isShowFirst = true, isShowLast = true))
    }

    fun setCompanyData(data: List<SearchCompanyBean>) {
        mAdapter.setList(data)
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(52f)
    }

    override fun getImplLayoutId(): Int = com.ixlavia.app.R.layout.layout_select_company_popup
}
