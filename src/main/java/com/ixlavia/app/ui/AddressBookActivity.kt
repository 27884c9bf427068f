/*
 * Builds an address book screen with enterprises, teachers, classes, friends grouped by system
 * grouping, and a badge counting unread friend requests. Enterprise, teacher and grouping data
 * arrive through AddressBookViewModel LiveData, while friends, teams and notifications come
 * straight from ContactRepo callbacks. initData starts every load. The friend fetch runs only when
 * a grouping result arrives with a non-empty list, so the friend and connections sections fill
 * after the groupings do. Event-bus messages about accepted or marked friends rerun initData, and
 * both onResume and an add-friend event recount the request badge.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AddressFriendBeanOne
import com.ixlavia.app.data.bean.AddressFriendBeanTwo
import com.ixlavia.app.data.bean.GroupingSystemBean
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.vm.AddressBookViewModel
import com.ixlavia.app.ui.adapter.AddressBookClassAdapter
import com.ixlavia.app.ui.adapter.AddressBookConnectionsAdapter
import com.ixlavia.app.ui.adapter.AddressBookEnterpriseAdapter
import com.ixlavia.app.ui.adapter.AddressBookFriendAdapter
import com.ixlavia.app.ui.adapter.AddressBookTeacherAdapter
import com.ixlavia.app.ui.fragment.MarkFriendPopup
import com.ixlavia.app.util.DataUtil
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getLoginState
import com.ixlavia.base.getUserId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.FriendNotify
import com.netease.yunxin.kit.corekit.im.model.FriendVerifyType
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfo
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfoType
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import java.util.Collections
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddressBookActivity : BaseVMActivity<AddressBookViewModel>() {

    /**
     * Each adapter is created lazily on first access, which happens in initView when the click
     * listeners are attached. The observers later reuse that same instance through setList.
     */
    private val mAdapter: AddressBookEnterpriseAdapter by lazy {
        AddressBookEnterpriseAdapter()
    }

    private val mFriendAdapter: AddressBookFriendAdapter by lazy {
        AddressBookFriendAdapter()
    }

    private val mTeacherAdapter: AddressBookTeacherAdapter by lazy {
        AddressBookTeacherAdapter()
    }

    private val mConnectionsAdapter: AddressBookConnectionsAdapter by lazy {
        AddressBookConnectionsAdapter()
    }

    private val mClassAdapter: AddressBookClassAdapter by lazy {
        AddressBookClassAdapter()
    }

    /**
     * Obtains the view model through Koin's getViewModel, so the container decides which instance
     * this activity gets.
     */
    override fun initVM(): AddressBookViewModel = getViewModel()

    override fun startObserve() {
        // The three observers follow one pattern. showLoading toggles the progress dialog, a
        // success payload updates its section, an error message is toasted, and error code 40001
        // logs the user out while 40008 posts true on the handler_999 bus key.
        mViewModel.mGroupingStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            it.showSuccess?.let {
                // The friend fetch depends on this grouping list, because getMyFriend buckets
                // friends by these labels. A null or empty list means friends and connections are
                // never loaded in this pass.
                it.EXIN_SYSTEM_GROUP_LIST?.let {
                    if (it.isNotEmpty()) {
                        getMyFriend(it)
                    }
                }
            }
            it.showError?.let {
                showToast(it)
                dismissProgressDialog()
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        mViewModel.mCompanyStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            it.showSuccess?.let {
                dismissProgressDialog()
                // An empty enterprise list hides the whole enterprise block. A non-empty list
                // shows it with its size, for example 3 companies gives "3".
                if (it.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.llMyEnterprise).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvMyEnterpriseNum).text = it.size.toString()
                    mAdapter.setList(it)
                } else {
                    findViewById<LinearLayout>(R.id.llMyEnterprise).visibility = View.GONE
                }
            }
            it.showError?.let {
                showToast(it)
                dismissProgressDialog()
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        mViewModel.mTeacherStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            it.showSuccess?.let {
                dismissProgressDialog()
                // Only the arrow icon reflects the result here. The teacher count text is set only
                // when the list has entries, and the RecyclerView's visibility is left to the
                // rlTeacherTop toggle.
                if (it.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvMyTeacherNum).text = it.size.toString()
                    mTeacherAdapter.setList(it)
                    findViewById<ImageView>(R.id.ivTeacherArrow).setImageResource(R.mipmap.ic_down_g)
                } else {
                    findViewById<ImageView>(R.id.ivTeacherArrow).setImageResource(R.mipmap.ic_rig_g)
                }
            }
            it.showError?.let {
                showToast(it)
                dismissProgressDialog()
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { view, action, extra ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> finish()
            }
        }
        findViewById<RelativeLayout>(R.id.rlNewFriend).setOnClickListener {
            ActivityUtils.startActivity(NewFriendActivity::class.java)
        }
        findViewById<RelativeLayout>(R.id.rlGroups).setOnClickListener {
            ActivityUtils.startActivity(MyGroupTeamActivity::class.java)
        }
        findViewById<RelativeLayout>(R.id.rlServices).setOnClickListener {
            ActivityUtils.startActivity(ServiceAccountActivity::class.java)
        }

        // Opens the class detail page with the Team object at the tapped position.
        mClassAdapter.setOnItemClickListener { adapter, view, position ->
            MyGroupTeamDetailActivity.startActivity(this@AddressBookActivity, mClassAdapter.getItem(position))
        }
        findViewById<RecyclerView>(R.id.myClasses).adapter = mClassAdapter

        // Passes the enterprise's id, the whole item and its contactType separately to the detail
        // page.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            EnterpriseDetailActivity.startActivity(
                this@AddressBookActivity,
                mAdapter.getItem(position).id,
                mAdapter.getItem(position),
                mAdapter.getItem(position).contactType
            )
        }
        findViewById<RecyclerView>(R.id.myEnterprise).adapter = mAdapter

        mTeacherAdapter.setOnItemClickListener { adapter, view, position ->
            mTeacherAdapter.getItem(position).apply {
                // Without a nickname, the chat page gets only the account id and a null
                // chat_account. Otherwise a UserInfo is built from imAccid, nickName and headImg,
                // and that branch requires imAccid to be non-null because of the !! operator.
                if (this.nickName.isNullOrEmpty()) {
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page").withParam("chat_account_id", this.imAccid)
                        .withParam("chat_account", null).withContext(this@AddressBookActivity)
                        .navigate()
                } else {
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page").withParam("chat_account_id", this.imAccid)
                        .withParam("chat_account", UserInfo(this.imAccid!!, this.nickName, this.headImg))
                        .withContext(this@AddressBookActivity)
                        .navigate()
                }
            }
        }
        findViewById<RecyclerView>(R.id.myTeacher).apply {
            adapter = mTeacherAdapter
        }
        // Tapping the teacher header flips the list between VISIBLE and GONE and swaps the arrow
        // to match: down while shown, right while hidden.
        findViewById<RelativeLayout>(R.id.rlTeacherTop).setOnClickListener {
            if (findViewById<RecyclerView>(R.id.myTeacher).visibility == View.VISIBLE) {
                findViewById<RecyclerView>(R.id.myTeacher).visibility = View.GONE
                findViewById<ImageView>(R.id.ivTeacherArrow).setImageResource(R.mipmap.ic_rig_g)
            } else {
                findViewById<RecyclerView>(R.id.myTeacher).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivTeacherArrow).setImageResource(R.mipmap.ic_down_g)
            }
        }
        // The connections list mixes two node types. AddressFriendBeanOne rows are grouping
        // headers that expand or collapse their children, and AddressFriendBeanTwo rows wrap a
        // FriendInfo and open a chat with that friend.
        mConnectionsAdapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.getItem(position)) {
                is AddressFriendBeanOne -> {
                    mConnectionsAdapter.expandOrCollapse(position);
                }
                is AddressFriendBeanTwo -> {
                    (adapter.getItem(position) as AddressFriendBeanTwo).friendInfo?.apply {
                        // Same rule as for teachers: an empty name sends a null chat_account,
                        // otherwise a UserInfo is built from account, name and avatar.
                        if (this.name.isNullOrEmpty()) {
                            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                .withParam("chat_account_id", this.account)
                                .withParam("chat_account", null).withContext(this@AddressBookActivity)
                                .navigate()
                        } else {
                            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                .withParam("chat_account_id", this.account)
                                .withParam(
                                    "chat_account",
                                    UserInfo(this.account, this.name, this.avatar)
                                )
                                .withContext(this@AddressBookActivity)
                                .navigate()
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.myConnections).apply { adapter = mConnectionsAdapter }
        mFriendAdapter.setOnItemClickListener { adapter, view, position ->
            mFriendAdapter.getItem(position).let {
                if (it.name.isNullOrEmpty()) {
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                        .withParam("chat_account_id", it.account)
                        .withParam("chat_account", null).withContext(this@AddressBookActivity)
                        .navigate()
                } else {
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                        .withParam("chat_account_id", it.account)
                        .withParam(
                            "chat_account",
                            UserInfo(it.account, it.name, it.avatar)
                        )
                        .withContext(this@AddressBookActivity)
                        .navigate()
                }
            }

        }
        // Long-pressing a friend opens MarkFriendPopup, which the user cannot dismiss with back or
        // an outside touch. The friend's userInfo must be non-null, because both avatar and name
        // are read through !!.
        mFriendAdapter.setOnItemLongClickListener { adapter, view, position ->
            XPopup.Builder(this@AddressBookActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(true) //是否移动到软键盘上面
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(
                    MarkFriendPopup(
                        this@AddressBookActivity,
                        mFriendAdapter.getItem(position).account,
                        mFriendAdapter.getItem(position).userInfo!!.avatar,
                        mFriendAdapter.getItem(position).userInfo!!.name,
                        mFriendAdapter.getItem(position).alias
                    )
                )
                .show()
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire.
            true
        }
        findViewById<RecyclerView>(R.id.myFriends).apply { adapter = mFriendAdapter }
        // After a friend request is accepted or a friend is marked, initData reruns and reloads
        // every section, not just the friends.
        LiveEventBus
            .get("do_accept", Boolean::class.java)
            .observe(this@AddressBookActivity, Observer { initData() })
        LiveEventBus
            .get("do_mark", Boolean::class.java)
            .observe(this@AddressBookActivity, Observer { initData() })
        // Recounts the new-friend badge the same way onResume does. Logged out hides the badge.
        // Logged in without an initialised, logged-in IM client leaves the badge as it was.
        LiveEventBus.get("New_AddFriend", Boolean::class.java).observe(this) {
            if (getLoginState()) {
                if (IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                    // The arguments 0 and 1000 bound the notification request. Failures and
                    // exceptions are ignored, so the badge keeps its previous state.
                    ContactRepo.getNotificationList(0, 1000, object : FetchCallback<List<SystemMessageInfo>> {
                        override fun onSuccess(data: List<SystemMessageInfo>?) {
                            var num = 0
                            if (!data.isNullOrEmpty()) {
                                for (systemInfo in data) {
                                    if (systemInfo.infoType == SystemMessageInfoType.AddFriend) {
                                        // Only unread AddFriend notices of type VerifyRequest are
                                        // counted. For example, three verify requests with two
                                        // unread give a badge of "2". The cast requires every
                                        // AddFriend notice to carry a FriendNotify attachment.
                                        if ((systemInfo.attachObject as FriendNotify).type == FriendVerifyType.VerifyRequest
                                        ) {
                                            if (systemInfo.unread) {
                                                num++
                                            }
                                        }
                                    }
                                }
                            }
                            // A count of zero hides the badge rather than showing "0".
                            if (num > 0) {
                                findViewById<RelativeLayout>(R.id.rlNewFriendNotice).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvNewFriendNoticeNum).text = num.toString()
                            } else {
                                findViewById<RelativeLayout>(R.id.rlNewFriendNotice).visibility = View.GONE
                            }
                        }

                        override fun onFailed(code: Int) {}
                        override fun onException(exception: Throwable?) {}
                    })
                }
            } else {
                findViewById<RelativeLayout>(R.id.rlNewFriendNotice).visibility = View.GONE
            }
        }
    }

    /**
     * Starts four independent loads in this order: companies, teachers, groupings and teams. Their
     * results arrive asynchronously and in any order, and friends load later once the groupings
     * return.
     */
    override fun initData() {
        getMyCompany()
        getMyTeacher()
        // The grouping request carries a single body keyed EXIN_SYSTEM_GROUP_LIST, which is the
        // same field the grouping observer reads back from the success payload.
        val list = mutableListOf<GroupingBody>().apply {
            add(GroupingBody("EXIN_SYSTEM_GROUP_LIST"))
        }
        mViewModel.getGrouping(
            list
        )
        getMyTeam()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the request badge each time the screen returns to the foreground, so requests
        // handled on NewFriendActivity are reflected here.
        if (getLoginState()) {
            if (IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                ContactRepo.getNotificationList(0, 1000, object : FetchCallback<List<SystemMessageInfo>> {
                    override fun onSuccess(data: List<SystemMessageInfo>?) {
                        var num = 0
                        if (!data.isNullOrEmpty()) {
                            for (systemInfo in data) {
                                if (systemInfo.infoType == SystemMessageInfoType.AddFriend) {
                                    if ((systemInfo.attachObject as FriendNotify).type == FriendVerifyType.VerifyRequest
                                    ) {
                                        if (systemInfo.unread) {
                                            num++
                                        }
                                    }

                                }
                            }
                        }
                        if (num > 0) {
                            findViewById<RelativeLayout>(R.id.rlNewFriendNotice).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvNewFriendNoticeNum).text = num.toString()
                        } else {
                            findViewById<RelativeLayout>(R.id.rlNewFriendNotice).visibility = View.GONE
                        }
                    }

                    override fun onFailed(code: Int) {}
                    override fun onException(exception: Throwable?) {}
                })
            }
        } else {
            findViewById<RelativeLayout>(R.id.rlNewFriendNotice).visibility = View.GONE
        }

    }

    /**
     * Fills two views from one contact fetch. The connections tree groups friends under each
     * system grouping label, and the flat friend list is sorted by pinyin and carries a group
     * index.
     */
    private fun getMyFriend(systemGroupings:List<GroupingSystemBean>) {
        ContactRepo.getContactList(object : FetchCallback<List<FriendInfo>> {
            override fun onSuccess(data: List<FriendInfo>?) {
                // With no contacts, the friend count is blanked and every grouping except the
                // excluded label still gets an empty, collapsed header. The connections count
                // shows "0", and the friend adapter keeps whatever list it held before.
                if (data.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvMyFriendsNum).text = ""
                    val newList: MutableList<BaseNode> = mutableListOf()
                    for (groupingBean in systemGroupings){
                        // The grouping whose label equals this literal is skipped, so it never
                        // becomes a connections header.
                        if(groupingBean.label != "我的老师"){
                            val nodes: MutableList<AddressFriendBeanTwo> = mutableListOf()
                            val addressFriendBeanOne = AddressFriendBeanOne(
                                groupingBean.label, nodes
                            )
                            addressFriendBeanOne.isExpanded = false
                            newList.add(addressFriendBeanOne)
                        }

                    }
                    mConnectionsAdapter.setList(newList)
                    findViewById<TextView>(R.id.tvMyConnectionsNum).text = "0"
                } else {
                    findViewById<TextView>(R.id.tvMyFriendsNum).text = data.size.toString()

                    val newList: MutableList<BaseNode> = mutableListOf()
                    var myConnectionsSize =0
                    for (groupingBean in systemGroupings){
                        if(groupingBean.label != "我的老师"){
                            val nodes: MutableList<AddressFriendBeanTwo> = mutableListOf()
                            for (n in data.indices) {
                                data[n].extension?.apply {
                                    // A friend lands under a header when its extension's
                                    // user_system_group value equals that header's label. For
                                    // example, with labels A and B and five friends tagged A, A,
                                    // B, none and C, A gets 2 and B gets 1, so the connections
                                    // count is 3 while the friend count is 5. A friend can be
                                    // counted again if two groupings share a label.
                                    if (this["user_system_group"] == groupingBean.label) {
                                        nodes.add(AddressFriendBeanTwo(data[n], false))
                                        myConnectionsSize = myConnectionsSize + 1
                                    }
                                }
                            }
                            val addressFriendBeanOne = AddressFriendBeanOne(
                                groupingBean.label, nodes
                            )
                            // Headers start collapsed, and tapping a header expands it through
                            // expandOrCollapse.
                            addressFriendBeanOne.isExpanded = false
                            newList.add(addressFriendBeanOne)
                        }

                    }
                    mConnectionsAdapter.setList(newList)
                    findViewById<TextView>(R.id.tvMyConnectionsNum).text = myConnectionsSize.toString()
                    // Sorting happens in place before the index is computed, so
                    // DataUtil.getGroupIndex sees the pinyin order. The index is set before
                    // setList so the adapter has it when the rows bind.
                    Collections.sort(data, FriendComparator())
                    val index = DataUtil.getGroupIndex(data)
                    mFriendAdapter.apply {
                        this.setGroupIndex(index)
                        setList(data)
                    }
                }
            }

            // Only a failed friend fetch is reported to the user. Team and badge failures stay
            // silent.
            override fun onFailed(code: Int) {
                showToast("获取好友列表失败")
            }
            override fun onException(exception: Throwable?) {
                showToast("获取好友列表失败")
            }
        })
    }

    /**
     * Keeps only teams whose extServer JSON parses to a TeamServerBean with type "CLASS". A team
     * with empty extServer, unparseable JSON or another type is left out. If nothing passes the
     * filter, the class block is hidden and its count shows "0".
     */
    private fun getMyTeam() {
        ContactRepo.getTeamList(object : FetchCallback<List<Team>> {
            override fun onSuccess(data: List<Team>?) {
                if (data.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvMyClassesNum).text = "0"
                    findViewById<LinearLayout>(R.id.llMyClasses).visibility = View.GONE
                } else {
                    val filterList = mutableListOf<Team>()
                    for (x in data) {
                        if (!x.extServer.isNullOrEmpty()) {
                            var teamServerBean = GsonUtils.fromJson(x.extServer, TeamServerBean::class.java)
                            if (teamServerBean != null) {
                                if (teamServerBean.type == "CLASS") {
                                    filterList.add(x)
                                }
                            }
                        }
                    }
                    if (filterList.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvMyClassesNum).text = "0"
                        findViewById<LinearLayout>(R.id.llMyClasses).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.llMyClasses).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvMyClassesNum).text = filterList.size.toString()
                        mClassAdapter.setList(filterList)
                    }
                }
            }

            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
        })
    }

    /**
     * The result comes back through mCompanyStatus, not as a return value.
     */
    private fun getMyCompany() {
        mViewModel.geAllCompany()
    }

    /**
     * Requests teachers for the current user id, and the result arrives through mTeacherStatus.
     */
    private fun getMyTeacher() {
        mViewModel.getUserTeacherList(com.ixlavia.base.getUserId())
    }

    override fun setLayoutId() = R.layout.activity_address_book

    /**
     * Orders friends by the pinyin of their display names using plain String.compareTo. Every
     * compared friend must have a non-null userInfo.
     */
    inner class FriendComparator : Comparator<FriendInfo> {
        override fun compare(o1: FriendInfo, o2: FriendInfo): Int {
            val s1 = DataUtil.getPinyin(o1.userInfo!!.name)
            val s2 = DataUtil.getPinyin(o2.userInfo!!.name)
            return s1.compareTo(s2)
        }
    }

}
