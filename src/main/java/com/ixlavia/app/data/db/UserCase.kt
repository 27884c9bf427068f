/*
 * Clears the stored login by deleting every row of the User table.
 */
package com.ixlavia.app.data.db

/**
 * @describe User缓存类
 */
class UserCase {

    private val userDao: UserDao = AppDatabase.getInstance().userDao()

    /**
     * 清除登录信息
     */
    fun clearUser() {
        userDao.deleteAll()
    }
}
