/*
 * Supplies word information for Japanese courses. Part-of-speech, word-form and sentence-tag
 * records are read from their own DAOs by courseId and id, after the course data is made ready.
 * Abbreviation, irregular-form, homophone and mnemonic lookups return null or empty maps without
 * touching the database. Initialisation state belongs to each instance and remembers only the last
 * courseId checked.
 */
package com.dorsara.cn.data.database.course.repository.ja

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

class JapaneseLanguageInfoRepository : WordInfoRepository {
    /**
     * Set after the check for [initedCourseId]; a different courseId is checked and initialised
     * again.
     */
    private var hasInited: Boolean = false
    private var initedCourseId: String? = null
    private val posDao = CourseDB.getInstance().posDao()
    private val wordFormDao = CourseDB.getInstance().wordFormDao()
    private val sentenceTagDao = CourseDB.getInstance().sentenceTagDao()
    private val courseDataRepository: CourseDataStore = JaCourseRepository()

    private fun initCourseData(courseId: String) {
        // Returns early only for the same courseId as the last check; the flags are set after the
        // init call, so a failure there leaves the next call to try again.
        if (hasInited && initedCourseId == courseId) return
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        initedCourseId = courseId
        hasInited = true
    }

    /**
     * Returns null for every id, and the homophone and mnemonic lookups below likewise return
     * empty maps.
     */
    override fun getAbbrFormInfo(courseId: String, id: Int): AbbrFormInfo? {
        return null
    }

    override fun getHomoPhone(courseId: String): Map<String, Homophone> {
        return mapOf()
    }

    override fun getIrregFormInfo(courseId: String, id: Int): IrregFormInfo? {
        return null
    }

    override fun getMnemonicsMap(courseId: String): Map<String, Mnemonic> {
        return mapOf()
    }

    override fun getPosInfo(courseId: String, id: Int): PosInfo? {
        // Initialisation runs before the query, as in the other two DAO lookups below.
        initCourseData(courseId)
        return posDao.getPos(courseId, id)
    }

    override fun getSentenceTagInfo(courseId: String, id: Int): SentenceTagInfo? {
        initCourseData(courseId)
        return sentenceTagDao.getInfo(courseId, id)
    }

    override fun getWordFormInfo(courseId: String, id: Int): WordFormInfo? {
        initCourseData(courseId)
        return wordFormDao.getInfo(courseId, id)
    }

}
