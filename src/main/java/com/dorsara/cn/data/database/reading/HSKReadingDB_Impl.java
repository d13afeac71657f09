/*
 * Backs an AndroidX Room SQLite database of nine tables. Each row keeps a text payload in an info
 * or json column under a composite primary key, and some tables also carry an integer timestamp.
 * Opening goes through createOpenHelper: the RoomOpenHelper delegate creates the tables on first
 * use, checks the stored schema against the expected column layout on each open, and wires the
 * invalidation tracker before any registered callbacks run. The nine DAO accessors each build
 * their implementation lazily with this database as argument and cache it, so callers share one
 * DAO object per database instance. The same nine table names recur in clearAllTables, the
 * tracker, createAllTables, dropAllTables and onValidateSchema, so adding or renaming a table
 * means changing every one of those lists together.
 */
package com.dorsara.cn.data.database.reading;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorsara.cn.data.database.reading.daos.WordDao;
import com.dorsara.cn.data.database.reading.daos.WordDaoImpl;
import com.dorsara.cn.data.database.reading.daos.MainPageDao;
import com.dorsara.cn.data.database.reading.daos.MainPageDaoImpl;
import com.dorsara.cn.data.database.reading.daos.LessonUpdateTimeDao;
import com.dorsara.cn.data.database.reading.daos.LessonUpdateTimeDaoImpl;
import com.dorsara.cn.data.database.reading.daos.HskCategoryDao;
import com.dorsara.cn.data.database.reading.daos.HskCategoryDaoImpl;
import com.dorsara.cn.data.database.reading.daos.HskBaseInfoDao;
import com.dorsara.cn.data.database.reading.daos.BaseInfoDaoImpl;
import com.dorsara.cn.data.database.reading.daos.ListPageDao;
import com.dorsara.cn.data.database.reading.daos.ListPageDaoImpl;
import com.dorsara.cn.data.database.reading.daos.HskReadingLevelPageDao;
import com.dorsara.cn.data.database.reading.daos.HskReadingLevelPageDaoImpl;
import com.dorsara.cn.data.database.reading.daos.ReadingSamplePageDao;
import com.dorsara.cn.data.database.reading.daos.ReadingSamplePageDaoImpl;
import com.dorsara.cn.data.database.reading.daos.ReadingSentenceDao;
import com.dorsara.cn.data.database.reading.daos.SentenceDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fills in the abstract hooks of HSKReadingDB. Members used below such as mCallbacks, mDatabase,
 * getOpenHelper and the transaction methods are inherited rather than declared here.
 */
public final class HSKReadingDB_Impl extends HSKReadingDB {
  /**
   * Cache for the DAO accessors, like each field below. It starts null and is assigned at most
   * once, inside a block synchronized on this object. Being volatile, a thread that reads a
   * non-null value outside the lock also sees the fully constructed DAO behind it.
   */
  private volatile HskBaseInfoDao _hSKReadingBaseInfoDao;

  private volatile ListPageDao _hSKReadingCategoryPageDao;

  private volatile ReadingSentenceDao _hSKReadingSentenceDao;

  private volatile WordDao _hSKWordsDao;

  private volatile HskCategoryDao _hSKCategoryDao;

  private volatile HskReadingLevelPageDao _hSKReadingLevelPageDao;

  private volatile ReadingSamplePageDao _hSKReadingSampleDao;

  private volatile MainPageDao _mainPageDao;

  private volatile LessonUpdateTimeDao _readingLessonUpdateTimeDao;

  /**
   * Deletes every row from all nine tables but keeps the tables themselves, so the schema and the
   * master hash row stay valid for the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETEs share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every delete already made, so the tables are
      // never left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hsk_reading_base_info_table`");
      _db.execSQL("DELETE FROM `hsk_reading_list_page_table`");
      _db.execSQL("DELETE FROM `hsk_reading_sentence_table`");
      _db.execSQL("DELETE FROM `hsk_reading_word_table`");
      _db.execSQL("DELETE FROM `hsk_category_table`");
      _db.execSQL("DELETE FROM `hsk_reading_level_page_table`");
      _db.execSQL("DELETE FROM `hsk_reading_sample_page_table`");
      _db.execSQL("DELETE FROM `hsk_main_page_table`");
      _db.execSQL("DELETE FROM `reading_lesson_update_time`");
      // Marks the transaction for commit only after the last DELETE has succeeded. Moving this
      // line above any DELETE would commit a partial wipe if a later statement failed.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even when a DELETE failed. A full WAL checkpoint copies the
      // write-ahead log back into the main database file. The cursor is closed at once because
      // only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already had an outer transaction
      // open on this connection, endTransaction only closed the nested level, so the file is not
      // compacted here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Invalidation tracking covers exactly the nine tables listed, and observers are notified only
   * for changes to those names. Both maps are empty because the schema defines no shadow tables
   * and no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hsk_reading_base_info_table","hsk_reading_list_page_table","hsk_reading_sentence_table","hsk_reading_word_table","hsk_category_table","hsk_reading_level_page_table","hsk_reading_sample_page_table","hsk_main_page_table","reading_lesson_update_time");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1. The first hash passed after the delegate is the
    // same string that createAllTables writes into room_master_table, and RoomOpenHelper compares
    // the two when opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS turns each statement into a no-op for a table that is already present.
        // Every table uses a composite primary key, so two rows collide only when all key columns
        // match. For example, the sentence table below accepts rows ("a","L1","1") and
        // ("a","L1","2"), but a second ("a","L1","1") conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_base_info_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`key`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_list_page_table` (`key` TEXT NOT NULL, `category` TEXT NOT NULL, `updateAt` INTEGER NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`key`, `category`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_sentence_table` (`key` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`key`, `lessonId`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_word_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `ts` INTEGER NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`key`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_category_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`key`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_level_page_table` (`key` TEXT NOT NULL, `level` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`key`, `level`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_sample_page_table` (`key` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_main_page_table` (`key` TEXT NOT NULL, `level` INTEGER NOT NULL, `info` TEXT NOT NULL, `updateTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`key`, `level`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_lesson_update_time` (`courseId` TEXT NOT NULL, `id` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `id`))");
        // The master table holds the schema identity hash. INSERT OR REPLACE on a fixed id
        // overwrites that single row rather than adding another, so repeated creation still leaves
        // exactly one hash row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2517afe7714fbfd59cf4a3d6694f8e8a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_base_info_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_list_page_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_sentence_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_word_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_category_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_level_page_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_sample_page_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_main_page_table`");
        db.execSQL("DROP TABLE IF EXISTS `reading_lesson_update_time`");
        // mCallbacks is null when no callbacks were registered. The same null check guards
        // onCreate and onOpen below.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Only forwards to the callbacks. The tables are already in place from createAllTables by
        // the time this runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is stored and the tracker initialized before any callback's onOpen runs. A
        // callback that queries or observes tables therefore finds the database and tracker ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the triggers that keep FTS tables in sync before any migration alters the
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsHskReadingBaseInfoTable = new HashMap<String, TableInfo.Column>(3);
        // key has position 1 and id has position 2, which matches PRIMARY KEY(key, id) in
        // createAllTables. info has position 0 because it is not a key column. A file where id
        // existed but was not in the key would compare unequal and fail here.
        _columnsHskReadingBaseInfoTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingBaseInfoTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingBaseInfoTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that this table has no foreign keys and no indices. The same holds
        // for every table below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingBaseInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingBaseInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingBaseInfoTable = new TableInfo("hsk_reading_base_info_table", _columnsHskReadingBaseInfoTable, _foreignKeysHskReadingBaseInfoTable, _indicesHskReadingBaseInfoTable);
        final TableInfo _existingHskReadingBaseInfoTable = TableInfo.read(db, "hsk_reading_base_info_table");
        if (!_infoHskReadingBaseInfoTable.equals(_existingHskReadingBaseInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_base_info_table(com.dorsara.cn.data.database.reading.entity.HSKReadingBaseInfoEntity).\n"
                  + " Expected:\n" + _infoHskReadingBaseInfoTable + "\n"
                  + " Found:\n" + _existingHskReadingBaseInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHskReadingListPageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsHskReadingListPageTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // category is the second key column after key, so list pages are stored per key and
        // category, and updateAt is a plain non-null integer.
        _columnsHskReadingListPageTable.put("category", new TableInfo.Column("category", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingListPageTable.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingListPageTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingListPageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingListPageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingListPageTable = new TableInfo("hsk_reading_list_page_table", _columnsHskReadingListPageTable, _foreignKeysHskReadingListPageTable, _indicesHskReadingListPageTable);
        final TableInfo _existingHskReadingListPageTable = TableInfo.read(db, "hsk_reading_list_page_table");
        if (!_infoHskReadingListPageTable.equals(_existingHskReadingListPageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_list_page_table(com.dorsara.cn.data.database.reading.entity.HSKReadingCategoryPageEntity).\n"
                  + " Expected:\n" + _infoHskReadingListPageTable + "\n"
                  + " Found:\n" + _existingHskReadingListPageTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHskReadingSentenceTable = new HashMap<String, TableInfo.Column>(4);
        _columnsHskReadingSentenceTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only table with a three-part key: key, then lessonId, then id, at positions
        // 1, 2 and 3. The payload column here is named json rather than info.
        _columnsHskReadingSentenceTable.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingSentenceTable.put("id", new TableInfo.Column("id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingSentenceTable.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingSentenceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingSentenceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingSentenceTable = new TableInfo("hsk_reading_sentence_table", _columnsHskReadingSentenceTable, _foreignKeysHskReadingSentenceTable, _indicesHskReadingSentenceTable);
        final TableInfo _existingHskReadingSentenceTable = TableInfo.read(db, "hsk_reading_sentence_table");
        if (!_infoHskReadingSentenceTable.equals(_existingHskReadingSentenceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_sentence_table(com.dorsara.cn.data.database.reading.entity.HSKReadingSentenceEntity).\n"
                  + " Expected:\n" + _infoHskReadingSentenceTable + "\n"
                  + " Found:\n" + _existingHskReadingSentenceTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHskReadingWordTable = new HashMap<String, TableInfo.Column>(4);
        _columnsHskReadingWordTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingWordTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // ts is a non-null INTEGER outside the key. A row written without it would violate NOT
        // NULL, because the column has no default.
        _columnsHskReadingWordTable.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingWordTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingWordTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingWordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingWordTable = new TableInfo("hsk_reading_word_table", _columnsHskReadingWordTable, _foreignKeysHskReadingWordTable, _indicesHskReadingWordTable);
        final TableInfo _existingHskReadingWordTable = TableInfo.read(db, "hsk_reading_word_table");
        if (!_infoHskReadingWordTable.equals(_existingHskReadingWordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_word_table(com.dorsara.cn.data.database.reading.entity.HSKWordsEntity).\n"
                  + " Expected:\n" + _infoHskReadingWordTable + "\n"
                  + " Found:\n" + _existingHskReadingWordTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHskCategoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsHskCategoryTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Same layout as the base info table: a text key and id pair with one info payload.
        _columnsHskCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskCategoryTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskCategoryTable = new TableInfo("hsk_category_table", _columnsHskCategoryTable, _foreignKeysHskCategoryTable, _indicesHskCategoryTable);
        final TableInfo _existingHskCategoryTable = TableInfo.read(db, "hsk_category_table");
        if (!_infoHskCategoryTable.equals(_existingHskCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_category_table(com.dorsara.cn.data.database.reading.entity.HSKCategoryEntity).\n"
                  + " Expected:\n" + _infoHskCategoryTable + "\n"
                  + " Found:\n" + _existingHskCategoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHskReadingLevelPageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsHskReadingLevelPageTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // level is an INTEGER key column, so these rows are keyed by a text key plus a number.
        // Changing its type to TEXT here without changing createAllTables would make every
        // existing file fail validation.
        _columnsHskReadingLevelPageTable.put("level", new TableInfo.Column("level", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingLevelPageTable.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingLevelPageTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingLevelPageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingLevelPageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingLevelPageTable = new TableInfo("hsk_reading_level_page_table", _columnsHskReadingLevelPageTable, _foreignKeysHskReadingLevelPageTable, _indicesHskReadingLevelPageTable);
        final TableInfo _existingHskReadingLevelPageTable = TableInfo.read(db, "hsk_reading_level_page_table");
        if (!_infoHskReadingLevelPageTable.equals(_existingHskReadingLevelPageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_level_page_table(com.dorsara.cn.data.database.reading.entity.HSKReadingLevelPageEntity).\n"
                  + " Expected:\n" + _infoHskReadingLevelPageTable + "\n"
                  + " Found:\n" + _existingHskReadingLevelPageTable);
        }
        // Has a single-column key, so each key value has exactly one row, and key is the table's
        // only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsHskReadingSampleLessonPageTable = new HashMap<String, TableInfo.Column>(2);
        _columnsHskReadingSampleLessonPageTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingSampleLessonPageTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingSampleLessonPageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingSampleLessonPageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingSampleLessonPageTable = new TableInfo("hsk_reading_sample_page_table", _columnsHskReadingSampleLessonPageTable, _foreignKeysHskReadingSampleLessonPageTable, _indicesHskReadingSampleLessonPageTable);
        final TableInfo _existingHskReadingSampleLessonPageTable = TableInfo.read(db, "hsk_reading_sample_page_table");
        if (!_infoHskReadingSampleLessonPageTable.equals(_existingHskReadingSampleLessonPageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_sample_page_table(com.dorsara.cn.data.database.reading.entity.HSKSampleLessonPageEntity).\n"
                  + " Expected:\n" + _infoHskReadingSampleLessonPageTable + "\n"
                  + " Found:\n" + _existingHskReadingSampleLessonPageTable);
        }
        // The order in which columns are put into the map does not matter, because the comparison
        // matches columns by name. Only the key positions, 1 for key and 2 for level, fix the
        // primary-key order.
        final HashMap<String, TableInfo.Column> _columnsHskMainPageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsHskMainPageTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskMainPageTable.put("level", new TableInfo.Column("level", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskMainPageTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskMainPageTable.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskMainPageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskMainPageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskMainPageTable = new TableInfo("hsk_main_page_table", _columnsHskMainPageTable, _foreignKeysHskMainPageTable, _indicesHskMainPageTable);
        final TableInfo _existingHskMainPageTable = TableInfo.read(db, "hsk_main_page_table");
        if (!_infoHskMainPageTable.equals(_existingHskMainPageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_main_page_table(com.dorsara.cn.data.database.reading.entity.MainPageCategoryEntity).\n"
                  + " Expected:\n" + _infoHskMainPageTable + "\n"
                  + " Found:\n" + _existingHskMainPageTable);
        }
        // Keyed by courseId and id, with lastUpdateTime as a non-null integer. The entity class
        // named in the message below differs from the table name.
        final HashMap<String, TableInfo.Column> _columnsReadingLessonUpdateTime = new HashMap<String, TableInfo.Column>(3);
        _columnsReadingLessonUpdateTime.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingLessonUpdateTime.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingLessonUpdateTime.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingLessonUpdateTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingLessonUpdateTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingLessonUpdateTime = new TableInfo("reading_lesson_update_time", _columnsReadingLessonUpdateTime, _foreignKeysReadingLessonUpdateTime, _indicesReadingLessonUpdateTime);
        final TableInfo _existingReadingLessonUpdateTime = TableInfo.read(db, "reading_lesson_update_time");
        if (!_infoReadingLessonUpdateTime.equals(_existingReadingLessonUpdateTime)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_lesson_update_time(com.dorsara.cn.data.database.reading.entity.ReadingLessonUpdateTime).\n"
                  + " Expected:\n" + _infoReadingLessonUpdateTime + "\n"
                  + " Found:\n" + _existingReadingLessonUpdateTime);
        }
        // Reached only when all nine tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2517afe7714fbfd59cf4a3d6694f8e8a", "6d06b71e2b7369dea5e08698a7867442");
    // The configuration carries the context, the file name and the callback from the builder's
    // DatabaseConfiguration. The helper itself comes from the factory in that configuration, so
    // this class does not pick the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations are registered for this version-1 schema.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, so no AutoMigrationSpec instances need to be supplied when the
    // database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each key is a DAO interface returned by an accessor below, and each value is the converter
    // list reported by its implementation class. A DAO added to this database needs an entry here
    // as well.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HskBaseInfoDao.class, BaseInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ListPageDao.class, ListPageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WordDao.class, WordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HskCategoryDao.class, HskCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HskReadingLevelPageDao.class, HskReadingLevelPageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReadingSamplePageDao.class, ReadingSamplePageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReadingSentenceDao.class, SentenceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MainPageDao.class, MainPageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LessonUpdateTimeDao.class, LessonUpdateTimeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The first check avoids the lock once the DAO exists, and the
   * second check inside the lock stops a race from building two objects. For example, if threads A
   * and B both see null, A enters the lock and constructs the DAO. B then enters, finds the field
   * set, and returns A's instance.
   */
  @Override
  public HskBaseInfoDao hSKReadingBaseInfoDao() {
    if (_hSKReadingBaseInfoDao != null) {
      return _hSKReadingBaseInfoDao;
    } else {
      synchronized(this) {
        if(_hSKReadingBaseInfoDao == null) {
          _hSKReadingBaseInfoDao = new BaseInfoDaoImpl(this);
        }
        return _hSKReadingBaseInfoDao;
      }
    }
  }

  /**
   * Same pattern, caching a ListPageDaoImpl in _hSKReadingCategoryPageDao, the field this accessor
   * reads, which serves the list page table.
   */
  @Override
  public ListPageDao hSKCategoryPageDao() {
    if (_hSKReadingCategoryPageDao != null) {
      return _hSKReadingCategoryPageDao;
    } else {
      synchronized(this) {
        if(_hSKReadingCategoryPageDao == null) {
          _hSKReadingCategoryPageDao = new ListPageDaoImpl(this);
        }
        return _hSKReadingCategoryPageDao;
      }
    }
  }

  /**
   * Returns a shared SentenceDaoImpl for the ReadingSentenceDao interface. It is built on the
   * first call and reused afterwards.
   */
  @Override
  public ReadingSentenceDao hskSentenceDao() {
    if (_hSKReadingSentenceDao != null) {
      return _hSKReadingSentenceDao;
    } else {
      synchronized(this) {
        if(_hSKReadingSentenceDao == null) {
          _hSKReadingSentenceDao = new SentenceDaoImpl(this);
        }
        return _hSKReadingSentenceDao;
      }
    }
  }

  /**
   * Same lazy pattern for the word table DAO, whose rows carry the ts column.
   */
  @Override
  public WordDao hSKWordsDao() {
    if (_hSKWordsDao != null) {
      return _hSKWordsDao;
    } else {
      synchronized(this) {
        if(_hSKWordsDao == null) {
          _hSKWordsDao = new WordDaoImpl(this);
        }
        return _hSKWordsDao;
      }
    }
  }

  /**
   * Creates the HskCategoryDaoImpl at most once. All accessors lock on this same object, so first
   * creation of different DAOs is serialized.
   */
  @Override
  public HskCategoryDao hskCategoryDao() {
    if (_hSKCategoryDao != null) {
      return _hSKCategoryDao;
    } else {
      synchronized(this) {
        if(_hSKCategoryDao == null) {
          _hSKCategoryDao = new HskCategoryDaoImpl(this);
        }
        return _hSKCategoryDao;
      }
    }
  }

  /**
   * Returns the DAO for the table keyed by text key and integer level, creating it lazily.
   */
  @Override
  public HskReadingLevelPageDao hskLevelPageDao() {
    if (_hSKReadingLevelPageDao != null) {
      return _hSKReadingLevelPageDao;
    } else {
      synchronized(this) {
        if(_hSKReadingLevelPageDao == null) {
          _hSKReadingLevelPageDao = new HskReadingLevelPageDaoImpl(this);
        }
        return _hSKReadingLevelPageDao;
      }
    }
  }

  /**
   * Lazily creates the ReadingSamplePageDaoImpl, which serves the single-key sample table.
   */
  @Override
  public ReadingSamplePageDao hskSampleDao() {
    if (_hSKReadingSampleDao != null) {
      return _hSKReadingSampleDao;
    } else {
      synchronized(this) {
        if(_hSKReadingSampleDao == null) {
          _hSKReadingSampleDao = new ReadingSamplePageDaoImpl(this);
        }
        return _hSKReadingSampleDao;
      }
    }
  }

  /**
   * Same pattern for the main page table DAO, whose rows carry updateTimeStamp.
   */
  @Override
  public MainPageDao mainPageDao() {
    if (_mainPageDao != null) {
      return _mainPageDao;
    } else {
      synchronized(this) {
        if(_mainPageDao == null) {
          _mainPageDao = new MainPageDaoImpl(this);
        }
        return _mainPageDao;
      }
    }
  }

  /**
   * Lazily creates the DAO for reading_lesson_update_time, the table keyed by courseId and id.
   * This is the last of the nine cached accessors.
   */
  @Override
  public LessonUpdateTimeDao readingUpdateDao() {
    if (_readingLessonUpdateTimeDao != null) {
      return _readingLessonUpdateTimeDao;
    } else {
      synchronized(this) {
        if(_readingLessonUpdateTimeDao == null) {
          _readingLessonUpdateTimeDao = new LessonUpdateTimeDaoImpl(this);
        }
        return _readingLessonUpdateTimeDao;
      }
    }
  }
}
