/*
 * Holds a panel question whose reply is picked from listed choices. The companion create reads the
 * panel and a ChoiceQuestion, fills every field, and starts with no selected indexes.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import app.util2.shuffled
import comic.model.ComicModel
import com.dorsara.cn.bean.unproguard.comic.ChoiceQuestion
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent

/**
 * questionId defaults to 6, and create never passes it, so states built there keep that value.
 */
class AskingAnswerState<T : Word>(
    var picFilename: String,
    var sentence: Lesson2<T>,
    var position: Int,
    var asking: String,
    /** 正确答案 */
    var answer: String,
    /**
     * 全部的答案，由正确答案和其他选项组成
     */
    var optionsWithAnswer: List<String>,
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
    override var questionId: Int? = 6
) : QuestionState<T> {
    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig,
            panel: ComicSentenceContent<T>,
            question: ComicModel,
            msgUIState: MutableLiveData<Int>,
            showTrans: MutableLiveData<Boolean>
        ): QuestionState<T> {
            // This unchecked cast throws ClassCastException for a question of another type, and
            // the T argument is not checked at runtime.
            val m = question as ChoiceQuestion<T>
            // Arguments are positional: uiState is -1, viewType is 10 and showContinue is true.
            // With answer A and options B and C, shuffled receives the list A, B, C with the
            // answer first.
            return AskingAnswerState(
                panel.picFilename,
                panel.sentence,
                panel.position,
                m.asking,
                m.answer,
                (
                    listOf(m.answer) + m.options
                    ).shuffled(),
                mutableListOf(),
                showTrans,
                -1,
                10,
                true,
                repo,
                msgUIState
            )
        }
    }
}
