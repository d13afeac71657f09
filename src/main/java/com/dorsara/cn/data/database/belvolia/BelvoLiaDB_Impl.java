/*
 * Backs BelvoLiaDB at runtime with five tables, each storing its data as text under a key of id,
 * lang or text. createOpenHelper wraps a RoomOpenHelper whose delegate creates all tables, drops
 * them on destructive migration and, on open, compares each table's layout on disk with the one
 * expected here. The open hook stores the handle and starts the invalidation tracker for the five
 * tables before user callbacks. The five DAO accessors build their implementations over this
 * object on first use and share one lock.
 */
package com.dorsara.cn.data.database.belvolia;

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

import com.dorsara.cn.data.database.belvolia.dao.BookSummaryDao;
import com.dorsara.cn.data.database.belvolia.dao.BookSummaryDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.BookWordListDao;
import com.dorsara.cn.data.database.belvolia.dao.BookWordListDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.CharComponentDao;
import com.dorsara.cn.data.database.belvolia.dao.CharToComponentDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.CharWordDao;
import com.dorsara.cn.data.database.belvolia.dao.CharWordDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.ComponentInfoDao;
import com.dorsara.cn.data.database.belvolia.dao.ComponentInfoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of BelvoLiaDB: 5 tables at schema version 1. DAO accessors build at most one
 * instance each, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BelvoLiaDB_Impl extends BelvoLiaDB {
  // Holds the DAO for char_to_component_table under the char2ComponentIdDao name; its interface is
  // CharComponentDao and its implementation CharToComponentDaoImpl.
  private volatile CharComponentDao _char2ComponentIdDao;

  private volatile ComponentInfoDao _componentInfoDao;

  private volatile CharWordDao _charWordDao;

  private volatile BookSummaryDao _bookSummaryDao;

  private volatile BookWordListDao _bookWordListDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches schema version 1; the hash pair after the delegate is checked
    // against the row written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed on (lang, id) in that order, so validation below gives lang position 1 and id
        // position 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `component_info_table` (`lang` TEXT NOT NULL, `id` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`lang`, `id`))");
        // The only table with a single-column key: one row per text value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `char_to_component_table` (`text` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`text`))");
        // Columns are declared id then lang, yet the key is (lang, id); validation compares
        // columns by name and key position, not declaration order, so it expects lang 1 and id 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `char_word_table` (`id` TEXT NOT NULL, `lang` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`lang`, `id`))");
        // Here the key order is (id, lang), the reverse of component_info_table and
        // char_word_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_summary_table` (`id` TEXT NOT NULL, `lang` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`id`, `lang`))");
        // Key (id, lang); ts and ids are plain columns and sit at key position 0 in validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_word_list_table` (`id` TEXT NOT NULL, `lang` TEXT NOT NULL, `ts` INTEGER NOT NULL, `ids` TEXT NOT NULL, PRIMARY KEY(`id`, `lang`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Same identity hash as the one passed to RoomOpenHelper; a file whose stored hash differs
        // fails the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa3467210f53d3a5a99f439ab61265e2')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops all five entity tables but keeps room_master_table, whose row createAllTables
        // rewrites afterwards.
        db.execSQL("DROP TABLE IF EXISTS `component_info_table`");
        db.execSQL("DROP TABLE IF EXISTS `char_to_component_table`");
        db.execSQL("DROP TABLE IF EXISTS `char_word_table`");
        db.execSQL("DROP TABLE IF EXISTS `book_summary_table`");
        db.execSQL("DROP TABLE IF EXISTS `book_word_list_table`");
        // Callbacks hear of the destructive migration only after every table is gone.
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
        // Stored before the tracker starts and before user callbacks, which therefore see an
        // opened database.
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
        // Tables are checked in creation order; the first whose layout read from disk differs from
        // the one built here ends validation with a failure, and later tables go unchecked.
        final HashMap<String, TableInfo.Column> _columnsComponentInfoTable = new HashMap<String, TableInfo.Column>(3);
        _columnsComponentInfoTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentInfoTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentInfoTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComponentInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComponentInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComponentInfoTable = new TableInfo("component_info_table", _columnsComponentInfoTable, _foreignKeysComponentInfoTable, _indicesComponentInfoTable);
        final TableInfo _existingComponentInfoTable = TableInfo.read(db, "component_info_table");
        if (!_infoComponentInfoTable.equals(_existingComponentInfoTable)) {
          // The message names the entity by its qualified class, entity2.ComponentInfo, then shows
          // the expected and found layouts.
          return new RoomOpenHelper.ValidationResult(false, "component_info_table(entity2.ComponentInfo).\n"
                  + " Expected:\n" + _infoComponentInfoTable + "\n"
                  + " Found:\n" + _existingComponentInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCharToComponentTable = new HashMap<String, TableInfo.Column>(2);
        // text is the whole key (position 1); info is 0.
        _columnsCharToComponentTable.put("text", new TableInfo.Column("text", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharToComponentTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharToComponentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharToComponentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharToComponentTable = new TableInfo("char_to_component_table", _columnsCharToComponentTable, _foreignKeysCharToComponentTable, _indicesCharToComponentTable);
        final TableInfo _existingCharToComponentTable = TableInfo.read(db, "char_to_component_table");
        if (!_infoCharToComponentTable.equals(_existingCharToComponentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "char_to_component_table(entity2.CharToComponent).\n"
                  + " Expected:\n" + _infoCharToComponentTable + "\n"
                  + " Found:\n" + _existingCharToComponentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCharWordTable = new HashMap<String, TableInfo.Column>(3);
        // id is position 2 and lang position 1, the reverse of their order in the CREATE
        // statement.
        _columnsCharWordTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharWordTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharWordTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharWordTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharWordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharWordTable = new TableInfo("char_word_table", _columnsCharWordTable, _foreignKeysCharWordTable, _indicesCharWordTable);
        final TableInfo _existingCharWordTable = TableInfo.read(db, "char_word_table");
        if (!_infoCharWordTable.equals(_existingCharWordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "char_word_table(entity2.CharWord).\n"
                  + " Expected:\n" + _infoCharWordTable + "\n"
                  + " Found:\n" + _existingCharWordTable);
        }
        // Opposite to component_info_table: id is 1 and lang 2, matching PRIMARY KEY(id, lang).
        final HashMap<String, TableInfo.Column> _columnsBookSummaryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsBookSummaryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSummaryTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSummaryTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookSummaryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookSummaryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookSummaryTable = new TableInfo("book_summary_table", _columnsBookSummaryTable, _foreignKeysBookSummaryTable, _indicesBookSummaryTable);
        final TableInfo _existingBookSummaryTable = TableInfo.read(db, "book_summary_table");
        if (!_infoBookSummaryTable.equals(_existingBookSummaryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "book_summary_table(entity2.BookSummary).\n"
                  + " Expected:\n" + _infoBookSummaryTable + "\n"
                  + " Found:\n" + _existingBookSummaryTable);
        }
        // Four columns: ts is INTEGER and ids TEXT, neither in the key; a stored type or
        // nullability differing from these fails validation.
        final HashMap<String, TableInfo.Column> _columnsBookWordListTable = new HashMap<String, TableInfo.Column>(4);
        _columnsBookWordListTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookWordListTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookWordListTable.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookWordListTable.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookWordListTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookWordListTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookWordListTable = new TableInfo("book_word_list_table", _columnsBookWordListTable, _foreignKeysBookWordListTable, _indicesBookWordListTable);
        final TableInfo _existingBookWordListTable = TableInfo.read(db, "book_word_list_table");
        if (!_infoBookWordListTable.equals(_existingBookWordListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "book_word_list_table(entity2.BookWordList).\n"
                  + " Expected:\n" + _infoBookWordListTable + "\n"
                  + " Found:\n" + _existingBookWordListTable);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa3467210f53d3a5a99f439ab61265e2", "300738f5a756e5fd36627df22618d3ea");
    // The helper comes from config's factory with the database name and this callback, so all
    // schema work flows through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker observes the five tables by name, with no shadow tables or views, so writes to
    // any of them reach observers registered on that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "component_info_table","char_to_component_table","char_word_table","book_summary_table","book_word_list_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All five DELETEs commit together or not at all; no table declares foreign keys, so their
    // order does not matter. The finally block checkpoints the WAL and runs VACUUM only outside an
    // enclosing transaction, where SQLite allows it.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `component_info_table`");
      _db.execSQL("DELETE FROM `char_to_component_table`");
      _db.execSQL("DELETE FROM `char_word_table`");
      _db.execSQL("DELETE FROM `book_summary_table`");
      _db.execSQL("DELETE FROM `book_word_list_table`");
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
    // Keyed by DAO interface; CharComponentDao pairs with CharToComponentDaoImpl, whose name
    // differs from its interface. BookSummaryDaoImpl's list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CharComponentDao.class, CharToComponentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ComponentInfoDao.class, ComponentInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CharWordDao.class, CharWordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookSummaryDao.class, BookSummaryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookWordListDao.class, BookWordListDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: there are no auto-migrations from version 1.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CharComponentDao char2ComponentIdDao() {
    // All five accessors lock on this, so building one DAO briefly blocks the first build of
    // another; once set, the volatile field is returned without locking.
    if (_char2ComponentIdDao != null) {
      return _char2ComponentIdDao;
    } else {
      synchronized(this) {
        if(_char2ComponentIdDao == null) {
          _char2ComponentIdDao = new CharToComponentDaoImpl(this);
        }
        return _char2ComponentIdDao;
      }
    }
  }

  @Override
  public ComponentInfoDao componentInfoDao() {
    // Same double-checked pattern, building ComponentInfoDaoImpl over this database.
    if (_componentInfoDao != null) {
      return _componentInfoDao;
    } else {
      synchronized(this) {
        if(_componentInfoDao == null) {
          _componentInfoDao = new ComponentInfoDaoImpl(this);
        }
        return _componentInfoDao;
      }
    }
  }

  @Override
  public CharWordDao charWordDao() {
    // Same pattern, building CharWordDaoImpl.
    if (_charWordDao != null) {
      return _charWordDao;
    } else {
      synchronized(this) {
        if(_charWordDao == null) {
          _charWordDao = new CharWordDaoImpl(this);
        }
        return _charWordDao;
      }
    }
  }

  @Override
  public BookSummaryDao bookSummaryDao() {
    // Same pattern, building BookSummaryDaoImpl.
    if (_bookSummaryDao != null) {
      return _bookSummaryDao;
    } else {
      synchronized(this) {
        if(_bookSummaryDao == null) {
          _bookSummaryDao = new BookSummaryDaoImpl(this);
        }
        return _bookSummaryDao;
      }
    }
  }

  @Override
  public BookWordListDao bookWordListDao() {
    // Same pattern, building BookWordListDaoImpl.
    if (_bookWordListDao != null) {
      return _bookWordListDao;
    } else {
      synchronized(this) {
        if(_bookWordListDao == null) {
          _bookWordListDao = new BookWordListDaoImpl(this);
        }
        return _bookWordListDao;
      }
    }
  }
}
