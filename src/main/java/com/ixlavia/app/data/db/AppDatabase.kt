/*
 * Room database holding the User, UserInfo and UserInfo2 tables, opened lazily as one process-wide
 * instance through getInstance. On the first request it is built against the file EeAPP.db with
 * both schema migrations registered. An older on-disk version is therefore upgraded step by step
 * to version 3 before any DAO runs.
 */
package com.ixlavia.app.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.User
import com.ixlavia.base.UserInfo
import com.ixlavia.base.UserInfo2

/**
 * 注意：
 * 1、新表，实体类需要添加到@Database注释中
 * 2、@Database的version要加1，设置新版本
 * 3、添加migration，配置执行的sql语句
 * 4、@Database的version加1后，如果初始化时没有提供Migration，则会报错，程序崩溃，需要添加Migration
 */
@Database(entities = [User::class, UserInfo::class, UserInfo2::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun userInfoDao(): UserInfoDao

    abstract fun userInfo2Dao(): UserInfo2Dao

    companion object {
        /**
         * Volatile, so a thread that reads INSTANCE outside the lock sees an instance another
         * thread has fully published.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Adds the two IM columns to UserInfo2 when a version 1 file is opened.
         */
        private val migration_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //向某表中添加列
                database.execSQL("ALTER TABLE UserInfo2 ADD COLUMN imAccid VARCHAR(64)")
                database.execSQL("ALTER TABLE UserInfo2 ADD COLUMN imToken VARCHAR(64)")
            }
        }

        /**
         * Room chains migrations, so a version 1 file runs migration_1_2 first and then this one.
         */
        private val migration_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //向某表中添加列
                database.execSQL("ALTER TABLE UserInfo2 ADD COLUMN username VARCHAR(64)")
                database.execSQL("ALTER TABLE UserInfo2 ADD COLUMN workDescribe VARCHAR(64)")
            }
        }

        fun getInstance(): AppDatabase {
            val tmpInstance = INSTANCE
            if (tmpInstance != null) {
                return tmpInstance
            }
            // The second null check inside the lock stops two threads that both missed the fast
            // path from each building a database.
            synchronized(this) {
                INSTANCE?.let {
                    return it
                }
                val instance = buildDatabase()
                INSTANCE = instance
                return instance
            }

        }

        private fun buildDatabase(): AppDatabase {

            return Room.databaseBuilder(
                BaseApplication.CONTEXT,
                AppDatabase::class.java, "EeAPP.db"
            ).addMigrations(migration_1_2)
                    .addMigrations(migration_2_3)
                .build()
        }

    }

}
