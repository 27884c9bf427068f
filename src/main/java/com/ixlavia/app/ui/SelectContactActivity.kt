/*
 * Lets the user pick friends from the contact list and send them a shared item, whose JSON and
 * share type arrive as intent extras set by the companion startActivity. initData fetches friends
 * from ContactRepo and wraps each one as an unchecked SelectContactBean. It keeps the full list in
 * contacts and hands it to the adapter, while the LoadingLayout switches between content, empty
 * and error states. The search box filters contacts into the adapter, and clearing the box
 * restores the full list, so both work only after a successful load. Sending parses the JSON
 * according to the share type and opens a share dialog over the checked entries, and a
 * do_share_done event closes the screen.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SelectContactBean
import com.ixlavia.app.data.bean.ShareContentBean
import com.ixlavia.app.data.bean.ShareProjectBean
import com.ixlavia.app.data.vm.SelectContactViewModel
import com.ixlavia.app.ui.adapter.SelectContactAdapter
import com.ixlavia.app.ui.dialog.ShareContactDialog
import com.ixlavia.app.ui.dialog.ShareProjectDialog
import com.ixlavia.base.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText

import ezy.ui.layout.LoadingLayout

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectContactActivity : BaseVMActivity<SelectContactViewModel>() {

    /**
     * Raw JSON of the item to share, read once from the extras and parsed only in the send
     * handler; null when the extra is absent.
     */
    private val mImJson by lazy {
        intent.extras?.getString("ImJson")
    }
    /**
     * Chooses the bean that mImJson is parsed into and the dialog that opens; any value other than
     * "1" or "2" makes the send button do nothing after its selection check.
     */
    private val mShareImType by lazy {
        intent.extras?.getString("ShareImType")
    }

    private val mAdapter by lazy {
        SelectContactAdapter()
    }
    /**
     * Full unfiltered list from the last successful load, and null until then. Search results go
     * only to the adapter and never replace this field.
     */
    private var contacts: MutableList<SelectContactBean>? = null

    /**
     * Nothing is observed from the view model; all data arrives through ContactRepo callbacks.
     */
    override fun startObserve() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only action value 2 is handled, and it closes the screen; other title bar actions are
        // ignored.
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { v, action, extra ->
            when (action) {
                2 -> {
                    finish()
                }
            }
        }
        // Returns true and hides the keyboard for every editor action, not only for search.
        findViewById<XEditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (findViewById<XEditText>(R.id.etSearch).textEx.isNotEmpty()) {
                        // Filters the full contacts list rather than the adapter's current list,
                        // so successive searches do not narrow each other. For example, with one
                        // friend aliased "Ann" and another named "Bob" with no alias, the query
                        // "An" keeps only the first.
                        contacts?.takeIf { it.isNotEmpty() }?.run {
                            val searchList = arrayListOf<SelectContactBean>()
                            // Entries with a null friendInfo never match. Matching is a plain
                            // substring contains, so it is case-sensitive.
                            this.forEach { selectContactBean ->
                                selectContactBean.friendInfo?.run {
                                    // Match on the alias when one is set, otherwise on the name
                                    if (!this.alias.isNullOrEmpty()) {
                                        if (this.alias?.contains(findViewById<XEditText>(R.id.etSearch).textEx) == true) {
                                            searchList.add(selectContactBean)
                                        }
                                    } else {
                                        if (this.name
                                                .contains(findViewById<XEditText>(R.id.etSearch).textEx)
                                        ) {
                                            searchList.add(selectContactBean)
                                        }
                                    }
                                }
                            }
                            // A search with no matches sets an empty list.
                            mAdapter.setList(searchList)
                        }
                    }

                }
            }
            KeyboardUtils.hideSoftInput(this)
            true
        }
        findViewById<XEditText>(R.id.etSearch).setOnXTextChangeListener(object :
            XEditText.OnXTextChangeListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Restores the list only when the field becomes empty; typing new text does not
            // refilter until the search action fires.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    contacts?.takeIf { it.isNotEmpty() }?.run {
                        mAdapter.setList(contacts)
                    }
                }
            }

        })
        // The count label is recomputed from getCheckData() after each bulk change instead of
        // being tracked here.
        findViewById<AppCompatCheckBox>(R.id.cbAll).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mAdapter.setAllCheck()
                findViewById<TextView>(R.id.tvSelectNum).text = "已选 ${mAdapter.getCheckData().size} 人"
            } else {
                mAdapter.setAllCheckFalse()
                findViewById<TextView>(R.id.tvSelectNum).text = "已选 ${mAdapter.getCheckData().size} 人"
            }
        }
        findViewById<SuperButton>(R.id.sbSend).setOnClickListener {
            // Stops before any JSON parsing or dialog when nothing is checked.
            if (mAdapter.getCheckData().isEmpty()) {
                showToast("请先选择联系人")
                return@setOnClickListener
            }
            if (mShareImType == "1") {
                val shareProjectBean = GsonUtils.fromJson(mImJson, ShareProjectBean::class.java)
                // The dialog can't be closed by the back key or by an outside touch, and it is
                // destroyed on dismiss.
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(true)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(false)
                    .asCustom(ShareProjectDialog(this, "1", mAdapter.getCheckData(), null, shareProjectBean))
                    .show()
            } else if (mShareImType == "2") {
                val shareContentBean = GsonUtils.fromJson(mImJson, ShareContentBean::class.java)
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(true)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(false)
                    .asCustom(ShareContactDialog(this, "1", mAdapter.getCheckData(), null, shareContentBean))
                    .show()
            }
        }
        findViewById<LoadingLayout>(R.id.loading).run {
            setErrorText("服务器好像出了点问题，请稍后再试")
            setRetryText("加载失败，请点我重试")
            // Retry shows the loading state again and repeats the whole fetch through initData.
            setRetryListener {
                showLoading()
                initData()
            }
        }
        // The position refers to the adapter's current list, which may be a search result, and the
        // label is then recounted from the adapter.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setCheck(position)
            findViewById<TextView>(R.id.tvSelectNum).text = "已选 ${mAdapter.getCheckData().size} 人"
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Tied to this activity's lifecycle; any value posted on do_share_done finishes the
        // screen, whether it is true or false.
        LiveEventBus.get("do_share_done", Boolean::class.java).observe(this,{
            finish()
        })
    }

    override fun initData() {
        getMyFriend()
    }

    private fun getMyFriend() {
        ContactRepo.getContactList(object : FetchCallback<List<FriendInfo>> {
            override fun onSuccess(data: List<FriendInfo>?) {
                // Null or empty data shows the empty state and leaves contacts unchanged, so an
                // earlier list, if any, stays in use for search.
                if (data.isNullOrEmpty()) {
                    findViewById<LoadingLayout>(R.id.loading).showEmpty()
                } else {
                    findViewById<LoadingLayout>(R.id.loading).showContent()
                    val selectContacts = arrayListOf<SelectContactBean>()
                    data.forEach {
                        // Every friend starts unchecked.
                        selectContacts.add(SelectContactBean(it, false))
                    }
                    contacts = selectContacts
                    mAdapter.setList(selectContacts)
                }
            }

            // The failure and exception paths both show the error state, whose retry listener is
            // set in initView.
            override fun onFailed(errorCode: Int) {
                findViewById<LoadingLayout>(R.id.loading).showError()
            }

            override fun onException(exception: Throwable?) {
                findViewById<LoadingLayout>(R.id.loading).showError()
            }

        })
    }

    override fun initVM(): SelectContactViewModel {
        return getViewModel()
    }

    override fun setLayoutId(): Int = R.layout.activity_select_contact

    companion object {
        /**
         * Both values are passed through as they are, even when null, and are read back lazily by
         * mImJson and mShareImType.
         */
        fun startActivity(context: Context, json: String?, shareImType: String?) {
            val intent = Intent(context, SelectContactActivity::class.java)
            val bundle = Bundle()
            bundle.putString("ImJson", json)
            bundle.putString("ShareImType", shareImType)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }
}
