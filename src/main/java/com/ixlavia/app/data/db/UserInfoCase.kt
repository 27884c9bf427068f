/*
 * Empties the UserInfo table using the DAO taken from AppDatabase.getInstance() at construction.
 */
package com.ixlavia.app.data.db

/**
 * @describe UserInfo缓存类
 */
class UserInfoCase {

    private val userInfoDao: UserInfoDao = AppDatabase.getInstance().userInfoDao()

    /**
     * 清除用户信息
     */
    fun clearUserInfo() {
        userInfoDao.deleteAll()
    }
}
