/*
 * Defines the full schema of the user database and the hooks Room needs around it.
 * createOpenHelper gives RoomOpenHelper a delegate that creates every table plus the identity row
 * on a new file, drops them on a destructive upgrade, forwards create, open and
 * destructive-migration events to registered callbacks, and after a migration compares each
 * table's live shape with the expected one. The invalidation tracker and clearAllTables work over
 * the same table list, so adding a table means changing createAllTables, dropAllTables,
 * onValidateSchema, the tracker list and clearAllTables together. Every DAO is built around this
 * object and so shares its transactions.
 */
package com.dorsara.cn.data.database.user;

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

import com.dorsara.cn.data.database.belvolia.dao.CollectWordDao;
import com.dorsara.cn.data.database.belvolia.dao.CollectWordDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.DailyLearnTaskDao;
import com.dorsara.cn.data.database.belvolia.dao.DailyLearnTaskDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.DailyReviewTaskDao;
import com.dorsara.cn.data.database.belvolia.dao.DailyReviewTaskDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.LearnStageDao;
import com.dorsara.cn.data.database.belvolia.dao.LearnStageDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.LearnedBookIdDao;
import com.dorsara.cn.data.database.belvolia.dao.LearnedBookIdDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.SrsGroupCacheDao;
import com.dorsara.cn.data.database.belvolia.dao.SrsGroupCacheDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.SrsGroupDao;
import com.dorsara.cn.data.database.belvolia.dao.SrsGroupDaoImpl;
import com.dorsara.cn.data.database.belvolia.dao.SyncTimeDao;
import com.dorsara.cn.data.database.belvolia.dao.SyncTimeDaoImpl;
import com.dorsara.cn.data.database.reading.daos.CategoryScoreDao;
import com.dorsara.cn.data.database.reading.daos.CategoryScoreDaoImpl;
import com.dorsara.cn.data.database.reading.daos.HistoryDao;
import com.dorsara.cn.data.database.reading.daos.HistoryDaoImpl;
import com.dorsara.cn.data.database.reading.daos.HskBookshelfDao;
import com.dorsara.cn.data.database.reading.daos.HskBookshelfDaoImpl;
import com.dorsara.cn.data.database.reading.daos.HskProgressDao;
import com.dorsara.cn.data.database.reading.daos.HskProgressDaoImpl;
import com.dorsara.cn.data.database.reading.daos.HskReadingWordSrsDao;
import com.dorsara.cn.data.database.reading.daos.HskReadingWordSrsDaoImpl;
import com.dorsara.cn.data.database.reading.daos.PremiumReviewProgressDao;
import com.dorsara.cn.data.database.reading.daos.PremiumReviewProgressDaoImpl;
import com.dorsara.cn.data.database.reading.daos.ReadingKpNoteCacheDao;
import com.dorsara.cn.data.database.reading.daos.ReadingKpNoteCacheDaoImpl;
import com.dorsara.cn.data.database.reading.daos.ReadingKpNoteDao;
import com.dorsara.cn.data.database.reading.daos.RecommendDao;
import com.dorsara.cn.data.database.reading.daos.RecommendDaoImpl;
import com.dorsara.cn.data.database.reading.daos.WordCacheDao;
import com.dorsara.cn.data.database.reading.daos.WordSrsCacheDaoImpl;
import com.dorsara.cn.data.database.user.dao.AiReviewMissionDao;
import com.dorsara.cn.data.database.user.dao.AiReviewMissionDaoImpl;
import com.dorsara.cn.data.database.user.dao.AiReviewProgressDao;
import com.dorsara.cn.data.database.user.dao.AiReviewProgressDaoImpl;
import com.dorsara.cn.data.database.user.dao.AppMsgDao;
import com.dorsara.cn.data.database.user.dao.AppMsgDaoImpl;
import com.dorsara.cn.data.database.user.dao.BadgeDaoImpl;
import com.dorsara.cn.data.database.user.dao.BadgeProgressDao;
import com.dorsara.cn.data.database.user.dao.BadgeProgressDaoImpl;
import com.dorsara.cn.data.database.user.dao.CoinDao;
import com.dorsara.cn.data.database.user.dao.CoinDaoImpl;
import com.dorsara.cn.data.database.user.dao.DailyGoalCacheDao;
import com.dorsara.cn.data.database.user.dao.DailyGoalCacheDaoImpl;
import com.dorsara.cn.data.database.user.dao.DailyGoalDaoImpl;
import com.dorsara.cn.data.database.user.dao.DailyMissionCacheDao;
import com.dorsara.cn.data.database.user.dao.DailyMissionCacheDaoImpl;
import com.dorsara.cn.data.database.user.dao.DailyMissionDao;
import com.dorsara.cn.data.database.user.dao.DailyMissionDaoImpl;
import com.dorsara.cn.data.database.user.dao.DifficultKpDao;
import com.dorsara.cn.data.database.user.dao.DifficultKpDaoImpl;
import com.dorsara.cn.data.database.user.dao.GamblingMissionDao;
import com.dorsara.cn.data.database.user.dao.GamblingMissionDaoImpl;
import com.dorsara.cn.data.database.user.dao.KpNoteCacheDao;
import com.dorsara.cn.data.database.user.dao.KpNoteCacheDaoImpl;
import com.dorsara.cn.data.database.user.dao.KpNoteDao;
import com.dorsara.cn.data.database.user.dao.LastLearningUnitDaoImpl;
import com.dorsara.cn.data.database.user.dao.LessonProgressDao;
import com.dorsara.cn.data.database.user.dao.LessonProgressDaoImpl;
import com.dorsara.cn.data.database.user.dao.LetterWritingInfoDao;
import com.dorsara.cn.data.database.user.dao.LetterWritingInfoDaoImpl;
import com.dorsara.cn.data.database.user.dao.LetterWritingStaticDao;
import com.dorsara.cn.data.database.user.dao.LetterWritingStaticDaoImpl;
import com.dorsara.cn.data.database.user.dao.NetworkSessionDao;
import com.dorsara.cn.data.database.user.dao.NetworkSessionDaoImpl;
import com.dorsara.cn.data.database.user.dao.PrivaDorWritingInfoDao;
import com.dorsara.cn.data.database.user.dao.PrivaDorWritingInfoDaoImpl;
import com.dorsara.cn.data.database.user.dao.ReadingQuizCountDao;
import com.dorsara.cn.data.database.user.dao.ReadingQuizCountDaoImpl;
import com.dorsara.cn.data.database.user.dao.SrsCacheDao;
import com.dorsara.cn.data.database.user.dao.SrsCacheDaoImpl;
import com.dorsara.cn.data.database.user.dao.ThumbDao;
import com.dorsara.cn.data.database.user.dao.ThumbDaoImpl;
import com.dorsara.cn.data.database.user.dao.UnitInfoDao;
import com.dorsara.cn.data.database.user.dao.UserBadgeDao;
import com.dorsara.cn.data.database.user.dao.UserCommonDataUpdateTimeDao;
import com.dorsara.cn.data.database.user.dao.UserCommonDataUpdateTimeDaoImpl;
import com.dorsara.cn.data.database.user.dao.UserDailyGoalDao;
import com.dorsara.cn.data.database.user.dao.UserDailyLearnTimeDao;
import com.dorsara.cn.data.database.user.dao.UserInfoDao;
import com.dorsara.cn.data.database.user.dao.UserInfoDaoImpl;
import com.dorsara.cn.data.database.user.dao.UserItemDao;
import com.dorsara.cn.data.database.user.dao.UserItemDaoImpl;
import com.dorsara.cn.data.database.user.dao.UserLearnDataUpdateTimeDao;
import com.dorsara.cn.data.database.user.dao.UserLearnDataUpdateTimeDaoImpl;
import com.dorsara.cn.data.database.user.dao.UserLearnTimeDaoImpl;
import com.dorsara.cn.data.database.user.dao.UserSrsDao;
import com.dorsara.cn.data.database.user.dao.UserSrsDaoImpl;
import com.dorsara.cn.data.database.user.dao.UserStuffDao;
import com.dorsara.cn.data.database.user.dao.UserStuffDaoImpl;
import com.dorsara.cn.data.database.user.dao.UserSyncTimeDao;
import com.dorsara.cn.data.database.user.dao.UserSyncTimeDaoImpl;
import com.dorsara.cn.data.database.user.dao.UserXpDao;
import com.dorsara.cn.data.database.user.dao.UserXpDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of UserDB: 50 tables at schema version 13. DAO accessors build at most one
 * instance each, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDB_Impl extends UserDB {
  // Each DAO field starts null and is written once, under the lock taken in its accessor. volatile
  // makes a reference written by one thread visible to the unlocked first check in another, so no
  // thread can pick up a DAO before its constructor has finished.
  private volatile UserItemDao _userItemDao2;

  // Stays null until srsDao() first stores a UserSrsDaoImpl here.
  private volatile UserSrsDao _srsDao;

  // Filled by srsCacheDao() with a SrsCacheDaoImpl on first call.
  private volatile SrsCacheDao _srsCacheDao;

  // Typed as UserDailyGoalDao but filled by dailyGoalDao() with a DailyGoalDaoImpl.
  private volatile UserDailyGoalDao _dailyGoalDao;

  // Filled by dailyGoalCacheDao() with a DailyGoalCacheDaoImpl.
  private volatile DailyGoalCacheDao _dailyGoalCacheDao;

  // Filled by userXpDao() with a UserXpDaoImpl.
  private volatile UserXpDao _userXpDao;

  // Filled by lessonProgressDao() with a LessonProgressDaoImpl.
  private volatile LessonProgressDao _lessonProgressDao;

  // Filled by difficultDao() with a DifficultKpDaoImpl.
  private volatile DifficultKpDao _difficultDao;

  // Filled by aiReviewMissionDao() with an AiReviewMissionDaoImpl.
  private volatile AiReviewMissionDao _aiReviewMissionDao;

  // Filled by aiReviewProgressInfoDao() with an AiReviewProgressDaoImpl.
  private volatile AiReviewProgressDao _aiReviewProgressInfoDao;

  // Filled by userSyncTimeDao() with a UserSyncTimeDaoImpl.
  private volatile UserSyncTimeDao _userSyncTimeDao;

  // Typed as UserDailyLearnTimeDao but filled by userLearnTimeDao() with a UserLearnTimeDaoImpl.
  private volatile UserDailyLearnTimeDao _userLearnTimeDao;

  // Filled by userInfoDao() with a UserInfoDaoImpl.
  private volatile UserInfoDao _userInfoDao;

  // Filled by userStuffDao() with a UserStuffDaoImpl.
  private volatile UserStuffDao _userStuffDao;

  // Filled by userCachedNetworkSessionDao() with a NetworkSessionDaoImpl.
  private volatile NetworkSessionDao _userCachedNetworkSessionDao;

  // Filled by userLearnDataUpdateTimeDao() with a UserLearnDataUpdateTimeDaoImpl.
  private volatile UserLearnDataUpdateTimeDao _userLearnDataUpdateTimeDao;

  // Filled by userCoinDao() with a CoinDaoImpl.
  private volatile CoinDao _userCoinDao;

  // Typed as UnitInfoDao but filled by ttLastLearningUnitDao() with a LastLearningUnitDaoImpl.
  private volatile UnitInfoDao _ttLastLearningUnitDao;

  // Filled by ttThumbInfoDao() with a ThumbDaoImpl.
  private volatile ThumbDao _ttThumbInfoDao;

  // Holds the KpNoteDaoImpl from the user dao package, not the one from the reading package.
  private volatile KpNoteDao _kpNoteDao;

  // Filled by kpNoteCacheDao() with a KpNoteCacheDaoImpl.
  private volatile KpNoteCacheDao _kpNoteCacheDao;

  // Filled by appMsgDao() with an AppMsgDaoImpl.
  private volatile AppMsgDao _appMsgDao;

  // Filled by letterWritingInfoDao() with a LetterWritingInfoDaoImpl.
  private volatile LetterWritingInfoDao _letterWritingInfoDao;

  // Filled by letterWritingStaticDao() with a LetterWritingStaticDaoImpl.
  private volatile LetterWritingStaticDao _letterWritingStaticDao;

  // Filled by dailyMissionDao() with a DailyMissionDaoImpl.
  private volatile DailyMissionDao _dailyMissionDao;

  // Filled by dailyMissionCacheDao() with a DailyMissionCacheDaoImpl.
  private volatile DailyMissionCacheDao _dailyMissionCacheDao;

  // Filled by gamblingMissionDao() with a GamblingMissionDaoImpl.
  private volatile GamblingMissionDao _gamblingMissionDao;

  // Filled by readingQuizCounterDao() with a ReadingQuizCountDaoImpl.
  private volatile ReadingQuizCountDao _readingQuizCounterDao;

  // Typed as UserBadgeDao but filled by badgeDao() with a BadgeDaoImpl.
  private volatile UserBadgeDao _badgeDao;

  // Filled by hSKBookShelfDao() with a HskBookshelfDaoImpl.
  private volatile HskBookshelfDao _hSKBookShelfDao;

  // Filled by hSKProgresssDao() with a HskProgressDaoImpl.
  private volatile HskProgressDao _hSKProgresssDao;

  // Filled by hSKReadingHistoryDao() with a HistoryDaoImpl.
  private volatile HistoryDao _hSKReadingHistoryDao;

  // Typed as WordCacheDao but filled by hSKSRSCacheDao() with a WordSrsCacheDaoImpl.
  private volatile WordCacheDao _hSKSRSCacheDao;

  // Filled by hSKSRSDao() with a HskReadingWordSrsDaoImpl.
  private volatile HskReadingWordSrsDao _hSKSRSDao;

  // Filled by premiumReviewDao() with a PremiumReviewProgressDaoImpl.
  private volatile PremiumReviewProgressDao _premiumReviewDao;

  // Filled by scoreDao() with a CategoryScoreDaoImpl.
  private volatile CategoryScoreDao _scoreDao;

  // Filled by recommandDao() with a RecommendDaoImpl.
  private volatile RecommendDao _recommandDao;

  // Filled by badgeProgressDao() with a BadgeProgressDaoImpl.
  private volatile BadgeProgressDao _badgeProgressDao;

  // Filled by privaDorWritingInfoDao() with a PrivaDorWritingInfoDaoImpl.
  private volatile PrivaDorWritingInfoDao _privaDorWritingInfoDao;

  // Filled by readingNoteCacheDao() with a ReadingKpNoteCacheDaoImpl.
  private volatile ReadingKpNoteCacheDao _readingNoteCacheDao;

  // Holds the KpNoteDaoImpl from the reading package, typed as ReadingKpNoteDao.
  private volatile ReadingKpNoteDao _readingNoteDao;

  // Filled by userCommonDataUpdateTimeDao() with a UserCommonDataUpdateTimeDaoImpl.
  private volatile UserCommonDataUpdateTimeDao _userCommonDataUpdateTimeDao;

  // Filled by dailyLearnTaskDao() with a DailyLearnTaskDaoImpl.
  private volatile DailyLearnTaskDao _dailyLearnTaskDao;

  // Filled by dailyReviewTaskDao() with a DailyReviewTaskDaoImpl.
  private volatile DailyReviewTaskDao _dailyReviewTaskDao;

  // Filled by collectWordDao() with a CollectWordDaoImpl.
  private volatile CollectWordDao _collectWordDao;

  // Filled by learnedBookIdDao() with a LearnedBookIdDaoImpl.
  private volatile LearnedBookIdDao _learnedBookIdDao;

  // Typed as LearnStageDao and filled by learningItemDao() with a LearnStageDaoImpl.
  private volatile LearnStageDao _learningItemDao;

  // Filled by srsGroupDao() with a SrsGroupDaoImpl.
  private volatile SrsGroupDao _srsGroupDao;

  // Filled by srsGroupCacheDao() with a SrsGroupCacheDaoImpl.
  private volatile SrsGroupCacheDao _srsGroupCacheDao;

  // Filled by syncTimeDao() with a SyncTimeDaoImpl.
  private volatile SyncTimeDao _syncTimeDao;

  // Called by RoomDatabase while it initialises from the builder's configuration; returns the
  // SupportSQLiteOpenHelper through which every connection to this database file is opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 13. After the delegate body, RoomOpenHelper gets two
    // hash strings: the identity hash, which must equal the value createAllTables stores, and a
    // legacy hash that is also accepted when an existing file is checked.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      // Runs when the file has no schema yet, and again right after dropAllTables during a
      // destructive upgrade. Every statement uses IF NOT EXISTS, so a table that is already there
      // is left as it is, rows included.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed by the date string alone, so a second insert for the same date hits the primary
        // key; xpMap is the only column here allowed to hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_daily_goal` (`date` TEXT NOT NULL, `xpMap` TEXT, `xp` INTEGER NOT NULL, `goal` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        // Also keyed by date, so it holds at most one uuid per date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_goal_cache` (`date` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`date`))");
        // Composite key (courseLang, motherLang), giving one row per language pair; encryptedXP is
        // a required TEXT column, not a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_xp` (`courseLang` TEXT NOT NULL, `motherLang` TEXT NOT NULL, `encryptedXP` TEXT NOT NULL, PRIMARY KEY(`courseLang`, `motherLang`))");
        // One row per (courseId, uid); createAt is INTEGER and info a required TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_srs` (`courseId` TEXT NOT NULL, `uid` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`courseId`, `uid`))");
        // Uses the same key pair as user_srs and holds one token per (courseId, uid).
        db.execSQL("CREATE TABLE IF NOT EXISTS `srs_cache` (`courseId` TEXT NOT NULL, `uid` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`courseId`, `uid`))");
        // progress is INTEGER here, unlike the REAL progress column of tt_last_learing_unit_info.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_progress` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))");
        // auto and createAt are both INTEGER NOT NULL, and the key is (courseId, uid) as in
        // user_srs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `difficult_kp` (`courseId` TEXT NOT NULL, `uid` TEXT NOT NULL, `auto` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `uid`))");
        // order is backquoted because ORDER is an SQL keyword; initialMastery is this table's REAL
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ai_review_mission` (`courseId` TEXT NOT NULL, `uid` TEXT NOT NULL, `order` INTEGER NOT NULL, `initialMastery` REAL NOT NULL, PRIMARY KEY(`courseId`, `uid`))");
        // Three-part key (courseId, reviewType, date): the same course and reviewType can hold one
        // row per date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ai_review_progress_info` (`courseId` TEXT NOT NULL, `reviewType` INTEGER NOT NULL, `info` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`courseId`, `reviewType`, `date`))");
        // At most one syncAt per courseId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_sync_time` (`courseId` TEXT NOT NULL, `syncAt` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        // Keyed by the language pair, like user_xp, with a single integer time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_daily_learn_time` (`courseLang` TEXT NOT NULL, `motherLang` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`courseLang`, `motherLang`))");
        // Keyed by userId; seven of the ten columns may hold NULL, while age, sex and userId may
        // not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`email` TEXT, `mobile` TEXT, `age` INTEGER NOT NULL, `nickName` TEXT, `avatar` TEXT, `birth` TEXT, `sex` INTEGER NOT NULL, `wxnickname` TEXT, `userId` TEXT NOT NULL, `userExtra` TEXT, PRIMARY KEY(`userId`))");
        // stuffCategory is the whole key, so each category holds exactly one stuffValue.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_stuff` (`stuffCategory` TEXT NOT NULL, `stuffValue` TEXT NOT NULL, PRIMARY KEY(`stuffCategory`))");
        // Only sessionId is the key; params, url and uid may repeat across rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_cached_network_session` (`params` TEXT NOT NULL, `paramsType` INTEGER NOT NULL, `url` TEXT NOT NULL, `uid` TEXT NOT NULL, `sessionId` TEXT NOT NULL, PRIMARY KEY(`sessionId`))");
        // One updateAt per (courseId, type).
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_learn_data_update_time_table` (`courseId` TEXT NOT NULL, `type` TEXT NOT NULL, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `type`))");
        // The only table with an AUTOINCREMENT key: SQLite gives each new row an id larger than
        // any used before and never hands out a deleted id again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_coin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `amount` INTEGER NOT NULL, `item` TEXT NOT NULL, `unSync` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `json` TEXT NOT NULL)");
        // One unitId per (courseId, lessonId); progress is REAL, so fractional values are kept.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tt_last_learing_unit_info` (`courseId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `unitId` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`courseId`, `lessonId`))");
        // The key order is (unitId, courseId), with the unit first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tt_thumb` (`unitId` TEXT NOT NULL, `courseId` TEXT NOT NULL, `thumbs` INTEGER NOT NULL, `isThumbed` INTEGER NOT NULL, PRIMARY KEY(`unitId`, `courseId`))");
        // Keyed by (langPair, kpId); it has the same columns as reading_kp_note but is a separate
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kp_note` (`langPair` TEXT NOT NULL, `kpId` TEXT NOT NULL, `content` TEXT NOT NULL, `createAt` INTEGER NOT NULL, PRIMARY KEY(`langPair`, `kpId`))");
        // Same key as kp_note, holding one uuid per note key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kp_note_cache` (`langPair` TEXT NOT NULL, `kpId` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`langPair`, `kpId`))");
        // Keyed by msg_id; its columns use snake_case names, and the validation map below spells
        // them the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_msg` (`msg_id` TEXT NOT NULL, `unread` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `message_json` TEXT NOT NULL, `summary` TEXT NOT NULL, `title` TEXT NOT NULL, `format` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
        // Key (text, langTag): the text value itself is part of the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `letter_writing_info_table` (`text` TEXT NOT NULL, `langTag` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`text`, `langTag`))");
        // One info per langTag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `letter_writing_static_table` (`langTag` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`langTag`))");
        // One info per date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_mission_table` (`date` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`date`))");
        // token is declared first, but only date is the key, so each date holds one token while
        // the same token may appear under several dates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_mission_cache_table` (`token` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`date`))");
        // Keyed by a text id, with one info per id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gambling_mission_table` (`id` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Key (id, type), so the same id can be stored once per type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_item_2` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `state` INTEGER NOT NULL, `json` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `unSync` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        // Columns are declared id then courseId, but the key order is (courseId, id), which the
        // validation block mirrors with courseId at key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_quiz_count` (`id` TEXT NOT NULL, `courseId` TEXT NOT NULL, `lastDate` TEXT NOT NULL, `times` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `id`))");
        // One json per type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_badge_table` (`type` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // Same shape as kp_note, stored in its own table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_kp_note` (`langPair` TEXT NOT NULL, `kpId` TEXT NOT NULL, `content` TEXT NOT NULL, `createAt` INTEGER NOT NULL, PRIMARY KEY(`langPair`, `kpId`))");
        // Same shape as kp_note_cache, stored in its own table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_kp_note_cache` (`langPair` TEXT NOT NULL, `kpId` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`langPair`, `kpId`))");
        // Key (key, id); the column named key is backquoted wherever it appears, because KEY is an
        // SQLite keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_bookshelf_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, PRIMARY KEY(`key`, `id`))");
        // One integer progress per (key, id).
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_progress_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`key`, `id`))");
        // One lastUpdateTime per (key, id).
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_history_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`key`, `id`))");
        // Besides the (key, id) key it stores a required INTEGER deprecated, createAt and a TEXT
        // srsValue.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_word_srs_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `deprecated` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `srsValue` TEXT NOT NULL, PRIMARY KEY(`key`, `id`))");
        // Columns are declared uuid, id, key, but the key runs (key, uuid, id); the delete in
        // WordCacheDao that matches key and a uuid list can therefore remove several rows per
        // uuid, one for each id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_reading_word_srs_cache_table` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`key`, `uuid`, `id`))");
        // Four-part key (key, premiumType, reviewType, date), the widest key in this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `premium_review_progress_info` (`key` TEXT NOT NULL, `premiumType` INTEGER NOT NULL, `reviewType` INTEGER NOT NULL, `info` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`key`, `premiumType`, `reviewType`, `date`))");
        // One integer score per (key, id).
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_scroe_table` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`key`, `id`))");
        // Single-column key: one info per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hsk_recommand_table` (`key` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // One updateAt per type, with no course in the key, unlike
        // user_learn_data_update_time_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_common_data_update_time_table` (`type` TEXT NOT NULL, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // One json per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `badge_progress_table` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Key (cid, text), with score and updateAt as required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ko_letter_writing_info_table` (`cid` TEXT NOT NULL, `text` TEXT NOT NULL, `score` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`cid`, `text`))");
        // Key (bookid, lang), one info per book and language.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_learn_task` (`bookid` TEXT NOT NULL, `lang` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`bookid`, `lang`))");
        // Same shape and key as daily_learn_task, kept in its own table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_review_task` (`bookid` TEXT NOT NULL, `lang` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`bookid`, `lang`))");
        // Key (id, lang) with an integer ts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collect_word_table` (`id` TEXT NOT NULL, `lang` TEXT NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`id`, `lang`))");
        // Four required integers sit beside the (id, lang) key: includesWriting, learningGoal,
        // reviewGoal and ts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `learned_book_id_table` (`id` TEXT NOT NULL, `lang` TEXT NOT NULL, `includesWriting` INTEGER NOT NULL, `learningGoal` INTEGER NOT NULL, `reviewGoal` INTEGER NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`id`, `lang`))");
        // step and ts per (id, lang).
        db.execSQL("CREATE TABLE IF NOT EXISTS `learn_stage_table` (`id` TEXT NOT NULL, `lang` TEXT NOT NULL, `step` INTEGER NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`id`, `lang`))");
        // One info per (id, lang).
        db.execSQL("CREATE TABLE IF NOT EXISTS `srs_group_table` (`id` TEXT NOT NULL, `lang` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`id`, `lang`))");
        // Key (token, lang) leaves id out, so within a lang each token maps to exactly one id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `srs_group_cache_table` (`token` TEXT NOT NULL, `id` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`token`, `lang`))");
        // One ts per (type, lang).
        db.execSQL("CREATE TABLE IF NOT EXISTS `char_lesson_sync_ts_table` (`type` TEXT NOT NULL, `lang` TEXT NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`type`, `lang`))");
        // room_master_table holds the identity row that Room reads when the database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed row 42; OR REPLACE lets a rebuild after a
        // destructive upgrade overwrite the old value. If the stored value differs from the hash
        // given to RoomOpenHelper, opening the file fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90ef45540631aa6973988a083e4acf1e')");
      }

      // Runs when an upgrade falls back to destroying data; room_master_table is not dropped,
      // because createAllTables rewrites its row right after.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops in the same order the tables are created; IF EXISTS keeps a file that lacks some
        // tables from failing this step.
        db.execSQL("DROP TABLE IF EXISTS `user_daily_goal`");
        db.execSQL("DROP TABLE IF EXISTS `daily_goal_cache`");
        db.execSQL("DROP TABLE IF EXISTS `user_xp`");
        db.execSQL("DROP TABLE IF EXISTS `user_srs`");
        db.execSQL("DROP TABLE IF EXISTS `srs_cache`");
        db.execSQL("DROP TABLE IF EXISTS `lesson_progress`");
        db.execSQL("DROP TABLE IF EXISTS `difficult_kp`");
        db.execSQL("DROP TABLE IF EXISTS `ai_review_mission`");
        db.execSQL("DROP TABLE IF EXISTS `ai_review_progress_info`");
        db.execSQL("DROP TABLE IF EXISTS `user_sync_time`");
        db.execSQL("DROP TABLE IF EXISTS `user_daily_learn_time`");
        db.execSQL("DROP TABLE IF EXISTS `user_info`");
        db.execSQL("DROP TABLE IF EXISTS `user_stuff`");
        db.execSQL("DROP TABLE IF EXISTS `user_cached_network_session`");
        db.execSQL("DROP TABLE IF EXISTS `user_learn_data_update_time_table`");
        db.execSQL("DROP TABLE IF EXISTS `user_coin`");
        db.execSQL("DROP TABLE IF EXISTS `tt_last_learing_unit_info`");
        db.execSQL("DROP TABLE IF EXISTS `tt_thumb`");
        db.execSQL("DROP TABLE IF EXISTS `kp_note`");
        db.execSQL("DROP TABLE IF EXISTS `kp_note_cache`");
        db.execSQL("DROP TABLE IF EXISTS `app_msg`");
        db.execSQL("DROP TABLE IF EXISTS `letter_writing_info_table`");
        db.execSQL("DROP TABLE IF EXISTS `letter_writing_static_table`");
        db.execSQL("DROP TABLE IF EXISTS `daily_mission_table`");
        db.execSQL("DROP TABLE IF EXISTS `daily_mission_cache_table`");
        db.execSQL("DROP TABLE IF EXISTS `gambling_mission_table`");
        db.execSQL("DROP TABLE IF EXISTS `user_item_2`");
        db.execSQL("DROP TABLE IF EXISTS `reading_quiz_count`");
        db.execSQL("DROP TABLE IF EXISTS `user_badge_table`");
        db.execSQL("DROP TABLE IF EXISTS `reading_kp_note`");
        db.execSQL("DROP TABLE IF EXISTS `reading_kp_note_cache`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_bookshelf_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_progress_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_history_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_word_srs_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_reading_word_srs_cache_table`");
        db.execSQL("DROP TABLE IF EXISTS `premium_review_progress_info`");
        db.execSQL("DROP TABLE IF EXISTS `category_scroe_table`");
        db.execSQL("DROP TABLE IF EXISTS `hsk_recommand_table`");
        db.execSQL("DROP TABLE IF EXISTS `user_common_data_update_time_table`");
        db.execSQL("DROP TABLE IF EXISTS `badge_progress_table`");
        db.execSQL("DROP TABLE IF EXISTS `ko_letter_writing_info_table`");
        db.execSQL("DROP TABLE IF EXISTS `daily_learn_task`");
        db.execSQL("DROP TABLE IF EXISTS `daily_review_task`");
        db.execSQL("DROP TABLE IF EXISTS `collect_word_table`");
        db.execSQL("DROP TABLE IF EXISTS `learned_book_id_table`");
        db.execSQL("DROP TABLE IF EXISTS `learn_stage_table`");
        db.execSQL("DROP TABLE IF EXISTS `srs_group_table`");
        db.execSQL("DROP TABLE IF EXISTS `srs_group_cache_table`");
        db.execSQL("DROP TABLE IF EXISTS `char_lesson_sync_ts_table`");
        // The callback list is read into a local once, then null-checked, so the loop works on
        // that same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Tells each registered callback, in list order, that the old data is gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once the tables exist on a new file; it only forwards the event to each registered
      // callback.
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
        // Stores the open connection, then sets up the invalidation tracker on it, and only then
        // calls the callbacks, so a callback's onOpen finds tracking already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations run; none of the tables created
      // here is an FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: the schema declares no views and no triggers that would need rebuilding after
      // a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called after migrations. It compares each expected TableInfo with what TableInfo.read
      // finds in the file and returns at the first mismatch, with a message that names the table,
      // the entity class and both shapes. A false result makes RoomOpenHelper throw, so a
      // migration that leaves any column type, nullability or key position different stops the
      // database from opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUserDailyGoal = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, notNull, primary key position (0 means not in
        // the key, 1 the first key column) and default value. Here date is key column 1, and xpMap
        // is the one column with notNull false.
        _columnsUserDailyGoal.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDailyGoal.put("xpMap", new TableInfo.Column("xpMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDailyGoal.put("xp", new TableInfo.Column("xp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDailyGoal.put("goal", new TableInfo.Column("goal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema expects foreign keys or indices, so these sets stay empty, and
        // an index added by a migration makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDailyGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDailyGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDailyGoal = new TableInfo("user_daily_goal", _columnsUserDailyGoal, _foreignKeysUserDailyGoal, _indicesUserDailyGoal);
        // Reads the live table shape from the file; a table missing from the file reads back with
        // no columns and so fails the check.
        final TableInfo _existingUserDailyGoal = TableInfo.read(db, "user_daily_goal");
        // Equality covers the table name, columns, foreign keys and indices; on a mismatch the
        // method returns here and later tables are not checked.
        if (!_infoUserDailyGoal.equals(_existingUserDailyGoal)) {
          // The text in parentheses is the entity class behind the table, printed next to the
          // expected and found shapes so the differing part can be seen.
          return new RoomOpenHelper.ValidationResult(false, "user_daily_goal(entity4.UserDailyGoal).\n"
                  + " Expected:\n" + _infoUserDailyGoal + "\n"
                  + " Found:\n" + _existingUserDailyGoal);
        }
        // Two required columns, with date as key column 1 and uuid outside the key.
        final HashMap<String, TableInfo.Column> _columnsDailyGoalCache = new HashMap<String, TableInfo.Column>(2);
        _columnsDailyGoalCache.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyGoalCache.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyGoalCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyGoalCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyGoalCache = new TableInfo("daily_goal_cache", _columnsDailyGoalCache, _foreignKeysDailyGoalCache, _indicesDailyGoalCache);
        final TableInfo _existingDailyGoalCache = TableInfo.read(db, "daily_goal_cache");
        if (!_infoDailyGoalCache.equals(_existingDailyGoalCache)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_goal_cache(entity4.DailyGoalCache).\n"
                  + " Expected:\n" + _infoDailyGoalCache + "\n"
                  + " Found:\n" + _existingDailyGoalCache);
        }
        // Positions 1 and 2 record the key order (courseLang, motherLang); encryptedXP sits
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsUserXp = new HashMap<String, TableInfo.Column>(3);
        _columnsUserXp.put("courseLang", new TableInfo.Column("courseLang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserXp.put("motherLang", new TableInfo.Column("motherLang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserXp.put("encryptedXP", new TableInfo.Column("encryptedXP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserXp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserXp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserXp = new TableInfo("user_xp", _columnsUserXp, _foreignKeysUserXp, _indicesUserXp);
        final TableInfo _existingUserXp = TableInfo.read(db, "user_xp");
        if (!_infoUserXp.equals(_existingUserXp)) {
          return new RoomOpenHelper.ValidationResult(false, "user_xp(entity4.UserXp).\n"
                  + " Expected:\n" + _infoUserXp + "\n"
                  + " Found:\n" + _existingUserXp);
        }
        // courseId and uid form the key in that order; createAt and info have position 0.
        final HashMap<String, TableInfo.Column> _columnsUserSrs = new HashMap<String, TableInfo.Column>(4);
        _columnsUserSrs.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSrs.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSrs.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSrs.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSrs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSrs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSrs = new TableInfo("user_srs", _columnsUserSrs, _foreignKeysUserSrs, _indicesUserSrs);
        final TableInfo _existingUserSrs = TableInfo.read(db, "user_srs");
        if (!_infoUserSrs.equals(_existingUserSrs)) {
          return new RoomOpenHelper.ValidationResult(false, "user_srs(entity4.UserSrs).\n"
                  + " Expected:\n" + _infoUserSrs + "\n"
                  + " Found:\n" + _existingUserSrs);
        }
        // Same key positions as user_srs, with token outside the key.
        final HashMap<String, TableInfo.Column> _columnsSrsCache = new HashMap<String, TableInfo.Column>(3);
        _columnsSrsCache.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSrsCache.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSrsCache.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSrsCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSrsCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSrsCache = new TableInfo("srs_cache", _columnsSrsCache, _foreignKeysSrsCache, _indicesSrsCache);
        final TableInfo _existingSrsCache = TableInfo.read(db, "srs_cache");
        if (!_infoSrsCache.equals(_existingSrsCache)) {
          return new RoomOpenHelper.ValidationResult(false, "srs_cache(entity4.SrsCache).\n"
                  + " Expected:\n" + _infoSrsCache + "\n"
                  + " Found:\n" + _existingSrsCache);
        }
        // progress is expected with INTEGER affinity and position 0.
        final HashMap<String, TableInfo.Column> _columnsLessonProgress = new HashMap<String, TableInfo.Column>(3);
        _columnsLessonProgress.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonProgress = new TableInfo("lesson_progress", _columnsLessonProgress, _foreignKeysLessonProgress, _indicesLessonProgress);
        final TableInfo _existingLessonProgress = TableInfo.read(db, "lesson_progress");
        if (!_infoLessonProgress.equals(_existingLessonProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_progress(entity4.LessonProgress).\n"
                  + " Expected:\n" + _infoLessonProgress + "\n"
                  + " Found:\n" + _existingLessonProgress);
        }
        // Four columns; auto and createAt are INTEGER and outside the key.
        final HashMap<String, TableInfo.Column> _columnsDifficultKp = new HashMap<String, TableInfo.Column>(4);
        _columnsDifficultKp.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDifficultKp.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDifficultKp.put("auto", new TableInfo.Column("auto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDifficultKp.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDifficultKp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDifficultKp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDifficultKp = new TableInfo("difficult_kp", _columnsDifficultKp, _foreignKeysDifficultKp, _indicesDifficultKp);
        final TableInfo _existingDifficultKp = TableInfo.read(db, "difficult_kp");
        if (!_infoDifficultKp.equals(_existingDifficultKp)) {
          return new RoomOpenHelper.ValidationResult(false, "difficult_kp(entity4.DifficultKp).\n"
                  + " Expected:\n" + _infoDifficultKp + "\n"
                  + " Found:\n" + _existingDifficultKp);
        }
        // order is checked as INTEGER and initialMastery as REAL, both outside the key.
        final HashMap<String, TableInfo.Column> _columnsAiReviewMission = new HashMap<String, TableInfo.Column>(4);
        _columnsAiReviewMission.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiReviewMission.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiReviewMission.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiReviewMission.put("initialMastery", new TableInfo.Column("initialMastery", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiReviewMission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiReviewMission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiReviewMission = new TableInfo("ai_review_mission", _columnsAiReviewMission, _foreignKeysAiReviewMission, _indicesAiReviewMission);
        final TableInfo _existingAiReviewMission = TableInfo.read(db, "ai_review_mission");
        if (!_infoAiReviewMission.equals(_existingAiReviewMission)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_review_mission(entity4.AiReviewMission).\n"
                  + " Expected:\n" + _infoAiReviewMission + "\n"
                  + " Found:\n" + _existingAiReviewMission);
        }
        // date is key position 3 although it is declared after info: key positions follow the
        // PRIMARY KEY clause, not the column order.
        final HashMap<String, TableInfo.Column> _columnsAiReviewProgressInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsAiReviewProgressInfo.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiReviewProgressInfo.put("reviewType", new TableInfo.Column("reviewType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiReviewProgressInfo.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiReviewProgressInfo.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiReviewProgressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiReviewProgressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiReviewProgressInfo = new TableInfo("ai_review_progress_info", _columnsAiReviewProgressInfo, _foreignKeysAiReviewProgressInfo, _indicesAiReviewProgressInfo);
        final TableInfo _existingAiReviewProgressInfo = TableInfo.read(db, "ai_review_progress_info");
        if (!_infoAiReviewProgressInfo.equals(_existingAiReviewProgressInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_review_progress_info(entity4.AiReviewProgressInfo).\n"
                  + " Expected:\n" + _infoAiReviewProgressInfo + "\n"
                  + " Found:\n" + _existingAiReviewProgressInfo);
        }
        // Two columns, courseId as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsUserSyncTime = new HashMap<String, TableInfo.Column>(2);
        _columnsUserSyncTime.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSyncTime.put("syncAt", new TableInfo.Column("syncAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSyncTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSyncTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSyncTime = new TableInfo("user_sync_time", _columnsUserSyncTime, _foreignKeysUserSyncTime, _indicesUserSyncTime);
        final TableInfo _existingUserSyncTime = TableInfo.read(db, "user_sync_time");
        if (!_infoUserSyncTime.equals(_existingUserSyncTime)) {
          return new RoomOpenHelper.ValidationResult(false, "user_sync_time(entity4.UserSyncTime).\n"
                  + " Expected:\n" + _infoUserSyncTime + "\n"
                  + " Found:\n" + _existingUserSyncTime);
        }
        // Same key layout as user_xp, with time as an INTEGER outside the key.
        final HashMap<String, TableInfo.Column> _columnsUserDailyLearnTime = new HashMap<String, TableInfo.Column>(3);
        _columnsUserDailyLearnTime.put("courseLang", new TableInfo.Column("courseLang", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDailyLearnTime.put("motherLang", new TableInfo.Column("motherLang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDailyLearnTime.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDailyLearnTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDailyLearnTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDailyLearnTime = new TableInfo("user_daily_learn_time", _columnsUserDailyLearnTime, _foreignKeysUserDailyLearnTime, _indicesUserDailyLearnTime);
        final TableInfo _existingUserDailyLearnTime = TableInfo.read(db, "user_daily_learn_time");
        if (!_infoUserDailyLearnTime.equals(_existingUserDailyLearnTime)) {
          return new RoomOpenHelper.ValidationResult(false, "user_daily_learn_time(entity4.DailyLearnTime).\n"
                  + " Expected:\n" + _infoUserDailyLearnTime + "\n"
                  + " Found:\n" + _existingUserDailyLearnTime);
        }
        // Ten columns; the seven TEXT columns other than userId carry notNull false, matching the
        // nullable columns of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("birth", new TableInfo.Column("birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("wxnickname", new TableInfo.Column("wxnickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userExtra", new TableInfo.Column("userExtra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(db, "user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(entity4.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // stuffCategory is key position 1 and stuffValue position 0.
        final HashMap<String, TableInfo.Column> _columnsUserStuff = new HashMap<String, TableInfo.Column>(2);
        _columnsUserStuff.put("stuffCategory", new TableInfo.Column("stuffCategory", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStuff.put("stuffValue", new TableInfo.Column("stuffValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStuff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStuff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserStuff = new TableInfo("user_stuff", _columnsUserStuff, _foreignKeysUserStuff, _indicesUserStuff);
        final TableInfo _existingUserStuff = TableInfo.read(db, "user_stuff");
        if (!_infoUserStuff.equals(_existingUserStuff)) {
          return new RoomOpenHelper.ValidationResult(false, "user_stuff(entity4.UserStuff).\n"
                  + " Expected:\n" + _infoUserStuff + "\n"
                  + " Found:\n" + _existingUserStuff);
        }
        // sessionId is key position 1 although it is the last column; the other four have position
        // 0.
        final HashMap<String, TableInfo.Column> _columnsUserCachedNetworkSession = new HashMap<String, TableInfo.Column>(5);
        _columnsUserCachedNetworkSession.put("params", new TableInfo.Column("params", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCachedNetworkSession.put("paramsType", new TableInfo.Column("paramsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCachedNetworkSession.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCachedNetworkSession.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCachedNetworkSession.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCachedNetworkSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCachedNetworkSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCachedNetworkSession = new TableInfo("user_cached_network_session", _columnsUserCachedNetworkSession, _foreignKeysUserCachedNetworkSession, _indicesUserCachedNetworkSession);
        final TableInfo _existingUserCachedNetworkSession = TableInfo.read(db, "user_cached_network_session");
        if (!_infoUserCachedNetworkSession.equals(_existingUserCachedNetworkSession)) {
          return new RoomOpenHelper.ValidationResult(false, "user_cached_network_session(entity4.NetworkSession).\n"
                  + " Expected:\n" + _infoUserCachedNetworkSession + "\n"
                  + " Found:\n" + _existingUserCachedNetworkSession);
        }
        // courseId then type as key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsUserLearnDataUpdateTimeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUserLearnDataUpdateTimeTable.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLearnDataUpdateTimeTable.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLearnDataUpdateTimeTable.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLearnDataUpdateTimeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLearnDataUpdateTimeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLearnDataUpdateTimeTable = new TableInfo("user_learn_data_update_time_table", _columnsUserLearnDataUpdateTimeTable, _foreignKeysUserLearnDataUpdateTimeTable, _indicesUserLearnDataUpdateTimeTable);
        final TableInfo _existingUserLearnDataUpdateTimeTable = TableInfo.read(db, "user_learn_data_update_time_table");
        if (!_infoUserLearnDataUpdateTimeTable.equals(_existingUserLearnDataUpdateTimeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_learn_data_update_time_table(entity4.LearnTimeUpdate).\n"
                  + " Expected:\n" + _infoUserLearnDataUpdateTimeTable + "\n"
                  + " Found:\n" + _existingUserLearnDataUpdateTimeTable);
        }
        // id is expected as INTEGER at key position 1; the column description holds no
        // AUTOINCREMENT flag, so this check does not look at it.
        final HashMap<String, TableInfo.Column> _columnsUserCoin = new HashMap<String, TableInfo.Column>(7);
        _columnsUserCoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoin.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoin.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoin.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoin.put("unSync", new TableInfo.Column("unSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoin.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCoin.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCoin = new TableInfo("user_coin", _columnsUserCoin, _foreignKeysUserCoin, _indicesUserCoin);
        final TableInfo _existingUserCoin = TableInfo.read(db, "user_coin");
        if (!_infoUserCoin.equals(_existingUserCoin)) {
          return new RoomOpenHelper.ValidationResult(false, "user_coin(entity4.CoinRecord).\n"
                  + " Expected:\n" + _infoUserCoin + "\n"
                  + " Found:\n" + _existingUserCoin);
        }
        // progress is expected as REAL here, so a migration that stored it as INTEGER would fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsTtLastLearingUnitInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsTtLastLearingUnitInfo.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLastLearingUnitInfo.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLastLearingUnitInfo.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtLastLearingUnitInfo.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtLastLearingUnitInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtLastLearingUnitInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtLastLearingUnitInfo = new TableInfo("tt_last_learing_unit_info", _columnsTtLastLearingUnitInfo, _foreignKeysTtLastLearingUnitInfo, _indicesTtLastLearingUnitInfo);
        final TableInfo _existingTtLastLearingUnitInfo = TableInfo.read(db, "tt_last_learing_unit_info");
        if (!_infoTtLastLearingUnitInfo.equals(_existingTtLastLearingUnitInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_last_learing_unit_info(entity4.LastLearningUnit).\n"
                  + " Expected:\n" + _infoTtLastLearingUnitInfo + "\n"
                  + " Found:\n" + _existingTtLastLearingUnitInfo);
        }
        // unitId is key position 1 and courseId position 2, the reverse of the course-first keys
        // of most tables here.
        final HashMap<String, TableInfo.Column> _columnsTtThumb = new HashMap<String, TableInfo.Column>(4);
        _columnsTtThumb.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtThumb.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtThumb.put("thumbs", new TableInfo.Column("thumbs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtThumb.put("isThumbed", new TableInfo.Column("isThumbed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtThumb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtThumb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtThumb = new TableInfo("tt_thumb", _columnsTtThumb, _foreignKeysTtThumb, _indicesTtThumb);
        final TableInfo _existingTtThumb = TableInfo.read(db, "tt_thumb");
        if (!_infoTtThumb.equals(_existingTtThumb)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_thumb(entity4.UnitThumb).\n"
                  + " Expected:\n" + _infoTtThumb + "\n"
                  + " Found:\n" + _existingTtThumb);
        }
        // langPair and kpId as key positions 1 and 2, content and createAt outside the key.
        final HashMap<String, TableInfo.Column> _columnsKpNote = new HashMap<String, TableInfo.Column>(4);
        _columnsKpNote.put("langPair", new TableInfo.Column("langPair", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpNote.put("kpId", new TableInfo.Column("kpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpNote.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpNote.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKpNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKpNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKpNote = new TableInfo("kp_note", _columnsKpNote, _foreignKeysKpNote, _indicesKpNote);
        final TableInfo _existingKpNote = TableInfo.read(db, "kp_note");
        if (!_infoKpNote.equals(_existingKpNote)) {
          return new RoomOpenHelper.ValidationResult(false, "kp_note(entity4.KpNote).\n"
                  + " Expected:\n" + _infoKpNote + "\n"
                  + " Found:\n" + _existingKpNote);
        }
        // Same key positions as kp_note, with uuid outside the key.
        final HashMap<String, TableInfo.Column> _columnsKpNoteCache = new HashMap<String, TableInfo.Column>(3);
        _columnsKpNoteCache.put("langPair", new TableInfo.Column("langPair", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpNoteCache.put("kpId", new TableInfo.Column("kpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpNoteCache.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKpNoteCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKpNoteCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKpNoteCache = new TableInfo("kp_note_cache", _columnsKpNoteCache, _foreignKeysKpNoteCache, _indicesKpNoteCache);
        final TableInfo _existingKpNoteCache = TableInfo.read(db, "kp_note_cache");
        if (!_infoKpNoteCache.equals(_existingKpNoteCache)) {
          return new RoomOpenHelper.ValidationResult(false, "kp_note_cache(entity4.KpNoteCache).\n"
                  + " Expected:\n" + _infoKpNoteCache + "\n"
                  + " Found:\n" + _existingKpNoteCache);
        }
        // Eight columns with msg_id as the key; every one of them has notNull true.
        final HashMap<String, TableInfo.Column> _columnsAppMsg = new HashMap<String, TableInfo.Column>(8);
        _columnsAppMsg.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMsg.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMsg.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMsg.put("message_json", new TableInfo.Column("message_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMsg.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMsg.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMsg.put("format", new TableInfo.Column("format", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMsg.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppMsg = new TableInfo("app_msg", _columnsAppMsg, _foreignKeysAppMsg, _indicesAppMsg);
        final TableInfo _existingAppMsg = TableInfo.read(db, "app_msg");
        if (!_infoAppMsg.equals(_existingAppMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "app_msg(entity4.AppMessage).\n"
                  + " Expected:\n" + _infoAppMsg + "\n"
                  + " Found:\n" + _existingAppMsg);
        }
        // text and langTag as key positions 1 and 2, with info outside the key.
        final HashMap<String, TableInfo.Column> _columnsLetterWritingInfoTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLetterWritingInfoTable.put("text", new TableInfo.Column("text", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLetterWritingInfoTable.put("langTag", new TableInfo.Column("langTag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLetterWritingInfoTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLetterWritingInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLetterWritingInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLetterWritingInfoTable = new TableInfo("letter_writing_info_table", _columnsLetterWritingInfoTable, _foreignKeysLetterWritingInfoTable, _indicesLetterWritingInfoTable);
        final TableInfo _existingLetterWritingInfoTable = TableInfo.read(db, "letter_writing_info_table");
        if (!_infoLetterWritingInfoTable.equals(_existingLetterWritingInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "letter_writing_info_table(entity4.LetterWritingInfo).\n"
                  + " Expected:\n" + _infoLetterWritingInfoTable + "\n"
                  + " Found:\n" + _existingLetterWritingInfoTable);
        }
        // langTag is the single key column.
        final HashMap<String, TableInfo.Column> _columnsLetterWritingStaticTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLetterWritingStaticTable.put("langTag", new TableInfo.Column("langTag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLetterWritingStaticTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLetterWritingStaticTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLetterWritingStaticTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLetterWritingStaticTable = new TableInfo("letter_writing_static_table", _columnsLetterWritingStaticTable, _foreignKeysLetterWritingStaticTable, _indicesLetterWritingStaticTable);
        final TableInfo _existingLetterWritingStaticTable = TableInfo.read(db, "letter_writing_static_table");
        if (!_infoLetterWritingStaticTable.equals(_existingLetterWritingStaticTable)) {
          return new RoomOpenHelper.ValidationResult(false, "letter_writing_static_table(entity4.LetterWritingStatic).\n"
                  + " Expected:\n" + _infoLetterWritingStaticTable + "\n"
                  + " Found:\n" + _existingLetterWritingStaticTable);
        }
        // date is the single key column.
        final HashMap<String, TableInfo.Column> _columnsDailyMissionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDailyMissionTable.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMissionTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyMissionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyMissionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyMissionTable = new TableInfo("daily_mission_table", _columnsDailyMissionTable, _foreignKeysDailyMissionTable, _indicesDailyMissionTable);
        final TableInfo _existingDailyMissionTable = TableInfo.read(db, "daily_mission_table");
        if (!_infoDailyMissionTable.equals(_existingDailyMissionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_mission_table(entity4.DailyMissionTable).\n"
                  + " Expected:\n" + _infoDailyMissionTable + "\n"
                  + " Found:\n" + _existingDailyMissionTable);
        }
        // token is put into the map before date but has position 0; the order of map entries plays
        // no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsDailyMissionCacheTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDailyMissionCacheTable.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyMissionCacheTable.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyMissionCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyMissionCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyMissionCacheTable = new TableInfo("daily_mission_cache_table", _columnsDailyMissionCacheTable, _foreignKeysDailyMissionCacheTable, _indicesDailyMissionCacheTable);
        final TableInfo _existingDailyMissionCacheTable = TableInfo.read(db, "daily_mission_cache_table");
        if (!_infoDailyMissionCacheTable.equals(_existingDailyMissionCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_mission_cache_table(entity4.DailyMissionCache).\n"
                  + " Expected:\n" + _infoDailyMissionCacheTable + "\n"
                  + " Found:\n" + _existingDailyMissionCacheTable);
        }
        // id is the single key column.
        final HashMap<String, TableInfo.Column> _columnsGamblingMissionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsGamblingMissionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamblingMissionTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamblingMissionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGamblingMissionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGamblingMissionTable = new TableInfo("gambling_mission_table", _columnsGamblingMissionTable, _foreignKeysGamblingMissionTable, _indicesGamblingMissionTable);
        final TableInfo _existingGamblingMissionTable = TableInfo.read(db, "gambling_mission_table");
        if (!_infoGamblingMissionTable.equals(_existingGamblingMissionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gambling_mission_table(entity4.GamblingMissionRecord).\n"
                  + " Expected:\n" + _infoGamblingMissionTable + "\n"
                  + " Found:\n" + _existingGamblingMissionTable);
        }
        // id and type are key positions 1 and 2; the column name is createdAt, while most tables
        // here use createAt.
        final HashMap<String, TableInfo.Column> _columnsUserItem2 = new HashMap<String, TableInfo.Column>(6);
        _columnsUserItem2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem2.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem2.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem2.put("unSync", new TableInfo.Column("unSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserItem2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserItem2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserItem2 = new TableInfo("user_item_2", _columnsUserItem2, _foreignKeysUserItem2, _indicesUserItem2);
        final TableInfo _existingUserItem2 = TableInfo.read(db, "user_item_2");
        if (!_infoUserItem2.equals(_existingUserItem2)) {
          return new RoomOpenHelper.ValidationResult(false, "user_item_2(entity4.UserItemV2).\n"
                  + " Expected:\n" + _infoUserItem2 + "\n"
                  + " Found:\n" + _existingUserItem2);
        }
        // lastDate is stored as TEXT, not INTEGER, and sits outside the key.
        final HashMap<String, TableInfo.Column> _columnsReadingQuizCount = new HashMap<String, TableInfo.Column>(4);
        _columnsReadingQuizCount.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingQuizCount.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingQuizCount.put("lastDate", new TableInfo.Column("lastDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingQuizCount.put("times", new TableInfo.Column("times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingQuizCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingQuizCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingQuizCount = new TableInfo("reading_quiz_count", _columnsReadingQuizCount, _foreignKeysReadingQuizCount, _indicesReadingQuizCount);
        final TableInfo _existingReadingQuizCount = TableInfo.read(db, "reading_quiz_count");
        if (!_infoReadingQuizCount.equals(_existingReadingQuizCount)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_quiz_count(entity4.ReadingQuizCount).\n"
                  + " Expected:\n" + _infoReadingQuizCount + "\n"
                  + " Found:\n" + _existingReadingQuizCount);
        }
        // type is the single key column.
        final HashMap<String, TableInfo.Column> _columnsUserBadgeTable = new HashMap<String, TableInfo.Column>(2);
        _columnsUserBadgeTable.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBadgeTable.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBadgeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBadgeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBadgeTable = new TableInfo("user_badge_table", _columnsUserBadgeTable, _foreignKeysUserBadgeTable, _indicesUserBadgeTable);
        final TableInfo _existingUserBadgeTable = TableInfo.read(db, "user_badge_table");
        if (!_infoUserBadgeTable.equals(_existingUserBadgeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_badge_table(entity4.UserBadge).\n"
                  + " Expected:\n" + _infoUserBadgeTable + "\n"
                  + " Found:\n" + _existingUserBadgeTable);
        }
        // Same columns as kp_note, but the message names entity3.KpNote, a different class from
        // entity4.KpNote.
        final HashMap<String, TableInfo.Column> _columnsReadingKpNote = new HashMap<String, TableInfo.Column>(4);
        _columnsReadingKpNote.put("langPair", new TableInfo.Column("langPair", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingKpNote.put("kpId", new TableInfo.Column("kpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingKpNote.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingKpNote.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingKpNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingKpNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingKpNote = new TableInfo("reading_kp_note", _columnsReadingKpNote, _foreignKeysReadingKpNote, _indicesReadingKpNote);
        final TableInfo _existingReadingKpNote = TableInfo.read(db, "reading_kp_note");
        if (!_infoReadingKpNote.equals(_existingReadingKpNote)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_kp_note(entity3.KpNote).\n"
                  + " Expected:\n" + _infoReadingKpNote + "\n"
                  + " Found:\n" + _existingReadingKpNote);
        }
        // Same columns as kp_note_cache, checked against the entity3 class.
        final HashMap<String, TableInfo.Column> _columnsReadingKpNoteCache = new HashMap<String, TableInfo.Column>(3);
        _columnsReadingKpNoteCache.put("langPair", new TableInfo.Column("langPair", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingKpNoteCache.put("kpId", new TableInfo.Column("kpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingKpNoteCache.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingKpNoteCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingKpNoteCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingKpNoteCache = new TableInfo("reading_kp_note_cache", _columnsReadingKpNoteCache, _foreignKeysReadingKpNoteCache, _indicesReadingKpNoteCache);
        final TableInfo _existingReadingKpNoteCache = TableInfo.read(db, "reading_kp_note_cache");
        if (!_infoReadingKpNoteCache.equals(_existingReadingKpNoteCache)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_kp_note_cache(entity3.KpNoteCache).\n"
                  + " Expected:\n" + _infoReadingKpNoteCache + "\n"
                  + " Found:\n" + _existingReadingKpNoteCache);
        }
        // key and id as positions 1 and 2, createAt outside the key.
        final HashMap<String, TableInfo.Column> _columnsHskBookshelfTable = new HashMap<String, TableInfo.Column>(3);
        _columnsHskBookshelfTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskBookshelfTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskBookshelfTable.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskBookshelfTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskBookshelfTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskBookshelfTable = new TableInfo("hsk_bookshelf_table", _columnsHskBookshelfTable, _foreignKeysHskBookshelfTable, _indicesHskBookshelfTable);
        final TableInfo _existingHskBookshelfTable = TableInfo.read(db, "hsk_bookshelf_table");
        if (!_infoHskBookshelfTable.equals(_existingHskBookshelfTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_bookshelf_table(entity3.Bookshelf).\n"
                  + " Expected:\n" + _infoHskBookshelfTable + "\n"
                  + " Found:\n" + _existingHskBookshelfTable);
        }
        // progress is INTEGER and outside the key.
        final HashMap<String, TableInfo.Column> _columnsHskReadingProgressTable = new HashMap<String, TableInfo.Column>(3);
        _columnsHskReadingProgressTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingProgressTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingProgressTable.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingProgressTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingProgressTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingProgressTable = new TableInfo("hsk_reading_progress_table", _columnsHskReadingProgressTable, _foreignKeysHskReadingProgressTable, _indicesHskReadingProgressTable);
        final TableInfo _existingHskReadingProgressTable = TableInfo.read(db, "hsk_reading_progress_table");
        if (!_infoHskReadingProgressTable.equals(_existingHskReadingProgressTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_progress_table(entity3.ReadingProgress).\n"
                  + " Expected:\n" + _infoHskReadingProgressTable + "\n"
                  + " Found:\n" + _existingHskReadingProgressTable);
        }
        // lastUpdateTime is INTEGER and outside the key.
        final HashMap<String, TableInfo.Column> _columnsHskReadingHistoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsHskReadingHistoryTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingHistoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingHistoryTable.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingHistoryTable = new TableInfo("hsk_reading_history_table", _columnsHskReadingHistoryTable, _foreignKeysHskReadingHistoryTable, _indicesHskReadingHistoryTable);
        final TableInfo _existingHskReadingHistoryTable = TableInfo.read(db, "hsk_reading_history_table");
        if (!_infoHskReadingHistoryTable.equals(_existingHskReadingHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_history_table(entity3.ReadingHistory).\n"
                  + " Expected:\n" + _infoHskReadingHistoryTable + "\n"
                  + " Found:\n" + _existingHskReadingHistoryTable);
        }
        // Five columns, of which only key and id belong to the key.
        final HashMap<String, TableInfo.Column> _columnsHskReadingWordSrsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsHskReadingWordSrsTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingWordSrsTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingWordSrsTable.put("deprecated", new TableInfo.Column("deprecated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingWordSrsTable.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingWordSrsTable.put("srsValue", new TableInfo.Column("srsValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingWordSrsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingWordSrsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingWordSrsTable = new TableInfo("hsk_reading_word_srs_table", _columnsHskReadingWordSrsTable, _foreignKeysHskReadingWordSrsTable, _indicesHskReadingWordSrsTable);
        final TableInfo _existingHskReadingWordSrsTable = TableInfo.read(db, "hsk_reading_word_srs_table");
        if (!_infoHskReadingWordSrsTable.equals(_existingHskReadingWordSrsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_word_srs_table(entity3.WordSrs).\n"
                  + " Expected:\n" + _infoHskReadingWordSrsTable + "\n"
                  + " Found:\n" + _existingHskReadingWordSrsTable);
        }
        // Map entries follow the declared order uuid, id, key, while positions 2, 3 and 1 give the
        // key order (key, uuid, id).
        final HashMap<String, TableInfo.Column> _columnsHskReadingWordSrsCacheTable = new HashMap<String, TableInfo.Column>(3);
        _columnsHskReadingWordSrsCacheTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingWordSrsCacheTable.put("id", new TableInfo.Column("id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskReadingWordSrsCacheTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskReadingWordSrsCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskReadingWordSrsCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskReadingWordSrsCacheTable = new TableInfo("hsk_reading_word_srs_cache_table", _columnsHskReadingWordSrsCacheTable, _foreignKeysHskReadingWordSrsCacheTable, _indicesHskReadingWordSrsCacheTable);
        final TableInfo _existingHskReadingWordSrsCacheTable = TableInfo.read(db, "hsk_reading_word_srs_cache_table");
        if (!_infoHskReadingWordSrsCacheTable.equals(_existingHskReadingWordSrsCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_reading_word_srs_cache_table(entity3.WordSrsCache).\n"
                  + " Expected:\n" + _infoHskReadingWordSrsCacheTable + "\n"
                  + " Found:\n" + _existingHskReadingWordSrsCacheTable);
        }
        // Four key positions: key 1, premiumType 2, reviewType 3, date 4; info alone is outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsPremiumReviewProgressInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsPremiumReviewProgressInfo.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumReviewProgressInfo.put("premiumType", new TableInfo.Column("premiumType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumReviewProgressInfo.put("reviewType", new TableInfo.Column("reviewType", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumReviewProgressInfo.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumReviewProgressInfo.put("date", new TableInfo.Column("date", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPremiumReviewProgressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPremiumReviewProgressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPremiumReviewProgressInfo = new TableInfo("premium_review_progress_info", _columnsPremiumReviewProgressInfo, _foreignKeysPremiumReviewProgressInfo, _indicesPremiumReviewProgressInfo);
        final TableInfo _existingPremiumReviewProgressInfo = TableInfo.read(db, "premium_review_progress_info");
        if (!_infoPremiumReviewProgressInfo.equals(_existingPremiumReviewProgressInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "premium_review_progress_info(entity3.PremiumReviewProgress).\n"
                  + " Expected:\n" + _infoPremiumReviewProgressInfo + "\n"
                  + " Found:\n" + _existingPremiumReviewProgressInfo);
        }
        // key and id form the key, score is INTEGER outside it.
        final HashMap<String, TableInfo.Column> _columnsCategoryScroeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryScroeTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryScroeTable.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryScroeTable.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryScroeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryScroeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryScroeTable = new TableInfo("category_scroe_table", _columnsCategoryScroeTable, _foreignKeysCategoryScroeTable, _indicesCategoryScroeTable);
        final TableInfo _existingCategoryScroeTable = TableInfo.read(db, "category_scroe_table");
        if (!_infoCategoryScroeTable.equals(_existingCategoryScroeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_scroe_table(entity3.CategoryScore).\n"
                  + " Expected:\n" + _infoCategoryScroeTable + "\n"
                  + " Found:\n" + _existingCategoryScroeTable);
        }
        // key is the single key column and info the only other column.
        final HashMap<String, TableInfo.Column> _columnsHskRecommandTable = new HashMap<String, TableInfo.Column>(2);
        _columnsHskRecommandTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHskRecommandTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHskRecommandTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHskRecommandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHskRecommandTable = new TableInfo("hsk_recommand_table", _columnsHskRecommandTable, _foreignKeysHskRecommandTable, _indicesHskRecommandTable);
        final TableInfo _existingHskRecommandTable = TableInfo.read(db, "hsk_recommand_table");
        if (!_infoHskRecommandTable.equals(_existingHskRecommandTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hsk_recommand_table(entity3.Recommendation).\n"
                  + " Expected:\n" + _infoHskRecommandTable + "\n"
                  + " Found:\n" + _existingHskRecommandTable);
        }
        // type is the single key column.
        final HashMap<String, TableInfo.Column> _columnsUserCommonDataUpdateTimeTable = new HashMap<String, TableInfo.Column>(2);
        _columnsUserCommonDataUpdateTimeTable.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCommonDataUpdateTimeTable.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCommonDataUpdateTimeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCommonDataUpdateTimeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCommonDataUpdateTimeTable = new TableInfo("user_common_data_update_time_table", _columnsUserCommonDataUpdateTimeTable, _foreignKeysUserCommonDataUpdateTimeTable, _indicesUserCommonDataUpdateTimeTable);
        final TableInfo _existingUserCommonDataUpdateTimeTable = TableInfo.read(db, "user_common_data_update_time_table");
        if (!_infoUserCommonDataUpdateTimeTable.equals(_existingUserCommonDataUpdateTimeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_common_data_update_time_table(entity4.UpdateTime).\n"
                  + " Expected:\n" + _infoUserCommonDataUpdateTimeTable + "\n"
                  + " Found:\n" + _existingUserCommonDataUpdateTimeTable);
        }
        // key is the single key column, json the only other column.
        final HashMap<String, TableInfo.Column> _columnsBadgeProgressTable = new HashMap<String, TableInfo.Column>(2);
        _columnsBadgeProgressTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeProgressTable.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeProgressTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadgeProgressTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgeProgressTable = new TableInfo("badge_progress_table", _columnsBadgeProgressTable, _foreignKeysBadgeProgressTable, _indicesBadgeProgressTable);
        final TableInfo _existingBadgeProgressTable = TableInfo.read(db, "badge_progress_table");
        if (!_infoBadgeProgressTable.equals(_existingBadgeProgressTable)) {
          return new RoomOpenHelper.ValidationResult(false, "badge_progress_table(entity4.BadgeProgress).\n"
                  + " Expected:\n" + _infoBadgeProgressTable + "\n"
                  + " Found:\n" + _existingBadgeProgressTable);
        }
        // cid and text as key positions 1 and 2; the message names entity4.PrivaDorWritingInfo.
        final HashMap<String, TableInfo.Column> _columnsKoLetterWritingInfoTable = new HashMap<String, TableInfo.Column>(4);
        _columnsKoLetterWritingInfoTable.put("cid", new TableInfo.Column("cid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKoLetterWritingInfoTable.put("text", new TableInfo.Column("text", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKoLetterWritingInfoTable.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKoLetterWritingInfoTable.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKoLetterWritingInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKoLetterWritingInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKoLetterWritingInfoTable = new TableInfo("ko_letter_writing_info_table", _columnsKoLetterWritingInfoTable, _foreignKeysKoLetterWritingInfoTable, _indicesKoLetterWritingInfoTable);
        final TableInfo _existingKoLetterWritingInfoTable = TableInfo.read(db, "ko_letter_writing_info_table");
        if (!_infoKoLetterWritingInfoTable.equals(_existingKoLetterWritingInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ko_letter_writing_info_table(entity4.PrivaDorWritingInfo).\n"
                  + " Expected:\n" + _infoKoLetterWritingInfoTable + "\n"
                  + " Found:\n" + _existingKoLetterWritingInfoTable);
        }
        // bookid and lang as key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsDailyLearnTask = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyLearnTask.put("bookid", new TableInfo.Column("bookid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyLearnTask.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyLearnTask.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyLearnTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyLearnTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyLearnTask = new TableInfo("daily_learn_task", _columnsDailyLearnTask, _foreignKeysDailyLearnTask, _indicesDailyLearnTask);
        final TableInfo _existingDailyLearnTask = TableInfo.read(db, "daily_learn_task");
        if (!_infoDailyLearnTask.equals(_existingDailyLearnTask)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_learn_task(entity2.DailyLearnTask).\n"
                  + " Expected:\n" + _infoDailyLearnTask + "\n"
                  + " Found:\n" + _existingDailyLearnTask);
        }
        // Same shape as daily_learn_task, checked against its own entity class.
        final HashMap<String, TableInfo.Column> _columnsDailyReviewTask = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyReviewTask.put("bookid", new TableInfo.Column("bookid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReviewTask.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReviewTask.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyReviewTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyReviewTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyReviewTask = new TableInfo("daily_review_task", _columnsDailyReviewTask, _foreignKeysDailyReviewTask, _indicesDailyReviewTask);
        final TableInfo _existingDailyReviewTask = TableInfo.read(db, "daily_review_task");
        if (!_infoDailyReviewTask.equals(_existingDailyReviewTask)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_review_task(entity2.DailyReviewTask).\n"
                  + " Expected:\n" + _infoDailyReviewTask + "\n"
                  + " Found:\n" + _existingDailyReviewTask);
        }
        // id and lang as the key, ts outside it.
        final HashMap<String, TableInfo.Column> _columnsCollectWordTable = new HashMap<String, TableInfo.Column>(3);
        _columnsCollectWordTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectWordTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectWordTable.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectWordTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectWordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectWordTable = new TableInfo("collect_word_table", _columnsCollectWordTable, _foreignKeysCollectWordTable, _indicesCollectWordTable);
        final TableInfo _existingCollectWordTable = TableInfo.read(db, "collect_word_table");
        if (!_infoCollectWordTable.equals(_existingCollectWordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "collect_word_table(entity2.CollectWord).\n"
                  + " Expected:\n" + _infoCollectWordTable + "\n"
                  + " Found:\n" + _existingCollectWordTable);
        }
        // Six columns; the four integers besides id and lang have position 0.
        final HashMap<String, TableInfo.Column> _columnsLearnedBookIdTable = new HashMap<String, TableInfo.Column>(6);
        _columnsLearnedBookIdTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedBookIdTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedBookIdTable.put("includesWriting", new TableInfo.Column("includesWriting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedBookIdTable.put("learningGoal", new TableInfo.Column("learningGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedBookIdTable.put("reviewGoal", new TableInfo.Column("reviewGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnedBookIdTable.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnedBookIdTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearnedBookIdTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnedBookIdTable = new TableInfo("learned_book_id_table", _columnsLearnedBookIdTable, _foreignKeysLearnedBookIdTable, _indicesLearnedBookIdTable);
        final TableInfo _existingLearnedBookIdTable = TableInfo.read(db, "learned_book_id_table");
        if (!_infoLearnedBookIdTable.equals(_existingLearnedBookIdTable)) {
          return new RoomOpenHelper.ValidationResult(false, "learned_book_id_table(entity2.LearnedBook).\n"
                  + " Expected:\n" + _infoLearnedBookIdTable + "\n"
                  + " Found:\n" + _existingLearnedBookIdTable);
        }
        // step and ts are INTEGER and outside the key.
        final HashMap<String, TableInfo.Column> _columnsLearnStageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsLearnStageTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnStageTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnStageTable.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnStageTable.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnStageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearnStageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnStageTable = new TableInfo("learn_stage_table", _columnsLearnStageTable, _foreignKeysLearnStageTable, _indicesLearnStageTable);
        final TableInfo _existingLearnStageTable = TableInfo.read(db, "learn_stage_table");
        if (!_infoLearnStageTable.equals(_existingLearnStageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "learn_stage_table(entity2.LearnStage).\n"
                  + " Expected:\n" + _infoLearnStageTable + "\n"
                  + " Found:\n" + _existingLearnStageTable);
        }
        // id and lang as the key, info outside it.
        final HashMap<String, TableInfo.Column> _columnsSrsGroupTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSrsGroupTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSrsGroupTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSrsGroupTable.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSrsGroupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSrsGroupTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSrsGroupTable = new TableInfo("srs_group_table", _columnsSrsGroupTable, _foreignKeysSrsGroupTable, _indicesSrsGroupTable);
        final TableInfo _existingSrsGroupTable = TableInfo.read(db, "srs_group_table");
        if (!_infoSrsGroupTable.equals(_existingSrsGroupTable)) {
          return new RoomOpenHelper.ValidationResult(false, "srs_group_table(entity2.SrsGroup).\n"
                  + " Expected:\n" + _infoSrsGroupTable + "\n"
                  + " Found:\n" + _existingSrsGroupTable);
        }
        // id has position 0 while token is 1 and lang 2, matching the (token, lang) key.
        final HashMap<String, TableInfo.Column> _columnsSrsGroupCacheTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSrsGroupCacheTable.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSrsGroupCacheTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSrsGroupCacheTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSrsGroupCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSrsGroupCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSrsGroupCacheTable = new TableInfo("srs_group_cache_table", _columnsSrsGroupCacheTable, _foreignKeysSrsGroupCacheTable, _indicesSrsGroupCacheTable);
        final TableInfo _existingSrsGroupCacheTable = TableInfo.read(db, "srs_group_cache_table");
        if (!_infoSrsGroupCacheTable.equals(_existingSrsGroupCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "srs_group_cache_table(entity2.SrsGroupCache).\n"
                  + " Expected:\n" + _infoSrsGroupCacheTable + "\n"
                  + " Found:\n" + _existingSrsGroupCacheTable);
        }
        // The last table checked; any mismatch here is reported only after all earlier tables have
        // matched.
        final HashMap<String, TableInfo.Column> _columnsCharLessonSyncTsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsCharLessonSyncTsTable.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharLessonSyncTsTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharLessonSyncTsTable.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharLessonSyncTsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharLessonSyncTsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharLessonSyncTsTable = new TableInfo("char_lesson_sync_ts_table", _columnsCharLessonSyncTsTable, _foreignKeysCharLessonSyncTsTable, _indicesCharLessonSyncTsTable);
        final TableInfo _existingCharLessonSyncTsTable = TableInfo.read(db, "char_lesson_sync_ts_table");
        if (!_infoCharLessonSyncTsTable.equals(_existingCharLessonSyncTsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "char_lesson_sync_ts_table(entity2.BelvoLiaSyncTs).\n"
                  + " Expected:\n" + _infoCharLessonSyncTsTable + "\n"
                  + " Found:\n" + _existingCharLessonSyncTsTable);
        }
        // Reached only when every table matched its expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "90ef45540631aa6973988a083e4acf1e", "7f132e06a1bd8818c7f638faa197d7d1");
    // The helper opens the file named in config and routes its create, upgrade, downgrade and open
    // events to the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from config picks the concrete SQLite implementation; this method only supplies
    // the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose writes should notify observers; the names must match createAllTables
  // exactly, or changes to a table left out would never reach observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because there are no FTS tables, so no shadow table has to be mapped to its main
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_daily_goal","daily_goal_cache","user_xp","user_srs","srs_cache","lesson_progress","difficult_kp","ai_review_mission","ai_review_progress_info","user_sync_time","user_daily_learn_time","user_info","user_stuff","user_cached_network_session","user_learn_data_update_time_table","user_coin","tt_last_learing_unit_info","tt_thumb","kp_note","kp_note_cache","app_msg","letter_writing_info_table","letter_writing_static_table","daily_mission_table","daily_mission_cache_table","gambling_mission_table","user_item_2","reading_quiz_count","user_badge_table","reading_kp_note","reading_kp_note_cache","hsk_bookshelf_table","hsk_reading_progress_table","hsk_reading_history_table","hsk_reading_word_srs_table","hsk_reading_word_srs_cache_table","premium_review_progress_info","category_scroe_table","hsk_recommand_table","user_common_data_update_time_table","badge_progress_table","ko_letter_writing_info_table","daily_learn_task","daily_review_task","collect_word_table","learned_book_id_table","learn_stage_table","srs_group_table","srs_group_cache_table","char_lesson_sync_ts_table");
  }

  // Removes every row but keeps the tables and room_master_table, so the schema stays valid after
  // the call.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because this runs many writes and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs share one transaction, so if one of them throws, none of the earlier deletes
      // are kept.
      super.beginTransaction();
      // Tables are emptied in creation order; none declares a foreign key, so the order has no
      // effect on constraints.
      _db.execSQL("DELETE FROM `user_daily_goal`");
      _db.execSQL("DELETE FROM `daily_goal_cache`");
      _db.execSQL("DELETE FROM `user_xp`");
      _db.execSQL("DELETE FROM `user_srs`");
      _db.execSQL("DELETE FROM `srs_cache`");
      _db.execSQL("DELETE FROM `lesson_progress`");
      _db.execSQL("DELETE FROM `difficult_kp`");
      _db.execSQL("DELETE FROM `ai_review_mission`");
      _db.execSQL("DELETE FROM `ai_review_progress_info`");
      _db.execSQL("DELETE FROM `user_sync_time`");
      _db.execSQL("DELETE FROM `user_daily_learn_time`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `user_stuff`");
      _db.execSQL("DELETE FROM `user_cached_network_session`");
      _db.execSQL("DELETE FROM `user_learn_data_update_time_table`");
      // Deleting the coin rows does not reset SQLite's AUTOINCREMENT counter: if ids up to 40 were
      // used, the next coin row still gets 41.
      _db.execSQL("DELETE FROM `user_coin`");
      _db.execSQL("DELETE FROM `tt_last_learing_unit_info`");
      _db.execSQL("DELETE FROM `tt_thumb`");
      _db.execSQL("DELETE FROM `kp_note`");
      _db.execSQL("DELETE FROM `kp_note_cache`");
      _db.execSQL("DELETE FROM `app_msg`");
      _db.execSQL("DELETE FROM `letter_writing_info_table`");
      _db.execSQL("DELETE FROM `letter_writing_static_table`");
      _db.execSQL("DELETE FROM `daily_mission_table`");
      _db.execSQL("DELETE FROM `daily_mission_cache_table`");
      _db.execSQL("DELETE FROM `gambling_mission_table`");
      _db.execSQL("DELETE FROM `user_item_2`");
      _db.execSQL("DELETE FROM `reading_quiz_count`");
      _db.execSQL("DELETE FROM `user_badge_table`");
      _db.execSQL("DELETE FROM `reading_kp_note`");
      _db.execSQL("DELETE FROM `reading_kp_note_cache`");
      _db.execSQL("DELETE FROM `hsk_bookshelf_table`");
      _db.execSQL("DELETE FROM `hsk_reading_progress_table`");
      _db.execSQL("DELETE FROM `hsk_reading_history_table`");
      _db.execSQL("DELETE FROM `hsk_reading_word_srs_table`");
      _db.execSQL("DELETE FROM `hsk_reading_word_srs_cache_table`");
      _db.execSQL("DELETE FROM `premium_review_progress_info`");
      _db.execSQL("DELETE FROM `category_scroe_table`");
      _db.execSQL("DELETE FROM `hsk_recommand_table`");
      _db.execSQL("DELETE FROM `user_common_data_update_time_table`");
      _db.execSQL("DELETE FROM `badge_progress_table`");
      _db.execSQL("DELETE FROM `ko_letter_writing_info_table`");
      _db.execSQL("DELETE FROM `daily_learn_task`");
      _db.execSQL("DELETE FROM `daily_review_task`");
      _db.execSQL("DELETE FROM `collect_word_table`");
      _db.execSQL("DELETE FROM `learned_book_id_table`");
      _db.execSQL("DELETE FROM `learn_stage_table`");
      _db.execSQL("DELETE FROM `srs_group_table`");
      _db.execSQL("DELETE FROM `srs_group_cache_table`");
      _db.execSQL("DELETE FROM `char_lesson_sync_ts_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs first, so the checkpoint and VACUUM happen after this method's
      // transaction has ended.
      super.endTransaction();
      // A full WAL checkpoint copies the log into the main database file; the returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open, and the file is then not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps every DAO interface to the converter classes its implementation needs; Room reads this
  // when the database is set up, to check that converter instances given to the builder cover what
  // each DAO needs.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserItemDao.class, UserItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserSrsDao.class, UserSrsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SrsCacheDao.class, SrsCacheDaoImpl.getRequiredConverters());
    // Interface and implementation names differ in several entries, here UserDailyGoalDao with
    // DailyGoalDaoImpl; each pair must name the class that the matching accessor builds.
    _typeConvertersMap.put(UserDailyGoalDao.class, DailyGoalDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DailyGoalCacheDao.class, DailyGoalCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserXpDao.class, UserXpDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LessonProgressDao.class, LessonProgressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DifficultKpDao.class, DifficultKpDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AiReviewMissionDao.class, AiReviewMissionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AiReviewProgressDao.class, AiReviewProgressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserSyncTimeDao.class, UserSyncTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDailyLearnTimeDao.class, UserLearnTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserStuffDao.class, UserStuffDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NetworkSessionDao.class, NetworkSessionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserLearnDataUpdateTimeDao.class, UserLearnDataUpdateTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CoinDao.class, CoinDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UnitInfoDao.class, LastLearningUnitDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ThumbDao.class, ThumbDaoImpl.getRequiredConverters());
    // Written with its full package because two classes named KpNoteDaoImpl exist, one in the user
    // dao package and one in the reading daos package, and an import of one would hide the other.
    _typeConvertersMap.put(KpNoteDao.class, com.dorsara.cn.data.database.user.dao.KpNoteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KpNoteCacheDao.class, KpNoteCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppMsgDao.class, AppMsgDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LetterWritingInfoDao.class, LetterWritingInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LetterWritingStaticDao.class, LetterWritingStaticDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DailyMissionDao.class, DailyMissionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DailyMissionCacheDao.class, DailyMissionCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GamblingMissionDao.class, GamblingMissionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReadingQuizCountDao.class, ReadingQuizCountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserBadgeDao.class, BadgeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HskBookshelfDao.class, HskBookshelfDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HskProgressDao.class, HskProgressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    // WordCacheDao is paired with WordSrsCacheDaoImpl, the same class that hSKSRSCacheDao()
    // builds.
    _typeConvertersMap.put(WordCacheDao.class, WordSrsCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HskReadingWordSrsDao.class, HskReadingWordSrsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PremiumReviewProgressDao.class, PremiumReviewProgressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CategoryScoreDao.class, CategoryScoreDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecommendDao.class, RecommendDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BadgeProgressDao.class, BadgeProgressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PrivaDorWritingInfoDao.class, PrivaDorWritingInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReadingKpNoteCacheDao.class, ReadingKpNoteCacheDaoImpl.getRequiredConverters());
    // The reading package's KpNoteDaoImpl, paired with ReadingKpNoteDao and built by
    // readingNoteDao().
    _typeConvertersMap.put(ReadingKpNoteDao.class, com.dorsara.cn.data.database.reading.daos.KpNoteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserCommonDataUpdateTimeDao.class, UserCommonDataUpdateTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DailyLearnTaskDao.class, DailyLearnTaskDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DailyReviewTaskDao.class, DailyReviewTaskDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CollectWordDao.class, CollectWordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LearnedBookIdDao.class, LearnedBookIdDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LearnStageDao.class, LearnStageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SrsGroupDao.class, SrsGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SrsGroupCacheDao.class, SrsGroupCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncTimeDao.class, SyncTimeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, since getAutoMigrations declares no migration that would need a spec.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no schema change up to version 13 is covered by automatic
  // migrations; an upgrade depends on Migration objects given to the builder or on destructive
  // fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The first read of the volatile field takes no lock; only when it is null does the thread lock
  // this database object and check again. If two threads call while the field is null, the first
  // one inside the lock builds the UserItemDaoImpl, and the second, entering after it, finds the
  // field set and returns that same object. Every accessor here locks the same object, so building
  // one DAO briefly holds up first calls to any other.
  @Override
  public UserItemDao userItemDao2() {
    if (_userItemDao2 != null) {
      return _userItemDao2;
    } else {
      synchronized(this) {
        if(_userItemDao2 == null) {
          _userItemDao2 = new UserItemDaoImpl(this);
        }
        return _userItemDao2;
      }
    }
  }

  // Same locking pattern; builds a UserSrsDaoImpl around this database, and every later call
  // returns that object without locking.
  @Override
  public UserSrsDao srsDao() {
    if (_srsDao != null) {
      return _srsDao;
    } else {
      synchronized(this) {
        if(_srsDao == null) {
          _srsDao = new UserSrsDaoImpl(this);
        }
        return _srsDao;
      }
    }
  }

  // Returns one shared SrsCacheDaoImpl, built the first time any thread asks.
  @Override
  public SrsCacheDao srsCacheDao() {
    if (_srsCacheDao != null) {
      return _srsCacheDao;
    } else {
      synchronized(this) {
        if(_srsCacheDao == null) {
          _srsCacheDao = new SrsCacheDaoImpl(this);
        }
        return _srsCacheDao;
      }
    }
  }

  // The returned object is a DailyGoalDaoImpl, even though the method and field speak of
  // UserDailyGoalDao.
  @Override
  public UserDailyGoalDao dailyGoalDao() {
    if (_dailyGoalDao != null) {
      return _dailyGoalDao;
    } else {
      synchronized(this) {
        if(_dailyGoalDao == null) {
          _dailyGoalDao = new DailyGoalDaoImpl(this);
        }
        return _dailyGoalDao;
      }
    }
  }

  // Builds a DailyGoalCacheDaoImpl once; concurrent first callers all receive that one instance.
  @Override
  public DailyGoalCacheDao dailyGoalCacheDao() {
    if (_dailyGoalCacheDao != null) {
      return _dailyGoalCacheDao;
    } else {
      synchronized(this) {
        if(_dailyGoalCacheDao == null) {
          _dailyGoalCacheDao = new DailyGoalCacheDaoImpl(this);
        }
        return _dailyGoalCacheDao;
      }
    }
  }

  // Returns the single UserXpDaoImpl, which works through this database's connection and
  // transactions.
  @Override
  public UserXpDao userXpDao() {
    if (_userXpDao != null) {
      return _userXpDao;
    } else {
      synchronized(this) {
        if(_userXpDao == null) {
          _userXpDao = new UserXpDaoImpl(this);
        }
        return _userXpDao;
      }
    }
  }

  // Builds a LessonProgressDaoImpl on first call; later calls skip the lock entirely.
  @Override
  public LessonProgressDao lessonProgressDao() {
    if (_lessonProgressDao != null) {
      return _lessonProgressDao;
    } else {
      synchronized(this) {
        if(_lessonProgressDao == null) {
          _lessonProgressDao = new LessonProgressDaoImpl(this);
        }
        return _lessonProgressDao;
      }
    }
  }

  // Returns the single DifficultKpDaoImpl, created under the shared lock on this object.
  @Override
  public DifficultKpDao difficultDao() {
    if (_difficultDao != null) {
      return _difficultDao;
    } else {
      synchronized(this) {
        if(_difficultDao == null) {
          _difficultDao = new DifficultKpDaoImpl(this);
        }
        return _difficultDao;
      }
    }
  }

  // Builds an AiReviewMissionDaoImpl once and hands out that same object on every call.
  @Override
  public AiReviewMissionDao aiReviewMissionDao() {
    if (_aiReviewMissionDao != null) {
      return _aiReviewMissionDao;
    } else {
      synchronized(this) {
        if(_aiReviewMissionDao == null) {
          _aiReviewMissionDao = new AiReviewMissionDaoImpl(this);
        }
        return _aiReviewMissionDao;
      }
    }
  }

  // The implementation here is AiReviewProgressDaoImpl, though the method name ends in
  // ProgressInfoDao.
  @Override
  public AiReviewProgressDao aiReviewProgressInfoDao() {
    if (_aiReviewProgressInfoDao != null) {
      return _aiReviewProgressInfoDao;
    } else {
      synchronized(this) {
        if(_aiReviewProgressInfoDao == null) {
          _aiReviewProgressInfoDao = new AiReviewProgressDaoImpl(this);
        }
        return _aiReviewProgressInfoDao;
      }
    }
  }

  // Builds a UserSyncTimeDaoImpl on first use; the recheck inside the lock keeps a second one from
  // being made.
  @Override
  public UserSyncTimeDao userSyncTimeDao() {
    if (_userSyncTimeDao != null) {
      return _userSyncTimeDao;
    } else {
      synchronized(this) {
        if(_userSyncTimeDao == null) {
          _userSyncTimeDao = new UserSyncTimeDaoImpl(this);
        }
        return _userSyncTimeDao;
      }
    }
  }

  // Returns a UserLearnTimeDaoImpl typed as UserDailyLearnTimeDao.
  @Override
  public UserDailyLearnTimeDao userLearnTimeDao() {
    if (_userLearnTimeDao != null) {
      return _userLearnTimeDao;
    } else {
      synchronized(this) {
        if(_userLearnTimeDao == null) {
          _userLearnTimeDao = new UserLearnTimeDaoImpl(this);
        }
        return _userLearnTimeDao;
      }
    }
  }

  // Builds a UserInfoDaoImpl once and returns it on every later call.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDaoImpl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Returns the single UserStuffDaoImpl, built under the shared lock.
  @Override
  public UserStuffDao userStuffDao() {
    if (_userStuffDao != null) {
      return _userStuffDao;
    } else {
      synchronized(this) {
        if(_userStuffDao == null) {
          _userStuffDao = new UserStuffDaoImpl(this);
        }
        return _userStuffDao;
      }
    }
  }

  // Builds a NetworkSessionDaoImpl; the method name and the implementation name differ.
  @Override
  public NetworkSessionDao userCachedNetworkSessionDao() {
    if (_userCachedNetworkSessionDao != null) {
      return _userCachedNetworkSessionDao;
    } else {
      synchronized(this) {
        if(_userCachedNetworkSessionDao == null) {
          _userCachedNetworkSessionDao = new NetworkSessionDaoImpl(this);
        }
        return _userCachedNetworkSessionDao;
      }
    }
  }

  // Returns the single UserLearnDataUpdateTimeDaoImpl.
  @Override
  public UserLearnDataUpdateTimeDao userLearnDataUpdateTimeDao() {
    if (_userLearnDataUpdateTimeDao != null) {
      return _userLearnDataUpdateTimeDao;
    } else {
      synchronized(this) {
        if(_userLearnDataUpdateTimeDao == null) {
          _userLearnDataUpdateTimeDao = new UserLearnDataUpdateTimeDaoImpl(this);
        }
        return _userLearnDataUpdateTimeDao;
      }
    }
  }

  // Builds a CoinDaoImpl once; all callers share it.
  @Override
  public CoinDao userCoinDao() {
    if (_userCoinDao != null) {
      return _userCoinDao;
    } else {
      synchronized(this) {
        if(_userCoinDao == null) {
          _userCoinDao = new CoinDaoImpl(this);
        }
        return _userCoinDao;
      }
    }
  }

  // Returns a LastLearningUnitDaoImpl typed as UnitInfoDao.
  @Override
  public UnitInfoDao ttLastLearningUnitDao() {
    if (_ttLastLearningUnitDao != null) {
      return _ttLastLearningUnitDao;
    } else {
      synchronized(this) {
        if(_ttLastLearningUnitDao == null) {
          _ttLastLearningUnitDao = new LastLearningUnitDaoImpl(this);
        }
        return _ttLastLearningUnitDao;
      }
    }
  }

  // Builds a ThumbDaoImpl on first call.
  @Override
  public ThumbDao ttThumbInfoDao() {
    if (_ttThumbInfoDao != null) {
      return _ttThumbInfoDao;
    } else {
      synchronized(this) {
        if(_ttThumbInfoDao == null) {
          _ttThumbInfoDao = new ThumbDaoImpl(this);
        }
        return _ttThumbInfoDao;
      }
    }
  }

  // Builds the user-package KpNoteDaoImpl, named with its full package to tell it apart from the
  // reading-package class of the same name.
  @Override
  public KpNoteDao kpNoteDao() {
    if (_kpNoteDao != null) {
      return _kpNoteDao;
    } else {
      synchronized(this) {
        if(_kpNoteDao == null) {
          _kpNoteDao = new com.dorsara.cn.data.database.user.dao.KpNoteDaoImpl(this);
        }
        return _kpNoteDao;
      }
    }
  }

  // Returns the single KpNoteCacheDaoImpl.
  @Override
  public KpNoteCacheDao kpNoteCacheDao() {
    if (_kpNoteCacheDao != null) {
      return _kpNoteCacheDao;
    } else {
      synchronized(this) {
        if(_kpNoteCacheDao == null) {
          _kpNoteCacheDao = new KpNoteCacheDaoImpl(this);
        }
        return _kpNoteCacheDao;
      }
    }
  }

  // Builds an AppMsgDaoImpl once and returns it from then on.
  @Override
  public AppMsgDao appMsgDao() {
    if (_appMsgDao != null) {
      return _appMsgDao;
    } else {
      synchronized(this) {
        if(_appMsgDao == null) {
          _appMsgDao = new AppMsgDaoImpl(this);
        }
        return _appMsgDao;
      }
    }
  }

  // Returns the single LetterWritingInfoDaoImpl.
  @Override
  public LetterWritingInfoDao letterWritingInfoDao() {
    if (_letterWritingInfoDao != null) {
      return _letterWritingInfoDao;
    } else {
      synchronized(this) {
        if(_letterWritingInfoDao == null) {
          _letterWritingInfoDao = new LetterWritingInfoDaoImpl(this);
        }
        return _letterWritingInfoDao;
      }
    }
  }

  // Returns the single LetterWritingStaticDaoImpl.
  @Override
  public LetterWritingStaticDao letterWritingStaticDao() {
    if (_letterWritingStaticDao != null) {
      return _letterWritingStaticDao;
    } else {
      synchronized(this) {
        if(_letterWritingStaticDao == null) {
          _letterWritingStaticDao = new LetterWritingStaticDaoImpl(this);
        }
        return _letterWritingStaticDao;
      }
    }
  }

  // Builds a DailyMissionDaoImpl on first call.
  @Override
  public DailyMissionDao dailyMissionDao() {
    if (_dailyMissionDao != null) {
      return _dailyMissionDao;
    } else {
      synchronized(this) {
        if(_dailyMissionDao == null) {
          _dailyMissionDao = new DailyMissionDaoImpl(this);
        }
        return _dailyMissionDao;
      }
    }
  }

  // Returns the single DailyMissionCacheDaoImpl.
  @Override
  public DailyMissionCacheDao dailyMissionCacheDao() {
    if (_dailyMissionCacheDao != null) {
      return _dailyMissionCacheDao;
    } else {
      synchronized(this) {
        if(_dailyMissionCacheDao == null) {
          _dailyMissionCacheDao = new DailyMissionCacheDaoImpl(this);
        }
        return _dailyMissionCacheDao;
      }
    }
  }

  // Builds a GamblingMissionDaoImpl on first call.
  @Override
  public GamblingMissionDao gamblingMissionDao() {
    if (_gamblingMissionDao != null) {
      return _gamblingMissionDao;
    } else {
      synchronized(this) {
        if(_gamblingMissionDao == null) {
          _gamblingMissionDao = new GamblingMissionDaoImpl(this);
        }
        return _gamblingMissionDao;
      }
    }
  }

  // Returns a ReadingQuizCountDaoImpl, though the method name says Counter.
  @Override
  public ReadingQuizCountDao readingQuizCounterDao() {
    if (_readingQuizCounterDao != null) {
      return _readingQuizCounterDao;
    } else {
      synchronized(this) {
        if(_readingQuizCounterDao == null) {
          _readingQuizCounterDao = new ReadingQuizCountDaoImpl(this);
        }
        return _readingQuizCounterDao;
      }
    }
  }

  // Returns a BadgeDaoImpl typed as UserBadgeDao.
  @Override
  public UserBadgeDao badgeDao() {
    if (_badgeDao != null) {
      return _badgeDao;
    } else {
      synchronized(this) {
        if(_badgeDao == null) {
          _badgeDao = new BadgeDaoImpl(this);
        }
        return _badgeDao;
      }
    }
  }

  // Builds a HskBookshelfDaoImpl on first call.
  @Override
  public HskBookshelfDao hSKBookShelfDao() {
    if (_hSKBookShelfDao != null) {
      return _hSKBookShelfDao;
    } else {
      synchronized(this) {
        if(_hSKBookShelfDao == null) {
          _hSKBookShelfDao = new HskBookshelfDaoImpl(this);
        }
        return _hSKBookShelfDao;
      }
    }
  }

  // Returns the single HskProgressDaoImpl.
  @Override
  public HskProgressDao hSKProgresssDao() {
    if (_hSKProgresssDao != null) {
      return _hSKProgresssDao;
    } else {
      synchronized(this) {
        if(_hSKProgresssDao == null) {
          _hSKProgresssDao = new HskProgressDaoImpl(this);
        }
        return _hSKProgresssDao;
      }
    }
  }

  // Returns a HistoryDaoImpl typed as HistoryDao.
  @Override
  public HistoryDao hSKReadingHistoryDao() {
    if (_hSKReadingHistoryDao != null) {
      return _hSKReadingHistoryDao;
    } else {
      synchronized(this) {
        if(_hSKReadingHistoryDao == null) {
          _hSKReadingHistoryDao = new HistoryDaoImpl(this);
        }
        return _hSKReadingHistoryDao;
      }
    }
  }

  // Returns a WordSrsCacheDaoImpl typed as WordCacheDao, whose queries read and delete rows of
  // hsk_reading_word_srs_cache_table.
  @Override
  public WordCacheDao hSKSRSCacheDao() {
    if (_hSKSRSCacheDao != null) {
      return _hSKSRSCacheDao;
    } else {
      synchronized(this) {
        if(_hSKSRSCacheDao == null) {
          _hSKSRSCacheDao = new WordSrsCacheDaoImpl(this);
        }
        return _hSKSRSCacheDao;
      }
    }
  }

  // Builds a HskReadingWordSrsDaoImpl on first call.
  @Override
  public HskReadingWordSrsDao hSKSRSDao() {
    if (_hSKSRSDao != null) {
      return _hSKSRSDao;
    } else {
      synchronized(this) {
        if(_hSKSRSDao == null) {
          _hSKSRSDao = new HskReadingWordSrsDaoImpl(this);
        }
        return _hSKSRSDao;
      }
    }
  }

  // Returns the single PremiumReviewProgressDaoImpl.
  @Override
  public PremiumReviewProgressDao premiumReviewDao() {
    if (_premiumReviewDao != null) {
      return _premiumReviewDao;
    } else {
      synchronized(this) {
        if(_premiumReviewDao == null) {
          _premiumReviewDao = new PremiumReviewProgressDaoImpl(this);
        }
        return _premiumReviewDao;
      }
    }
  }

  // Returns a CategoryScoreDaoImpl typed as CategoryScoreDao.
  @Override
  public CategoryScoreDao scoreDao() {
    if (_scoreDao != null) {
      return _scoreDao;
    } else {
      synchronized(this) {
        if(_scoreDao == null) {
          _scoreDao = new CategoryScoreDaoImpl(this);
        }
        return _scoreDao;
      }
    }
  }

  // Returns a RecommendDaoImpl; the method name is spelled recommandDao.
  @Override
  public RecommendDao recommandDao() {
    if (_recommandDao != null) {
      return _recommandDao;
    } else {
      synchronized(this) {
        if(_recommandDao == null) {
          _recommandDao = new RecommendDaoImpl(this);
        }
        return _recommandDao;
      }
    }
  }

  // Returns the single BadgeProgressDaoImpl.
  @Override
  public BadgeProgressDao badgeProgressDao() {
    if (_badgeProgressDao != null) {
      return _badgeProgressDao;
    } else {
      synchronized(this) {
        if(_badgeProgressDao == null) {
          _badgeProgressDao = new BadgeProgressDaoImpl(this);
        }
        return _badgeProgressDao;
      }
    }
  }

  // Returns the single PrivaDorWritingInfoDaoImpl.
  @Override
  public PrivaDorWritingInfoDao privaDorWritingInfoDao() {
    if (_privaDorWritingInfoDao != null) {
      return _privaDorWritingInfoDao;
    } else {
      synchronized(this) {
        if(_privaDorWritingInfoDao == null) {
          _privaDorWritingInfoDao = new PrivaDorWritingInfoDaoImpl(this);
        }
        return _privaDorWritingInfoDao;
      }
    }
  }

  // Returns the single ReadingKpNoteCacheDaoImpl.
  @Override
  public ReadingKpNoteCacheDao readingNoteCacheDao() {
    if (_readingNoteCacheDao != null) {
      return _readingNoteCacheDao;
    } else {
      synchronized(this) {
        if(_readingNoteCacheDao == null) {
          _readingNoteCacheDao = new ReadingKpNoteCacheDaoImpl(this);
        }
        return _readingNoteCacheDao;
      }
    }
  }

  // Builds the reading-package KpNoteDaoImpl, typed as ReadingKpNoteDao, named with its full
  // package for the same reason as in kpNoteDao().
  @Override
  public ReadingKpNoteDao readingNoteDao() {
    if (_readingNoteDao != null) {
      return _readingNoteDao;
    } else {
      synchronized(this) {
        if(_readingNoteDao == null) {
          _readingNoteDao = new com.dorsara.cn.data.database.reading.daos.KpNoteDaoImpl(this);
        }
        return _readingNoteDao;
      }
    }
  }

  // Returns the single UserCommonDataUpdateTimeDaoImpl.
  @Override
  public UserCommonDataUpdateTimeDao userCommonDataUpdateTimeDao() {
    if (_userCommonDataUpdateTimeDao != null) {
      return _userCommonDataUpdateTimeDao;
    } else {
      synchronized(this) {
        if(_userCommonDataUpdateTimeDao == null) {
          _userCommonDataUpdateTimeDao = new UserCommonDataUpdateTimeDaoImpl(this);
        }
        return _userCommonDataUpdateTimeDao;
      }
    }
  }

  // Builds a DailyLearnTaskDaoImpl on first call.
  @Override
  public DailyLearnTaskDao dailyLearnTaskDao() {
    if (_dailyLearnTaskDao != null) {
      return _dailyLearnTaskDao;
    } else {
      synchronized(this) {
        if(_dailyLearnTaskDao == null) {
          _dailyLearnTaskDao = new DailyLearnTaskDaoImpl(this);
        }
        return _dailyLearnTaskDao;
      }
    }
  }

  // Builds a DailyReviewTaskDaoImpl on first call.
  @Override
  public DailyReviewTaskDao dailyReviewTaskDao() {
    if (_dailyReviewTaskDao != null) {
      return _dailyReviewTaskDao;
    } else {
      synchronized(this) {
        if(_dailyReviewTaskDao == null) {
          _dailyReviewTaskDao = new DailyReviewTaskDaoImpl(this);
        }
        return _dailyReviewTaskDao;
      }
    }
  }

  // Returns the single CollectWordDaoImpl.
  @Override
  public CollectWordDao collectWordDao() {
    if (_collectWordDao != null) {
      return _collectWordDao;
    } else {
      synchronized(this) {
        if(_collectWordDao == null) {
          _collectWordDao = new CollectWordDaoImpl(this);
        }
        return _collectWordDao;
      }
    }
  }

  // Returns the single LearnedBookIdDaoImpl.
  @Override
  public LearnedBookIdDao learnedBookIdDao() {
    if (_learnedBookIdDao != null) {
      return _learnedBookIdDao;
    } else {
      synchronized(this) {
        if(_learnedBookIdDao == null) {
          _learnedBookIdDao = new LearnedBookIdDaoImpl(this);
        }
        return _learnedBookIdDao;
      }
    }
  }

  // Returns a LearnStageDaoImpl, though the method name says learningItem.
  @Override
  public LearnStageDao learningItemDao() {
    if (_learningItemDao != null) {
      return _learningItemDao;
    } else {
      synchronized(this) {
        if(_learningItemDao == null) {
          _learningItemDao = new LearnStageDaoImpl(this);
        }
        return _learningItemDao;
      }
    }
  }

  // Returns the single SrsGroupDaoImpl.
  @Override
  public SrsGroupDao srsGroupDao() {
    if (_srsGroupDao != null) {
      return _srsGroupDao;
    } else {
      synchronized(this) {
        if(_srsGroupDao == null) {
          _srsGroupDao = new SrsGroupDaoImpl(this);
        }
        return _srsGroupDao;
      }
    }
  }

  // Returns the single SrsGroupCacheDaoImpl.
  @Override
  public SrsGroupCacheDao srsGroupCacheDao() {
    if (_srsGroupCacheDao != null) {
      return _srsGroupCacheDao;
    } else {
      synchronized(this) {
        if(_srsGroupCacheDao == null) {
          _srsGroupCacheDao = new SrsGroupCacheDaoImpl(this);
        }
        return _srsGroupCacheDao;
      }
    }
  }

  // Returns the single SyncTimeDaoImpl, the last of the lazily built DAOs, following the same
  // double-checked pattern.
  @Override
  public SyncTimeDao syncTimeDao() {
    if (_syncTimeDao != null) {
      return _syncTimeDao;
    } else {
      synchronized(this) {
        if(_syncTimeDao == null) {
          _syncTimeDao = new SyncTimeDaoImpl(this);
        }
        return _syncTimeDao;
      }
    }
  }
}
