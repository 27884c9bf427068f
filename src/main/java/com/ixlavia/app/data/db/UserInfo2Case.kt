/*
 * Thin wrapper that passes clearing, observing and single-field updates of the cached UserInfo2
 * record to UserInfo2Dao, which it takes from the shared AppDatabase instance when constructed.
 */
package com.ixlavia.app.data.db

import androidx.lifecycle.LiveData
import com.ixlavia.base.UserInfo2

/**
 * @describe UserInfo2缓存类
 */
class UserInfo2Case {

    /**
     * Resolved once per object, so constructing this class builds the database if no instance
     * exists yet.
     */
    private val userInfo2Dao: UserInfo2Dao = AppDatabase.getInstance().userInfo2Dao()

    /**
     * 清除用户信息
     */
    fun clearUserInfo2() {
        userInfo2Dao.deleteAll()
    }

    fun getUserInfo2(): LiveData<UserInfo2> {
        return userInfo2Dao.loadUserInfo()
    }

    /**
     * Each update call writes its value to every UserInfo2 row, null included.
     */
    fun updateName(name: String?) {
        userInfo2Dao.updateName(name)
    }

    fun updateSex(sex: String?) {
        userInfo2Dao.updateSex(sex)
    }

    fun updateEducation(education: String?) {
        userInfo2Dao.updateEducation(education)
    }

    fun updateNation(nation: String?) {
        userInfo2Dao.updateNation(nation)
    }

    fun updateAvatar(avatar: String?) {
        userInfo2Dao.updateAvatar(avatar)
    }

    fun updateUsername(username: String?) {
        userInfo2Dao.updateUsername(username)
    }

    fun updateWorkDescribe(workDescribe: String?) {
        userInfo2Dao.updateWorkDescribe(workDescribe)
    }

}
