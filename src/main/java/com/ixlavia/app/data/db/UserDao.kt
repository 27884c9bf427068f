/*
 * Room DAO over the User table: insert replaces any row with the same token, and deleteAll empties
 * the table.
 */
package com.ixlavia.app.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlavia.base.User

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User?)

    @Query("DELETE FROM User")
    fun deleteAll()
}
