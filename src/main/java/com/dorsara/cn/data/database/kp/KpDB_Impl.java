/*
 * Defines the Room database for four tables of the same shape. It covers how the file is created,
 * dropped, checked, emptied and watched for changes, and it hands out one lazily built DAO per
 * table. createOpenHelper gives Room a delegate whose hooks run in the open lifecycle:
 * createAllTables and onCreate on a new file, dropAllTables on destructive migration,
 * onValidateSchema to compare the file with the expected schema, and onOpen to attach the
 * database. The invalidation tracker watches exactly the tables that clearAllTables empties. Each
 * DAO accessor passes this database to its DAO implementation.
 */
package com.dorsara.cn.data.database.kp;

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

import com.dorsara.cn.data.database.kp.dao.KpCharDao;
import com.dorsara.cn.data.database.kp.dao.KpCharDaoImpl;
import com.dorsara.cn.data.database.kp.dao.KpGrammarDao;
import com.dorsara.cn.data.database.kp.dao.KpGrammarDaoImpl;
import com.dorsara.cn.data.database.kp.dao.KpSentenceDao;
import com.dorsara.cn.data.database.kp.dao.KpSentenceDaoImpl;
import com.dorsara.cn.data.database.kp.dao.KpWordDao;
import com.dorsara.cn.data.database.kp.dao.KpWordDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of KpDB: 4 tables at schema version 1. DAO accessors build at most one
 * instance each, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KpDB_Impl extends KpDB {
  // Cached DAO, written only inside synchronized(this) in kpChardDao. Being volatile lets the
  // unlocked read see a fully built instance.
  private volatile KpCharDao _kpChardDao;

  private volatile KpGrammarDao _kpGrammarDao;

  private volatile KpWordDao _kpWordDao;

  private volatile KpSentenceDao _kpSentenceDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version. RoomOpenHelper compares it with the stored
    // version, and compares the hash in room_master_table with the two hashes passed after the
    // delegate. Together these decide whether to create, migrate or reject the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All four tables share one shape: every column is NOT NULL, and the primary key is
        // (courseId, uid) in that order. So a given uid can appear once per course in each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kp_char_2` (`courseId` TEXT NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `info` BLOB NOT NULL, PRIMARY KEY(`courseId`, `uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `kp_grammar_2` (`courseId` TEXT NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `info` BLOB NOT NULL, PRIMARY KEY(`courseId`, `uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `kp_word_2` (`courseId` TEXT NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `info` BLOB NOT NULL, PRIMARY KEY(`courseId`, `uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `kp_sentence_2` (`courseId` TEXT NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `info` BLOB NOT NULL, PRIMARY KEY(`courseId`, `uid`))");
        // Room's bookkeeping table. The single row written next records this schema's identity
        // hash, so a later open can check that the file matches.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04ea4cee11a3e79a5b9cd257e500a2e1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the four entity tables are dropped. room_master_table stays, and its row is
        // rewritten by the INSERT OR REPLACE when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `kp_char_2`");
        db.execSQL("DROP TABLE IF EXISTS `kp_grammar_2`");
        db.execSQL("DROP TABLE IF EXISTS `kp_word_2`");
        db.execSQL("DROP TABLE IF EXISTS `kp_sentence_2`");
        // Registered callbacks are told about the destructive migration after the tables are gone.
        // A null list means no callback is notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so callbacks see the
        // complete schema.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set and the invalidation tracker started before the callbacks run.
        // That way a callback that queries or observes tables finds both ready.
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
        // Removes any FTS sync triggers Room made before a migration runs. onPostMigrate has
        // nothing to restore, since none of the four tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Describes the expected shape of kp_char_2. The fourth Column argument is the position in
        // the primary key: courseId is 1, uid is 2, and the two plain columns are 0. A table whose
        // key was declared as (uid, courseId) would fail this check.
        final HashMap<String, TableInfo.Column> _columnsKpChar2 = new HashMap<String, TableInfo.Column>(4);
        _columnsKpChar2.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpChar2.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpChar2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpChar2.put("info", new TableInfo.Column("info", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKpChar2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKpChar2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKpChar2 = new TableInfo("kp_char_2", _columnsKpChar2, _foreignKeysKpChar2, _indicesKpChar2);
        // TableInfo.read inspects the table actually present in the file. Equality covers columns,
        // foreign keys and indices, and the last two are empty sets here.
        final TableInfo _existingKpChar2 = TableInfo.read(db, "kp_char_2");
        // The first mismatching table ends validation, reporting its expected and found shapes in
        // the message. Tables later in the order are not checked, and Room fails the open when the
        // result is not valid.
        if (!_infoKpChar2.equals(_existingKpChar2)) {
          return new RoomOpenHelper.ValidationResult(false, "kp_char_2(entity.KpChar).\n"
                  + " Expected:\n" + _infoKpChar2 + "\n"
                  + " Found:\n" + _existingKpChar2);
        }
        // The remaining tables are checked the same way, in the order grammar, word, sentence.
        final HashMap<String, TableInfo.Column> _columnsKpGrammar2 = new HashMap<String, TableInfo.Column>(4);
        _columnsKpGrammar2.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpGrammar2.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpGrammar2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpGrammar2.put("info", new TableInfo.Column("info", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKpGrammar2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKpGrammar2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKpGrammar2 = new TableInfo("kp_grammar_2", _columnsKpGrammar2, _foreignKeysKpGrammar2, _indicesKpGrammar2);
        final TableInfo _existingKpGrammar2 = TableInfo.read(db, "kp_grammar_2");
        if (!_infoKpGrammar2.equals(_existingKpGrammar2)) {
          return new RoomOpenHelper.ValidationResult(false, "kp_grammar_2(entity.KpGrammar).\n"
                  + " Expected:\n" + _infoKpGrammar2 + "\n"
                  + " Found:\n" + _existingKpGrammar2);
        }
        final HashMap<String, TableInfo.Column> _columnsKpWord2 = new HashMap<String, TableInfo.Column>(4);
        _columnsKpWord2.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpWord2.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpWord2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpWord2.put("info", new TableInfo.Column("info", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKpWord2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKpWord2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKpWord2 = new TableInfo("kp_word_2", _columnsKpWord2, _foreignKeysKpWord2, _indicesKpWord2);
        final TableInfo _existingKpWord2 = TableInfo.read(db, "kp_word_2");
        if (!_infoKpWord2.equals(_existingKpWord2)) {
          return new RoomOpenHelper.ValidationResult(false, "kp_word_2(entity.KpWord).\n"
                  + " Expected:\n" + _infoKpWord2 + "\n"
                  + " Found:\n" + _existingKpWord2);
        }
        final HashMap<String, TableInfo.Column> _columnsKpSentence2 = new HashMap<String, TableInfo.Column>(4);
        _columnsKpSentence2.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpSentence2.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpSentence2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpSentence2.put("info", new TableInfo.Column("info", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKpSentence2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKpSentence2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKpSentence2 = new TableInfo("kp_sentence_2", _columnsKpSentence2, _foreignKeysKpSentence2, _indicesKpSentence2);
        final TableInfo _existingKpSentence2 = TableInfo.read(db, "kp_sentence_2");
        if (!_infoKpSentence2.equals(_existingKpSentence2)) {
          return new RoomOpenHelper.ValidationResult(false, "kp_sentence_2(entity.KpSentence).\n"
                  + " Expected:\n" + _infoKpSentence2 + "\n"
                  + " Found:\n" + _existingKpSentence2);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "04ea4cee11a3e79a5b9cd257e500a2e1", "3301ce72b123895e5ba0b5dbb965bf4d");
    // The file name and open callback come from the Room configuration. The factory chosen there
    // builds the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker maps changes only for the four
    // named tables. A write to any of them notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kp_char_2","kp_grammar_2","kp_word_2","kp_sentence_2");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together, or none does if one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `kp_char_2`");
      _db.execSQL("DELETE FROM `kp_grammar_2`");
      _db.execSQL("DELETE FROM `kp_word_2`");
      _db.execSQL("DELETE FROM `kp_sentence_2`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup runs even when a delete failed. The WAL checkpoint writes logged pages back
      // into the main file, and VACUUM then shrinks it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables is called within an outer
      // transaction, endTransaction leaves that one open and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is paired with the converter classes its implementation reports. Room
    // uses this map to check that the converters those queries need were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KpCharDao.class, KpCharDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KpGrammarDao.class, KpGrammarDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KpWordDao.class, KpWordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KpSentenceDao.class, KpSentenceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration specs are declared; getAutoMigrations likewise returns an
    // empty list.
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

  @Override
  public KpCharDao kpChardDao() {
    // Uses double-checked locking. The unlocked read returns the cached DAO without contention.
    // The second null check inside synchronized(this) stops two threads that both saw null from
    // building two instances.
    if (_kpChardDao != null) {
      return _kpChardDao;
    } else {
      synchronized(this) {
        if(_kpChardDao == null) {
          _kpChardDao = new KpCharDaoImpl(this);
        }
        return _kpChardDao;
      }
    }
  }

  @Override
  public KpGrammarDao kpGrammarDao() {
    // Same lazy, locked construction as kpChardDao.
    if (_kpGrammarDao != null) {
      return _kpGrammarDao;
    } else {
      synchronized(this) {
        if(_kpGrammarDao == null) {
          _kpGrammarDao = new KpGrammarDaoImpl(this);
        }
        return _kpGrammarDao;
      }
    }
  }

  @Override
  public KpWordDao kpWordDao() {
    // All four accessors share the lock on this database object, so first calls to different DAOs
    // wait on one another.
    if (_kpWordDao != null) {
      return _kpWordDao;
    } else {
      synchronized(this) {
        if(_kpWordDao == null) {
          _kpWordDao = new KpWordDaoImpl(this);
        }
        return _kpWordDao;
      }
    }
  }

  @Override
  public KpSentenceDao kpSentenceDao() {
    if (_kpSentenceDao != null) {
      return _kpSentenceDao;
    } else {
      synchronized(this) {
        if(_kpSentenceDao == null) {
          _kpSentenceDao = new KpSentenceDaoImpl(this);
        }
        return _kpSentenceDao;
      }
    }
  }
}
