/*
 * Builds the address book tab, which shows the user's classes, enterprises, teachers, promotional
 * partners, friends and friends grouped by system group. initData starts every load at once. The
 * enterprise, teacher, partner and grouping requests go through AddressBookViewModel, and the
 * LiveData observers registered in startObserve write their results into the views. Classes,
 * friends and new-friend notifications come straight from ContactRepo callbacks. The friend load
 * is chained after the grouping result, because it needs the system group labels. Several
 * LiveEventBus events and pull-to-refresh call initData again. The bubble scroller and the
 * NestedScrollView are linked through the shared offset field.
 */
package com.ixlavia.app.ui.fragment

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AddressFriendBeanOne
import com.ixlavia.app.data.bean.AddressFriendBeanTwo
import com.ixlavia.app.data.bean.CompanyTreeBean
import com.ixlavia.app.data.bean.GroupingBean
import com.ixlavia.app.data.bean.GroupingSystemBean
import com.ixlavia.app.data.bean.ImTeacherBean
import com.ixlavia.app.data.bean.OrgUserTreeBean
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.app.data.bean.body.CompanyTreeBody
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.vm.AddressBookViewModel
import com.ixlavia.app.module.chat.address.ContactScrollerAdapter
import com.ixlavia.app.module.chat.address.ScrollerListener
import com.ixlavia.app.ui.AboutEChatActivity
import com.ixlavia.app.ui.EnterpriseDetailActivity
import com.ixlavia.app.ui.MyGroupTeamActivity
import com.ixlavia.app.ui.MyGroupTeamDetailActivity
import com.ixlavia.app.ui.NewFriendActivity
import com.ixlavia.app.ui.ServiceAccountActivity
import com.ixlavia.app.ui.adapter.AddressBookClassAdapter
import com.ixlavia.app.ui.adapter.AddressBookConnectionsAdapter
import com.ixlavia.app.ui.adapter.AddressBookEnterpriseAdapter
import com.ixlavia.app.ui.adapter.AddressBookFriendAdapter
import com.ixlavia.app.ui.adapter.AddressBookPartnersAdapter
import com.ixlavia.app.ui.adapter.AddressBookTeacherAdapter
import com.ixlavia.app.util.DataUtil
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.loginState
import com.ixlavia.base.userId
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
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import java.util.Collections
import kotlinx.android.synthetic.main.fragment_home_address_book.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeAddressBookFragment : BaseVMFragment<AddressBookViewModel>() {
    /**
     * Koin's getViewModel resolves the AddressBookViewModel for this fragment; the observers in
     * startObserve and the get* helpers all go through it.
     */
    override fun initVM(): AddressBookViewModel = this.getViewModel()
    /**
     * Replaced on every successful friend load with a new adapter over the freshly sorted list.
     * The scroll listener and mScrollerListener dereference it with !!, and both are only
     * registered in getMyFriend after it has been assigned.
     */
    private var mContactScrollerAdapter: ContactScrollerAdapter? = null
    /**
     * Set in initData from the text_size_small_216dp dimension. The code treats it as the vertical
     * distance from the top of the scroll content to the friend list: scroll positions have offset
     * subtracted to find friend rows, and row tops have it added back before scrolling.
     */
    private var offset = 0
    /**
     * All four observers follow the same pattern. A loading flag shows or dismisses the progress
     * dialog, a non-null showSuccess is cast to the expected type and rendered, showError becomes
     * a toast, and error codes 40001 and 40008 log out or post true on "handler_999".
     */
    override fun startObserve() {
        //获取 用户所在企业/机构 树形结构
        mViewModel.mCompanyTreeStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // showSuccess is null on loading or error states, so only a successful state reaches
            // the rendering branch.
            val bean = it.showSuccess as CompanyTreeBean?
            if (bean != null) {
                if (bean.recursiveContactMap != null) {
                    if (bean.recursiveContactMap.SCHOOL_PROMOTIONAL_PARTNERS != null) {
                        val promotionalPartners =
                            bean.recursiveContactMap.SCHOOL_PROMOTIONAL_PARTNERS.userList
                        // Only a non-empty partner list updates the count and rows; a null or
                        // empty list leaves whatever the previous load displayed.
                        if (!promotionalPartners.isNullOrEmpty()) {
                            tvMyPartnersNum.text = promotionalPartners.size.toString()
                            mPartnersAdapter.setList(promotionalPartners)
                        }
                    }
                }

            }
            if (it.showError != null) {
                showToast(it.showError!!)
                dismissProgressDialog()
            }
            // LogoutUtils.logOut runs for 40001, while 40008 only posts true to whatever observes
            // "handler_999"; the same two checks repeat in every observer below.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        //获取分组信息(主要是为了获取 系统分组)
        mViewModel.mGroupingStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            val bean = it.showSuccess as GroupingBean?
            if (bean != null) {
                if (!bean.EXIN_SYSTEM_GROUP_LIST.isNullOrEmpty()) {
                    getMyFriend(bean.EXIN_SYSTEM_GROUP_LIST)
                }
            }
            if (it.showError != null) {
                showToast(it.showError!!)
                dismissProgressDialog()
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        //获取用户所属企业列表
        mViewModel.mCompanyStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // The list is cast without a per-element check, so its elements are only seen as
            // OrgUserTreeBean when the enterprise adapter binds them.
            val bean = it.showSuccess as List<OrgUserTreeBean>?
            if (bean != null) {
                dismissProgressDialog()
                // An empty list hides the whole enterprise block, while a non-empty one shows it
                // with its size, for example 3 enterprises giving "3".
                if (bean.isNotEmpty()) {
                    llMyEnterprise.visibility = View.VISIBLE
                    tvMyEnterpriseNum.text = bean.size.toString()
                    mAdapter.setList(bean)
                } else {
                    llMyEnterprise.visibility = View.GONE
                }
            }
            if (it.showError != null) {
                showToast(it.showError!!)
                dismissProgressDialog()
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        //获取用户的老师列表
        mViewModel.mTeacherStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            val bean = it.showSuccess as List<ImTeacherBean>?
            if (bean != null) {
                dismissProgressDialog()
                // Only the arrow icon follows the result here: down when teachers exist, right
                // when the list is empty. myTeacher's visibility is left as it was, so the icon
                // can differ from the list until rlTeacherTop is tapped.
                if (bean.isNotEmpty()) {
                    tvMyTeacherNum.text = bean.size.toString()
                    mTeacherAdapter.setList(bean)
                    ivTeacherArrow.setImageResource(R.mipmap.ic_down_g)
                } else {
                    ivTeacherArrow.setImageResource(R.mipmap.ic_rig_g)
                }
            }
            if (it.showError != null) {
                showToast(it.showError!!)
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

    override fun initView() {
        // A pull reloads everything, but the spinner is closed after a fixed 1000 ms whether or
        // not the requests have returned yet.
        refreshLayout.setOnRefreshListener {
            initData()
            ThreadUtils.runOnUiThreadDelayed({
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(true)
                }
            }, 1000)
        }
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        // These entries each open a fixed activity with no arguments.
        ivExin.setOnClickListener {
            ActivityUtils.startActivity(AboutEChatActivity::class.java)
        }
        rlNewFriend.setOnClickListener {
            ActivityUtils.startActivity(NewFriendActivity::class.java)
        }
        rlGroups.setOnClickListener {
            ActivityUtils.startActivity(MyGroupTeamActivity::class.java)
        }
        rlServices.setOnClickListener {
            ActivityUtils.startActivity(ServiceAccountActivity::class.java)
        }
        // Each class row opens the team detail screen with the Team object taken from the adapter
        // at that position.
        mClassAdapter.setOnItemClickListener { adapter, view, position ->
            MyGroupTeamDetailActivity.startActivity(requireContext(), mClassAdapter.getItem(position))
        }
        myClasses.adapter = mClassAdapter
        // The enterprise screen receives the id and contactType separately as well as the whole
        // OrgUserTreeBean item.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            EnterpriseDetailActivity.startActivity(
                requireContext(),
                mAdapter.getItem(position).id,mAdapter.getItem(position),
                mAdapter.getItem(position).contactType
            )
        }
        myEnterprise.adapter = mAdapter
        mTeacherAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mTeacherAdapter.getItem(position)
            // Teacher rows open the IM kit contact page by route key, identified by the teacher's
            // imAccid.
            XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                .withParam("contact_accountId", item.imAccid)
                .withContext(requireContext()).navigate()
        }
        myTeacher.adapter = mTeacherAdapter
        // The header toggles the list between VISIBLE and GONE and flips the arrow to match; the
        // partner header below works the same way.
        rlTeacherTop.setOnClickListener {
            if (myTeacher.visibility == View.VISIBLE) {
                myTeacher.visibility = View.GONE
                ivTeacherArrow.setImageResource(R.mipmap.ic_rig_g)
            } else {
                myTeacher.visibility = View.VISIBLE
                ivTeacherArrow.setImageResource(R.mipmap.ic_down_g)
            }
        }
        rlPartnersTop.setOnClickListener {
            if (myPartners.visibility == View.VISIBLE) {
                myPartners.visibility = View.GONE
                ivPartnersArrow.setImageResource(R.mipmap.ic_rig_g)
            } else {
                myPartners.visibility = View.VISIBLE
                ivPartnersArrow.setImageResource(R.mipmap.ic_down_g)
            }
        }
        // Partner rows open the same contact page as teachers, identified by imAccid.
        mPartnersAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mPartnersAdapter.getItem(position)
            XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                .withParam("contact_accountId", item.imAccid)
                .withContext(requireContext()).navigate()
        }
        myPartners.adapter = mPartnersAdapter
        // The connections adapter mixes two row types. A group header (AddressFriendBeanOne)
        // expands or collapses at its position, and a friend row (AddressFriendBeanTwo) opens the
        // contact page only if it carries a FriendInfo.
        mConnectionsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mConnectionsAdapter.getItem(position)
            if (item is AddressFriendBeanOne) {
                mConnectionsAdapter.expandOrCollapse(position)
            } else if (item is AddressFriendBeanTwo) {
                val friendInfo = item.friendInfo
                if (friendInfo != null) {
                    XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                        .withParam("contact_accountId", friendInfo.account)
                        .withContext(requireContext()).navigate()
                }

            }

        }
        myConnections.adapter = mConnectionsAdapter
        // Friend rows route by the FriendInfo account rather than an imAccid field.
        mFriendAdapter.setOnItemClickListener { adapter, view, position ->

            val item = mFriendAdapter.getItem(position)
            XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                .withParam("contact_accountId", item.account)
                .withContext(requireContext()).navigate()
        }
        // A long press opens MarkFriendPopup with the friend's account, avatar, name and alias;
        // userInfo is force-unwrapped, so every friend shown must have user info loaded.
        mFriendAdapter.setOnItemLongClickListener { adapter, view, position ->
            XPopup.Builder(requireContext()).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).moveUpToKeyboard(true).isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(
                    MarkFriendPopup(
                        requireContext(),
                        mFriendAdapter.getItem(position).account,
                        mFriendAdapter.getItem(position).userInfo!!.avatar,
                        mFriendAdapter.getItem(position).userInfo!!.name,
                        mFriendAdapter.getItem(position).alias
                    )
                ).show()
            // Returning true consumes the long press, so the item click does not also fire.
            true
        }
        myFriends.adapter = mFriendAdapter
        // Each of these events triggers a full reload through initData; the payload is ignored.
        LiveEventBus.get("del_friend_done", Boolean::class.java).observe(this) {
            initData()
        }
        LiveEventBus.get("modify_remark", String::class.java).observe(this) {
            initData()
        }
        LiveEventBus.get("do_grouping_done", Boolean::class.java).observe(this) {
            initData()
        }
        LiveEventBus.get("do_accept", Boolean::class.java).observe(this) {
            initData()
        }
        LiveEventBus.get("do_mark", Boolean::class.java).observe(this) {
            initData()
        }
        //观察是否有新朋友
        LiveEventBus.get("New_AddFriend", Boolean::class.java).observe(this) {
            // The IM query runs only while the app is logged in and the IM client is initialised
            // and logged in. When loginState is false the badge is hidden, but when the IM client
            // isn't ready it is left unchanged.
            if (loginState) {
                if (IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                    // Fetches at most 1000 notifications starting at offset 0, so only requests
                    // within that range are counted.
                    ContactRepo.getNotificationList(0, 1000, object : FetchCallback<List<SystemMessageInfo>> {
                        override fun onSuccess(param: List<SystemMessageInfo>?) {
                            var count = 0
                            if (!param.isNullOrEmpty()) {
                                param.forEach {
                                    if (it.infoType == SystemMessageInfoType.AddFriend) {
                                        // AddFriend system messages are assumed to carry a
                                        // FriendNotify attachment. A message counts only if it is
                                        // a VerifyRequest and still unread; for example, two
                                        // unread requests plus one read one show "2".
                                        val attachObject = it.attachObject as FriendNotify
                                        if (attachObject.type == FriendVerifyType.VerifyRequest && it.unread) {
                                            count += 1
                                        }
                                    }
                                }
                            }
                            if (count > 0) {
                                rlNewFriendNotice.visibility = View.VISIBLE
                                tvNewFriendNoticeNum.text = count.toString()
                            } else {
                                rlNewFriendNotice.visibility = View.GONE
                            }
                        }

                        // Failures are ignored, so the badge keeps its previous state.
                        override fun onFailed(code: Int) {

                        }

                        override fun onException(exception: Throwable?) {

                        }

                    })
                }
            } else {
                rlNewFriendNotice.visibility = View.GONE
            }
        }
    }

    /**
     * initData reads the dimension, starts the grouping request and then the four independent
     * loads; none of them waits on another.
     */
    override fun initData() {
        // The offset is recomputed on each reload before any friend data arrives, so the scroll
        // mapping always uses the current resource value.
        offset = resources.getDimensionPixelSize(R.dimen.text_size_small_216dp)
        val list = ArrayList<GroupingBody>()
        list.add(GroupingBody("EXIN_SYSTEM_GROUP_LIST"))
        // The grouping request starts here along with the class, enterprise, teacher and partner
        // requests. Friends load after its success, and only when
        // EXIN_SYSTEM_GROUP_LIST is non-empty; otherwise the friend and connection lists keep
        // their old content.
        mViewModel.getGrouping(list)
        getMyTeam()
        getMyCompany()
        getMyTeacher()
        getMyPartners()

    }

    /**
     * The base fragment inflates this layout, whose synthetic view references are used throughout.
     */
    override fun setLayoutResId(): Int = R.layout.fragment_home_address_book

    /**
     * getMyFriend builds both the grouped connections list and the alphabetical friend list from
     * one contact fetch, using the system group labels from the grouping response.
     */
    private fun getMyFriend(systemGroupings: List<GroupingSystemBean>) {
        ContactRepo.getContactList(object : FetchCallback<List<FriendInfo>> {
            override fun onSuccess(param: List<FriendInfo>?) {
                // With no friends, every system group is still shown with an empty list and the
                // connections count reads "0". The friend list is cleared and the bubble scroller
                // is hidden.
                if (param.isNullOrEmpty()) {
                    // An empty friend count is shown as blank text, unlike the connections count,
                    // which reads "0".
                    tvMyFriendsNum.text = ""
                    mFriendAdapter.setList(ArrayList<FriendInfo>())
                    bubble_scroller.visibility = View.GONE
                    val mConnectionsList = ArrayList<AddressFriendBeanOne>()
                    systemGroupings.forEach {
                        // The group labelled "我的老师" is left out of the connections list in both
                        // branches.
                        if (it.label != "我的老师") {
                            val friendList = ArrayList<AddressFriendBeanTwo>()

                            val one = AddressFriendBeanOne(it.label, friendList)
                            one.isExpanded = false
                            mConnectionsList.add(one)
                        }
                    }
                    mConnectionsAdapter.setList(mConnectionsList)
                    tvMyConnectionsNum.text = "0"
                } else {
                    // The friend count covers every contact, while the connections count covers
                    // only those whose extension "user_system_group" equals a listed label. For
                    // example, 5 friends of whom 3 are tagged with listed groups show "5" friends
                    // and "3" connections. A friend is counted once for each matching label, so a
                    // repeated label counts that friend again.
                    tvMyFriendsNum.text = param.size.toString()
                    val mConnectionsList = ArrayList<AddressFriendBeanOne>()
                    var count = 0
                    systemGroupings.forEach {
                        if (it.label != "我的老师") {
                            val friendList = ArrayList<AddressFriendBeanTwo>()
                            for (i in param.indices) {
                                // Friends with no extension map, or whose tag matches no label,
                                // appear in no group but still appear in the friend list.
                                if (param[i].extension != null && param[i].extension!!["user_system_group"] == it.label) {
                                    friendList.add(AddressFriendBeanTwo(param[i], false))
                                    count += 1
                                }
                            }

                            val one = AddressFriendBeanOne(it.label, friendList)
                            // Groups are rebuilt collapsed on every load, so expansion state does
                            // not survive a reload.
                            one.isExpanded = false
                            mConnectionsList.add(one)
                        }
                    }
                    mConnectionsAdapter.setList(mConnectionsList)
                    tvMyConnectionsNum.text = count.toString()

                    // The list is sorted in place by pinyin before the group index is computed.
                    // The index, the friend adapter and the scroller adapter therefore all see the
                    // same order, and the sort must stay ahead of those three calls.
                    Collections.sort(param, FriendComparator())
                    val groupIndex = DataUtil.getGroupIndex(param)
                    mFriendAdapter.setGroupIndex(groupIndex)
                    mFriendAdapter.setList(param)
                    mContactScrollerAdapter = ContactScrollerAdapter(param)
                    // The list is non-empty here because the empty case was handled above, so this
                    // always shows the scroller.
                    if (param.isNotEmpty()) {
                        bubble_scroller.visibility = View.VISIBLE
                    } else {
                        bubble_scroller.visibility = View.GONE
                    }
                    bubble_scroller.setSectionScrollAdapter(mContactScrollerAdapter)

                    //slide to position
                    bubble_scroller.setScrollerListener(mScrollerListener)
                    // Setting the listener replaces any earlier one, so repeated loads leave a
                    // single listener that captures the latest scroller adapter through the field.
                    nsvAddressBookScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                        Log.e("=====", "scrollY = $scrollY")
                        // Shifting scrollY back by offset gives a y inside myFriends. For example,
                        // with offset 600 and scrollY 900, the row under y = 300 is looked up, and
                        // its name picks the highlighted section. While scrollY is below offset
                        // the y is negative and no row is found.
                        val childView: View? = myFriends.findChildViewUnder(
                            scrollX.toFloat(),
                            (scrollY - offset).toFloat()
                        )
                        if (childView != null) {
                            val adapterPosition: Int = myFriends.getChildAdapterPosition(childView)
                            val adapter: AddressBookFriendAdapter =
                                myFriends.adapter as AddressBookFriendAdapter
                            // The row's name is force-unwrapped, so every friend in the adapter
                            // must have a non-null name for the highlight to work.
                            val userName: String =
                                adapter.data[adapterPosition].name!!
                            bubble_scroller.showSectionHighlight(
                                mContactScrollerAdapter!!.sectionFromTitle(
                                    userName
                                )
                            )
                        }

                        // Both directions apply the same rule. While scrollY is below offset, the
                        // scroller is moved up by exactly scrollY, for example -250f at scrollY
                        // 250, so it follows the content. At or beyond offset, translationY keeps
                        // the last value set.
                        if (scrollY > oldScrollY) {
                            if (scrollY < offset) {
                                bubble_scroller.translationY = (-scrollY).toFloat()
                            }
                        }
                        if (scrollY < oldScrollY) {
                            if (scrollY < offset) {
                                bubble_scroller.translationY = (-scrollY).toFloat()
                            }
                        }


                        // These checks only log: the top at scrollY 0, and the bottom when scrollY
                        // equals the content height minus the viewport height.
                        if (scrollY == 0) {
                            Log.e("=====", "滑倒顶部")
                        }
                        if (scrollY == nsvAddressBookScrollView.getChildAt(0).measuredHeight - v.measuredHeight) {
                            Log.e("=====", "滑倒底部")
                        }
                    }

                }

            }

            // On failure or exception the toast "获取好友列表失败" appears, and the friend and connection
            // lists keep their previous content.
            override fun onFailed(code: Int) {
                showToast("获取好友列表失败")
            }

            override fun onException(exception: Throwable?) {
                showToast("获取好友列表失败")
            }

        })
    }

    /**
     * The badge is recounted every time the fragment resumes, for example when returning from
     * NewFriendActivity, with the same login checks and counting as the New_AddFriend handler.
     */
    override fun onResume() {
        super.onResume()
        if (loginState) {
            if (IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                ContactRepo.getNotificationList(0, 1000, object : FetchCallback<List<SystemMessageInfo>> {
                    override fun onSuccess(param: List<SystemMessageInfo>?) {
                        var count = 0
                        if (!param.isNullOrEmpty()) {
                            param.forEach {
                                if (it.infoType == SystemMessageInfoType.AddFriend) {
                                    val attachObject = it.attachObject as FriendNotify
                                    if (attachObject.type == FriendVerifyType.VerifyRequest && it.unread) {
                                        count += 1
                                    }
                                }
                            }
                        }
                        if (count > 0) {
                            rlNewFriendNotice.visibility = View.VISIBLE
                            tvNewFriendNoticeNum.text = count.toString()
                        } else {
                            rlNewFriendNotice.visibility = View.GONE
                        }
                    }

                    override fun onFailed(code: Int) {

                    }

                    override fun onException(exception: Throwable?) {

                    }

                })
            }
        } else {
            rlNewFriendNotice.visibility = View.GONE
        }
    }

    /**
     * Dragging or tapping the bubble scroller maps a section to its first adapter position, then
     * scrolls the outer NestedScrollView to that row. The mapping is the inverse of the scroll
     * listener: a row with top 300 and an offset of 600 scrolls to y = 900. If no view holder
     * exists for that position, nothing moves.
     */
    private val mScrollerListener: ScrollerListener = object : ScrollerListener {
        override fun onScrollPositionChanged(percentage: Float, sectionPosition: Int) {
            val holder: RecyclerView.ViewHolder? =
                myFriends.findViewHolderForLayoutPosition(
                    mContactScrollerAdapter!!.positionFromSection(
                        sectionPosition
                    )
                )
            if (holder != null) {
                val itemView = holder.itemView
                Log.e("=====", "滑动位置 = ${itemView.top}")
                Log.e("=====", "滑动位置 offset = $offset")
                nsvAddressBookScrollView.scrollTo(0, itemView.top + offset)
            }
        }

        // A tap on a section uses the same mapping as dragging, so both land on the first row of
        // that section.
        override fun onSectionClicked(sectionPosition: Int) {
            val holder: RecyclerView.ViewHolder? =
                myFriends.findViewHolderForLayoutPosition(
                    mContactScrollerAdapter!!.positionFromSection(sectionPosition)
                )
            if (holder != null) {
                val itemView = holder.itemView
                Log.e("=====", "滑动位置 = ${itemView.top}")
                Log.e("=====", "滑动位置 offset = $offset")
                nsvAddressBookScrollView.scrollTo(0, itemView.top + offset)
            }
        }
    }

    /**
     * 好友列表按拼音排序
     */
    inner class FriendComparator : Comparator<FriendInfo> {
        /**
         * Names are turned into pinyin strings and compared as plain strings. userInfo is
         * force-unwrapped, so sorting requires every friend to have user info.
         */
        override fun compare(o1: FriendInfo, o2: FriendInfo): Int {
            val py1 = DataUtil.getPinyin(o1.userInfo!!.name)
            val py2 = DataUtil.getPinyin(o2.userInfo!!.name)
            return py1.compareTo(py2)
        }
    }

    /**
     * 我加入的班级
     */
    private fun getMyTeam() {
        // Keeps only teams whose extServer JSON parses to a TeamServerBean with type "CLASS".
        // Teams with empty extServer or another type are dropped, and the section is hidden when
        // nothing remains.
        ContactRepo.getTeamList(object : FetchCallback<List<Team>> {
            override fun onSuccess(param: List<Team>?) {
                if (param.isNullOrEmpty()) {
                    tvMyClassesNum.text = "0"
                    llMyClasses.visibility = View.GONE
                } else {
                    val list = ArrayList<Team>()
                    param.forEach {
                        if (!it.extServer.isNullOrEmpty()) {
                            // extServer is parsed with Gson into TeamServerBean; only the type
                            // field is read.
                            val teamServerBean = GsonUtils.fromJson(it.extServer, TeamServerBean::class.java)
                            if (teamServerBean != null) {
                                if (teamServerBean.type == "CLASS") {
                                    list.add(it)
                                }
                            }
                        }
                    }
                    if (list.isEmpty()) {
                        tvMyClassesNum.text = "0"
                        llMyClasses.visibility = View.GONE
                    } else {
                        llMyClasses.visibility = View.VISIBLE
                        tvMyClassesNum.text = list.size.toString()
                        mClassAdapter.setList(list)
                    }
                }
            }

            // Failures and exceptions are ignored, so the class section keeps its previous state.
            override fun onFailed(code: Int) {
            }

            override fun onException(exception: Throwable?) {

            }
        })
    }

    private fun getMyCompany() {
        // The result arrives through the mCompanyStatus observer, not as a return value.
        mViewModel.geAllCompany()
    }

    private fun getMyTeacher() {
        // userId comes from the base module; the teacher list arrives through mTeacherStatus.
        mViewModel.getUserTeacherList(userId)
    }

    private fun getMyPartners() {
        // Only the fourth constructor argument is set, to the single key
        // "SCHOOL_PROMOTIONAL_PARTNERS". The mCompanyTreeStatus observer reads that same key from
        // recursiveContactMap.
        val body = CompanyTreeBody(
            null,
            null,
            null,
            listOf("SCHOOL_PROMOTIONAL_PARTNERS")
        )
        mViewModel.getCompanyTree(body)
    }


    /**
     * Each adapter is created lazily on first use, so the order of initView, observers and IM
     * callbacks does not matter for construction. Each adapter lives as long as the fragment
     * instance.
     */
    private val mAdapter: AddressBookEnterpriseAdapter by lazy { AddressBookEnterpriseAdapter() }
    private val mFriendAdapter: AddressBookFriendAdapter by lazy { AddressBookFriendAdapter() }
    private val mTeacherAdapter: AddressBookTeacherAdapter by lazy { AddressBookTeacherAdapter() }
    private val mPartnersAdapter: AddressBookPartnersAdapter by lazy { AddressBookPartnersAdapter() }
    private val mConnectionsAdapter: AddressBookConnectionsAdapter by lazy { AddressBookConnectionsAdapter() }
    private val mClassAdapter: AddressBookClassAdapter by lazy { AddressBookClassAdapter() }

}
