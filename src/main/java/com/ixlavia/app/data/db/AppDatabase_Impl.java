/*
 * Opens the database through Room at schema version 3, creating the User, UserInfo and UserInfo2
 * tables when they are absent, and hands out one lazily built DAO per table. createOpenHelper
 * wraps a delegate whose callbacks create or drop the three tables and, once the file is open,
 * keep the handle and start invalidation tracking over those same tables. clearAllTables empties
 * all three in one transaction, and each DAO receives this instance as its RoomDatabase.
 */
package com.ixlavia.app.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase as Room's compiler would give it (Room.databaseBuilder loads AppDatabase_Impl by name): the tables
 * User, UserInfo and UserInfo2 at version 3, and the DAOs over them.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Built on the first userDao() call; volatile so that a thread skipping the lock still sees a
   * fully constructed DAO.
   */
  private volatile UserDao _userDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile UserInfo2Dao _userInfo2Dao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 is the schema version that RoomOpenHelper compares with the version stored in the
    // file, to decide between creating the tables and running migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // token is the NOT NULL primary key; expiration and expire accept NULL, which matches the
        // null checks in UserDao_Impl's bind.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`token` TEXT NOT NULL, `expiration` TEXT, `expire` INTEGER, PRIMARY KEY(`token`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // key is the integer primary key; isEmployee, state and isCertificated are NOT NULL
        // integers, and every other column accepts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo2` (`key` INTEGER NOT NULL, `avatar` TEXT, `email` TEXT, `id` TEXT, `isEmployee` INTEGER NOT NULL, `mobile` TEXT, `nickName` TEXT, `sex` TEXT, `state` INTEGER NOT NULL, `ucenterId` TEXT, `birthday` TEXT, `ancestral` TEXT, `education` TEXT, `nation` TEXT, `idCard` TEXT, `isCertificated` INTEGER NOT NULL, `realName` TEXT, `imAccid` TEXT, `imToken` TEXT, `username` TEXT, `workDescribe` TEXT, `employeeInfo` TEXT, PRIMARY KEY(`key`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `UserInfo2`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open handle in mDatabase, then sets up invalidation tracking on that same
        // connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "", "");
    // The name and context come from the builder's configuration, and its sqliteOpenHelperFactory
    // builds the helper around the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean there are no shadow tables and no views. The table names must match
    // the CREATE statements for observers of these tables to be notified.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "User", "UserInfo", "UserInfo2");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes commit together; if any of them throws, endTransaction runs without
    // setTransactionSuccessful and all three are rolled back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `UserInfo2`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only UserInfo2Dao is listed, so it is the one DAO whose type converters Room checks are
    // supplied.
    _typeConvertersMap.put(UserInfo2Dao.class, UserInfo2Dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, like the spec set above, so schema changes get no automatic migrations.
    return new ArrayList<Migration>();
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking. The outer check skips the lock once the DAO exists; the inner check
    // stops two threads that both passed the first one from building two instances. The other
    // getters follow the same pattern.
    if (_userDao == null) {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
      }
    }
    return _userDao;
  }

  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao == null) {
      synchronized (this) {
        if (_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
      }
    }
    return _userInfoDao;
  }

  @Override
  public UserInfo2Dao userInfo2Dao() {
    if (_userInfo2Dao == null) {
      synchronized (this) {
        if (_userInfo2Dao == null) {
          _userInfo2Dao = new UserInfo2Dao_Impl(this);
        }
      }
    }
    return _userInfo2Dao;
  }
}
