package com.ixlavia.app.data.repository

import com.ixlavia.app.data.db.AppDatabase
import com.ixlavia.base.User
import com.ixlavia.base.UserInfo2
import com.ixlavia.base.setAuthStatus
import com.ixlavia.base.setEmployee
import com.ixlavia.base.setImId
import com.ixlavia.base.setImToken
import com.ixlavia.base.setMobile
import com.ixlavia.base.setTenantId
import com.ixlavia.base.setTenantName
import com.ixlavia.base.setToken
import com.ixlavia.base.setUserAvatar
import com.ixlavia.base.setUserId
import com.ixlavia.base.setUserInfoJson
import com.ixlavia.base.setUserJson
import com.ixlavia.base.setUserName

/**
 * Keeps a login's token as Main2Repository.refreshToken does: MMKV and the one stored User row.
 */
internal fun saveLoginUser(user: User) {
    setToken(user.token)
    setUserJson(user)
    val userDao = AppDatabase.getInstance().userDao()
    userDao.deleteAll()
    userDao.insert(user)
}

/**
 * Keeps the signed-in user's info as Main2Repository.getUserInfo2 does, and its id as the user id.
 */
internal fun saveUserInfo2(info: UserInfo2) {
    info.employeeInfo?.run {
        setAuthStatus(authStatus)
        setTenantId(tenantId)
        setTenantName(tenantName)
    }
    setUserId(info.id)
    setUserName(info.nickName)
    setUserAvatar(info.avatar)
    setEmployee(info.isEmployee)
    setUserInfoJson(info)
    setImId(info.imAccid)
    setImToken(info.imToken)
    if (!info.mobile.isNullOrEmpty()) {
        setMobile(info.mobile)
    }
    val userInfo2Dao = AppDatabase.getInstance().userInfo2Dao()
    userInfo2Dao.deleteAll()
    userInfo2Dao.insert(info)
}
