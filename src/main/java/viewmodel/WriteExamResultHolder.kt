package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.KanaCache
import app.kana.KanaToneHelper
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util.LessonSelector
import com.dorsara.cn.data.database.LetterWritingRepository
import entity4.ReviewItem

/**
 * The kana writing progress that FiftyToneWriteExamSettingActivity shows on its two cards, read
 * from the writing records KanaWritingActivity keeps (LetterWritingRepository).
 */
class WriteExamResultHolder : ViewModel() {
    /**
     * score: the sum of the written letters' marks, 0 to 10 each (by their ReviewItem level);
     * total: how many letters of the script have been written; disable: the card can't be opened.
     */
    class WriteResult(val score: Int, val total: Int, val disable: Boolean)

    private val repo = LetterWritingRepository()

    /** True once any kana has been written; the hint shows until then. */
    val examValue = MutableLiveData<Boolean>()
    val hiraValue = MutableLiveData<WriteResult>()
    val kataValue = MutableLiveData<WriteResult>()

    val hiraTotal: Int get() = basicKana(true).size
    val kataTotal: Int get() = basicKana(false).size

    fun refreshHira() {
        hiraValue.value = buildResult(true, false)
    }

    /**
     * Katakana writing opens once a learned kana lesson holds katakana.
     */
    fun refreshKata() {
        kataValue.value = buildResult(false, !hasKatakanaLearned())
    }

    private fun basicKana(isHira: Boolean): List<String> {
        return KanaCache.loadBasic(CourseManager.getLanguagePairId())
            .map { if (isHira) it.hiragana else it.katagana }
            .filter { it.isNotEmpty() }.distinct()
    }

    private fun buildResult(isHira: Boolean, disable: Boolean): WriteResult {
        val written = repo.getAllLetterWritingInfos(LessonSelector.getLangTag())
        examValue.value = written.isNotEmpty()
        val letters = basicKana(isHira).toSet()
        val ofScript = written.filter { it.text in letters }
        return WriteResult(ofScript.sumOf { mark(it) }, ofScript.size, disable)
    }

    /** INIT 0, HARD 2, B1 5, B2 7, MASTER 10. */
    private fun mark(item: ReviewItem): Int = (item.bufferType - ReviewItem.INIT) * 10 / (ReviewItem.MASTER - ReviewItem.INIT)

    private fun hasKatakanaLearned(): Boolean {
        val courseId = CourseManager.getLanguagePairId() + "_kana"
        val learned = UserDataRepository().lessonProgressDao.getAllProgressInCourse(courseId)
            .filter { it.progress >= 1 }.map { it.lessonId }.toSet()
        return CourseManager.getCourseInfo(courseId).kpMappingRepository.getLessonIdToKanaMap(courseId)
            .filterKeys { it in learned }.values.flatten().any { KanaToneHelper.isKatakana(it) }
    }
}
