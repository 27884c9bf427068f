/*
 * Stores and reads user profile rows in the UserInfo2 table of a Room database. The constructor
 * builds one insertion adapter and seven reusable statements, all tied to the same database. Each
 * write method acquires its statement, binds at most one argument, runs it inside a transaction
 * and then releases the statement. Reads go through loadUserInfo, which returns LiveData that
 * re-runs its query whenever the invalidation tracker reports a change to UserInfo2. A single
 * EmployeeInfoConverter turns employeeInfo into a text column on the way in and back into an
 * object on the way out.
 */
package com.ixlavia.app.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlavia.base.EmployeeInfo;
import com.ixlavia.base.EmployeeInfoConverter;
import com.ixlavia.base.UserInfo2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserInfo2Dao with blocking calls: every write runs on the calling thread, while the
 * query in loadUserInfo runs whenever the returned LiveData is refreshed.
 */
@SuppressWarnings("unchecked")
public final class UserInfo2Dao_Impl implements UserInfo2Dao {
  /**
   * The database that every statement, transaction and the invalidation tracker come from; all
   * members below are bound to this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a whole UserInfo2 with all 22 columns; because the SQL says OR REPLACE, a row that
   * clashes on a primary key or unique constraint is replaced instead of raising a conflict error.
   */
  private final EntityInsertionAdapter<UserInfo2> __insertionAdapterOfUserInfo2;

  /**
   * Used both when binding employeeInfo (objectToString) and when reading it back
   * (stringToObject), so the stored text format is whatever this converter writes and must stay
   * readable by the same converter.
   */
  private final EmployeeInfoConverter __employeeInfoConverter = new EmployeeInfoConverter();

  /**
   * Reusable statements: acquire hands one out and release gives it back, so each acquire below is
   * paired with a release inside a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All seven update statements have one parameter and no WHERE clause, so each call writes its
   * column on every row of UserInfo2, not on a single user.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSex;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEducation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUsername;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWorkDescribe;

  /**
   * Only builds the query holders; no SQL runs in the constructor, and the statements are used
   * later by the methods below.
   */
  public UserInfo2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo2 = new EntityInsertionAdapter<UserInfo2>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two column names and twenty-two placeholders; bind must fill positions 1 to 22 in
        // exactly this order, so adding a column means changing this list, the placeholder count
        // and bind together.
        return "INSERT OR REPLACE INTO `UserInfo2` (`key`,`avatar`,`email`,`id`,`isEmployee`,`mobile`,`nickName`,`sex`,`state`,`ucenterId`,`birthday`,`ancestral`,`education`,`nation`,`idCard`,`isCertificated`,`realName`,`imAccid`,`imToken`,`username`,`workDescribe`,`employeeInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo2 value) {
        // Positions are 1-based: key goes to 1 and employeeInfo to 22. key, isEmployee, state and
        // isCertificated are bound as integers with no null check, while each string is tested
        // first so that a missing value is stored as SQL NULL.
        stmt.bindLong(1, value.getKey());
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        // isEmployee is stored as an integer, and loadUserInfo reads it back with getInt, so both
        // sides must keep the same numeric meaning.
        stmt.bindLong(5, value.isEmployee());
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getSex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSex());
        }
        stmt.bindLong(9, value.getState());
        if (value.getUcenterId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUcenterId());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthday());
        }
        if (value.getAncestral() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAncestral());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEducation());
        }
        if (value.getNation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNation());
        }
        if (value.getIdCard() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCard());
        }
        // isCertificated, like isEmployee and state, is bound straight from its getter as a long,
        // so it is never written as NULL.
        stmt.bindLong(16, value.isCertificated());
        if (value.getRealName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRealName());
        }
        if (value.getImAccid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImAccid());
        }
        if (value.getImToken() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImToken());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUsername());
        }
        if (value.getWorkDescribe() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWorkDescribe());
        }
        final String _tmp;
        // The null test comes after conversion, so whenever objectToString returns null, column 22
        // receives SQL NULL.
        _tmp = __employeeInfoConverter.objectToString(value.getEmployeeInfo());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
      }
    };
    // Removes every row of UserInfo2; the statement has no parameters, so deleteAll binds nothing
    // before running it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfo2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with two rows in the table, updateName("A") leaves both rows with nickName A,
        // and updateName(null) sets nickName to NULL in both.
        final String _query = "UPDATE UserInfo2 SET nickName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfo2 SET sex = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEducation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfo2 SET education = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfo2 SET nation = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfo2 SET avatar = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUsername = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfo2 SET username = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWorkDescribe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfo2 SET workDescribe = ?";
        return _query;
      }
    };
  }

  /**
   * Wraps the adapter call in a transaction: if the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back. The first call guards against this blocking
   * method being used while a suspending transaction is open.
   */
  @Override
  public void insert(final UserInfo2 userInfo2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo2.insert(userInfo2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the statement before the transaction begins and returns it in the same finally block
   * after endTransaction, so it is released even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Binds the argument, then runs the UPDATE in its own transaction; the remaining update methods
   * repeat these exact steps with their own statement and column.
   */
  @Override
  public void updateName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    // A null name is not skipped: it is bound as SQL NULL and clears nickName on every row.
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  /**
   * Same steps as updateName, writing the sex column on every row; null stores NULL.
   */
  @Override
  public void updateSex(final String sex) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSex.acquire();
    if (sex == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sex);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSex.release(_stmt);
    }
  }

  /**
   * Same steps as updateName, writing the education column on every row; null stores NULL.
   */
  @Override
  public void updateEducation(final String education) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEducation.acquire();
    if (education == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, education);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEducation.release(_stmt);
    }
  }

  /**
   * Same steps as updateName, writing the nation column on every row; null stores NULL.
   */
  @Override
  public void updateNation(final String nation) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNation.acquire();
    if (nation == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, nation);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNation.release(_stmt);
    }
  }

  /**
   * Same steps as updateName, writing the avatar column on every row; null stores NULL.
   */
  @Override
  public void updateAvatar(final String avatar) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatar.acquire();
    if (avatar == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, avatar);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatar.release(_stmt);
    }
  }

  /**
   * Same steps as updateName, writing the username column on every row; null stores NULL.
   */
  @Override
  public void updateUsername(final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsername.acquire();
    if (username == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, username);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUsername.release(_stmt);
    }
  }

  /**
   * Same steps as updateName, writing the workDescribe column on every row; null stores NULL.
   */
  @Override
  public void updateWorkDescribe(final String workDescribe) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWorkDescribe.acquire();
    if (workDescribe == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, workDescribe);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWorkDescribe.release(_stmt);
    }
  }

  /**
   * Returns LiveData rather than a value: the callable runs when the LiveData becomes active and
   * again each time UserInfo2 changes, for example after insert, deleteAll or any update method
   * here.
   */
  @Override
  public LiveData<UserInfo2> loadUserInfo() {
    final String _sql = "SELECT * FROM UserInfo2";
    // Acquired with zero arguments because the query has no placeholders; this one query object
    // serves every re-run of the callable and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the UserInfo2 table; the true argument makes each run a transactional read,
    // which the callable itself opens and closes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserInfo2"}, true, new Callable<UserInfo2>() {
      @Override
      public UserInfo2 call() throws Exception {
        // The read happens inside a transaction so that the cursor work sees one consistent state
        // of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws if the column is missing from the result, so a schema that drops
            // or renames a column fails here instead of filling the wrong field.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmployee");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfUcenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "ucenterId");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfAncestral = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestral");
            final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
            final int _cursorIndexOfNation = CursorUtil.getColumnIndexOrThrow(_cursor, "nation");
            final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
            final int _cursorIndexOfIsCertificated = CursorUtil.getColumnIndexOrThrow(_cursor, "isCertificated");
            final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
            final int _cursorIndexOfImAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "imAccid");
            final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfWorkDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "workDescribe");
            final int _cursorIndexOfEmployeeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeInfo");
            final UserInfo2 _result;
            // Only the first row becomes a UserInfo2: with two rows the second is ignored, and
            // with an empty table the LiveData emits null.
            if(_cursor.moveToFirst()) {
              final int _tmpKey;
              // Integer columns are read with no isNull check, unlike the string columns below,
              // each of which maps SQL NULL to a Java null.
              _tmpKey = _cursor.getInt(_cursorIndexOfKey);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpIsEmployee;
              _tmpIsEmployee = _cursor.getInt(_cursorIndexOfIsEmployee);
              final String _tmpMobile;
              if (_cursor.isNull(_cursorIndexOfMobile)) {
                _tmpMobile = null;
              } else {
                _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
              }
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex);
              }
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final String _tmpUcenterId;
              if (_cursor.isNull(_cursorIndexOfUcenterId)) {
                _tmpUcenterId = null;
              } else {
                _tmpUcenterId = _cursor.getString(_cursorIndexOfUcenterId);
              }
              final String _tmpBirthday;
              if (_cursor.isNull(_cursorIndexOfBirthday)) {
                _tmpBirthday = null;
              } else {
                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              }
              final String _tmpAncestral;
              if (_cursor.isNull(_cursorIndexOfAncestral)) {
                _tmpAncestral = null;
              } else {
                _tmpAncestral = _cursor.getString(_cursorIndexOfAncestral);
              }
              final String _tmpEducation;
              if (_cursor.isNull(_cursorIndexOfEducation)) {
                _tmpEducation = null;
              } else {
                _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
              }
              final String _tmpNation;
              if (_cursor.isNull(_cursorIndexOfNation)) {
                _tmpNation = null;
              } else {
                _tmpNation = _cursor.getString(_cursorIndexOfNation);
              }
              final String _tmpIdCard;
              if (_cursor.isNull(_cursorIndexOfIdCard)) {
                _tmpIdCard = null;
              } else {
                _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
              }
              final int _tmpIsCertificated;
              _tmpIsCertificated = _cursor.getInt(_cursorIndexOfIsCertificated);
              final String _tmpRealName;
              if (_cursor.isNull(_cursorIndexOfRealName)) {
                _tmpRealName = null;
              } else {
                _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
              }
              final String _tmpImAccid;
              if (_cursor.isNull(_cursorIndexOfImAccid)) {
                _tmpImAccid = null;
              } else {
                _tmpImAccid = _cursor.getString(_cursorIndexOfImAccid);
              }
              final String _tmpImToken;
              if (_cursor.isNull(_cursorIndexOfImToken)) {
                _tmpImToken = null;
              } else {
                _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpWorkDescribe;
              if (_cursor.isNull(_cursorIndexOfWorkDescribe)) {
                _tmpWorkDescribe = null;
              } else {
                _tmpWorkDescribe = _cursor.getString(_cursorIndexOfWorkDescribe);
              }
              // employeeInfo is read as raw text first and then always passed to stringToObject,
              // even when that text is null.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfEmployeeInfo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfEmployeeInfo);
              }
              final EmployeeInfo _tmpEmployeeInfo;
              _tmpEmployeeInfo = __employeeInfoConverter.stringToObject(_tmp);
              // Arguments follow the column order of the INSERT, key first and employeeInfo last;
              // a change to the UserInfo2 constructor requires changing this call to match.
              _result = new UserInfo2(_tmpKey,_tmpAvatar,_tmpEmail,_tmpId,_tmpIsEmployee,_tmpMobile,_tmpNickName,_tmpSex,_tmpState,_tmpUcenterId,_tmpBirthday,_tmpAncestral,_tmpEducation,_tmpNation,_tmpIdCard,_tmpIsCertificated,_tmpRealName,_tmpImAccid,_tmpImToken,_tmpUsername,_tmpWorkDescribe,_tmpEmployeeInfo);
            } else {
              _result = null;
            }
            // Marks the read transaction successful before returning; the finally blocks still
            // close the cursor and end the transaction on both normal and exceptional exits.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query object only when the callable is garbage-collected, because
      // every LiveData refresh reuses it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list; the one converter this class uses is created by its own field
   * initializer, not passed in from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
