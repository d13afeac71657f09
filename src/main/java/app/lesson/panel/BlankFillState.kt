/*
 * Holds a panel question where blanks in the sentence are filled by choosing among word lists. The
 * companion create reads the panel and a ClozeQuestion, derives the correct words from the
 * sentence, and fills every field with no selected indexes yet.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import app.util2.shuffled
import comic.model.ComicModel
import com.dorsara.cn.bean.unproguard.comic.ClozeQuestion
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent

/**
 * questionId defaults to 5, and create never passes it.
 */
class BlankFillState<T : Word>(
    var picFilename: String,
    var sentence: Lesson2<T>,
    /** 填空位置 */
    var blanks: List<Int>,
    var position: Int,
    /** 正确答案 */
    var answer: List<Word>,
    /**
     * 全部的答案，由正确答案和其他选项组成
     */
    var optionsWithAnswer: List<List<Word>>,
    /**
     * 选择的[optionsWithAnswer]的位置
     */
    var selecedOptionsIndex: MutableList<Int>,
    var showTrans: MutableLiveData<Boolean>,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = 5
) : QuestionState<T> {
    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig,
            panel: ComicSentenceContent<T>,
            question: ComicModel,
            msgUIState: MutableLiveData<Int>,
            showTrans: MutableLiveData<Boolean>
        ): QuestionState<T> {
            // This unchecked cast throws ClassCastException when the question is not a
            // ClozeQuestion.
            val m = question as ClozeQuestion<T>
            // The correct answer is built by the question parsing the panel's sentence, not read
            // from a stored answer field as in AskingAnswerState.
            val answer = m.parseSentenceToWords(panel.sentence)
            val blanks = m.blanks
            // viewType is 9 and uiState starts at -1. With answer list X and two option lists,
            // shuffled receives three lists with X first.
            return BlankFillState(
                panel.picFilename,
                panel.sentence,
                blanks,
                panel.position,
                answer,
                (
                    listOf(answer) + m.options
                    ).shuffled(),
                mutableListOf(),
                showTrans,
                -1,
                9,
                true,
                repo,
                msgUIState
            )
        }
    }
}
