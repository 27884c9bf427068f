/*
 * Runs the User table's insert and delete-all on the RoomDatabase it is given, each in its own
 * transaction. Insert binds a User's token, expiration and expire into an INSERT OR REPLACE, so a
 * row with the same token is overwritten; delete-all reuses one prepared statement across calls.
 */
package com.ixlavia.app.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlavia.base.User;

/**
 * Room data access for the User table, written in the form Room's compiler gives.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`token`,`expiration`,`expire`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The token is bound unconditionally to fill the NOT NULL key; a null expiration or expire
        // is written as SQL NULL.
        stmt.bindString(1, value.getToken());
        if (value.getExpiration() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExpiration());
        }
        if (value.getExpire() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getExpire());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM User";
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Room's guard, which throws if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the compiled statement goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
