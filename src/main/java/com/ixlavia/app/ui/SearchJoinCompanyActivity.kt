/*
 * Searches for companies by name and lets the user pick one to apply to join. The search box's IME
 * search action sends the query to one of two view-model calls, chosen by the manifest placeholder
 * APP value. Results come back through LiveData observed in startObserve. Results from the second
 * search path are converted to SearchCompanyBean so one adapter shows both, and that path then
 * requests a status that is written back into the first row. Tapping a row opens
 * ApplyJoinCompanyActivity unless the row's btnStatus stops it.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.data.bean.body.SearchYqcCompanyBody
import com.ixlavia.app.data.bean.body.SearchYqcCompanyInfo
import com.ixlavia.app.data.vm.SearchJoinCompanyViewModel
import com.ixlavia.app.ui.adapter.SearchJoinCompanyAdapter
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_search_join_company.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class SearchJoinCompanyActivity : BaseVMActivity<SearchJoinCompanyViewModel>() {
    /**
     * Read once per activity instance from the manifest placeholder named APP. The values 1 and 4
     * route the search to searchYqcCompany, and any other value routes it to searchCompany.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * Created on first use, which happens in initView when the item click listener is attached.
     */
    private val mAdapter: SearchJoinCompanyAdapter by lazy {
        SearchJoinCompanyAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener(CommonTitleBar.OnTitleBarListener { v, action, extra ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }
            }

        })

        // Any editor action, search or not, hides the soft keyboard and returns true so the action
        // counts as consumed. An empty or null query sends no request.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val content = etSearch.textEx
                    if (!content.isNullOrEmpty()) {
                        // Only this branch records an analytics click event.
                        if (appType == 1 || appType == 4) {
                            mViewModel.searchYqcCompany(SearchYqcCompanyBody(model = SearchYqcCompanyInfo(etSearch.textEx)))
                            AnalysysHelper.trackClickSearchCompany(this)
                        }else{
                            mViewModel.searchCompany(content)
                        }

                    }
                }
            }
            KeyboardUtils.hideSoftInput(this)
            true
        }

        // Rows with btnStatus 4 show a toast and rows with btnStatus 1 are ignored. Any other
        // value, including null, goes on to open the apply screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //已离职的状态下无需申请
            val btnStatus = mAdapter.getItem(position)?.btnStatus
            if (btnStatus != null && btnStatus == 4 ) {
                showToast("你在当前在企业员工列表状态为已离职，无需申请，可以联系管理员调整你的员工状态")
                return@setOnItemClickListener
            }

            //状态为1时不做处理
            val btnStatus1 = mAdapter.getItem(position)?.btnStatus
            if (btnStatus1 != null && btnStatus1 == 1) {
                Timber.d("join company  donothing")
                return@setOnItemClickListener
            }
            val echoMap = mAdapter.getItem(position).echoMap
            var logoPath : String? = null
            // Picks the first tenant logo entry. Its url is used when path is null, empty or fails
            // RegexUtils.isURL, and otherwise path itself is used. For example, a path of
            // "logo.png", which is not a URL, falls back to url. No echoMap or an empty logo list
            // gives null.
            logoPath = when{
                echoMap != null -> {
                    val logo = echoMap.DEF__TENANT__LOGO

                    if ( logo != null && logo.isNotEmpty()){
                        if (logo[0].path.isNullOrEmpty() || !RegexUtils.isURL(logo[0].path)) {
                            logo[0].url
                        } else{
                            logo[0].path
                        }
                    }else{
                        null
                    }

                }
                else -> {
                    null
                }
            }
            // Passes the row's id, name, the chosen logo and the constant 1 to the apply screen.
            ApplyJoinCompanyActivity.startActivity(this, mAdapter.getItem(position).id, mAdapter.getItem(position).name, logoPath, 1)
        }

        recyclerView.adapter = mAdapter
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_search_join_company
    }

    override fun initData() {

    }


    override fun initVM(): SearchJoinCompanyViewModel {
        return getViewModel()
    }

    /**
     * The three observers share the same error handling. showError is shown as a toast, errorCode
     * 40001 calls LogoutUtils.logOut, and 40008 posts true on the "handler_999" LiveEventBus
     * channel.
     */
    override fun startObserve() {
        mViewModel.mSearchStatus.observe(this) {
            it.apply {
                // A null success list leaves the views unchanged. An empty one shows the empty
                // image and a toast instead of the list.
                showSuccess?.apply {
                    if (!this.isNullOrEmpty()) {
                        ivEmpty.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        mAdapter.setList(this)
                    } else {
                        ivEmpty.visibility = View.VISIBLE
                        showToast("没有搜索到该企业")
                        recyclerView.visibility = View.GONE
                    }

                }
                showError?.let {
                    showToast(it)
                    ivEmpty.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
                errorCode?.let {
                    if (it == 40001) {
                        LogoutUtils.logOut()
                    }
                }
                errorCode?.let {
                    if (it == 40008) {
                        LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                    }
                }
            }
        }

        mViewModel.mYqcSearchStatus.observe(this) {
            it.apply {
                showSuccess?.apply {
                    if (this?.records.isNullOrEmpty()){
                        ivEmpty.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }else{
                        ivEmpty.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE

                        // Each record is copied field by field into a SearchCompanyBean so the
                        // adapter holds one item type for both search paths.
                        val list = arrayListOf<SearchCompanyBean>()
                        this!!.records.forEach {
                            list.add(SearchCompanyBean(it.companyTenantId,it.companyName,it.industryName,it.echoMap))
                        }
                        // After the list is set, the status of only the first company is
                        // requested. Its reply is handled by the mSearchCompanyResultStatus
                        // observer below.
                        mAdapter.setList(list)

                        // 获取企业认证状态
                        mViewModel.getCompanyAuthStatus(list[0].id)
                    }
                }
                showError?.let {
                    showToast(it)
                    ivEmpty.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
                errorCode?.let {
                    if (it == 40001) {
                        LogoutUtils.logOut()
                    }
                }
                errorCode?.let {
                    if (it == 40008) {
                        LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                    }
                }
            }
        }

        mViewModel.mSearchCompanyResultStatus.observe(this) {
            it.apply {
                // The returned value becomes btnStatus of adapter row 0, the row whose status was
                // requested after the second search path. notifyDataSetChanged redraws the list so
                // that row shows the new status, and the click rules in initView then apply to it.
                showSuccess?.let {
                    mAdapter.getItem(0).btnStatus = it
                    mAdapter.notifyDataSetChanged()
                }

                showError?.let {
                    showToast(it)
                }

                errorCode?.let {
                    if (it == 40001) {
                        LogoutUtils.logOut()
                    }
                }

                errorCode?.let {
                    if (it == 40008) {
                        LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                    }
                }
            }

        }

    }
}
