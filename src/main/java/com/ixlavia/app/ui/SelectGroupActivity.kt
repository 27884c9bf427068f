/*
 * Lets the user pick one or more IM teams and share a project or a contact card with them. Callers
 * open the screen through the companion's startActivity, which puts a JSON payload and a share
 * type into the intent extras. initData fetches the user's teams from ContactRepo and stores them
 * both in groups and in the adapter. The search box filters that cached list by team name. The
 * send button parses the JSON according to the share type and opens a dialog with the checked
 * teams, and a "do_share_done" event on LiveEventBus closes the activity.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SelectGroupBean
import com.ixlavia.app.data.bean.ShareContentBean
import com.ixlavia.app.data.bean.ShareProjectBean
import com.ixlavia.app.data.vm.SelectGroupViewModel
import com.ixlavia.app.ui.adapter.SelectGroupAdapter
import com.ixlavia.app.ui.dialog.ShareContactDialog
import com.ixlavia.app.ui.dialog.ShareProjectDialog
import com.ixlavia.base.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.xw.repo.XEditText
import kotlinx.android.synthetic.main.activity_select_group.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 *
 *@Description:选择群聊
 */
class SelectGroupActivity: BaseVMActivity<SelectGroupViewModel>() {

    /**
     * Read from the extras on first access, so it is null when the caller passed null or the key
     * is absent.
     */
    private val mImJson: String? by lazy { intent.extras?.getString("ImJson") }

    /**
     * Only "1" (project) and "2" (contact) open a dialog on send; any other value, null included,
     * makes send do nothing once a team is checked.
     */
    private val mShareImType: String? by lazy { intent.extras?.getString("ShareImType") }

    private val mAdapter: SelectGroupAdapter by lazy {
        SelectGroupAdapter()
    }

    /**
     * Unfiltered list from the last successful fetch, null before that. Search filters from it and
     * clearing the box restores it, so filtering never drops teams for good.
     */
    private var groups: List<SelectGroupBean>? = null

    companion object {

        /**
         * Both values are put into the bundle as given, null included.
         */
        fun startActivity(context: Context, json: String?, shareImType: String?) {
            val intent = Intent(context, SelectGroupActivity::class.java)
            val bundle = Bundle()
            bundle.putString("ImJson", json)
            bundle.putString("ShareImType", shareImType)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initVM(): SelectGroupViewModel= getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_select_group

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { v, action, extra ->
            when (action) {
                // Only title-bar action 2 closes the screen; every other action is ignored.
                2 -> {
                    finish()
                }
                else -> {
                }
            }
        }

        //点击后搜索事件
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val str = etSearch.textEx
                if(str.isNotEmpty()){
                    // An empty query or an unloaded list leaves the shown list unchanged, but the
                    // keyboard is still hidden and the action consumed.
                    if (groups != null && groups!!.isNotEmpty()) {
                        val temp = ArrayList<SelectGroupBean>()
                        groups!!.let {
                            for (i in groups!!){
                                // Case-sensitive substring match, and teams with a null name never
                                // match; for example, "dev" matches "devops" but not "Dev team".
                                if (i.team?.name?.contains(etSearch.textEx) == true){
                                    temp.add(i)
                                }
                            }
                            mAdapter.setList(temp)
                        }
                    }
                }
            }
            KeyboardUtils.hideSoftInput(this)
            // Returning true consumes every editor action, not just search.
            true
        }

        //输入框输入监听
        etSearch.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                when (s?.length){
                    // Emptying the box shows the full cached list again, which undoes the last
                    // search filter.
                    null, 0 -> {
                        if (groups != null && groups!!.isNotEmpty()) {
                            mAdapter.setList(groups)
                        }
                    }
                }
            }
        })

        // The selected count is recomputed from getCheckData after each toggle, not tracked
        // separately.
        cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                mAdapter.setAllCheck()
                tvSelectNum.text = "已选 ${mAdapter.getCheckData().size} 人"
            }else{
                mAdapter.setAllCheckFalse()
                tvSelectNum.text = "已选 ${mAdapter.getCheckData().size} 人"
            }
        }

        sbSend.setOnClickListener {
            // Sending needs at least one checked team; otherwise only a toast is shown.
            if (mAdapter.getCheckData().isEmpty()){
                showToast("请先选择群聊")
            }else{
                if (mShareImType == "1"){
                    // The payload is parsed only at send time, so each press builds a fresh bean
                    // from the same JSON.
                    val shareProject = GsonUtils.fromJson(mImJson, ShareProjectBean::class.java)
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .moveUpToKeyboard(true)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .isViewMode(false)
                        .asCustom(ShareProjectDialog(this,"2",null,mAdapter.getCheckData(),shareProject))
                        .show()

                }else if(mShareImType == "2"){
                    val shareContent = GsonUtils.fromJson(mImJson, ShareContentBean::class.java)
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .moveUpToKeyboard(true)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .isViewMode(false)
                        .asCustom(ShareContactDialog(this,"2",null,mAdapter.getCheckData(),shareContent))
                        .show()
                }
            }
        }

        val loadingLayout = loading
        loadingLayout.setErrorText("服务器好像出了点问题，请稍后再试")
        loadingLayout.setRetryText("加载失败，请点我重试")
        // Retry shows the loading state and repeats the whole fetch through initData.
        loadingLayout.setRetryListener{
            loadingLayout.showLoading()
            initData()
        }

        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.setCheck(i)
            tvSelectNum.text = "已选 ${mAdapter.getCheckData().size} 人"
        }

        recyclerView.adapter = mAdapter

        // The observer is bound to this activity's lifecycle, so any value posted after a share
        // closes the screen.
        LiveEventBus.get("do_share_done", Boolean::class.java)
            .observe(this) {
                finish()
            }
    }

    override fun initData() {
        getMyGroup()
    }

    override fun startObserve() {

    }

    private fun getMyGroup(){
        ContactRepo.getTeamList(object :FetchCallback<List<Team>> {
            override fun onSuccess(param: List<Team>?) {
                // A null or empty result shows the empty state and leaves groups and the adapter
                // untouched.
                if (param == null || param.isEmpty()) {
                    loading.showEmpty()
                } else {
                    loading.showContent()
                    val temp = ArrayList<SelectGroupBean>()
                    for (i in param){
                        // Each team starts unchecked.
                        temp.add(SelectGroupBean(i,false))
                    }
                    // groups is set before the adapter so that later searches filter this fresh
                    // list.
                    groups = temp
                    mAdapter.setList(temp)
                }
            }

            // A failure code and an exception both end in the error view, whose retry listener
            // fetches again.
            override fun onFailed(code: Int) {
                loading.showError()
            }

            override fun onException(exception: Throwable?) {
                loading.showError()
            }

        })
    }
}
