/*
 * Fills, refreshes and clears the per-course tables of CourseDB from one course JSON document,
 * with every row keyed by courseId. initCourseData reads and decodes a bundled asset, while
 * updateCourseData takes JSON text directly. Both run the private load helpers inside one
 * runInTransaction block, and each helper reads one top-level key and inserts rows through its
 * DAO. A CourseIntegrity row written after all loads is the marker isCourseDataInit checks, and
 * resetCourseData and updateCourseData remove it along with the data. Lesson package rows are
 * handled apart: update keeps each lesson's stored localv, while reset deletes them.
 */
package com.dorsara.cn.data.database.course.repository.ko

import app.lesson.pkg.CourseInfo
import app.lesson.pkg.CourseIntegrity
import app.lesson.pkg.Homophone
import app.lesson.pkg.LessonPackage
import app.lesson.pkg.Mnemonic
import app.lesson.pkg.PosInfo
import app.lesson.pkg.SentenceTagInfo
import app.lesson.pkg.WordFormInfo
import app.model.grammar.AbbrFormInfo
import app.model.grammar.IrregFormInfo
import app.model.grammar.KoKpMapping
import app.model2.Lesson
import app.model2.TopicGroup
import app.util.StoragePaths
import app.util.AssetLoader
import app.util.CryptoHelper
import app.util.JsonUtils
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.dao.CourseInfoDao
import com.dorsara.cn.data.database.course.dao.CourseIntergrityDao
import com.dorsara.cn.data.database.course.dao.HomophonesDao
import com.dorsara.cn.data.database.course.dao.LessonPackageDao
import com.dorsara.cn.data.database.course.dao.MnemonicDao
import com.dorsara.cn.data.database.course.dao.PosInfoDao
import com.dorsara.cn.data.database.course.dao.SentenceTagDao
import com.dorsara.cn.data.database.course.dao.WordFormDao
import com.dorsara.cn.data.database.course.dao.ko.AbbrFormInfoDao
import com.dorsara.cn.data.database.course.dao.ko.IrregFormInfoDao
import com.dorsara.cn.data.database.course.dao.ko.KoKpMappingDao
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import org.json.JSONObject

class CourseDataRepository : CourseDataStore {

    /**
     * All DAOs come from the same CourseDB.getInstance() call made when the repository is
     * constructed, so the database must be obtainable at that point.
     */
    private val courseIntergrityDao: CourseIntergrityDao =
        CourseDB.getInstance().courseIntergrityDao()
    private val kpMappingDao: KoKpMappingDao =
        CourseDB.getInstance().koKpMappingDao()
    private val courseInfoDao: CourseInfoDao = CourseDB.getInstance().courseInfoDao()
    private val lessonPackageDao: LessonPackageDao = CourseDB.getInstance().lessonPackageDao()
    private val wordFormDao: WordFormDao = CourseDB.getInstance().wordFormDao()
    private val abbrFormDao: AbbrFormInfoDao = CourseDB.getInstance().abbrFormInfoDao()
    private val irregFormDao: IrregFormInfoDao = CourseDB.getInstance().irregFormInfoDao()
    private val posDao: PosInfoDao = CourseDB.getInstance().posDao()
    private val sentenceTagInfoDao: SentenceTagDao = CourseDB.getInstance().sentenceTagDao()
    private val mnemonicsDao: MnemonicDao = CourseDB.getInstance().mnemonicsDao()
    private val homoPhonesDao: HomophonesDao = CourseDB.getInstance().homoPhonesDao()
    /**
     * Requires an abbrFormInfo array. getJSONArray throws JSONException if the key is missing, and
     * that aborts the whole enclosing load. A non-integer first element in an entry also throws.
     */
    private fun loadAbbrForm(json: JSONObject, courseId: String) {
        val jArr = json.getJSONArray("abbrFormInfo")
        for (i in 0 until jArr.length()) {
            // 数据格式: [id, form, info]
            val sub = jArr.getJSONArray(i)
            val id = sub.getInt(0)
            val form = sub.getString(1)
            val info = sub.getString(2)

            val abbr = AbbrFormInfo(courseId, id, form, info)
            abbrFormDao.insert(abbr)
        }
    }

    /**
     * Stores the raw topicGroups text, unparsed, as a single key/value row.
     * loadLessonPackageVersion parses the same text separately.
     */
    private fun loadCourseInfo(json: JSONObject, courseId: String) {
        val topicGroups = json.getString("topicGroups")
        courseInfoDao.insert(CourseInfo(courseId, "topicGroups", topicGroups))
    }

    private fun loadHomoPhones(json: JSONObject, courseId: String) {
        // optString yields an empty string when the key is absent, so the length check makes
        // homophones optional, unlike the keys read with getString or getJSONArray.
        val homophones = json.optString("homophones")
        if (homophones.length > 0) {
            val map: Map<String, String> = JsonUtils.parseGenericMap(homophones)
            // Each entry of the parsed object becomes one row keyed by the kp id, with its content
            // kept as text.
            for ((kpId, content) in map) {
                val homophone = Homophone(courseId, kpId, content)
                homoPhonesDao.insert(homophone)
            }
        }
    }

    /**
     * Uses the same [id, form, info] layout and fails the same way on a missing key as
     * loadAbbrForm, but writes to the irregular-form table.
     */
    private fun loadIrregForm(json: JSONObject, courseId: String) {
        val jArr = json.getJSONArray("irregFormInfo")
        for (i in 0 until jArr.length()) {
            // 数据格式: [id, form, info]
            val sub = jArr.getJSONArray(i)
            val id = sub.getInt(0)
            val form = sub.getString(1)
            val info = sub.getString(2)

            val irreg = IrregFormInfo(courseId, id, form, info)
            irregFormDao.insert(irreg)
        }
    }

    private fun loadKpMapping(json: JSONObject, courseId: String) {
        val kpDataObj = json.getJSONObject("kps")
        // An empty kps object writes nothing, whereas a missing kps key throws.
        if (!kpDataObj.keys().hasNext()) return

        val keys = kpDataObj.keys()
        var words: Map<String, Any> = mutableMapOf()
        var grammars: Map<String, Any> = mutableMapOf()
        while (keys.hasNext()) {
            val key = keys.next()
            // getString hands back the value as text, including a nested object, which
            // parseGenericMap then turns into a map.
            val value = kpDataObj.getString(key)

            // Only ws, which fills words, and gs, which fills grammars, are used; any other key
            // under kps is ignored.
            when (key) {
                "ws" -> words = JsonUtils.parseGenericMap(value)
                "gs" -> grammars = JsonUtils.parseGenericMap(value)
            }
        }
        // Set union, so a kp id present in both maps is visited once. For example, ws holding k1
        // and gs holding k1 and k2 gives two rows: k1 with both parts, and k2 with an empty word
        // part.
        val kpIds = words.keys + grammars.keys

        for (kpId in kpIds) {
            // The unchecked cast assumes each value is itself an object. An id missing on one side
            // yields null, which is stored as an empty string.
            val grammar = grammars[kpId] as Map<String, Any>?
            val grammarJson = grammar?.let { JsonUtils.toJsonString(it) } ?: ""

            val word = words[kpId] as Map<String, Any>?
            val wordJson = word?.let { JsonUtils.toJsonString(it) } ?: ""

            val mapping = KoKpMapping(courseId, kpId, grammarJson, wordJson)
            kpMappingDao.insert(mapping)
        }
    }


    /**
     * Walks the topics, comics and stories of each topic group and inserts one package row per
     * lesson, with the lesson's pv and -1 as localv. Topic lessons keep their own lessonType,
     * while comic and story lessons are typed TYPE_COMIC and TYPE_READING. comics and stories may
     * be null, in which case they are skipped.
     */
    private fun loadLessonPackageVersion(json: JSONObject, courseId: String) {
        val topicGroupsJson = json.getString("topicGroups")
        val topicGroups: List<TopicGroup> = JsonUtils.parseList(topicGroupsJson, TopicGroup::class.java)
        for (topicGroup in topicGroups) {
            for (topic in topicGroup.topics) {
                for (lesson in topic.lessons) {
                    lessonPackageDao.insert(LessonPackage(courseId, lesson.id, lesson.lessonType, lesson.pv, -1))
                }
            }
            val comics = topicGroup.comics
            if (comics != null) {
                for (comic in comics) {
                    for (lesson in comic.lessons) {
                        lessonPackageDao.insert(LessonPackage(courseId, lesson.id, Lesson.TYPE_COMIC, lesson.pv, -1))
                    }
                }
            }
            val stories = topicGroup.stories
            if (stories != null) {
                for (story in stories) {
                    for (lesson in story.lessons) {
                        lessonPackageDao.insert(LessonPackage(courseId, lesson.id, Lesson.TYPE_READING, lesson.pv, -1))
                    }
                }
            }
        }
    }

    private fun loadMnemonics(json: JSONObject, courseId: String) {
        val mnemonics = json.optString("mnemonics")
        if (mnemonics.length > 0) {
            // Each key maps to a list of strings. The row takes the last element in the third
            // position and the first in the fourth, so a one-element list fills both with the same
            // value and an empty list is skipped.
            val map: Map<String, List<String>> = JsonUtils.parseGenericMap(mnemonics)
            for ((key, list) in map) {
                val first = list.firstOrNull()
                val last = list.lastOrNull()
                if (first != null && last != null) {
                    mnemonicsDao.insert(Mnemonic(courseId, key, last, first))
                }
            }
        }
    }

    private fun loadSentenceTagInfo(json: JSONObject, courseId: String) {
        // optJSONArray returns null when sTagInfo is absent, which makes this section optional;
        // each entry is an [id, info] pair.
        val jArr = json.optJSONArray("sTagInfo")
        if (jArr != null) {
            for (i in 0 until jArr.length()) {
                // 数据格式: [int,string]
                val sub = jArr.getJSONArray(i)
                val id = sub.getInt(0)
                val info = sub.getString(1)

                sentenceTagInfoDao.insert(SentenceTagInfo(courseId, id, info))
            }
        }
    }

    private fun loadWordForm(json: JSONObject, courseId: String) {
        // Required, like posInfo and the form arrays; each entry is [id, title, explanation].
        val jArr = json.getJSONArray("wordFormInfo")
        for (i in 0 until jArr.length()) {
            // 数据格式: [int,string,string]
            val sub = jArr.getJSONArray(i)
            val id = sub.getInt(0)
            val title = sub.getString(1)
            val explanation = sub.getString(2)

            wordFormDao.insert(WordFormInfo(courseId, id, title, explanation))
        }
    }

    private fun loadWordPos(json: JSONObject, courseId: String) {
        // posInfo is required, and each entry pairs an integer id with a tag string.
        val posInfo = json.getJSONArray("posInfo")
        for (i in 0 until posInfo.length()) {
            // 每条数据: [id, 词性标签]
            val sub = posInfo.getJSONArray(i)
            val id = sub.getInt(0)
            val posTag = sub.getString(1)
            posDao.insert(PosInfo(courseId, id, posTag))
        }
    }


    /**
     * Mirrors loadLessonPackageVersion but upserts. Each lesson's stored row is looked up first so
     * that its localv survives, while type and pv come from the new data. A lesson with no stored
     * row gets -1. Rows for lessons no longer listed in topicGroups are not touched here.
     */
    private fun updateLessonPackageVersion(json: JSONObject, courseId: String) {
        val topicGroupsJson = json.getString("topicGroups")
        val topicGroups: List<TopicGroup> = JsonUtils.parseList(topicGroupsJson, TopicGroup::class.java)
        for (topicGroup in topicGroups) {
            for (topic in topicGroup.topics) {
                for (lesson in topic.lessons) {
                    val oldLesson = lessonPackageDao.getLessonPackage(courseId, lesson.id)
                    val newLesson =
                        LessonPackage(
                            courseId,
                            lesson.id,
                            lesson.lessonType,
                            lesson.pv,
                            oldLesson?.localv ?: -1
                        )
                    // replace writes the row whether or not one exists, which is why the prior
                    // localv had to be read first.
                    lessonPackageDao.replace(newLesson)

                }
            }
            val comics = topicGroup.comics
            if (comics != null) {
                for (comic in comics) {
                    for (lesson in comic.lessons) {
                        val oldLesson = lessonPackageDao.getLessonPackage(courseId, lesson.id)
                        val newLesson =
                            LessonPackage(
                                courseId,
                                lesson.id,
                                Lesson.TYPE_COMIC,
                                lesson.pv,
                                oldLesson?.localv ?: -1
                            )
                        lessonPackageDao.replace(newLesson)

                    }
                }
            }
            val stories = topicGroup.stories
            if (stories != null) {
                for (story in stories) {
                    for (lesson in story.lessons) {
                        val oldLesson = lessonPackageDao.getLessonPackage(courseId, lesson.id)
                        val newLesson =
                            LessonPackage(
                                courseId,
                                lesson.id,
                                Lesson.TYPE_READING,
                                lesson.pv,
                                oldLesson?.localv ?: -1
                            )
                        lessonPackageDao.replace(newLesson)

                    }
                }
            }
        }
    }

    override fun initCourseData(courseId: String) {
        // ###路径配置: 使用 courseId 动态构建
        val fileName = StoragePaths.getCourseTxtPath(courseId)
        val jsonString = AssetLoader.readAssetText(MainApp.context, fileName)
        if (jsonString != null) {
            try {
                // A null result from decoding also writes nothing.
                val decodedString =
                    CryptoHelper.decodeWithSession(jsonString, 0, MainApp.context, false)
                if (decodedString != null) {
                    // All loads share one transaction. A JSONException from any required key
                    // escapes the block before the marker row is written and is then caught below.
                    CourseDB.getInstance().runInTransaction {
                        val json = JSONObject(decodedString)
                        // 读取顶层数据
                        loadCourseInfo(json, courseId)


                        // 读取课程浏览数据的版本
                        loadLessonPackageVersion(json, courseId)
                        // 读取kp映射数据
                        loadKpMapping(json, courseId)
                        // 读取同音字集合
                        loadHomoPhones(json, courseId)
                        // 读取词语助记符
                        loadMnemonics(json, courseId)
                        // 读取词性
                        loadWordPos(json, courseId)
                        // 读取句子标签
                        loadSentenceTagInfo(json, courseId)
                        // 读取词语结构数据
                        loadWordForm(json, courseId)
                        // 读取词语缩写数据
                        loadAbbrForm(json, courseId)
                        // 读取词语不规则写法数据
                        loadIrregForm(json, courseId)

                        // 全部加载完成后最后写入完成标记，isCourseDataInit 据此判断数据已初始化
                        courseIntergrityDao.replace(CourseIntegrity(courseId))
                    }
                }


            } catch (e: Exception) {
                // Failures are only printed and the caller gets no result, so isCourseDataInit is
                // the way to learn whether the data landed.
                e.printStackTrace()
            }

        }

    }

    override fun isCourseDataInit(courseId: String): Boolean {
        // True once a CourseIntegrity row exists for the course. init and update write that row
        // only after every load step has returned.
        return courseIntergrityDao.getIntergrity(courseId) != null
    }

    /**
     * Clears every table this class fills for courseId, lesson packages included, plus the marker,
     * in one transaction. Returns false if any delete threw and true otherwise.
     */
    override fun resetCourseData(courseId: String): Boolean {
        return try {
            CourseDB.getInstance().runInTransaction {

                // delete course info
                courseInfoDao.deleteAll(courseId)

                // delete kp mapping
                kpMappingDao.deleteAll(courseId)
                // only remove lesson-package
                lessonPackageDao.deleteLessonPackages(courseId)

                // delete mnemonics
                mnemonicsDao.deleteAll(courseId)
                // delete wordFormData
                wordFormDao.deleteAll(courseId)

                abbrFormDao.deleteAll(courseId)
                // delete irreg form data
                irregFormDao.deleteAll(courseId)

                homoPhonesDao.deleteAll(courseId)

                sentenceTagInfoDao.deleteAll(courseId)

                posDao.deleteAll(courseId)

                // Deleting the marker makes isCourseDataInit report false, so initCourseData can
                // run again for this course.
                courseIntergrityDao.delete(CourseIntegrity(courseId))
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 用 courseData 替换课程数据；课程包不删除，更新时保留其本地版本。
     */
    override fun updateCourseData(courseId: String, courseData: String) {
        // courseData is JSON text used as is, without the asset read and decoding that
        // initCourseData applies.
        try {
            CourseDB.getInstance().runInTransaction {
                val json = JSONObject(courseData)
                // delete old data
                courseInfoDao.deleteAll(courseId)
                mnemonicsDao.deleteAll(courseId)
                kpMappingDao.deleteAll(courseId)
                wordFormDao.deleteAll(courseId)
                abbrFormDao.deleteAll(courseId)
                irregFormDao.deleteAll(courseId)
                homoPhonesDao.deleteAll(courseId)
                sentenceTagInfoDao.deleteAll(courseId)
                posDao.deleteAll(courseId)

                // The marker is removed before loading and inserted again only after every load
                // has returned.
                courseIntergrityDao.delete(CourseIntegrity(courseId))

                // load new data
                loadCourseInfo(json, courseId)
                loadMnemonics(json, courseId)
                loadKpMapping(json, courseId)
                loadWordForm(json, courseId)
                loadAbbrForm(json, courseId)
                loadIrregForm(json, courseId)
                loadHomoPhones(json, courseId)
                loadSentenceTagInfo(json, courseId)
                loadWordPos(json, courseId)

                updateLessonPackageVersion(json, courseId)

                courseIntergrityDao.insert(CourseIntegrity(courseId))
            }


        } catch (e: Exception) {
            // As in initCourseData, errors are only printed and nothing is returned.
            e.printStackTrace()
        }
    }

}
