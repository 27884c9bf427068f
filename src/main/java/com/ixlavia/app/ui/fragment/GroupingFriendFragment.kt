/*
 * Lets the user put a friend into one system group. initData asks the view model for the group
 * list, and startObserve adds the entries it receives to systems. Tapping the grouping row opens a
 * centered list of the group labels. The chosen index is kept in systemPosition. On Done,
 * marksFriend saves the chosen label in the friend's NIM extension field. Completion and cancel
 * are reported to the hosting popup as LiveEventBus events.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.allen.library.SuperButton
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.GroupingBean
import com.ixlavia.app.data.bean.GroupingSystemBean
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.vm.AcceptFriendViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GroupingFriendFragment : BaseVMFragment<AcceptFriendViewModel>() {
    /**
     * Holds the system groups received from the view model. The picker reads labels from it, and
     * marksFriend reads the chosen entry by index.
     */
    private val systems: MutableList<GroupingSystemBean> = mutableListOf()
    /**
     * Index into systems of the chosen group. -1 means nothing has been picked yet, and then
     * marksFriend sends no extension field.
     */
    private var systemPosition = -1

    companion object {
        /**通过newInstance构造器方式传递参数*/
        fun newInstance(
            friendAccount: String?
        ) = GroupingFriendFragment().apply {
            val bundle = Bundle()
            bundle.putString("FriendAccount", friendAccount)
            arguments = bundle
        }
    }

    /**
     * Read once, on first access, from the arguments set by newInstance. It is null if the
     * fragment was built without them.
     */
    private val mFriendAccount: String? by lazy {
        arguments?.getString("FriendAccount")
    }

    /**创建ViewModel*/
    override fun initVM(): AcceptFriendViewModel = getViewModel()

    /**观察者模式订阅数据改变*/
    override fun startObserve() {
        mViewModel.mGroupingStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }

            // The success payload is cast to a nullable GroupingBean, so a null payload skips the
            // list step. A payload of any other type would throw here.
            val mGrouping = it.showSuccess as GroupingBean?
            if (mGrouping != null) {
                val groupingList = mGrouping.EXIN_SYSTEM_GROUP_LIST
                if (!groupingList.isNullOrEmpty()) {
                    systems.addAll(groupingList)
                }
            }

            if (it.showError != null) {
                showToast(it.showError!!)
                dismissProgressDialog()
            }
            // Error codes are checked separately from showError, so one status can both show a
            // toast and trigger logout or the handler_999 event.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java)
                    .post(true)
            }
        }
    }

    /**初始化View*/
    override fun initView() {

        requireView().findViewById<RelativeLayout>(R.id.rlGrouping).setOnClickListener {
            if (systems.isNotEmpty()) {
                // Entries with a null or empty label are left out, so picker positions need not
                // match indices in systems. The click handler maps back by label instead.
                val selectName = mutableListOf<String?>()
                systems.forEach {
                    if (!it.label.isNullOrEmpty()) {
                        selectName.add(it.label)
                    }
                }

                if (selectName.isNotEmpty()) {
                    // The selected text is mapped back with indexOfFirst on label. If two groups
                    // share a label, the first matching group is the one saved.
                    XPopup.Builder(requireContext())
                        .asCenterList(
                            "请选择分组",
                            selectName.toTypedArray(),
                            { position, text ->
                                systemPosition = systems.indexOfFirst { it.label == text }
                                requireView().findViewById<TextView>(R.id.tvGroupingName)
                                    .setText(text)
                            }).show()
                }
            }
        }

        requireView().findViewById<SuperButton>(R.id.sbCancel).setOnClickListener {
            LiveEventBus.get("do_grouping_dismiss", Boolean::class.java).post(true)
        }

        requireView().findViewById<SuperButton>(R.id.sbDone).setOnClickListener {
            marksFriend()
        }
    }

    /**初始化数据*/
    override fun initData() {
        //获取系统分组列表
        val body = mutableListOf<GroupingBody>()
        // Requests only the EXIN_SYSTEM_GROUP_LIST key. The result arrives through mGroupingStatus
        // in startObserve.
        body.add(GroupingBody("EXIN_SYSTEM_GROUP_LIST"))
        mViewModel.getGrouping(body)

    }

    private fun marksFriend() {
        showProgressDialog("正在加载")
        val map = HashMap<FriendFieldEnum, Any>()
        // Without a pick the map stays empty, and updateFriendFields is still called with it.
        if (systemPosition != -1) {
            val extension = HashMap<String, Any?>()//通过扩展字段保存所选分组
            // The label, not the index, is stored. For example, picking the second of groups
            // labelled A and B writes user_system_group = B.
            extension["user_system_group"] = systems.get(systemPosition).label
            map[FriendFieldEnum.EXTENSION] = extension
        }

        NIMClient.getService(FriendService::class.java)
            .updateFriendFields(mFriendAccount, map)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    dismissProgressDialog()
                    // GroupingFriendPopup observes "do_grouping_done" and dismisses itself. The
                    // failure paths hide the progress dialog and show a toast; the popup stays open.
                    LiveEventBus.get("do_grouping_done", Boolean::class.java).post(true)
                }

                override fun onFailed(code: Int) {
                    dismissProgressDialog()
                    showToast("保存失败")
                }

                override fun onException(exception: Throwable) {
                    dismissProgressDialog()
                    showToast("保存失败")
                }
            })
    }

    /**初始化布局id*/
    override fun setLayoutResId(): Int = R.layout.fragment_grouping_friend

}
