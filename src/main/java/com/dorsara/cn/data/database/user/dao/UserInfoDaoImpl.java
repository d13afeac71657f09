/*
 * Persists user profile rows in the user_info table through Room. Each write wraps an adapter in
 * its own transaction: OR IGNORE for insert and insertAll, OR REPLACE for replace and replaceAll,
 * and a delete matched only on userId. Both insertion adapters bind the same ten columns in the
 * same order. getUserInfo reads them back by name and passes them to the UserInfo constructor in
 * that order, so the column list, the bind positions and the constructor arguments must change
 * together.
 */
package com.dorsara.cn.data.database.user.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity4.UserInfo;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserInfoDao for the user_info table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDaoImpl implements UserInfoDao {
  // Database that every adapter compiles on and every method opens its transactions against.
  private final RoomDatabase __db;

  // OR IGNORE adapter for insert and insertAll. A conflicting row is skipped, and the stored
  // profile is kept as it was.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // OR REPLACE adapter for replace and replaceAll. A conflicting stored profile is removed and the
  // new one written, so a later replace overwrites all ten columns.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo_1;

  // Deletes by userId only; none of the other profile fields take part.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  public UserInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `user_info` (`email`,`mobile`,`age`,`nickName`,`avatar`,`birth`,`sex`,`wxnickname`,`userId`,`userExtra`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfo entity) {
        // Positions 1 to 10 follow the column list in createQuery: email, mobile, age, nickName,
        // avatar, birth, sex, wxnickname, userId, userExtra. Each string field binds NULL when it
        // is null.
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getMobile() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMobile());
        }
        // age and sex are bound with bindLong and have no null branch, so they are always written
        // as integers.
        statement.bindLong(3, entity.getAge());
        if (entity.getNickName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvatar());
        }
        if (entity.getBirth() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBirth());
        }
        statement.bindLong(7, entity.getSex());
        if (entity.getWxnickname() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWxnickname());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserId());
        }
        if (entity.getUserExtra() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserExtra());
        }
      }
    };
    this.__insertionAdapterOfUserInfo_1 = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_info` (`email`,`mobile`,`age`,`nickName`,`avatar`,`birth`,`sex`,`wxnickname`,`userId`,`userExtra`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfo entity) {
        // Binding matches the ignore adapter position by position; the two must stay identical so
        // both write paths store the same columns.
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getMobile() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMobile());
        }
        statement.bindLong(3, entity.getAge());
        if (entity.getNickName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvatar());
        }
        if (entity.getBirth() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBirth());
        }
        statement.bindLong(7, entity.getSex());
        if (entity.getWxnickname() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWxnickname());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserId());
        }
        if (entity.getUserExtra() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserExtra());
        }
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `user_info` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfo entity) {
        // A null userId binds NULL, which equals no row in SQL, so nothing is deleted.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
      }
    };
  }

  @Override
  public void insert(final UserInfo... obj) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers all varargs rows. If any insert throws, endTransaction rolls back the
    // ones already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends UserInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final UserInfo obj) {
    __db.assertNotSuspendingTransaction();
    // Writes one profile with OR REPLACE in its own transaction, so a failure leaves the stored
    // row untouched.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends UserInfo> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfo obj) {
    // Removes the row with the entity's userId. The deleted count that handle returns is dropped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first user_info row whose userId equals the argument, or null when none does. A
  // null userId binds NULL and so always returns null.
  @Override
  public UserInfo getUserInfo(final String userId) {
    final String _sql = "select * from user_info where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once. Each column must exist, or the call throws before any
      // row is read.
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfWxnickname = CursorUtil.getColumnIndexOrThrow(_cursor, "wxnickname");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "userExtra");
      final UserInfo _result;
      // Only the first row is mapped; any further rows with the same userId are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final int _tmpAge;
        // age and sex are read with getInt and no null check, mirroring how they are bound on
        // write.
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpBirth;
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
        }
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final String _tmpWxnickname;
        if (_cursor.isNull(_cursorIndexOfWxnickname)) {
          _tmpWxnickname = null;
        } else {
          _tmpWxnickname = _cursor.getString(_cursorIndexOfWxnickname);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUserExtra;
        if (_cursor.isNull(_cursorIndexOfUserExtra)) {
          _tmpUserExtra = null;
        } else {
          _tmpUserExtra = _cursor.getString(_cursorIndexOfUserExtra);
        }
        // Arguments follow the write order of the columns. Example: a row with age 20, sex 1 and
        // userId u1 yields a UserInfo with 20 third, 1 seventh and u1 ninth.
        _result = new UserInfo(_tmpEmail,_tmpMobile,_tmpAge,_tmpNickName,_tmpAvatar,_tmpBirth,_tmpSex,_tmpWxnickname,_tmpUserId,_tmpUserExtra);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, as every column is bound and read as a plain
  // string or integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
