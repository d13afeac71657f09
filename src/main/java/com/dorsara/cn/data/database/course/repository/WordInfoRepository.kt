package com.dorsara.cn.data.database.course.repository

import app.lesson.pkg.Homophone
import app.lesson.pkg.Mnemonic
import app.lesson.pkg.PosInfo
import app.lesson.pkg.SentenceTagInfo
import app.lesson.pkg.WordFormInfo
import app.model.grammar.AbbrFormInfo
import app.model.grammar.IrregFormInfo

/**
 * The linguistic tables of a course, looked up by course and code.
 */
interface WordInfoRepository {
    fun getWordFormInfo(courseId: String, id: Int): WordFormInfo?

    fun getAbbrFormInfo(courseId: String, id: Int): AbbrFormInfo?

    fun getIrregFormInfo(courseId: String, id: Int): IrregFormInfo?

    fun getPosInfo(courseId: String, id: Int): PosInfo?

    fun getSentenceTagInfo(courseId: String, id: Int): SentenceTagInfo?

    /** Mnemonics by their text. */
    fun getMnemonicsMap(courseId: String): Map<String, Mnemonic>

    /** Homophones by their text. */
    fun getHomoPhone(courseId: String): Map<String, Homophone>
}
