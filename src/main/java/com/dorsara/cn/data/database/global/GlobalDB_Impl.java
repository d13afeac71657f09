/*
 * Backs the app's global database with seven tables, giving Room the open helper, the invalidation
 * tracker, a full wipe and the DAO instances. createOpenHelper wraps a delegate whose callbacks
 * create, drop and validate the tables; Room calls them as it creates, opens or migrates the file.
 * When the file opens, onOpen stores the database and starts the invalidation tracker before any
 * user callback runs. The same seven table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, and these five lists must stay
 * in step. Each DAO accessor builds its implementation once and keeps it in a volatile field that
 * all threads share.
 */
package com.dorsara.cn.data.database.global;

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

import com.dorsara.cn.data.database.common.UserAccountDao;
import com.dorsara.cn.data.database.common.UserAccountDaoImpl;
import com.dorsara.cn.data.database.global.dao.ApiCacheDao;
import com.dorsara.cn.data.database.global.dao.ApiCacheDaoImpl;
import com.dorsara.cn.data.database.global.dao.AppPreferenceDao;
import com.dorsara.cn.data.database.global.dao.AppPreferenceDaoImpl;
import com.dorsara.cn.data.database.global.dao.CourseVersionDao;
import com.dorsara.cn.data.database.global.dao.CourseVersionDaoImpl;
import com.dorsara.cn.data.database.global.dao.GlobalTimeDao;
import com.dorsara.cn.data.database.global.dao.GlobalTimeDaoImpl;
import com.dorsara.cn.data.database.global.dao.PreferenceUpdateTimeDao;
import com.dorsara.cn.data.database.global.dao.PreferenceUpdateTimeDaoImpl;
import com.dorsara.cn.data.database.global.dao.UserGlobalInfoDao;
import com.dorsara.cn.data.database.global.dao.UserGlobalInfoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of GlobalDB: 7 tables at schema version 2. DAO accessors build at most one
 * instance each, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalDB_Impl extends GlobalDB {
  // Lazily built DAO caches, one per accessor below. They are volatile so that a thread reading a
  // non-null value without taking the lock sees a fully constructed instance.
  private volatile UserGlobalInfoDao _userGlobalInfoDao;

  private volatile CourseVersionDao _courseVersionDao;

  private volatile GlobalTimeDao _globalTimeDao;

  private volatile AppPreferenceDao _appPrefDao;

  private volatile PreferenceUpdateTimeDao _appPrefUpdateTimeDao;

  private volatile ApiCacheDao _apiCache;

  private volatile UserAccountDao _userAccountDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares the delegate's version 2 with the version stored in the file, and a lower
    // stored version starts migrations. The first of the two trailing strings is the identity hash
    // and must equal the value that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room creates a fresh file, and IF NOT EXISTS keeps it from failing if a table
        // is already there. Each type, NOT NULL and PRIMARY KEY here must match the TableInfo
        // built in onValidateSchema, or validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_db_number` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `user_email` TEXT, `userMobilePhone` TEXT, `userLoginVia` INTEGER NOT NULL, `user_password` TEXT, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `course_version` (`courseId` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `global_time` (`id` INTEGER NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_preference` (`key` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_preference_update_time` (`key` TEXT NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_cache` (`key` TEXT NOT NULL, `content` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_account_table` (`uid` TEXT NOT NULL, `ts` INTEGER NOT NULL, `userInfo` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Room's own bookkeeping table. The hash stored in it is read back on later opens and
        // compared with the hash passed to RoomOpenHelper, so the two string literals must stay
        // identical.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3efcadcc808c7815a0359b0d0f6fe83')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room falls back to destructive migration. The list must name every table so
        // that the rebuild through createAllTables starts from an empty schema.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `course_version`");
        db.execSQL("DROP TABLE IF EXISTS `global_time`");
        db.execSQL("DROP TABLE IF EXISTS `app_preference`");
        db.execSQL("DROP TABLE IF EXISTS `app_preference_update_time`");
        db.execSQL("DROP TABLE IF EXISTS `api_cache`");
        db.execSQL("DROP TABLE IF EXISTS `user_account_table`");
        // The field is copied to a local so the loop walks one list. The null check covers the
        // case where no callbacks were registered on the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // On a fresh file this runs after createAllTables and only forwards the event to the
        // builder's callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database must be stored before the tracker is initialised and before callbacks run,
        // so that anything they do through this class finds an open database.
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
        // Removes full-text-search sync triggers before migrations alter any tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, so this hook is left empty.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file, one table at a time in creation order. The first mismatch returns a failure
      // whose message prints both shapes, and success is returned only when all seven tables
      // match. A migration that leaves a column's type, nullability or key position wrong is
      // caught here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, SQL type, not-null flag, position in the primary key (0
        // for none), default value and origin. For example, user_id has key position 1, matching
        // PRIMARY KEY(`user_id`), while the email, phone and password columns pass false because
        // they may hold NULL.
        _columnsUser.put("user_db_number", new TableInfo.Column("user_db_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userMobilePhone", new TableInfo.Column("userMobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userLoginVia", new TableInfo.Column("userLoginVia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_password", new TableInfo.Column("user_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table, so empty sets are expected
        // throughout.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table and its entity class, so a mismatch can be traced to the
          // definition it should follow.
          return new RoomOpenHelper.ValidationResult(false, "user(com.dorsara.cn.data.database.global.UserGlobalInfo).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // course_version has courseId as its only key column and a required integer version,
        // mirroring the non-nullable String and Int fields of CourseVersionEntry.
        final HashMap<String, TableInfo.Column> _columnsCourseVersion = new HashMap<String, TableInfo.Column>(2);
        _columnsCourseVersion.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseVersion.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseVersion = new TableInfo("course_version", _columnsCourseVersion, _foreignKeysCourseVersion, _indicesCourseVersion);
        final TableInfo _existingCourseVersion = TableInfo.read(db, "course_version");
        if (!_infoCourseVersion.equals(_existingCourseVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "course_version(com.dorsara.cn.data.database.global.CourseVersionEntry).\n"
                  + " Expected:\n" + _infoCourseVersion + "\n"
                  + " Found:\n" + _existingCourseVersion);
        }
        // global_time is keyed by an integer id, so it holds one ts value per id.
        final HashMap<String, TableInfo.Column> _columnsGlobalTime = new HashMap<String, TableInfo.Column>(2);
        _columnsGlobalTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalTime.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalTime = new TableInfo("global_time", _columnsGlobalTime, _foreignKeysGlobalTime, _indicesGlobalTime);
        final TableInfo _existingGlobalTime = TableInfo.read(db, "global_time");
        if (!_infoGlobalTime.equals(_existingGlobalTime)) {
          return new RoomOpenHelper.ValidationResult(false, "global_time(com.dorsara.cn.data.database.global.GlobalTimeEntry).\n"
                  + " Expected:\n" + _infoGlobalTime + "\n"
                  + " Found:\n" + _existingGlobalTime);
        }
        // app_preference and the update-time table below are both keyed by a text `key`; one holds
        // the content and the other holds a ts timestamp.
        final HashMap<String, TableInfo.Column> _columnsAppPreference = new HashMap<String, TableInfo.Column>(2);
        _columnsAppPreference.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPreference.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppPreference = new TableInfo("app_preference", _columnsAppPreference, _foreignKeysAppPreference, _indicesAppPreference);
        final TableInfo _existingAppPreference = TableInfo.read(db, "app_preference");
        if (!_infoAppPreference.equals(_existingAppPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "app_preference(com.dorsara.cn.data.database.global.AppPreferenceEntry).\n"
                  + " Expected:\n" + _infoAppPreference + "\n"
                  + " Found:\n" + _existingAppPreference);
        }
        final HashMap<String, TableInfo.Column> _columnsAppPreferenceUpdateTime = new HashMap<String, TableInfo.Column>(2);
        _columnsAppPreferenceUpdateTime.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppPreferenceUpdateTime.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppPreferenceUpdateTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppPreferenceUpdateTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppPreferenceUpdateTime = new TableInfo("app_preference_update_time", _columnsAppPreferenceUpdateTime, _foreignKeysAppPreferenceUpdateTime, _indicesAppPreferenceUpdateTime);
        final TableInfo _existingAppPreferenceUpdateTime = TableInfo.read(db, "app_preference_update_time");
        if (!_infoAppPreferenceUpdateTime.equals(_existingAppPreferenceUpdateTime)) {
          return new RoomOpenHelper.ValidationResult(false, "app_preference_update_time(com.dorsara.cn.data.database.global.AppPreferenceUpdateTimeEntry).\n"
                  + " Expected:\n" + _infoAppPreferenceUpdateTime + "\n"
                  + " Found:\n" + _existingAppPreferenceUpdateTime);
        }
        // api_cache has three required columns keyed by `key`. ApiCacheDaoImpl binds and reads
        // exactly these names, so renaming a column here means changing its SQL as well.
        final HashMap<String, TableInfo.Column> _columnsApiCache = new HashMap<String, TableInfo.Column>(3);
        _columnsApiCache.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCache.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiCache.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiCache = new TableInfo("api_cache", _columnsApiCache, _foreignKeysApiCache, _indicesApiCache);
        final TableInfo _existingApiCache = TableInfo.read(db, "api_cache");
        if (!_infoApiCache.equals(_existingApiCache)) {
          return new RoomOpenHelper.ValidationResult(false, "api_cache(com.dorsara.cn.data.database.global.ApiCacheEntry).\n"
                  + " Expected:\n" + _infoApiCache + "\n"
                  + " Found:\n" + _existingApiCache);
        }
        // user_account_table maps to an entity from the common package, but it is checked here
        // like the others because this database creates it.
        final HashMap<String, TableInfo.Column> _columnsUserAccountTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUserAccountTable.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountTable.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountTable.put("userInfo", new TableInfo.Column("userInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAccountTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAccountTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAccountTable = new TableInfo("user_account_table", _columnsUserAccountTable, _foreignKeysUserAccountTable, _indicesUserAccountTable);
        final TableInfo _existingUserAccountTable = TableInfo.read(db, "user_account_table");
        if (!_infoUserAccountTable.equals(_existingUserAccountTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_account_table(com.dorsara.cn.data.database.common.UserAccount).\n"
                  + " Expected:\n" + _infoUserAccountTable + "\n"
                  + " Found:\n" + _existingUserAccountTable);
        }
        // Reached only when every table matched its expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f3efcadcc808c7815a0359b0d0f6fe83", "beed396f3484fe90dc3613448ae94c38");
    // Builds the SQLite helper from the configured factory, passing the file name and the
    // RoomOpenHelper callback so that create, upgrade and open events reach the delegate above. A
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables or views exist, so both maps are empty. The listed names are the
    // tables whose writes notify observers, and a table left out of this list would never trigger
    // updates.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","course_version","global_time","app_preference","app_preference_update_time","api_cache","user_account_table");
  }

  @Override
  public void clearAllTables() {
    // Emptying every table is blocking work, so a call from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, on failure, none
      // is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `course_version`");
      _db.execSQL("DELETE FROM `global_time`");
      _db.execSQL("DELETE FROM `app_preference`");
      _db.execSQL("DELETE FROM `app_preference_update_time`");
      _db.execSQL("DELETE FROM `api_cache`");
      _db.execSQL("DELETE FROM `user_account_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example one begun by the caller. Otherwise it rebuilds the file and
      // reclaims the pages freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can check that the builder was given every required converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserGlobalInfoDao.class, UserGlobalInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CourseVersionDao.class, CourseVersionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GlobalTimeDao.class, GlobalTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppPreferenceDao.class, AppPreferenceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PreferenceUpdateTimeDao.class, PreferenceUpdateTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ApiCacheDao.class, ApiCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserAccountDao.class, UserAccountDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both methods return empty
    // collections. Version changes must then be covered by migrations given to the builder or by
    // destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The unsynchronised read serves the common case after first use. The
  // second null check, inside the lock, stops two threads that both saw null from building two
  // instances. The same pattern repeats in each accessor below.
  @Override
  public UserGlobalInfoDao userGlobalInfoDao() {
    if (_userGlobalInfoDao != null) {
      return _userGlobalInfoDao;
    } else {
      synchronized(this) {
        if(_userGlobalInfoDao == null) {
          _userGlobalInfoDao = new UserGlobalInfoDaoImpl(this);
        }
        return _userGlobalInfoDao;
      }
    }
  }

  @Override
  public CourseVersionDao courseVersionDao() {
    if (_courseVersionDao != null) {
      return _courseVersionDao;
    } else {
      synchronized(this) {
        if(_courseVersionDao == null) {
          _courseVersionDao = new CourseVersionDaoImpl(this);
        }
        return _courseVersionDao;
      }
    }
  }

  @Override
  public GlobalTimeDao globalTimeDao() {
    if (_globalTimeDao != null) {
      return _globalTimeDao;
    } else {
      synchronized(this) {
        if(_globalTimeDao == null) {
          _globalTimeDao = new GlobalTimeDaoImpl(this);
        }
        return _globalTimeDao;
      }
    }
  }

  @Override
  public AppPreferenceDao appPrefDao() {
    if (_appPrefDao != null) {
      return _appPrefDao;
    } else {
      synchronized(this) {
        if(_appPrefDao == null) {
          _appPrefDao = new AppPreferenceDaoImpl(this);
        }
        return _appPrefDao;
      }
    }
  }

  @Override
  public PreferenceUpdateTimeDao appPrefUpdateTimeDao() {
    if (_appPrefUpdateTimeDao != null) {
      return _appPrefUpdateTimeDao;
    } else {
      synchronized(this) {
        if(_appPrefUpdateTimeDao == null) {
          _appPrefUpdateTimeDao = new PreferenceUpdateTimeDaoImpl(this);
        }
        return _appPrefUpdateTimeDao;
      }
    }
  }

  // Returns the ApiCacheDaoImpl instance, which keeps this database to run its queries and
  // transactions.
  @Override
  public ApiCacheDao apiCache() {
    if (_apiCache != null) {
      return _apiCache;
    } else {
      synchronized(this) {
        if(_apiCache == null) {
          _apiCache = new ApiCacheDaoImpl(this);
        }
        return _apiCache;
      }
    }
  }

  @Override
  public UserAccountDao userAccountDao() {
    if (_userAccountDao != null) {
      return _userAccountDao;
    } else {
      synchronized(this) {
        if(_userAccountDao == null) {
          _userAccountDao = new UserAccountDaoImpl(this);
        }
        return _userAccountDao;
      }
    }
  }
}
