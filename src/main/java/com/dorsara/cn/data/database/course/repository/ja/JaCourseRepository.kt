/*
 * Loads a Japanese course's bundled JSON into per-course database tables and reports whether a
 * load has finished. initCourseData reads an asset and decodes it, then runs the private load
 * steps inside one transaction block. Each step pulls one key from the shared JSONObject and
 * inserts rows tagged with courseId. updateCourseData does the same from a supplied JSON string
 * after clearing old rows, and resetCourseData only deletes. Each of these paths writes or removes
 * the CourseIntegrity row as its last step, and isCourseDataInit checks only that row.
 */
package com.dorsara.cn.data.database.course.repository.ja

import app.lesson.pkg.CourseInfo
import app.lesson.pkg.CourseIntegrity
import app.lesson.pkg.LessonPackage
import app.lesson.pkg.PosInfo
import app.lesson.pkg.SentenceTagInfo
import app.lesson.pkg.WordFormInfo
import app.model2.Lesson
import app.model2.TopicGroup
import app.room.mapping.KpMapping
import app.util.StoragePaths
import app.util.AssetLoader
import app.util.CryptoHelper
import app.util.JsonUtils

import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.dao.CourseInfoDao
import com.dorsara.cn.data.database.course.dao.CourseIntergrityDao
import com.dorsara.cn.data.database.course.dao.LessonPackageDao
import com.dorsara.cn.data.database.course.dao.PosInfoDao
import com.dorsara.cn.data.database.course.dao.SentenceTagDao
import com.dorsara.cn.data.database.course.dao.WordFormDao
import com.dorsara.cn.data.database.course.dao.ja.JAKpMappingDao
import com.dorsara.cn.data.database.course.repository.CourseDataStore

import org.json.JSONObject

class JaCourseRepository : CourseDataStore {
    private val courseIntergrityDao: CourseIntergrityDao = CourseDB.instance.courseIntergrityDao()


    private val kpMappingDao: JAKpMappingDao = CourseDB.instance.jaKpMappingDao()

    private val courseInfoDao: CourseInfoDao = CourseDB.instance.courseInfoDao()

    private val lessonPackageDao: LessonPackageDao = CourseDB.instance.lessonPackageDao()

    private val wordFormDao: WordFormDao = CourseDB.instance.wordFormDao()

    private val posDao: PosInfoDao = CourseDB.instance.posDao()

    private val sentenceTagInfoDao: SentenceTagDao = CourseDB.instance.sentenceTagDao()

    /**
     * "topicGroups" is required, because getString throws when it is missing and that aborts the
     * caller's block. "wordFormRules" is read with optString, which yields "" when the key is
     * absent, so no row is written and getRules later returns null.
     */
    private fun loadCourseInfo(jsonObject: JSONObject, courseId: String) {
        val topicGroups = jsonObject.getString("topicGroups")
        courseInfoDao.insert(CourseInfo(courseId, "topicGroups", topicGroups))
        val wordFormRules = jsonObject.optString("wordFormRules")
        if (wordFormRules.isNotEmpty()) {
            courseInfoDao.insert(CourseInfo(courseId, "wordFormRules", wordFormRules))
        }
    }

    /**
     * getJSONObject throws if "kps" is missing. An empty "kps" object skips the whole body and
     * inserts nothing.
     */
    private fun loadKpMapping(jsonObject: JSONObject, courseId: String) {
        val kps = jsonObject.getJSONObject("kps")
        if (kps.keys().hasNext()) {
            val keys = kps.keys()
            var wsMap: MutableMap<String, Any> = mutableMapOf()
            var gsMap: MutableMap<String, Any> = mutableMapOf()
            // Only the "ws" and "gs" keys are used and any other key is ignored. Each value is a
            // JSON string that is parsed into a map.
            while (keys.hasNext()) {
                val key = keys.next()
                val value = kps.getString(key)
                if (key == "ws") {
                    wsMap = JsonUtils.parseGenericMap<Any>(value).toMutableMap()
                } else if (key == "gs") {
                    gsMap = JsonUtils.parseGenericMap<Any>(value).toMutableMap()
                }
            }
            // Adding the two key sets gives a set union, so a key present in both maps still
            // produces exactly one KpMapping row.
            for (key in (wsMap.keys + gsMap.keys)) {
                val wsValue = gsMap[key]
                val gsValue = wsMap[key]
                // A key found in only one map stores JSON for that side and "" for the other, so
                // neither column is ever null.
                val wordList = wsValue?.let { JsonUtils.toJsonString(it) } ?: ""
                val sentenceList = gsValue?.let { JsonUtils.toJsonString(it) } ?: ""
                val kpMapping = KpMapping(courseId, key, wordList, sentenceList)
                kpMappingDao.insert(kpMapping)
            }
        }
    }

    /**
     * Inserts one LessonPackage for each topic lesson, keeping that lesson's own lessonType, and
     * one for each story lesson, typed TYPE_READING. Every row starts with -1 in the last field.
     */
    private fun loadLessonPackageVersion(jsonObject: JSONObject, courseId: String) {
        val topicGroups = jsonObject.getString("topicGroups")
        val categoryList = JsonUtils.parseList(topicGroups, TopicGroup::class.java)
        categoryList.forEach {
            it.topics.forEach { topic ->
                topic.lessons.forEach { lesson ->
                    val lessonPackage =
                        LessonPackage(courseId, lesson.id, lesson.lessonType, lesson.pv, -1)
                    lessonPackageDao.insert(lessonPackage)
                }
            }
            // stories may be null, so a group without stories contributes only its topic lessons.
            it.stories?.forEach{
                it.lessons.forEach{
                    val lessonPackage = LessonPackage(courseId, it.id, Lesson.TYPE_READING, it.pv, -1)
                    lessonPackageDao.insert(lessonPackage)
                }
            }
        }
    }

    /**
     * "sTagInfo" is optional: optJSONArray returns null when the key is absent, and then nothing
     * is inserted. Each entry is an inner array of the form [id, tag].
     */
    private fun loadSentenceTagInfo(jsonObject: JSONObject, courseId: String) {
        val sTagInfo = jsonObject.optJSONArray("sTagInfo")
        sTagInfo?.let {
            val size = it.length()
            for (index in 0 until size) {
                val posTrio = it.getJSONArray(index)
                val id = posTrio.getInt(0)
                val tag = posTrio.getString(1)
                val info = SentenceTagInfo(courseId, id, tag)
                sentenceTagInfoDao.insert(info)
            }
        }

    }

    /**
     * "wordFormInfo" is required, because getJSONArray throws when it is missing. Each entry is an
     * inner array of the form [id, form, tag].
     */
    private fun loadWordForm(jsonObject: JSONObject, courseId: String) {
        val wordFormInfo = jsonObject.getJSONArray("wordFormInfo")
        val size = wordFormInfo.length()
        for (index in 0 until size) {
            val formTrio = wordFormInfo.getJSONArray(index)
            val id = formTrio.getInt(0)
            val form = formTrio.getString(1)
            val tag = formTrio.getString(2)
            val info = WordFormInfo(courseId, id, form, tag)
            wordFormDao.insert(info)
        }
    }

    /**
     * "posInfo" is required. Each entry is an inner array of the form [id, pos]. Inside the loop,
     * the local posInfo row shadows the array, which is why size is read before the loop starts.
     */
    private fun loadWordPos(jsonObject: JSONObject, courseId: String) {
        val posInfo = jsonObject.getJSONArray("posInfo")
        val size = posInfo.length()
        for (index in 0 until size) {
            val posTrio = posInfo.getJSONArray(index)
            val id = posTrio.getInt(0)
            val pos = posTrio.getString(1)
            val posInfo = PosInfo(courseId, id, pos)
            posDao.insert(posInfo)
        }
    }

    /**
     * Takes the new pv from the JSON but keeps the stored localv. For example, a stored row with
     * localv 3 and a new pv of 5 becomes a row with pv 5 and localv 3. A lesson that has no stored
     * row gets -1. replace is used because a row may already exist.
     */
    private fun updateLessonPackageVersion(jsonObject: JSONObject, courseId: String) {
        val topicGroups = jsonObject.getString("topicGroups")
        val categoryList = JsonUtils.parseList(topicGroups, TopicGroup::class.java)
        categoryList.forEach {
            it.topics.forEach { topic ->
                topic.lessons.forEach { lesson ->
                    val localLesson = lessonPackageDao.getLessonPackage(courseId, lesson.id)
                    val newLessonPackage = LessonPackage(
                        courseId,
                        lesson.id,
                        lesson.lessonType,
                        lesson.pv,
                        localLesson?.localv ?: -1
                    )
                    lessonPackageDao.replace(newLessonPackage)
                }
            }
            it.stories?.forEach{
                it.lessons.forEach{
                    val lessonPackage = lessonPackageDao.getLessonPackage(courseId, it.id)
                    val newLessonPackage = LessonPackage(courseId, it.id, Lesson.TYPE_READING, it.pv, lessonPackage?.localv?: -1)
                    lessonPackageDao.replace(newLessonPackage)
                }
            }
        }
    }

    /**
     * Returns null when no "wordFormRules" row exists for cid, which is the case when the loaded
     * JSON lacked that key or left it empty.
     */
    fun getRules(cid: String): String? {
        val ruleInfo = courseInfoDao.getInfo(cid, "wordFormRules")
        return ruleInfo?.info
    }

    override fun initCourseData(courseId: String) {
        val fileName = StoragePaths.getCourseTxtPath(courseId)
        val courseJson = AssetLoader.readAssetText(MainApp.context, fileName)

        try {
            // If the asset text is null, nothing is written and isCourseDataInit keeps returning
            // false.
            if (courseJson != null) {
                val jsonString = CryptoHelper.decodeWithSession(courseJson, 0, context = MainApp.context)
                // A null result from decoding also leaves every table untouched.
                if (jsonString != null) {
                    // todo 事务需要测试
                    CourseDB.instance.runInTransaction {
                        // Parsing happens first inside the block, so malformed JSON throws before
                        // any insert runs.
                        val jsonObject = JSONObject(jsonString)
                        loadCourseInfo(jsonObject, courseId)
                        loadLessonPackageVersion(jsonObject, courseId)
                        loadKpMapping(jsonObject, courseId)
                        loadWordPos(jsonObject, courseId)
                        loadSentenceTagInfo(jsonObject, courseId)
                        loadWordForm(jsonObject, courseId)
                        // The integrity row is written only after every load step has returned
                        // without throwing, which is what isCourseDataInit relies on.
                        courseIntergrityDao.replace(CourseIntegrity(courseId))
                    }
                }

            }
        } catch (e: Exception) {
            // The error is printed and swallowed, so a caller can only detect failure through
            // isCourseDataInit.
            e.printStackTrace()
        }
    }

    override fun isCourseDataInit(courseId: String): Boolean {
        return courseIntergrityDao.getIntergrity(courseId) != null
    }

    /**
     * Clears every per-course table, including lesson packages. Returns false only when the
     * transaction block throws.
     */
    override fun resetCourseData(courseId: String): Boolean {
        try {
            CourseDB.instance.runInTransaction {
                courseInfoDao.deleteAll(courseId)
                kpMappingDao.deleteAll(courseId)
                lessonPackageDao.deleteLessonPackages(courseId)
                wordFormDao.deleteAll(courseId)
                sentenceTagInfoDao.deleteAll(courseId)
                posDao.deleteAll(courseId)
                courseIntergrityDao.delete(CourseIntegrity(courseId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Lesson package rows are not deleted here: updateLessonPackageVersion replaces them so that
     * their local versions are kept. The integrity row is removed at the start and inserted again
     * only at the end.
     */
    override fun updateCourseData(courseId: String, courseData: String) {

        try {
            CourseDB.instance.runInTransaction {
                // courseData is parsed before any delete, so malformed input throws before
                // existing rows are removed.
                val jsonObject = JSONObject(courseData)
                courseInfoDao.deleteAll(courseId)
                kpMappingDao.deleteAll(courseId)
                wordFormDao.deleteAll(courseId)
                sentenceTagInfoDao.deleteAll(courseId)
                posDao.deleteAll(courseId)
                courseIntergrityDao.delete(CourseIntegrity(courseId))

                loadCourseInfo(jsonObject, courseId)
                loadKpMapping(jsonObject, courseId)
                loadWordPos(jsonObject, courseId)
                loadSentenceTagInfo(jsonObject, courseId)
                loadWordForm(jsonObject, courseId)
                updateLessonPackageVersion(jsonObject, courseId)

                // Uses insert rather than replace, because the matching row was deleted earlier in
                // the same block.
                courseIntergrityDao.insert(CourseIntegrity(courseId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
