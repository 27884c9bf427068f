/*
 * Room DAO whose only operation deletes every row of UserInfo.
 */
package com.ixlavia.app.data.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface UserInfoDao {

    @Query("DELETE FROM UserInfo")
    fun deleteAll()
}
