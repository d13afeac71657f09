/*
 * Holds a panel question where the sentence's word list is picked among alternatives. The
 * companion create casts the question to NestedOptionsModel and takes the correct answer straight
 * from the panel's sentence words.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import app.util2.shuffled
import comic.model.ComicModel
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent
import com.dorsara.cn.bean.unproguard.comic.NestedOptionsModel

/**
 * answer and optionsWithAnswer hold the word type T, unlike the plain Word lists in
 * BlankFillState. questionId defaults to 4.
 */
class SentenceOptionsState<T : Word>(
    var picFilename: String,
    var sentence: Lesson2<T>,
    var position: Int,
    /** 正确答案 */
    var answer: List<T>,
    /**
     * 全部的答案，由正确答案和其他选项组成
     */
    var optionsWithAnswer: List<List<T>>,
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
    override var questionId: Int? = 4
) : QuestionState<T> {
    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig,
            panel: ComicSentenceContent<T>,
            question: ComicModel,
            msgUIState: MutableLiveData<Int>,
            showTrans: MutableLiveData<Boolean>
        ): QuestionState<T> {
            // This unchecked cast throws ClassCastException for any other question type.
            val ck = question as NestedOptionsModel<T>
            // panel.sentence.words is used twice, as answer and as the first list given to
            // shuffled ahead of ck.options. viewType is 8 and uiState starts at -1.
            return SentenceOptionsState(
                panel.picFilename,
                panel.sentence,
                panel.position,
                panel.sentence.words,
                (
                    listOf(panel.sentence.words) + ck.options
                    ).shuffled(),
                mutableListOf(),
                showTrans,
                -1,
                8,
                true,
                repo,
                msgUIState
            )
        }
    }
}
