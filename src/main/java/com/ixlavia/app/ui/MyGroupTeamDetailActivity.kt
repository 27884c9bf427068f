/*
 * Shows a NIM team's details, taking the Team object from the launching intent: its icon, name,
 * member count and an optional tenant abbreviation. It then loads the member list asynchronously
 * and fills two adapters. Members whose extension map has "is_top" set to true go to the teacher
 * list, and all others go to the friend list. Each list's accounts are then resolved to
 * NimUserInfo through separate fetches. Friends are sorted by the pinyin of their names and given
 * a group index. Tapping any row opens the user's own profile page when it is their own account,
 * and the contact profile page otherwise.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.app.data.vm.MyGroupTeamDetailViewModel
import com.ixlavia.app.ui.adapter.MyGroupTeamDetailFriendAdapter
import com.ixlavia.app.ui.adapter.MyGroupTeamDetailTeacherAdapter
import com.ixlavia.app.util.DataUtil
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.getImId
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_my_gorup_team_detail.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class MyGroupTeamDetailActivity : BaseVMActivity<MyGroupTeamDetailViewModel>() {

    /**
     * This is null when the intent has no "Team" extra; in that case the header stays at its
     * layout defaults and no member query is made.
     */
    private val mTeam by lazy {
        intent.getSerializableExtra("Team") as Team?
    }

    private val mTeacherAdapter by lazy {
        MyGroupTeamDetailTeacherAdapter()
    }

    private val mFriendAdapter by lazy {
        MyGroupTeamDetailFriendAdapter()
    }

    override fun initVM(): MyGroupTeamDetailViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_my_gorup_team_detail

    override fun initData() {
        queryTeamMember()
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }
            }
        }

        mTeam?.let {
            if (!it.icon.isNullOrEmpty()) {
                GlideApp.with(this).load(it.icon).fallback(R.mipmap.app_default_group_image)
                    .error(R.mipmap.app_default_group_image).into(rivClassHead)
            }else{
                rivClassHead.setImageResource(R.mipmap.app_default_group_image)
            }
            tvClassName.text = "${it.name}"
            tvClassNum.text = "${it.memberCount}"
            // The extServer string is parsed as JSON into TeamServerBean. tvClassInfo is only
            // overwritten when tenantAbbreviation is non-empty, so otherwise it keeps its layout
            // text.
            if (!it.extServer.isNullOrEmpty()){
                val fromJson = GsonUtils.fromJson(it.extServer, TeamServerBean::class.java)
                fromJson?.let {
                    if(!it.tenantAbbreviation.isNullOrEmpty()){
                        tvClassInfo.text = "${it.tenantAbbreviation}"
                    }
                }
            }
        }

        // The account is compared with getImId() so that tapping yourself routes to the mine page
        // instead of the contact page with your own id.
        mTeacherAdapter.setOnItemClickListener { _, _, position ->
            val item = mTeacherAdapter.getItem(position)
            if (item.account == getImId()){
                XKitRouter.withKey("imkit://mine/userInfo.page").withContext(this).navigate()
            }else{
                      //跳转用户信息
                XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                                    .withParam("contact_accountId", item.account)
                                    .withContext(this)
                                    .navigate()
            }
        }
        myTeachers.adapter = mTeacherAdapter


        mFriendAdapter.setOnItemClickListener { _, _, position ->
            val item = mFriendAdapter.getItem(position)
            if (item.account == getImId()){
                XKitRouter.withKey("imkit://mine/userInfo.page").withContext(this).navigate()
            }else{
                      //跳转用户信息
                XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                                    .withParam("contact_accountId", item.account)
                                    .withContext(this)
                                    .navigate()
            }
        }
        myFriends.adapter = mFriendAdapter
    }

    override fun startObserve() {
    }

    companion object{
        fun startActivity(context: Context,team:  Team?){
            val intent = Intent(context, MyGroupTeamDetailActivity::class.java)
            // The Team is stored as Serializable under "Team", the same key and form that mTeam
            // casts back.
            intent.putExtra("Team",team as Serializable?)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * The member list arrives in a callback, and the three follow-up steps run in a fixed order:
     * identities, then teachers, then friends. The two user-info fetches then complete
     * independently, so either list may fill first.
     */
    private fun queryTeamMember(){
        mTeam?.let {
            NIMClient.getService(TeamService::class.java).queryMemberList(it.id).setCallback(object : RequestCallback<List<TeamMember>> {
                override fun onSuccess(param: List<TeamMember>?) {
                    param?.let {
                        // An empty or null member list leaves both adapters untouched.
                        if (it.isNotEmpty()){
                            var teacherAccounts = ArrayList<String>()
                            var friendAccounts = ArrayList<String>()

                            var identityMap = HashMap<String,String>()

                            it.forEach {
                                if (it.extension.isNullOrEmpty()){
                                    friendAccounts.add(it.account)
                                }else{
                                    // Only an extension value equal to Boolean true marks a
                                    // teacher; an absent key or any other value, such as the
                                    // string "true", files the member as a friend.
                                    if (it.extension["is_top"] == true) {
                                        teacherAccounts.add(it.account)
                                    }else{
                                        friendAccounts.add(it.account)
                                    }
                                    // A "role" entry is recorded for every member that has one,
                                    // friends included, but the map is handed only to the teacher
                                    // adapter.
                                    for (mutableEntry in it.extension.entries) {

                                        if (mutableEntry.key == "role") {
                                            identityMap[it.account] = mutableEntry.value as String
                                        }

                                    }
                                }
                            }

                            // The identities are set before the teacher fetch starts, so the
                            // adapter already holds the roles when the teacher rows arrive.
                            mTeacherAdapter.setIdentity(identityMap)
                            queryTopUserInfo(teacherAccounts)
                            queryUserInfo(friendAccounts)

                        }
                    }
                }

                // Failures are silently ignored, leaving both lists empty.
                override fun onFailed(code: Int) {}
                override fun onException(exception: Throwable?) {}
            })
        }
    }

    private fun queryTopUserInfo(accounts: List<String>) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts).setCallback(object : RequestCallback<List<NimUserInfo>> {
            override fun onSuccess(param: List<NimUserInfo>?) {
                param?.let {
                    // An empty result leaves the teacher adapter's previous contents in place.
                    if (it.isNotEmpty()){
                        mTeacherAdapter.setList(it)
                    }
                }
            }

            override fun onFailed(code: Int) {}

            override fun onException(exception: Throwable?) {}

        })
    }

    /**
     * Names are compared by their pinyin strings using String.compareTo, which is case-sensitive
     * and goes by character code. For example, a name whose pinyin starts "li" sorts before one
     * starting "wang".
     */
    inner class FriendComparator : Comparator<NimUserInfo> {
        override fun compare(o1: NimUserInfo, o2: NimUserInfo): Int {
            val s1 = DataUtil.getPinyin(o1.name)
            val s2 = DataUtil.getPinyin(o2.name)
            return s1.compareTo(s2)
        }
    }
    private fun queryUserInfo(accounts: List<String>) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts).setCallback(object : RequestCallback<List<NimUserInfo>> {
            override fun onSuccess(param: List<NimUserInfo>?) {
                param?.let {
                    if (it.isNotEmpty()){
                        // The list is sorted in place before the group index is built, so the
                        // index and the list handed to the adapter share the same order.
                        Collections.sort(it, FriendComparator())
                        val groupIndex = DataUtil.getGroupIndex2(it)
                        // The group index is set before the list, so the adapter already has it
                        // when the new rows are bound.
                        mFriendAdapter.setGroupIndex(groupIndex)
                        mFriendAdapter.setList(it)
                    }
                }
            }

            override fun onFailed(code: Int) {}

            override fun onException(exception: Throwable?) {}

        })
    }
}
