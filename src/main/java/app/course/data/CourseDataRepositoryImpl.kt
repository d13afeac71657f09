/*
 * Decrypts a course text asset, parses it as JSON and fills the course tables for one course id.
 * Each public method derives that id by appending "_kana" to CourseManager.getLanguagePairId.
 * initCourseData and updateCourseData run the load helpers inside one runInTransaction and write
 * the CourseIntegrity row last, so isCourseDataInit finds a row only after every helper finished
 * without throwing. resetCourseData clears every table for the id. updateCourseData takes plain
 * JSON, clears every table except lesson packages, and carries each lesson's local version over.
 */
package app.course.data

import app.lesson.pkg.CourseIntegrity
import app.lesson.pkg.CourseInfo
import app.lesson.pkg.Homophone
import app.lesson.pkg.LessonPackage
import app.lesson.pkg.Mnemonic
import app.model2.Topic
import app.room.mapping.KanaMapping
import app.util.StoragePaths
import app.util.AssetLoader
import app.util.CourseManager
import app.util.CryptoHelper
import app.util.JsonUtils
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import org.json.JSONObject

/**
 * 日语课程数据存储库实现
 *
 * 实现 [CourseDataStore] 接口，负责从本地资产文件加载并初始化日语课程数据。
 */
class CourseDataRepositoryImpl : CourseDataStore {
    /** 课程完整性数据访问对象 */
    private val courseIntergrityDao = CourseDB.getInstance().courseIntergrityDao()

    /** 课程信息数据访问对象 */
    private val courseInfoDao = CourseDB.getInstance().courseInfoDao()

    /** 课时包数据访问对象 */
    private val lessonPackageDao = CourseDB.getInstance().lessonPackageDao()

    /** 助记数据访问对象 */
    private val mnemonicsDao = CourseDB.getInstance().mnemonicsDao()

    /** 同音词数据访问对象 */
    private val homoPhonesDao = CourseDB.getInstance().homoPhonesDao()

    /** 假名映射数据访问对象 */
    private val talraRiaMappingDao = CourseDB.getInstance().talraRiaMappingDao()

    /**
     * 加载课程基本信息
     */
    private fun loadCourseInfo(json: JSONObject, courseId: String) {
        // getString throws when "topics" is absent, which aborts the surrounding transaction. The
        // topics array is stored unparsed under the key "topics", and TopicManager.loadTopics
        // reads it back with getInfo(courseId, "topics").
        val info = json.getString("topics")
        courseInfoDao.insert(CourseInfo(courseId, "topics", info))

    }

    /**
     * 加载同音词数据
     *
     * @param json 包含同音词数据的 JSONObject
     * @param courseId 课程ID
     */
    private fun loadHomoPhones(json: JSONObject, courseId: String) {
        // optString yields an empty string for a missing key, so homophones are optional and an
        // absent section inserts nothing.
        val homoPhonesJson = json.optString("homophones")
        if (homoPhonesJson.isNotEmpty()) {
            val copy = JsonUtils.parseGenericMap<Any>(homoPhonesJson)
            copy.forEach {
                val key = it.key
                // A value that is not a string throws ClassCastException and aborts the whole
                // load. For example, {"a":"b"} becomes Homophone(courseId, "a", "b").
                val value = it.value as String
                homoPhonesDao.insert(Homophone(courseId, key, value))
            }
        }
    }

    /**
     * 加载知识点数据
     *
     * @param json 包含知识点数据的 JSONObject
     * @param courseId 课程ID
     */
    private fun loadKps(json: JSONObject, courseId: String) {
        // "kps" is required, unlike mnemonics and homophones. Each map value is serialized back to
        // JSON text and stored under its key. KpidRepositoryImpl.getLessonIdToKanaMap reads these
        // rows back through getAllMapping.
        val kpsJson = json.getString("kps")
        val map = JsonUtils.parseGenericMap<Any>(kpsJson)
        map.forEach {
            val key = it.key
            val value = it.value
            val json = JsonUtils.toJsonString(value)
            talraRiaMappingDao.insert(KanaMapping(courseId, key, json))
        }
    }

    /**
     * 加载课时包版本信息
     *
     * @param json 包含主题列表的 JSONObject
     * @param courseId 课程ID
     */
    private fun loadLessonPackageVersion(json: JSONObject, courseId: String) {
        // Every lesson of every topic gets a row with its pv and a local version of -1.
        // updateLessonPackageVersion uses the same -1 for lessons that have no earlier row.
        val topicsJson = json.getString("topics")
        val topics = JsonUtils.parseList(topicsJson, Topic::class.java)
        topics.forEach { topic ->
            topic.lessons.forEach { l ->
                lessonPackageDao.insert(LessonPackage(courseId, l.id, l.lessonType, l.pv, -1))
            }
        }
    }

    /**
     * 加载助记数据
     *
     * @param json 包含助记数据的 JSONObject
     * @param courseId 课程ID
     */
    private fun loadMnemonics(json: JSONObject, courseId: String) {
        val mnemonicsJson = json.optString("mnemonics")
        if (mnemonicsJson.isNotEmpty()) {
            JsonUtils.parseGenericMap<Any>(mnemonicsJson).forEach {
                val kpId = it.key
                // This is an unchecked cast, so a non-list value throws when it is used. The first
                // element becomes the simple character and the last becomes the traditional one.
                // For example, ["x","y","z"] stores simple "x" and trad "z", and the middle
                // element is ignored. A one-element list gives both the same value. An empty list
                // is skipped.
                val value = it.value as List<String>
                val simpleChar = value.firstOrNull()
                val tradChar = value.lastOrNull()
                if (simpleChar != null && tradChar != null) {
                    mnemonicsDao.insert(Mnemonic(courseId, kpId, tradChar, simpleChar))
                }
            }
        }
    }

    /**
     * 更新课时包版本信息
     *
     * @param json 包含主题列表的 JSONObject
     * @param courseId 课程ID
     */
    private fun updateLessonPackageVersion(json: JSONObject, courseId: String) {
        val topicsJson = json.getString("topics")
        val topics = JsonUtils.parseList(topicsJson, Topic::class.java)
        topics.forEach { topic ->
            topic.lessons.forEach { l ->
                val oldPackageMeta = this@CourseDataRepositoryImpl.lessonPackageDao.getLessonPackage(courseId, l.id)
                lessonPackageDao.replace(
                    LessonPackage(courseId, l.id, l.lessonType, l.pv, oldPackageMeta?.localv ?: -1)
                )
            }
        }
    }

    /**
     * 初始化课程数据
     *
     * @param c 课程标识符
     */
    override fun initCourseData(c: String) {
        // The incoming id is passed through getLanguagePairId and suffixed again here, as in every
        // public method of this class.
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        val relatedPath = StoragePaths.getCourseTxtPath(courseId)
        // If the asset is missing or decoding returns null, nothing is written and no integrity
        // row appears, so isCourseDataInit keeps returning false.
        AssetLoader.readAssetText(
            MainApp.context,
            relatedPath
        )?.let { readText ->
            try {
                /**
                 * 解密课程数据
                 */
                CryptoHelper.decodeWithSession(readText, 0, MainApp.context, false)?.let { decryptData ->
                    CourseDB.getInstance().runInTransaction {
                        // The parsing happens inside the transaction, so malformed JSON or a
                        // failing helper leaves none of these rows committed.
                        val json = JSONObject(decryptData)
                        loadCourseInfo(json, courseId)
                        loadKps(json, courseId)
                        loadMnemonics(json, courseId)
                        loadHomoPhones(json, courseId)
                        loadLessonPackageVersion(json, courseId)
                        // The integrity row is written last, so it marks that every preceding load
                        // completed.
                        courseIntergrityDao.replace(CourseIntegrity(courseId))
                    }
                }

            } catch (e: Exception) {
                // Failures are only logged. Callers can detect them only through isCourseDataInit.
                e.printStackTrace()
            }
        }
    }

    /**
     * 检查课程数据是否已初始化
     *
     * @param c 课程标识符
     * @return 如果课程数据已初始化则返回 true，否则返回 false
     */
    override fun isCourseDataInit(c: String): Boolean {
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        // The presence of a row is the only signal checked; its contents are not inspected.
        val intergrity = courseIntergrityDao.getIntergrity(courseId)
        return intergrity != null
    }

    /**
     * 重置课程数据
     *
     * @param c 课程标识符
     * @return 重置成功返回true, 失败返回false
     */
    override fun resetCourseData(c: String): Boolean {
        return try {
            val courseId = CourseManager.getLanguagePairId(c) + "_kana"
            CourseDB.getInstance().runInTransaction {
                // Unlike updateCourseData, this also deletes lesson packages, so local versions
                // are lost.
                courseInfoDao.deleteAll(courseId)
                mnemonicsDao.deleteAll(courseId)
                talraRiaMappingDao.deleteAll(courseId)
                lessonPackageDao.deleteLessonPackages(courseId)
                courseIntergrityDao.delete(CourseIntegrity(courseId))
                homoPhonesDao.deleteAll(courseId)
            }
            // Returns true only when the transaction body completed. Any exception is logged and
            // turned into false.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 更新课程数据
     *
     * @param c 课程标识符
     * @param courseData 课程数据
     */
    override fun updateCourseData(c: String, courseData: String) {
        try {
            val courseId = CourseManager.getLanguagePairId(c) + "_kana"
            CourseDB.getInstance().runInTransaction {
                // courseData is parsed as plain JSON with no decryption step, unlike the asset
                // read in initCourseData. Because parsing comes first, malformed input throws
                // before any delete.
                val json = JSONObject(courseData)
                // Lesson packages are not deleted here. updateLessonPackageVersion replaces them
                // row by row so that their localv values are kept.
                courseInfoDao.deleteAll(courseId)
                mnemonicsDao.deleteAll(courseId)
                homoPhonesDao.deleteAll(courseId)
                talraRiaMappingDao.deleteAll(courseId)
                courseIntergrityDao.delete(CourseIntegrity(courseId))
                loadCourseInfo(json, courseId)
                loadKps(json, courseId)
                loadMnemonics(json, courseId)
                loadHomoPhones(json, courseId)
                updateLessonPackageVersion(json, courseId)
                // The integrity row is re-inserted last, after it was deleted above. A failure
                // anywhere before this point rolls back to the previous data.
                courseIntergrityDao.insert(CourseIntegrity(courseId))
            }
        } catch (e: Exception) {
            // The exception is only logged, so the caller is not told that the update failed.
            e.printStackTrace()
        }
    }
}
