/*
 * Serves kana mnemonics and homophones from the course database, each keyed by its text, and
 * returns null for every per-index grammar lookup. Both map getters build one database id from the
 * current language pair plus "_kana", make sure course data for that id is initialised through
 * CourseDataStore, and then query their DAO. The init state lives in two instance fields, so
 * repeated calls with the same id skip the store check.
 */
package app.course.data

import app.lesson.pkg.Homophone
import app.lesson.pkg.Mnemonic
import app.lesson.pkg.PosInfo
import app.lesson.pkg.SentenceTagInfo
import app.lesson.pkg.WordFormInfo
import app.model.grammar.AbbrFormInfo
import app.model.grammar.IrregFormInfo
import app.util.CourseManager
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.dao.HomophonesDao
import com.dorsara.cn.data.database.course.dao.MnemonicDao
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.WordInfoRepository

class CourseRepositoryImpl : WordInfoRepository {
    private val mnemonicsDao: MnemonicDao
    private val homoPhonesDao: HomophonesDao

    private var hasInited = false
    private var initedCourseKey: String? = null

    private val courseDataRepository: CourseDataStore

    init {
        mnemonicsDao = CourseDB.getInstance().mnemonicsDao()
        homoPhonesDao = CourseDB.getInstance().homoPhonesDao()
        courseDataRepository = CourseDataRepositoryImpl()
    }


    /**
     * Runs at most once per key per instance; a different key is checked again.
     */
    private fun initCourseData(courseKey: String) {
        // Returns early only when the last initialised key equals this one, so after a
        // language-pair change the store is asked again.
        if (hasInited && initedCourseKey == courseKey) return
        val isInited = courseDataRepository.isCourseDataInit(courseKey)
        if (!isInited) {
            courseDataRepository.initCourseData(courseKey)
        }


        // Set only after the store call returns, so an exception there leaves the key unrecorded
        // and the next call retries.
        hasInited = true
        initedCourseKey = courseKey
    }


    /**
     * The parameter is not used; the id comes from CourseManager, so any value gives the same
     * result.
     */
    override fun getMnemonicsMap(c: String): Map<String, Mnemonic> {
        val dbId = CourseManager.getLanguagePairId() + "_kana"
        initCourseData(dbId)
        // associateBy keeps the last row for a repeated text, so duplicates collapse to one entry.
        return mnemonicsDao.getMnemonics(dbId).associateBy { it.text }
    }

    override fun getHomoPhone(courseId: String): Map<String, Homophone> {
        val dbId = CourseManager.getLanguagePairId() + "_kana"
        initCourseData(dbId)
        return homoPhonesDao.getHomophones(dbId).associateBy { it.text }
    }


    /**
     * Every index lookup below returns null whatever the course id or index.
     */
    override fun getWordFormInfo(courseId: String, index: Int): WordFormInfo? = null
    override fun getAbbrFormInfo(courseId: String, index: Int): AbbrFormInfo? = null
    override fun getIrregFormInfo(courseId: String, index: Int): IrregFormInfo? = null
    override fun getPosInfo(courseId: String, index: Int): PosInfo? = null

    override fun getSentenceTagInfo(courseId: String, index: Int): SentenceTagInfo? = null


}
