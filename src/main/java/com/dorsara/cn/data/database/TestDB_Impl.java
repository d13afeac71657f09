/*
 * Backs TestDB at runtime. createOpenHelper gives SQLite a RoomOpenHelper whose delegate creates,
 * drops and validates test_ac and test_fragment, and the configured factory builds the helper
 * around it. When the file opens, the delegate stores the handle and starts the invalidation
 * tracker, which watches both tables, before user callbacks run. Both DAOs receive this same
 * database object, so their writes and clearAllTables share its transactions and tracker.
 */
package com.dorsara.cn.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorsara.cn.data.database.test.TestAcDao;
import com.dorsara.cn.data.database.test.TestAcDaoImpl;
import com.dorsara.cn.data.database.test.TestFragmentDao;
import com.dorsara.cn.data.database.test.TestFragmentDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of TestDB: 2 tables at schema version 1. DAO accessors build at most one
 * instance each, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestDB_Impl extends TestDB {
  // Null until activityDao first runs; volatile so the unlocked read in the accessor sees a fully
  // built DAO once another thread has set it.
  private volatile TestAcDao _activityDao;

  private volatile TestFragmentDao _fragmentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version and matches version = 1 on TestDB; the
    // first string after the delegate is the identity hash checked against room_master_table on
    // open, the second a legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The primary key is the pair (activityName, isNormal), so one name can hold two rows, one
        // for each isNormal value, while ts stays outside the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `test_ac` (`activityName` TEXT NOT NULL, `isNormal` INTEGER NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`activityName`, `isNormal`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `test_fragment` (`name` TEXT NOT NULL, `isNormal` INTEGER NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`name`, `isNormal`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string handed to RoomOpenHelper below; if the two
        // differ, opening the file fails Room's identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22d1978c1a11bd40dfdad30f98cca414')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table survives, and createAllTables
        // afterwards rewrites its row with INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `test_ac`");
        db.execSQL("DROP TABLE IF EXISTS `test_fragment`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle and tracker are in place before user onOpen callbacks run, so those callbacks
        // work against a fully opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // A Column's fourth argument is its position in the primary key, 0 meaning outside it:
        // activityName 1, isNormal 2, ts 0, as in PRIMARY KEY(activityName, isNormal).
        // TableInfo.read builds the same shape from the file, so any change in type, NOT NULL flag
        // or key order makes equals fail.
        final HashMap<String, TableInfo.Column> _columnsTestAc = new HashMap<String, TableInfo.Column>(3);
        _columnsTestAc.put("activityName", new TableInfo.Column("activityName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestAc.put("isNormal", new TableInfo.Column("isNormal", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestAc.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestAc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestAc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestAc = new TableInfo("test_ac", _columnsTestAc, _foreignKeysTestAc, _indicesTestAc);
        final TableInfo _existingTestAc = TableInfo.read(db, "test_ac");
        // Returns on the first mismatch, so when test_ac differs test_fragment is not examined;
        // the message names the entity class and prints expected beside found.
        if (!_infoTestAc.equals(_existingTestAc)) {
          return new RoomOpenHelper.ValidationResult(false, "test_ac(com.dorsara.cn.data.database.test.TestAcEntity).\n"
                  + " Expected:\n" + _infoTestAc + "\n"
                  + " Found:\n" + _existingTestAc);
        }
        final HashMap<String, TableInfo.Column> _columnsTestFragment = new HashMap<String, TableInfo.Column>(3);
        _columnsTestFragment.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestFragment.put("isNormal", new TableInfo.Column("isNormal", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestFragment.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestFragment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestFragment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestFragment = new TableInfo("test_fragment", _columnsTestFragment, _foreignKeysTestFragment, _indicesTestFragment);
        final TableInfo _existingTestFragment = TableInfo.read(db, "test_fragment");
        if (!_infoTestFragment.equals(_existingTestFragment)) {
          return new RoomOpenHelper.ValidationResult(false, "test_fragment(com.dorsara.cn.data.database.test.TestFragmentEntity).\n"
                  + " Expected:\n" + _infoTestFragment + "\n"
                  + " Found:\n" + _existingTestFragment);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "22d1978c1a11bd40dfdad30f98cca414", "32267492e94b4fddab2c33f764e0cf34");
    // The factory from config builds the helper with the database name and this callback, so
    // creation, migration and validation all run through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no FTS shadow tables and no views; the tracker maps each observed name
    // straight to one of the two tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "test_ac","test_fragment");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both DELETEs share one transaction, so the tables are emptied together or not at all.
    // Afterwards a full WAL checkpoint moves logged pages into the main file, and VACUUM runs only
    // when no enclosing transaction is still open, since SQLite rejects VACUUM inside one.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `test_ac`");
      _db.execSQL("DELETE FROM `test_fragment`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation says it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TestAcDao.class, TestAcDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TestFragmentDao.class, TestFragmentDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for schema version 1, so the list is empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TestAcDao activityDao() {
    // Double-checked locking on this: the first test skips the lock once the DAO exists, and the
    // second, under the lock, keeps two first callers from building two DAOs.
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new TestAcDaoImpl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public TestFragmentDao fragmentDao() {
    // Same lazy pattern as activityDao, under the same lock on this.
    if (_fragmentDao != null) {
      return _fragmentDao;
    } else {
      synchronized(this) {
        if(_fragmentDao == null) {
          _fragmentDao = new TestFragmentDaoImpl(this);
        }
        return _fragmentDao;
      }
    }
  }
}
