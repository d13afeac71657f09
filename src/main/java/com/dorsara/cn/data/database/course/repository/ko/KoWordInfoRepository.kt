/*
 * Serves word detail lookups by course and info id, plus whole-course homophone and mnemonic
 * tables, each read straight from its own CourseDB DAO with no caching. Every call goes through
 * initCourseData first, which sets up the course's data through CourseDataRepository when the
 * store reports it missing. Single-record lookups return the DAO's nullable result as is, while
 * the two tables are rebuilt into maps on every call.
 */
package com.dorsara.cn.data.database.course.repository.ko

import app.lesson.pkg.Homophone
import app.lesson.pkg.Mnemonic
import app.lesson.pkg.PosInfo
import app.lesson.pkg.SentenceTagInfo
import app.lesson.pkg.WordFormInfo
import app.model.grammar.AbbrFormInfo
import app.model.grammar.IrregFormInfo
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.WordInfoRepository

/**
 * Looks up word and sentence detail records by courseId and numeric info id. Every accessor runs
 * course data setup first, at most once per course per instance.
 */
class KoWordInfoRepository : WordInfoRepository {
    private var hasInited = false
    private val initedCourseIds = HashSet<String>()
    private val posDao = CourseDB.instance.posDao()
    private val wordFormDao = CourseDB.instance.wordFormDao()
    private val abbrFormDao = CourseDB.instance.abbrFormInfoDao()
    private val irregFormDao = CourseDB.instance.irregFormInfoDao()
    private val sentenceTagDao = CourseDB.instance.sentenceTagDao()
    private val mnemonicsDao = CourseDB.instance.mnemonicsDao()
    private val courseDataRepository : CourseDataStore = CourseDataRepository()
    private val homoPhonesDao = CourseDB.instance.homoPhonesDao()

    private fun initCourseData(courseId: String) {
        // hasInited turns true with the first id added, so this reduces to set membership: after
        // course A is set up, a call for course B still runs the setup check.
        if (hasInited && courseId in initedCourseIds) return
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        initedCourseIds.add(courseId)
        hasInited = true
    }

    override fun getAbbrFormInfo(courseId: String, infoId: Int): AbbrFormInfo? {
        initCourseData(courseId)
        return abbrFormDao.getInfo(courseId, infoId)
    }
    override fun getHomoPhone(courseId: String): Map<String, Homophone> {
        initCourseData(courseId)
        // Rows are keyed by their text; when two rows share a text, associate keeps the later one,
        // so only that row is returned.
        return homoPhonesDao.getHomophones(courseId).associate { it.text to it }
    }

    override fun getIrregFormInfo(courseId: String, infoId: Int): IrregFormInfo? {
        initCourseData(courseId)
        return irregFormDao.getInfo(courseId, infoId)
    }
    override fun getMnemonicsMap(courseId: String): Map<String, Mnemonic> {
        initCourseData(courseId)
        // Keyed the same way as getHomoPhone: one mnemonic per text, later duplicates replacing
        // earlier ones.
        return mnemonicsDao.getMnemonics(courseId).associate { it.text to it }
    }
    override fun getPosInfo(courseId: String, infoId: Int): PosInfo? {
        initCourseData(courseId)
        return posDao.getPos(courseId, infoId)
    }

    override fun getSentenceTagInfo(courseId: String, infoId: Int): SentenceTagInfo? {
        initCourseData(courseId)
        return sentenceTagDao.getInfo(courseId, infoId)
    }
    override fun getWordFormInfo(courseId: String, infoId: Int): WordFormInfo? {
        initCourseData(courseId)
        return wordFormDao.getInfo(courseId, infoId)
    }
}
