/*
 * WordInfoRepository that holds no data: every lookup returns null or an empty map, whatever
 * course or code is passed, so callers must treat those results as not found.
 */
package com.dorsara.cn.data.database.course.repository

import app.lesson.pkg.Homophone
import app.lesson.pkg.Mnemonic
import app.lesson.pkg.PosInfo
import app.lesson.pkg.SentenceTagInfo
import app.lesson.pkg.WordFormInfo
import app.model.grammar.AbbrFormInfo
import app.model.grammar.IrregFormInfo

class NullCourseInfoRepository : WordInfoRepository {
    override fun getWordFormInfo(courseId: String, wordFormCode: Int): WordFormInfo? {
        return null
    }

    override fun getAbbrFormInfo(courseId: String, wordFormCode: Int): AbbrFormInfo? {
        return null
    }

    override fun getIrregFormInfo(courseId: String, wordFormCode: Int): IrregFormInfo? {
        return null
    }


    /**
     * mapOf() gives a read-only empty map, so any key looked up yields null and the caller cannot
     * add entries to it.
     */
    override fun getMnemonicsMap(courseId: String): Map<String, Mnemonic> {
        return mapOf()
    }

    override fun getPosInfo(courseId: String, code: Int): PosInfo? {
        return null
    }

    override fun getSentenceTagInfo(courseId: String, code: Int): SentenceTagInfo? {
        return null
    }

    override fun getHomoPhone(courseId: String): Map<String, Homophone> {
        return mapOf()
    }

}
