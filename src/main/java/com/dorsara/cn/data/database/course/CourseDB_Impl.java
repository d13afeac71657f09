/*
 * Builds the open helper for CourseDB from the DatabaseConfiguration by wrapping a RoomOpenHelper
 * delegate. That delegate creates the course tables and the Room bookkeeping table on a fresh
 * file, and drops the course tables for destructive migrations. It also compares every live table
 * with its expected definition before the database is used, and hands the opened database to the
 * invalidation tracker and the registered callbacks. clearAllTables empties the course tables in
 * one transaction, then checkpoints and compacts the file. Each DAO accessor shares this database
 * object with the implementation it builds, so all DAOs run on the same connection pool and
 * transactions.
 */
package com.dorsara.cn.data.database.course;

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

import com.dorsara.cn.data.database.course.dao.CourseInfoDao;
import com.dorsara.cn.data.database.course.dao.CourseInfoDaoImpl;
import com.dorsara.cn.data.database.course.dao.CourseIntergrityDao;
import com.dorsara.cn.data.database.course.dao.CourseIntergrityDaoImpl;
import com.dorsara.cn.data.database.course.dao.HomophonesDao;
import com.dorsara.cn.data.database.course.dao.HomophonesDaoImpl;
import com.dorsara.cn.data.database.course.dao.LessonPackageDao;
import com.dorsara.cn.data.database.course.dao.LessonPackageDaoImpl;
import com.dorsara.cn.data.database.course.dao.MnemonicDao;
import com.dorsara.cn.data.database.course.dao.MnemonicDaoImpl;
import com.dorsara.cn.data.database.course.dao.PosInfoDao;
import com.dorsara.cn.data.database.course.dao.PosInfoDaoImpl;
import com.dorsara.cn.data.database.course.dao.SentenceTagDao;
import com.dorsara.cn.data.database.course.dao.SentenceTagDaoImpl;
import com.dorsara.cn.data.database.course.dao.WordFormDao;
import com.dorsara.cn.data.database.course.dao.WordFormInfoDaoImpl;
import com.dorsara.cn.data.database.course.dao.ja.JAKpMappingDao;
import com.dorsara.cn.data.database.course.dao.ja.JAKpMappingDaoImpl;
import com.dorsara.cn.data.database.course.dao.ja.JaSentenceMappingDao;
import com.dorsara.cn.data.database.course.dao.ja.JaSentenceMappingDaoImpl;
import com.dorsara.cn.data.database.course.dao.ja.TalraRiaMappingDao;
import com.dorsara.cn.data.database.course.dao.ja.TalraRiaMappingDaoImpl;
import com.dorsara.cn.data.database.course.dao.ko.AbbrFormInfoDao;
import com.dorsara.cn.data.database.course.dao.ko.AbbrFormInfoDaoImpl;
import com.dorsara.cn.data.database.course.dao.ko.IrregFormInfoDao;
import com.dorsara.cn.data.database.course.dao.ko.IrregFormInfoDaoImpl;
import com.dorsara.cn.data.database.course.dao.ko.KoKpMappingDao;
import com.dorsara.cn.data.database.course.dao.ko.KoKpMappingDaoImpl;
import com.dorsara.cn.data.database.course.dao.ko.KoKpSentenceMappingDao;
import com.dorsara.cn.data.database.course.dao.ko.KoKpSentenceMappingDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of CourseDB: 15 tables at schema version 2. DAO accessors build at most one
 * instance each, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDB_Impl extends CourseDB {
  // Cached DAO instances, one for each accessor below. They are volatile so that a value written
  // under the lock is seen by threads reading it on the unlocked fast path.
  private volatile CourseInfoDao _courseInfoDao;

  private volatile PosInfoDao _posDao;

  private volatile WordFormDao _wordFormDao;

  private volatile MnemonicDao _mnemonicsDao;

  private volatile SentenceTagDao _sentenceTagDao;

  private volatile HomophonesDao _homoPhonesDao;

  private volatile CourseIntergrityDao _courseIntergrityDao;

  private volatile JaSentenceMappingDao _jaSentenceMappingDao;

  private volatile LessonPackageDao _lessonPackageDao;

  private volatile JAKpMappingDao _jaKpMappingDao;

  private volatile TalraRiaMappingDao _talraRiaMappingDao;

  private volatile AbbrFormInfoDao _abbrFormInfoDao;

  private volatile IrregFormInfoDao _irregFormInfoDao;

  private volatile KoKpMappingDao _koKpMappingDao;

  private volatile KoKpSentenceMappingDao _koSentenceMappingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate for schema version 2. The two hash strings passed after it let RoomOpenHelper check
    // whether an existing file was made with this schema; the first one is the value
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // course_info is keyed on the pair courseId and category, so a course holds one info text
        // per category; every column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `course_info` (`courseId` TEXT NOT NULL, `category` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`courseId`, `category`))");
        // Holds only course ids; the single-column key means each course id appears at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `course_intergrity` (`courseId` TEXT NOT NULL, PRIMARY KEY(`courseId`))");
        // One row per lesson of a course, keyed on courseId and lessonId, with grammars and words
        // stored as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ja_kp_mapping` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `grammars` TEXT NOT NULL, `words` TEXT NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))");
        // Same key as ja_kp_mapping, but with a single sentences column per lesson.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ja_kp_sentence_mapping` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `sentences` TEXT NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))");
        // wordFormCode is an INTEGER key part here, as are posCode and tag below; every other key
        // part in this database is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `word_form_info` (`courseId` TEXT NOT NULL, `wordFormCode` INTEGER NOT NULL, `title` TEXT NOT NULL, `explanation` TEXT NOT NULL, PRIMARY KEY(`courseId`, `wordFormCode`))");
        // One text for each part-of-speech code within a course.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pos_info` (`courseId` TEXT NOT NULL, `posCode` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`courseId`, `posCode`))");
        // Keyed on courseId and text, so each text carries one image and one formula per course.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mnemonics` (`courseId` TEXT NOT NULL, `text` TEXT NOT NULL, `image` TEXT NOT NULL, `formula` TEXT NOT NULL, PRIMARY KEY(`courseId`, `text`))");
        // One info text for each integer tag in a course. The table name is spelled
        // sentencet_tag_info, and validation, tracking and clearing below all use that exact name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sentencet_tag_info` (`courseId` TEXT NOT NULL, `tag` INTEGER NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`courseId`, `tag`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ja_kana_mapping` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))");
        // type, pv and localv are INTEGER NOT NULL, so every package row must supply all three
        // numbers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_package` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `type` INTEGER NOT NULL, `pv` INTEGER NOT NULL, `localv` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `homophones` (`courseId` TEXT NOT NULL, `text` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`courseId`, `text`))");
        // abbr_form_info and irreg_form_info repeat the word_form_info layout, each in its own
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `abbr_form_info` (`courseId` TEXT NOT NULL, `wordFormCode` INTEGER NOT NULL, `title` TEXT NOT NULL, `explanation` TEXT NOT NULL, PRIMARY KEY(`courseId`, `wordFormCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `irreg_form_info` (`courseId` TEXT NOT NULL, `wordFormCode` INTEGER NOT NULL, `title` TEXT NOT NULL, `explanation` TEXT NOT NULL, PRIMARY KEY(`courseId`, `wordFormCode`))");
        // ko_kp_mapping and ko_kp_sentence_mapping copy the two ja mapping tables column for
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ko_kp_mapping` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `grammars` TEXT NOT NULL, `words` TEXT NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ko_kp_sentence_mapping` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `sentences` TEXT NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))");
        // Room reads this bookkeeping table on open. The fixed row id 42 carries the schema
        // identity hash, and INSERT OR REPLACE keeps it to a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0074d95fe00f988a2c666f3a4769a64b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the 15 course tables but leaves room_master_table, whose hash row is rewritten
        // when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `course_info`");
        db.execSQL("DROP TABLE IF EXISTS `course_intergrity`");
        db.execSQL("DROP TABLE IF EXISTS `ja_kp_mapping`");
        db.execSQL("DROP TABLE IF EXISTS `ja_kp_sentence_mapping`");
        db.execSQL("DROP TABLE IF EXISTS `word_form_info`");
        db.execSQL("DROP TABLE IF EXISTS `pos_info`");
        db.execSQL("DROP TABLE IF EXISTS `mnemonics`");
        db.execSQL("DROP TABLE IF EXISTS `sentencet_tag_info`");
        db.execSQL("DROP TABLE IF EXISTS `ja_kana_mapping`");
        db.execSQL("DROP TABLE IF EXISTS `lesson_package`");
        db.execSQL("DROP TABLE IF EXISTS `homophones`");
        db.execSQL("DROP TABLE IF EXISTS `abbr_form_info`");
        db.execSQL("DROP TABLE IF EXISTS `irreg_form_info`");
        db.execSQL("DROP TABLE IF EXISTS `ko_kp_mapping`");
        db.execSQL("DROP TABLE IF EXISTS `ko_kp_sentence_mapping`");
        // Callbacks hear of the destructive migration only after all the drops have run; a null
        // callback list skips the notification.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, when the database file is first created; each registered callback sees the
        // new database, in list order.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so the base class holds the open handle before the invalidation
        // tracker is set up on the same database. Callbacks run last, so they see a fully set-up
        // instance.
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
        // The only work done before migration steps; onPostMigrate below does nothing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each expected column gives its name, type, NOT NULL flag, position in the primary key
        // and default. Here courseId is at position 1 and category at 2, matching PRIMARY
        // KEY(courseId, category); position 0 marks info as outside the key.
        final HashMap<String, TableInfo.Column> _columnsCourseInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsCourseInfo.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseInfo.put("category", new TableInfo.Column("category", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseInfo.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseInfo = new TableInfo("course_info", _columnsCourseInfo, _foreignKeysCourseInfo, _indicesCourseInfo);
        // Reads the live table definition from the file. If the table is missing, or any column,
        // key position, foreign key or index differs, equals fails.
        final TableInfo _existingCourseInfo = TableInfo.read(db, "course_info");
        // Checking stops at the first mismatch. The message names only that table, its entity
        // class in parentheses, and the expected and found definitions.
        if (!_infoCourseInfo.equals(_existingCourseInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "course_info(app.lesson.pkg.CourseInfo).\n"
                  + " Expected:\n" + _infoCourseInfo + "\n"
                  + " Found:\n" + _existingCourseInfo);
        }
        // course_intergrity has one column, which is the whole primary key at position 1.
        final HashMap<String, TableInfo.Column> _columnsCourseIntergrity = new HashMap<String, TableInfo.Column>(1);
        _columnsCourseIntergrity.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseIntergrity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseIntergrity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseIntergrity = new TableInfo("course_intergrity", _columnsCourseIntergrity, _foreignKeysCourseIntergrity, _indicesCourseIntergrity);
        final TableInfo _existingCourseIntergrity = TableInfo.read(db, "course_intergrity");
        if (!_infoCourseIntergrity.equals(_existingCourseIntergrity)) {
          return new RoomOpenHelper.ValidationResult(false, "course_intergrity(app.lesson.pkg.CourseIntegrity).\n"
                  + " Expected:\n" + _infoCourseIntergrity + "\n"
                  + " Found:\n" + _existingCourseIntergrity);
        }
        // The remaining tables are checked in the order they are created above. A change to any
        // entity's columns or keys must be made both here and in createAllTables, or opening fails
        // validation.
        final HashMap<String, TableInfo.Column> _columnsJaKpMapping = new HashMap<String, TableInfo.Column>(4);
        _columnsJaKpMapping.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJaKpMapping.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJaKpMapping.put("grammars", new TableInfo.Column("grammars", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJaKpMapping.put("words", new TableInfo.Column("words", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJaKpMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJaKpMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJaKpMapping = new TableInfo("ja_kp_mapping", _columnsJaKpMapping, _foreignKeysJaKpMapping, _indicesJaKpMapping);
        final TableInfo _existingJaKpMapping = TableInfo.read(db, "ja_kp_mapping");
        if (!_infoJaKpMapping.equals(_existingJaKpMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "ja_kp_mapping(app.room.mapping.KpMapping).\n"
                  + " Expected:\n" + _infoJaKpMapping + "\n"
                  + " Found:\n" + _existingJaKpMapping);
        }
        // Three columns: courseId and lessonId at key positions 1 and 2, and sentences outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsJaKpSentenceMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsJaKpSentenceMapping.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJaKpSentenceMapping.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJaKpSentenceMapping.put("sentences", new TableInfo.Column("sentences", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJaKpSentenceMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJaKpSentenceMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJaKpSentenceMapping = new TableInfo("ja_kp_sentence_mapping", _columnsJaKpSentenceMapping, _foreignKeysJaKpSentenceMapping, _indicesJaKpSentenceMapping);
        final TableInfo _existingJaKpSentenceMapping = TableInfo.read(db, "ja_kp_sentence_mapping");
        if (!_infoJaKpSentenceMapping.equals(_existingJaKpSentenceMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "ja_kp_sentence_mapping(app.room.mapping.KpSentenceMapping).\n"
                  + " Expected:\n" + _infoJaKpSentenceMapping + "\n"
                  + " Found:\n" + _existingJaKpSentenceMapping);
        }
        final HashMap<String, TableInfo.Column> _columnsWordFormInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsWordFormInfo.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // wordFormCode is expected as INTEGER, so a file that stored it as TEXT fails this check
        // even though the column names match.
        _columnsWordFormInfo.put("wordFormCode", new TableInfo.Column("wordFormCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordFormInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordFormInfo.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordFormInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordFormInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordFormInfo = new TableInfo("word_form_info", _columnsWordFormInfo, _foreignKeysWordFormInfo, _indicesWordFormInfo);
        final TableInfo _existingWordFormInfo = TableInfo.read(db, "word_form_info");
        if (!_infoWordFormInfo.equals(_existingWordFormInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "word_form_info(app.lesson.pkg.WordFormInfo).\n"
                  + " Expected:\n" + _infoWordFormInfo + "\n"
                  + " Found:\n" + _existingWordFormInfo);
        }
        // posCode is the second key part and an INTEGER; text is a plain NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsPosInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsPosInfo.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosInfo.put("posCode", new TableInfo.Column("posCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosInfo.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosInfo = new TableInfo("pos_info", _columnsPosInfo, _foreignKeysPosInfo, _indicesPosInfo);
        final TableInfo _existingPosInfo = TableInfo.read(db, "pos_info");
        if (!_infoPosInfo.equals(_existingPosInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "pos_info(app.lesson.pkg.PosInfo).\n"
                  + " Expected:\n" + _infoPosInfo + "\n"
                  + " Found:\n" + _existingPosInfo);
        }
        // Here the second key part is text rather than lessonId; image and formula sit outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsMnemonics = new HashMap<String, TableInfo.Column>(4);
        _columnsMnemonics.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMnemonics.put("text", new TableInfo.Column("text", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMnemonics.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMnemonics.put("formula", new TableInfo.Column("formula", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMnemonics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMnemonics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMnemonics = new TableInfo("mnemonics", _columnsMnemonics, _foreignKeysMnemonics, _indicesMnemonics);
        final TableInfo _existingMnemonics = TableInfo.read(db, "mnemonics");
        if (!_infoMnemonics.equals(_existingMnemonics)) {
          return new RoomOpenHelper.ValidationResult(false, "mnemonics(app.lesson.pkg.Mnemonic).\n"
                  + " Expected:\n" + _infoMnemonics + "\n"
                  + " Found:\n" + _existingMnemonics);
        }
        // Expects the sentencet_tag_info spelling used in createAllTables, with tag as an INTEGER
        // key part.
        final HashMap<String, TableInfo.Column> _columnsSentencetTagInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsSentencetTagInfo.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentencetTagInfo.put("tag", new TableInfo.Column("tag", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentencetTagInfo.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentencetTagInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentencetTagInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSentencetTagInfo = new TableInfo("sentencet_tag_info", _columnsSentencetTagInfo, _foreignKeysSentencetTagInfo, _indicesSentencetTagInfo);
        final TableInfo _existingSentencetTagInfo = TableInfo.read(db, "sentencet_tag_info");
        if (!_infoSentencetTagInfo.equals(_existingSentencetTagInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "sentencet_tag_info(app.lesson.pkg.SentenceTagInfo).\n"
                  + " Expected:\n" + _infoSentencetTagInfo + "\n"
                  + " Found:\n" + _existingSentencetTagInfo);
        }
        // The table is named ja_kana_mapping, and its failure message refers to a KanaMapping
        // entity.
        final HashMap<String, TableInfo.Column> _columnsJaKanaMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsJaKanaMapping.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJaKanaMapping.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJaKanaMapping.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJaKanaMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJaKanaMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJaKanaMapping = new TableInfo("ja_kana_mapping", _columnsJaKanaMapping, _foreignKeysJaKanaMapping, _indicesJaKanaMapping);
        final TableInfo _existingJaKanaMapping = TableInfo.read(db, "ja_kana_mapping");
        if (!_infoJaKanaMapping.equals(_existingJaKanaMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "ja_kana_mapping(app.room.mapping.KanaMapping).\n"
                  + " Expected:\n" + _infoJaKanaMapping + "\n"
                  + " Found:\n" + _existingJaKanaMapping);
        }
        // lesson_package has five columns; only courseId and lessonId are key parts, while type,
        // pv and localv have position 0.
        final HashMap<String, TableInfo.Column> _columnsLessonPackage = new HashMap<String, TableInfo.Column>(5);
        _columnsLessonPackage.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonPackage.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonPackage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonPackage.put("pv", new TableInfo.Column("pv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonPackage.put("localv", new TableInfo.Column("localv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonPackage = new TableInfo("lesson_package", _columnsLessonPackage, _foreignKeysLessonPackage, _indicesLessonPackage);
        final TableInfo _existingLessonPackage = TableInfo.read(db, "lesson_package");
        if (!_infoLessonPackage.equals(_existingLessonPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_package(app.lesson.pkg.LessonPackage).\n"
                  + " Expected:\n" + _infoLessonPackage + "\n"
                  + " Found:\n" + _existingLessonPackage);
        }
        // Keyed on courseId and text, with content outside the key.
        final HashMap<String, TableInfo.Column> _columnsHomophones = new HashMap<String, TableInfo.Column>(3);
        _columnsHomophones.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomophones.put("text", new TableInfo.Column("text", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomophones.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomophones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomophones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomophones = new TableInfo("homophones", _columnsHomophones, _foreignKeysHomophones, _indicesHomophones);
        final TableInfo _existingHomophones = TableInfo.read(db, "homophones");
        if (!_infoHomophones.equals(_existingHomophones)) {
          return new RoomOpenHelper.ValidationResult(false, "homophones(app.lesson.pkg.Homophone).\n"
                  + " Expected:\n" + _infoHomophones + "\n"
                  + " Found:\n" + _existingHomophones);
        }
        // Same four columns and key as word_form_info, but checked against the separate
        // abbr_form_info table.
        final HashMap<String, TableInfo.Column> _columnsAbbrFormInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsAbbrFormInfo.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbbrFormInfo.put("wordFormCode", new TableInfo.Column("wordFormCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbbrFormInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbbrFormInfo.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbbrFormInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAbbrFormInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbbrFormInfo = new TableInfo("abbr_form_info", _columnsAbbrFormInfo, _foreignKeysAbbrFormInfo, _indicesAbbrFormInfo);
        final TableInfo _existingAbbrFormInfo = TableInfo.read(db, "abbr_form_info");
        if (!_infoAbbrFormInfo.equals(_existingAbbrFormInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "abbr_form_info(app.model.grammar.AbbrFormInfo).\n"
                  + " Expected:\n" + _infoAbbrFormInfo + "\n"
                  + " Found:\n" + _existingAbbrFormInfo);
        }
        // The same layout again, this time for irreg_form_info.
        final HashMap<String, TableInfo.Column> _columnsIrregFormInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsIrregFormInfo.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrregFormInfo.put("wordFormCode", new TableInfo.Column("wordFormCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrregFormInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrregFormInfo.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrregFormInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIrregFormInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIrregFormInfo = new TableInfo("irreg_form_info", _columnsIrregFormInfo, _foreignKeysIrregFormInfo, _indicesIrregFormInfo);
        final TableInfo _existingIrregFormInfo = TableInfo.read(db, "irreg_form_info");
        if (!_infoIrregFormInfo.equals(_existingIrregFormInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "irreg_form_info(app.model.grammar.IrregFormInfo).\n"
                  + " Expected:\n" + _infoIrregFormInfo + "\n"
                  + " Found:\n" + _existingIrregFormInfo);
        }
        // Repeats the ja_kp_mapping check for the ko table, but reports it under a different
        // entity class.
        final HashMap<String, TableInfo.Column> _columnsKoKpMapping = new HashMap<String, TableInfo.Column>(4);
        _columnsKoKpMapping.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKoKpMapping.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKoKpMapping.put("grammars", new TableInfo.Column("grammars", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKoKpMapping.put("words", new TableInfo.Column("words", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKoKpMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKoKpMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKoKpMapping = new TableInfo("ko_kp_mapping", _columnsKoKpMapping, _foreignKeysKoKpMapping, _indicesKoKpMapping);
        final TableInfo _existingKoKpMapping = TableInfo.read(db, "ko_kp_mapping");
        if (!_infoKoKpMapping.equals(_existingKoKpMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "ko_kp_mapping(app.model.grammar.KoKpMapping).\n"
                  + " Expected:\n" + _infoKoKpMapping + "\n"
                  + " Found:\n" + _existingKoKpMapping);
        }
        // The last table checked; a mismatch here is reported only if every table above matched.
        final HashMap<String, TableInfo.Column> _columnsKoKpSentenceMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsKoKpSentenceMapping.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKoKpSentenceMapping.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKoKpSentenceMapping.put("sentences", new TableInfo.Column("sentences", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKoKpSentenceMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKoKpSentenceMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKoKpSentenceMapping = new TableInfo("ko_kp_sentence_mapping", _columnsKoKpSentenceMapping, _foreignKeysKoKpSentenceMapping, _indicesKoKpSentenceMapping);
        final TableInfo _existingKoKpSentenceMapping = TableInfo.read(db, "ko_kp_sentence_mapping");
        if (!_infoKoKpSentenceMapping.equals(_existingKoKpSentenceMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "ko_kp_sentence_mapping(app.model.grammar.KoKpSentenceMapping).\n"
                  + " Expected:\n" + _infoKoKpSentenceMapping + "\n"
                  + " Found:\n" + _existingKoKpSentenceMapping);
        }
        // Reached only when all 15 tables matched; the null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0074d95fe00f988a2c666f3a4769a64b", "9d9ae89c2680e0b6e49652c4afab1b7d");
    // The database file name comes from the configuration, and this callback is what makes the
    // helper run the delegate above when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite helper implementation is built with
    // these settings.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table is declared as having FTS shadow tables, and there are no
    // views to track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tables watched for changes. A table missing from this list would not notify observers when
    // its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "course_info","course_intergrity","ja_kp_mapping","ja_kp_sentence_mapping","word_form_info","pos_info","mnemonics","sentencet_tag_info","ja_kana_mapping","lesson_package","homophones","abbr_form_info","irreg_form_info","ko_kp_mapping","ko_kp_sentence_mapping");
  }

  @Override
  public void clearAllTables() {
    // The deletes, checkpoint and VACUUM below all block, so this call is refused on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 15 deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      // Deletes rows only; the tables and room_master_table remain, so the stored schema hash
      // stays valid.
      _db.execSQL("DELETE FROM `course_info`");
      _db.execSQL("DELETE FROM `course_intergrity`");
      _db.execSQL("DELETE FROM `ja_kp_mapping`");
      _db.execSQL("DELETE FROM `ja_kp_sentence_mapping`");
      _db.execSQL("DELETE FROM `word_form_info`");
      _db.execSQL("DELETE FROM `pos_info`");
      _db.execSQL("DELETE FROM `mnemonics`");
      _db.execSQL("DELETE FROM `sentencet_tag_info`");
      _db.execSQL("DELETE FROM `ja_kana_mapping`");
      _db.execSQL("DELETE FROM `lesson_package`");
      _db.execSQL("DELETE FROM `homophones`");
      _db.execSQL("DELETE FROM `abbr_form_info`");
      _db.execSQL("DELETE FROM `irreg_form_info`");
      _db.execSQL("DELETE FROM `ko_kp_mapping`");
      _db.execSQL("DELETE FROM `ko_kp_sentence_mapping`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not. The checkpoint moves
      // write-ahead log pages into the main file, and the cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open, for example when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, with each value taken from the matching implementation; WordFormDao,
    // for example, maps to WordFormInfoDaoImpl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CourseInfoDao.class, CourseInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PosInfoDao.class, PosInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WordFormDao.class, WordFormInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MnemonicDao.class, MnemonicDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SentenceTagDao.class, SentenceTagDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HomophonesDao.class, HomophonesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CourseIntergrityDao.class, CourseIntergrityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JaSentenceMappingDao.class, JaSentenceMappingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LessonPackageDao.class, LessonPackageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JAKpMappingDao.class, JAKpMappingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TalraRiaMappingDao.class, TalraRiaMappingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AbbrFormInfoDao.class, AbbrFormInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IrregFormInfoDao.class, IrregFormInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KoKpMappingDao.class, KoKpMappingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KoKpSentenceMappingDao.class, KoKpSentenceMappingDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are defined for this database, so this list is empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CourseInfoDao courseInfoDao() {
    // Fast path without locking once the DAO exists; the volatile read makes the fully built
    // instance visible.
    if (_courseInfoDao != null) {
      return _courseInfoDao;
    } else {
      // Double-checked locking: two threads that both saw null line up here. The first creates the
      // DAO; the second finds it set and returns the same instance.
      synchronized(this) {
        if(_courseInfoDao == null) {
          // The DAO is handed this database and uses it for its own transactions and queries.
          _courseInfoDao = new CourseInfoDaoImpl(this);
        }
        return _courseInfoDao;
      }
    }
  }

  @Override
  public PosInfoDao posDao() {
    // Same double-checked pattern as courseInfoDao, giving one PosInfoDaoImpl per database object.
    if (_posDao != null) {
      return _posDao;
    } else {
      synchronized(this) {
        if(_posDao == null) {
          _posDao = new PosInfoDaoImpl(this);
        }
        return _posDao;
      }
    }
  }

  @Override
  public WordFormDao wordFormDao() {
    // WordFormDao is backed by WordFormInfoDaoImpl, which is created once under the database lock.
    if (_wordFormDao != null) {
      return _wordFormDao;
    } else {
      synchronized(this) {
        if(_wordFormDao == null) {
          _wordFormDao = new WordFormInfoDaoImpl(this);
        }
        return _wordFormDao;
      }
    }
  }

  @Override
  public MnemonicDao mnemonicsDao() {
    // Returns the cached MnemonicDao; a null field sends the caller into the locked creation path.
    if (_mnemonicsDao != null) {
      return _mnemonicsDao;
    } else {
      synchronized(this) {
        if(_mnemonicsDao == null) {
          _mnemonicsDao = new MnemonicDaoImpl(this);
        }
        return _mnemonicsDao;
      }
    }
  }

  @Override
  public SentenceTagDao sentenceTagDao() {
    // The lock is taken only on the first calls, until the field is set; after that, reads skip
    // synchronisation.
    if (_sentenceTagDao != null) {
      return _sentenceTagDao;
    } else {
      synchronized(this) {
        if(_sentenceTagDao == null) {
          _sentenceTagDao = new SentenceTagDaoImpl(this);
        }
        return _sentenceTagDao;
      }
    }
  }

  @Override
  public HomophonesDao homoPhonesDao() {
    // The same single-instance rule applies to the homophones DAO.
    if (_homoPhonesDao != null) {
      return _homoPhonesDao;
    } else {
      synchronized(this) {
        if(_homoPhonesDao == null) {
          _homoPhonesDao = new HomophonesDaoImpl(this);
        }
        return _homoPhonesDao;
      }
    }
  }

  @Override
  public CourseIntergrityDao courseIntergrityDao() {
    // All accessors lock on this same object, so building different DAOs at the same moment is
    // serialised.
    if (_courseIntergrityDao != null) {
      return _courseIntergrityDao;
    } else {
      synchronized(this) {
        if(_courseIntergrityDao == null) {
          _courseIntergrityDao = new CourseIntergrityDaoImpl(this);
        }
        return _courseIntergrityDao;
      }
    }
  }

  @Override
  public JaSentenceMappingDao jaSentenceMappingDao() {
    // Lazily built, shared instance for the ja sentence mapping DAO.
    if (_jaSentenceMappingDao != null) {
      return _jaSentenceMappingDao;
    } else {
      synchronized(this) {
        if(_jaSentenceMappingDao == null) {
          _jaSentenceMappingDao = new JaSentenceMappingDaoImpl(this);
        }
        return _jaSentenceMappingDao;
      }
    }
  }

  @Override
  public LessonPackageDao lessonPackageDao() {
    // One LessonPackageDaoImpl per database object, created on first request.
    if (_lessonPackageDao != null) {
      return _lessonPackageDao;
    } else {
      synchronized(this) {
        if(_lessonPackageDao == null) {
          _lessonPackageDao = new LessonPackageDaoImpl(this);
        }
        return _lessonPackageDao;
      }
    }
  }

  @Override
  public JAKpMappingDao jaKpMappingDao() {
    // The unlocked read returns at once whenever the ja mapping DAO already exists.
    if (_jaKpMappingDao != null) {
      return _jaKpMappingDao;
    } else {
      synchronized(this) {
        if(_jaKpMappingDao == null) {
          _jaKpMappingDao = new JAKpMappingDaoImpl(this);
        }
        return _jaKpMappingDao;
      }
    }
  }

  @Override
  public TalraRiaMappingDao talraRiaMappingDao() {
    // Follows the same check, lock and recheck order as the other accessors.
    if (_talraRiaMappingDao != null) {
      return _talraRiaMappingDao;
    } else {
      synchronized(this) {
        if(_talraRiaMappingDao == null) {
          _talraRiaMappingDao = new TalraRiaMappingDaoImpl(this);
        }
        return _talraRiaMappingDao;
      }
    }
  }

  @Override
  public AbbrFormInfoDao abbrFormInfoDao() {
    // Creates AbbrFormInfoDaoImpl only if no other thread has already stored one.
    if (_abbrFormInfoDao != null) {
      return _abbrFormInfoDao;
    } else {
      synchronized(this) {
        if(_abbrFormInfoDao == null) {
          _abbrFormInfoDao = new AbbrFormInfoDaoImpl(this);
        }
        return _abbrFormInfoDao;
      }
    }
  }

  @Override
  public IrregFormInfoDao irregFormInfoDao() {
    // The recheck inside the lock prevents a second IrregFormInfoDaoImpl when two threads race.
    if (_irregFormInfoDao != null) {
      return _irregFormInfoDao;
    } else {
      synchronized(this) {
        if(_irregFormInfoDao == null) {
          _irregFormInfoDao = new IrregFormInfoDaoImpl(this);
        }
        return _irregFormInfoDao;
      }
    }
  }

  @Override
  public KoKpMappingDao koKpMappingDao() {
    // Cached KoKpMappingDao is returned without locking after the first creation.
    if (_koKpMappingDao != null) {
      return _koKpMappingDao;
    } else {
      synchronized(this) {
        if(_koKpMappingDao == null) {
          _koKpMappingDao = new KoKpMappingDaoImpl(this);
        }
        return _koKpMappingDao;
      }
    }
  }

  @Override
  public KoKpSentenceMappingDao koSentenceMappingDao() {
    // The ko sentence mapping accessor follows the same check, lock and recheck order as the
    // accessors above.
    if (_koSentenceMappingDao != null) {
      return _koSentenceMappingDao;
    } else {
      synchronized(this) {
        if(_koSentenceMappingDao == null) {
          _koSentenceMappingDao = new KoKpSentenceMappingDaoImpl(this);
        }
        return _koSentenceMappingDao;
      }
    }
  }
}
