/*
 * Splits the user's IM teams into class groups and other groups. initData fetches the team list
 * from ContactRepo and partitions it by each team's extServer JSON. Each half fills its own
 * adapter and count label. A class item opens MyGroupTeamDetailActivity with that team, and any
 * other team opens its team chat by route key, with the id and the Team object as parameters.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.app.data.vm.MyGroupTeamViewModel
import com.ixlavia.app.ui.adapter.MyGroupTeamClassAdapter
import com.ixlavia.app.ui.adapter.MyGroupTeamFriendAdapter
import com.ixlavia.base.BaseVMActivity
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** My groups: the class groups (extServer type "CLASS") open their members, the other groups open their chat. */
class MyGroupTeamActivity : BaseVMActivity<MyGroupTeamViewModel>() {
    private val mClassAdapter by lazy { MyGroupTeamClassAdapter() }
    private val mFriendAdapter by lazy { MyGroupTeamFriendAdapter() }

    override fun initVM(): MyGroupTeamViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_my_group_team

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        mClassAdapter.setOnItemClickListener { _, _, position ->
            MyGroupTeamDetailActivity.startActivity(this, mClassAdapter.getItem(position))
        }
        mFriendAdapter.setOnItemClickListener { _, _, position ->
            val team = mFriendAdapter.getItem(position)
            XKitRouter.withKey("imkit://chat/teamChat.fun.page").withParam("chat_account_id", team.id)
                .withParam("chat_account", team).withContext(this).navigate()
        }
        findViewById<RecyclerView>(R.id.myClasses).adapter = mClassAdapter
        findViewById<RecyclerView>(R.id.myFriends).adapter = mFriendAdapter
    }

    override fun initData() {
        ContactRepo.getTeamList(object : FetchCallback<List<Team>> {
            override fun onSuccess(param: List<Team>?) {
                // A null list counts as empty, so both labels show 0 and both lists are cleared.
                val (classes, others) = param.orEmpty().partition {
                    // A team with empty or null extServer goes to the others without parsing.
                    // Otherwise it is a class only when the parsed TeamServerBean has type
                    // "CLASS", so a failed parse or any other type also goes to the others.
                    !it.extServer.isNullOrEmpty() && GsonUtils.fromJson(it.extServer, TeamServerBean::class.java)?.type == "CLASS"
                }
                // The counts come from the same partition as the lists, so each label matches its
                // list length.
                findViewById<TextView>(R.id.tvMyClassesNum).text = classes.size.toString()
                findViewById<TextView>(R.id.tvMyFriendNum).text = others.size.toString()
                mClassAdapter.setList(classes)
                mFriendAdapter.setList(others)
            }

            // A failed fetch changes nothing; the lists and counts keep what they showed before.
            override fun onFailed(code: Int) {}

            override fun onException(exception: Throwable?) {}
        })
    }

    /**
     * Nothing to observe; the data comes from the ContactRepo callback in initData.
     */
    override fun startObserve() {}
}
