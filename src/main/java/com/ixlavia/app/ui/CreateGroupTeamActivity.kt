/*
 * Lets the user pick friends for a new group and then name it. initData loads the contacts, sorts
 * them by the pinyin of their names and wraps each one in a TeamFriendBean held in mFriends.
 * search filters that list into the friends adapter, and each tick rebuilds the selected strip
 * from mFriends. A footer at the end of the strip opens the naming popup with the chosen accounts,
 * and a do_create_group_team_dong event closes the screen.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TeamFriendBean
import com.ixlavia.app.data.vm.CreateGroupTeamViewModel
import com.ixlavia.app.ui.adapter.CreateGroupTeamFriendsAdapter
import com.ixlavia.app.ui.adapter.CreateGroupTeamSelectAdapter
import com.ixlavia.app.ui.fragment.CreateGroupTeamNamePopup
import com.ixlavia.app.util.DataUtil
import com.ixlavia.base.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Creating a group: tick friends (sorted by pinyin, searchable), then name the group. */
class CreateGroupTeamActivity : BaseVMActivity<CreateGroupTeamViewModel>() {
    private val mFriendsAdapter by lazy { CreateGroupTeamFriendsAdapter() }
    private val mSelectAdapter by lazy { CreateGroupTeamSelectAdapter() }
    /**
     * The full sorted list; the adapter shows only a filtered view of these same beans.
     */
    private var mFriends: List<TeamFriendBean> = emptyList()

    override fun initVM(): CreateGroupTeamViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_create_group_team

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        // This layout's colleague section is hidden here.
        findViewById<View>(R.id.myColleagues).visibility = View.GONE
        findViewById<TextView>(R.id.tvColleagueNum).visibility = View.GONE
        mFriendsAdapter.setOnItemClickListener { _, _, position ->
            mFriendsAdapter.setChecked(position)
            // The strip is rebuilt from all friends in sorted order, not in click order, so
            // friends ticked under an earlier search stay selected.
            mSelectAdapter.setList(mFriends.filter { it.isCheck }.mapNotNull { it.friendInfo })
        }
        findViewById<RecyclerView>(R.id.myFriends).adapter = mFriendsAdapter
        val start = LayoutInflater.from(this).inflate(R.layout.layout_initiate_group, null)
        start.setOnClickListener {
            val accounts = mSelectAdapter.data.map { it.account }
            // An empty selection only shows a toast; the popup needs at least one account.
            if (accounts.isEmpty()) {
                showToast("请选择群成员")
            } else {
                XPopup.Builder(this).moveUpToKeyboard(true).isDestroyOnDismiss(true).isViewMode(true)
                    .asCustom(CreateGroupTeamNamePopup(this, accounts)).show()
            }
        }
        // As a horizontal footer, the start button sits after the last selected friend.
        mSelectAdapter.addFooterView(start, orientation = LinearLayout.HORIZONTAL)
        findViewById<RecyclerView>(R.id.rvSelect).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mSelectAdapter
        }
        findViewById<XEditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search((v as XEditText).textEx)
            // Returning true consumes every editor action, not only search.
            true
        }
        findViewById<View>(R.id.ivSearch).setOnClickListener { search(findViewById<XEditText>(R.id.etSearch).textEx) }
        LiveEventBus.get("do_create_group_team_dong", Boolean::class.java).observe(this) { finish() }
    }

    /** Shows the friends whose name or remark contains the text (all of them for empty text); ticks stay. */
    private fun search(text: String) {
        // Only friendInfo.name is matched, case-sensitively; a friend with no friendInfo or no
        // name is shown only for empty text.
        val shown = mFriends.filter { text.isEmpty() || it.friendInfo?.name?.contains(text) == true }
        // The group index is rebuilt from the shown rows, so it matches what is listed.
        mFriendsAdapter.setGroupIndex(DataUtil.getGroupIndex(shown.mapNotNull { it.friendInfo }))
        mFriendsAdapter.setList(shown)
    }

    override fun initData() {
        ContactRepo.getContactList(object : FetchCallback<List<FriendInfo>> {
            override fun onSuccess(param: List<FriendInfo>?) {
                // A null result becomes an empty list.
                mFriends = param.orEmpty().sortedBy { DataUtil.getPinyin(it.userInfo?.name) }.map { TeamFriendBean(it) }
                // The count covers all friends, not a search result.
                findViewById<TextView>(R.id.tvFriendsNum).text = mFriends.size.toString()
                // An empty search shows the whole list and its index.
                search("")
            }

            override fun onFailed(code: Int) {
                showToast("获取好友列表失败")
            }

            override fun onException(exception: Throwable?) {
                showToast("获取好友列表失败")
            }
        })
    }

    override fun startObserve() {}
}
