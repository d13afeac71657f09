/*
 * Caches HSK reading content in a local database, keyed by a database key that defaults to
 * AppPrefs.getDBKey(). Pages (main page, category lists, level lists) are stored as JSON with a
 * write time in seconds. The isXNeedUpdate methods check that time against a 6- or 24-hour window.
 * Lessons are stored separately as base infos, so page readers keep only lesson ids and rebuild
 * lessons through getInfos. Sentences and words are fetched by id, and the getMissing methods work
 * out which ids are absent, feeding ReadingKpDownloader.Task.
 */
package com.dorsara.cn.data.database.reading

import com.dorsara.cn.data.database.reading.daos.HskBaseInfoDao
import com.dorsara.cn.data.database.reading.daos.HskCategoryDao
import com.dorsara.cn.data.database.reading.daos.HskReadingLevelPageDao
import com.dorsara.cn.data.database.reading.daos.ListPageDao
import com.dorsara.cn.data.database.reading.daos.LessonUpdateTimeDao
import com.dorsara.cn.data.database.reading.daos.MainPageDao
import com.dorsara.cn.data.database.reading.daos.ReadingSamplePageDao
import com.dorsara.cn.data.database.reading.daos.ReadingSentenceDao
import com.dorsara.cn.data.database.reading.daos.WordDao
import com.dorsara.cn.network.download.ReadingKpDownloader
import app.course2.CategoryInfo
import app.course2.CourseCatalog
import app.course2.Lesson
import app.course2.LessonCategory
import app.course2.LevelLessons
import entity3.LessonUpdateTime
import entity3.MainPage
import entity3.ReadingBaseInfo
import entity3.CategoryInfo as ReadingCategory
import entity3.ReadingLevelPage
import entity3.ReadingListPage
import entity3.ReadingSamplePage
import entity3.ReadingSentence
import entity3.ReadingWord
import app.util2.isExpired
import app.util2.logError
import app.model2.Lesson2
import app.model2.Word
import app.model4.ResourceItem
import app.model4.ResourceRequirer
import app.util.TimeProvider
import app.util.AppPrefs
import app.util.JsonUtils

class HskReadingRepository {
    /**
     * Every DAO comes from the same HSKReadingDB.getInstance() and is resolved once, when the
     * repository is constructed.
     */
    val updateDao: LessonUpdateTimeDao = HSKReadingDB.getInstance().readingUpdateDao()
    val infoDao: HskBaseInfoDao = HSKReadingDB.getInstance().hSKReadingBaseInfoDao()
    val categoryListDao: ListPageDao = HSKReadingDB.getInstance().hSKCategoryPageDao()
    val categoryDao: HskCategoryDao = HSKReadingDB.getInstance().hskCategoryDao()
    val sampleDao: ReadingSamplePageDao = HSKReadingDB.getInstance().hskSampleDao()
    val mainPageDao: MainPageDao = HSKReadingDB.getInstance().mainPageDao()
    val levelListDao: HskReadingLevelPageDao = HSKReadingDB.getInstance().hskLevelPageDao()
    val sentenceDao: ReadingSentenceDao = HSKReadingDB.getInstance().hskSentenceDao()
    val wordDao: WordDao = HSKReadingDB.getInstance().hSKWordsDao()



    /**
     * Returns null when no main page row exists for key and cid, so callers must handle null
     * separately from false. Otherwise it passes the stored seconds and a 21600-second (6 hour)
     * window to isExpired.
     */
    fun isMainPageNeedUpdate(key: String = AppPrefs.getDBKey(), cid: Int): Boolean? {
        return mainPageDao.getUpdateTime(key, cid)?.let {
            isExpired(it.toLong(), 3600 * 6)
        }
    }

    /**
     * Returns null if no row exists or parsing yields null. Each category's lessons are replaced
     * by the stored base infos for their ids, so a lesson whose base info is absent drops out of
     * its category.
     */
    fun getMainPage(key: String = AppPrefs.getDBKey(), cid: Int): List<LessonCategory>? {
        val catalog = mainPageDao.getMainPage(key, cid)?.parse()
        val library =  catalog?.library
        // Mutates the parsed categories in place before returning them.
        library?.forEach {
            it.lessons = getInfos(key, it.lessons.map {it.lid})
        }
        return library
    }

    /**
     * Writes base infos first, then samples and categories. The page row and its timestamp come
     * last, so an exception in an earlier step leaves the old page time in place.
     */
    fun updateMainPage(key: String = AppPrefs.getDBKey(), cid: Int, mainPage: CourseCatalog) {
        // base info
        val allLessonListOfMp =  mainPage.library.map {
            it.lessons
        }.flatten() + (mainPage.samples?.map {
            it.lessons
        }?.flatten() ?: emptyList()) // this is basiclly a Lesson
        // Duplicates are removed by Lesson equality, so a lesson listed both in the library and in
        // samples is serialized once when the two copies are equal.
        val allLessonListOfMpDest = allLessonListOfMp.distinct()
        allLessonListOfMpDest.forEach { lesson ->
            val baseInfo = ReadingBaseInfo(key, lesson.lid,  JsonUtils.toJsonString(lesson))
            infoDao.replace(baseInfo)
        }


        mainPage.samples?.apply {
            updateSample(key, this)
        }
        val categories = mainPage.categories ?: emptyList()
        // A null or empty category list leaves the stored categories untouched. Calling
        // updateCategories would delete them all first.
        if (categories.isNotEmpty()) {
            updateCategories(key, categories)
        }

        // Time is stored in whole seconds, the same unit the update checks read back.
        mainPageDao.replace(MainPage(key, cid, JsonUtils.toJsonString(mainPage), TimeProvider.getCurrentTimeMillis()/1000))
    }

    fun getAllInfos(key: String = AppPrefs.getDBKey()): List<Lesson> {
        return infoDao.getAllBaseInfos(key).mapNotNull {
            it.lessonInfo
        }
    }

    /**
     * Runs one lookup per id inside a single transaction. Results keep the order of ids and skip
     * misses; for example, ids [a, b, c] with b not stored gives lessons for [a, c].
     */
    fun getInfos(key: String = AppPrefs.getDBKey(), ids: List<String>): List<Lesson> {
        var res = listOf<Lesson>()
        HSKReadingDB.getInstance().runInTransaction {
            res =  ids.map {
                infoDao.getBaseInfo(key, it)
            }.mapNotNull {
                it?.lessonInfo
            }
        }
       return res
    }

    /**
     * Each lesson is written as JSON under its lid, all in one transaction.
     */
    fun updateInfos(key: String = AppPrefs.getDBKey(), infos: List<Lesson>) {
        HSKReadingDB.getInstance().runInTransaction {
            infos.forEach {
                val baseInfo = ReadingBaseInfo(key, it.lid, JsonUtils.toJsonString(it))
                infoDao.replace(baseInfo)
            }
        }
    }

    /**
     * Update times are keyed by courseId and id only, without the database key.
     */
    fun updateLessonLastUpdateTime(courseId: String, id: String, time: Int) {
        updateDao.replace(LessonUpdateTime(courseId, id, time))
    }

    fun getLessonLastUpdateTime(courseId: String, id: String): Int? {
        val updateTime = updateDao.getTime(courseId, id)
        return updateTime?.lastUpdateTime
    }


    /**
     * Returns an empty list when no page is stored for the category. Otherwise it keeps only the
     * page's lesson ids and resolves them through getInfos.
     */
    fun getCategoryPage(key: String = AppPrefs.getDBKey(), category: String): List<Lesson> {
        val itemlist = categoryListDao.getListPage(key, category)
        val ids = itemlist?.parseInfo()?.lessons?.map { lci ->
            lci.lid
        } ?: emptyList()
        return getInfos(key, ids)
    }

    /**
     * The whole LessonCategory is saved as JSON, but getCategoryPage later reads only its lesson
     * ids.
     */
    fun updateCategoryPage(key: String = AppPrefs.getDBKey(), category: String, categoryLessons: LessonCategory) {
        val listPage = ReadingListPage(
            key,
            category,
            TimeProvider.getCurrentTimeMillis() / 1000,
            JsonUtils.toJsonString(categoryLessons)
        )
        categoryListDao.replace(listPage)
    }

    /**
     * Same 6-hour rule as the main page; null means no list page is stored.
     */
    fun isCategoryListNeedUpdate(key: String = AppPrefs.getDBKey(), category: String): Boolean? {
        return categoryListDao.getListPageUpdateAt(key, category)?.let {
            isExpired(it.toLong(), 3600 * 6)
        }
    }

    /**
     * Rows whose parse returns null are left out.
     */
    fun getAllCategory(key: String = AppPrefs.getDBKey()): List<CategoryInfo>{
        return categoryDao.getAllCategory(key).mapNotNull {
            it.parse()
        }
    }



    /**
     * Delete and insert run in one transaction, so the stored categories for key become exactly
     * cates. Any exception is logged and swallowed, so callers cannot tell the write failed.
     */
    fun updateCategories(key: String = AppPrefs.getDBKey(), cates: List<CategoryInfo>) {
        try {
            HSKReadingDB.getInstance().runInTransaction {
                categoryDao.removeAllCategory(key)

                categoryDao.replaceAll(cates.map {
                    ReadingCategory(key, it.id, JsonUtils.toJsonString(it))
                })
            }
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }
    }

    fun getCategory(key: String = AppPrefs.getDBKey(), cid: String): CategoryInfo? {
        return categoryDao.getCategory(key, cid)?.parse()
    }


    /**
     * True only when a base info row exists and its lessonInfo is non-null.
     */
    fun isLessonInfoExist(key: String = AppPrefs.getDBKey(), id: String): Boolean {
        return getInfo(key, id) != null
    }

    fun getInfo(key: String = AppPrefs.getDBKey(), id: String): Lesson? {
        return infoDao.getBaseInfo(key, id)?.lessonInfo
    }

    fun updateSample(key: String = AppPrefs.getDBKey(), samples: List<LevelLessons>) {
        sampleDao.replace(ReadingSamplePage(key, JsonUtils.toJsonString(samples)))
    }

    fun getSample(key: String = AppPrefs.getDBKey()): List<LevelLessons>?{
        return sampleDao.getSample(key)?.parseInfo()
    }

    /**
     * Uses 86400 seconds (24 hours), a longer window than the 6 hours used for main and category
     * pages.
     */
    fun isLevelListNeedUpdate(key: String = AppPrefs.getDBKey(), cid: Int): Boolean? {
        return levelListDao.getListPageUpdateAt(key, cid)?.let {
            isExpired(it.toLong(), 3600 * 24)
        }
    }

    fun getLevelPage(key: String = AppPrefs.getDBKey(), cid: Int): List<Lesson> {
        val itemlist = levelListDao.getListPage(key, cid)
        val ids = itemlist?.parseInfo()?.lessons?.map { lci ->
            lci.lid
        } ?: emptyList()
        return getInfos(key, ids)
    }

    fun updateLevelPage(key: String = AppPrefs.getDBKey(), cid: Int, levelLessons: LevelLessons) {
        val levelPage = ReadingLevelPage(
            key,
            cid,
            TimeProvider.getCurrentTimeMillis() / 1000,
            JsonUtils.toJsonString(levelLessons)
        )
        levelListDao.replace(levelPage)
    }

    /**
     * Same pattern as getInfos: one lookup per id in a transaction, with missing or unparsable
     * sentences dropped.
     */
    fun getSentences(key: String = AppPrefs.getDBKey(), ids: List<String>): List<ResourceRequirer> {
        var res =  listOf<ResourceRequirer>()
        HSKReadingDB.getInstance().runInTransaction {
            res = ids.mapNotNull {
                sentenceDao.getSentence(key, it)?.parse()
            }
        }
        return res
    }

    fun getWords(key: String = AppPrefs.getDBKey(), ids: List<String>): List<ResourceItem> {
        val res = mutableListOf<ResourceItem>()
        HSKReadingDB.getInstance().runInTransaction {
               // Ids are queried in batches of at most 400; for example, 1000 ids become queries
               // of 400, 400 and 200. Results follow batch order, and words that fail parseInfo
               // are dropped.
               ids.chunked(400).map { chunkedIds ->
                   wordDao.getWords(key, chunkedIds)
               }.map { ws ->
                   ws.mapNotNull { w
                       -> w.parseInfo()
                   }

               }.flatten().apply {
                   res.addAll(this)
               }

        }
        return res
    }

    fun updateSentence(key: String = AppPrefs.getDBKey(), sentence: Lesson2<out Word>) {
        // A null parent lesson id or sentence id is stored as an empty string.
        val readingSentence = ReadingSentence(key, sentence.parentLesson?.id ?: "", sentence.id ?: "", JsonUtils.toJsonString(sentence))
        sentenceDao.replace(readingSentence)
    }

    fun updateWord(key: String = AppPrefs.getDBKey(), w: ResourceItem) {
        // The third column is always written as 0 here.
        val readingWord = ReadingWord(key, w.uid, 0, JsonUtils.toJsonString(w))
        wordDao.replace(readingWord)
    }

    fun getWord(key: String = AppPrefs.getDBKey(), id: String): ResourceItem? {
        return wordDao.getWord(key, id)?.parseInfo()
    }

    /**
     * Loads every stored sentence id for the key, then removes every occurrence of those ids from
     * the input. For example, ids [s1, s2] with stored [s2, s9] gives [s1].
     */
    fun getMissingSentenceIds(key: String = AppPrefs.getDBKey(), ids: List<String>): List<String> {
        return ids.minus(sentenceDao.getAllSentenceIds(key))
    }


    fun replaceSentences(kpSentenceList: List<ReadingSentence>) {
        HSKReadingDB.getInstance().runInTransaction {
            kpSentenceList.forEach {
                sentenceDao.replace(it)
            }
        }
    }

    /**
     * Same set difference as for sentences, but against all stored word ids for the key.
     */
    fun getMissingWords(key: String = AppPrefs.getDBKey(), ids: List<String>): List<String> {
        return ids.minus(wordDao.getAllWordIds(key))

    }

    /**
     * Built on getInfos, so an id whose row exists but whose lessonInfo is null still counts as
     * missing.
     */
    fun getMissingBaseInfo(key: String = AppPrefs.getDBKey(), ids: List<String>): List<String>{
        val storedLids = getInfos(key, ids).map {
            it.lid
        }
        return ids.minus(storedLids)
    }

    /**
     * Unlike most methods here, key has no default and must be passed.
     */
    fun getLessonRelatedSentenceId(key: String, lid: String): List<String> {
        return sentenceDao.getAllSentenceIdInSameLesson(key, lid)
    }


    fun replaceWords(kpWordList: List<ReadingWord>) {
        HSKReadingDB.getInstance().runInTransaction {
            kpWordList.forEach {
                wordDao.replace(it)
            }
        }
    }

    /**
     * Empty-string ids are filtered out, so a blank wordId or sentenceId never counts as missing.
     * Returns null when nothing is missing; for example, a stored "w1" with an absent "s1" yields
     * Task([], ["s1"]).
     */
    fun isHSKSRSStandForResrouceComplete(key: String = AppPrefs.getDBKey(), wordId: String, sentenceId: String, ): ReadingKpDownloader.Task? {
        val missingWordIds = getMissingWords(key, listOf(wordId)).filter {
            it.isNotEmpty()
        }
        val missingSentenceIds = getMissingSentenceIds(key, listOf(sentenceId)).filter {
            it.isNotEmpty()
        }
        return if (missingSentenceIds.isEmpty() && missingWordIds.isEmpty()) {
            null
        } else {
            ReadingKpDownloader.Task(missingWordIds, missingSentenceIds)
        }
    }


}
