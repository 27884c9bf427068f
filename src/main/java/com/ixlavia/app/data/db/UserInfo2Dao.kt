/*
 * Room DAO for the UserInfo2 table, used as a single cached record: inserts replace, reads take
 * the first row, and every update query lacks a WHERE clause.
 */
package com.ixlavia.app.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlavia.base.UserInfo2

@Suppress("UnnecessaryAbstractClass")
@Dao
interface UserInfo2Dao {

    /**
     * REPLACE overwrites a row whose primary key matches instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo2: UserInfo2?)

    @Query("DELETE FROM UserInfo2")
    fun deleteAll()

    /**
     * Room queries again and emits whenever UserInfo2 changes, and emits null when there are no
     * rows.
     */
    @Query("SELECT * FROM UserInfo2 limit 1")
    fun loadUserInfo(): LiveData<UserInfo2>

    @Query("update UserInfo2 set name=:name")
    fun updateName(name: String?)

    @Query("update UserInfo2 set sex=:sex")
    fun updateSex(sex: String?)

    @Query("update UserInfo2 set education=:education")
    fun updateEducation(education: String?)

    @Query("update UserInfo2 set nation=:nation")
    fun updateNation(nation: String?)

    @Query("update UserInfo2 set avatar=:avatar")
    fun updateAvatar(avatar: String?)

    @Query("update UserInfo2 set username=:username")
    fun updateUsername(username: String?)

    @Query("update UserInfo2 set workDescribe=:workDescribe")
    fun updateWorkDescribe(workDescribe: String?)

}
