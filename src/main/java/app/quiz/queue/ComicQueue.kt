/*
 * Builds the fixed page sequence of a comic chapter and hands it out one page at a time. The init
 * block lays out a cover state, one state per panel made by createPanelView, an optional culture
 * page and an ending page. applyMargins then sets the spacing between neighbouring pages. nextItem
 * walks the finished list with curIndex and marks the final page. All panels share the showTrans
 * live data, while each panel gets its own switchChapter live data.
 */
package app.quiz.queue

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.lesson.panel.BlankFillState
import app.lesson.panel.AskingAnswerState
import app.lesson.panel.ClEndingVm
import app.lesson.panel.ComicChapterState
import app.lesson.panel.CultureViewModel
import app.lesson.panel.ListAnswerQuestion
import app.lesson.panel.PicTextQuestion
import app.lesson.panel.PictureCaptionState
import app.lesson.panel.PicturePanelItem
import app.lesson.panel.PictureChoiceState
import app.lesson.panel.QuestionState
import app.lesson.panel.SentenceAnswerQuestion
import app.lesson.panel.SentenceOptionsState
import app.lesson.panel.TextPanelItem
import app.lesson.panel.WordArrangeState
import app.model2.Word
import app.util2.ViewUtils
import comic.model.ComicChapter
import comic.model.NoResourceRequirer
import com.dorsara.cn.bean.unproguard.comic.ArrayChoiceModel
import com.dorsara.cn.bean.unproguard.comic.ChoiceQuestion
import com.dorsara.cn.bean.unproguard.comic.ClozeQuestion
import com.dorsara.cn.bean.unproguard.comic.ComicPicture
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent
import com.dorsara.cn.bean.unproguard.comic.GroupedOptionsModel
import com.dorsara.cn.bean.unproguard.comic.MultiAnswerQuestion
import com.dorsara.cn.bean.unproguard.comic.NestedOptionsModel
import com.dorsara.cn.bean.unproguard.comic.RightsWrongsQuestion
import com.dorsara.cn.bean.unproguard.comic.TextChoiceModel
import com.dorsara.cn.bean.unproguard.comic.TypedTextBlock

class ComicQueue<T: Word>(
    comicLesson: ComicChapter<T>,
    repo: MediaPathConfig,
    showTrans: MutableLiveData<Boolean>
) {

    var questionQueue: List<QuestionState<T>> = emptyList()
    /**
     * Index of the next page nextItem returns; unlike the lesson queues, it starts at 0.
     */
    var curIndex = 0

    init {
        val questionQueue = mutableListOf<QuestionState<T>>()
        // cover
        questionQueue.add(
            ComicChapterState.create(
                repo,
                comicLesson.chapter,
                comicLesson.cover,
                comicLesson.title,
                MutableLiveData()
            )
        )
        // Panels keep the chapter's order. An unsupported panel or question type throws here, so
        // construction fails.
        questionQueue.addAll(comicLesson.panels.map { customPanel ->
            createPanelView(repo, showTrans, customPanel.content)
        })
        // The culture page is added only when present; the ending page is added last in every
        // case.
        comicLesson.culture?.let { culture ->
            questionQueue.add(CultureViewModel.create(repo, culture, MutableLiveData()))
        }
        questionQueue.add(
            ClEndingVm.create(
                repo,
                comicLesson.ending.picFilename,
                comicLesson.ending.text,
                MutableLiveData()
            )
        )
        // Margins are set only after the whole list exists, because each page's spacing depends on
        // the page after it.
        this.questionQueue = applyMargins(questionQueue)

    }

    /**
     * Returns null once every page has been handed out.
     */
    fun nextItem(): Item<T>? {
        val question = questionQueue.getOrNull(curIndex)
        return if (question != null) {
            curIndex++
            val item = Item(question)
            // Example: with five pages, handing out index 4 moves curIndex to 5. That equals
            // lastIndex + 1, so this item is marked TYPE_LAST.
            if (curIndex == questionQueue.lastIndex + 1) {
                item.type = Item.TYPE_LAST
            }
            item
        } else {
            null
        }
    }

    /**
     * Wraps a page together with its position type; type stays TYPE_NORMAL unless nextItem marks
     * it as last.
     */
    class Item<T: Word>(
        val vm: QuestionState<T>,
    ) {
        var type = TYPE_NORMAL
        companion object {
            const val TYPE_NORMAL = 0
            const val TYPE_LAST = 1
        }
    }

    /**
     * Changes the states in place and returns the same list; its T is a separate type parameter
     * from the class's.
     */
    fun <T: Word> applyMargins(list: List<QuestionState<T>>): List<QuestionState<T>> {
        var prev: QuestionState<T>? = null

        // 倒序遍历，prev 是列表中排在 current 后面的一项
        for (current in list.asReversed()) {
            // When a culture page comes directly before the ending, the ending loses its top
            // margin.
            if (current is CultureViewModel && prev is ClEndingVm) {
                prev.marginTop = 0
            }
            // A text panel is spaced according to the page after it. Text, picture or ending gives
            // 40dp above and none below. A chapter cover leaves the margins unchanged. Anything
            // else gives 40dp on both sides, including no page at all when the panel comes last.
            if (current is TextPanelItem) {
                when (prev) {
                    is TextPanelItem -> {
                        current.marginTop = ViewUtils.dpToPx(40)
                        current.marginBottom = ViewUtils.dpToPx(0)
                    }
                    is ComicChapterState -> {
                    }
                    is PicturePanelItem -> {
                        current.marginTop = ViewUtils.dpToPx(40)
                        current.marginBottom = ViewUtils.dpToPx(0)
                    }
                    is ClEndingVm -> {
                        current.marginTop = ViewUtils.dpToPx(40)
                        current.marginBottom = ViewUtils.dpToPx(0)
                    }
                    else -> {
                        current.marginTop = ViewUtils.dpToPx(40)
                        current.marginBottom = ViewUtils.dpToPx(40)
                    }
                }
            }
            // Picture panels follow exactly the same spacing rules as text panels.
            if (current is PicturePanelItem) {
                when (prev) {
                    is TextPanelItem -> {
                        current.marginTop = ViewUtils.dpToPx(40)
                        current.marginBottom = ViewUtils.dpToPx(0)
                    }
                    is ComicChapterState -> {
                    }
                    is PicturePanelItem -> {
                        current.marginTop = ViewUtils.dpToPx(40)
                        current.marginBottom = ViewUtils.dpToPx(0)
                    }
                    is ClEndingVm -> {
                        current.marginTop = ViewUtils.dpToPx(40)
                        current.marginBottom = ViewUtils.dpToPx(0)
                    }
                    else -> {
                        current.marginTop = ViewUtils.dpToPx(40)
                        current.marginBottom = ViewUtils.dpToPx(40)
                    }
                }
            }
            // On the next, earlier step, prev is the page that follows current.
            prev = current
        }
        // Index 1 is the first panel after the cover. If it is a text panel, it sits flush under
        // the cover and gets a continueDelay of 700. This runs after the loop, so it overrides the
        // 40dp top margin set there.
        val second = list.getOrNull(1)
        if (second is TextPanelItem) {
            second.marginTop = ViewUtils.dpToPx(0)
            second.continueDelay = 700
        }

        return list
    }

    companion object {
        /**
         * Maps one panel to its page state. Text blocks and pictures get panel items. Sentence
         * content gets a question state chosen by its model class. Anything else throws.
         */
        fun <T: Word> createPanelView(
            repo: MediaPathConfig, data: MutableLiveData<Boolean>, panel: NoResourceRequirer<T>
        ): QuestionState<T> {
            // A new switchChapter is made on each call, so no two panels share one.
            val switchChapter = MutableLiveData<Int>()
            return if (panel is TypedTextBlock) {
                TextPanelItem.create(repo,panel,switchChapter,)
            } else if (panel is ComicPicture) {
                PicturePanelItem.create(repo,panel,switchChapter,)
            } else if (panel is ComicSentenceContent) {
                // A sentence with no question falls through the elvis to a caption-only
                // PictureCaptionState.
                val question = panel.question
                question?.let {
                    // The first branch whose model class matches wins. An unknown model throws,
                    // which stops the whole ComicQueue from being built.
                    when (question.model) {
                        is TextChoiceModel<*> -> {
                            PicTextQuestion.create(
                                repo,
                                panel,
                                question.model,
                                switchChapter, data)
                        }

                        is ArrayChoiceModel<*> -> {
                            ListAnswerQuestion.create(
                                repo,
                                panel,
                                question.model,
                                switchChapter, data)

                        }

                        is GroupedOptionsModel<*> -> {
                            SentenceAnswerQuestion.create(
                                repo,
                                panel,
                                question.model,
                                switchChapter, data)
                        }

                        is NestedOptionsModel<*> -> {
                            SentenceOptionsState.create(
                                repo,
                                panel,
                                question.model,
                                switchChapter, data)
                        }

                        is ClozeQuestion<*> -> {
                            BlankFillState.create(
                                repo,
                                panel,
                                question.model,
                                switchChapter, data)
                        }

                        is ChoiceQuestion<*> -> {
                            AskingAnswerState.create(
                                repo,
                                panel,
                                question.model,
                                switchChapter, data)
                        }

                        is RightsWrongsQuestion<*> -> {
                            PictureChoiceState.create(
                                repo,
                                panel,
                                question.model,
                                switchChapter, data)
                        }

                        is MultiAnswerQuestion<*> -> {
                            WordArrangeState.create(
                                repo,
                                panel,
                                question.model,
                                switchChapter, data)
                        }
                        else -> {
                            throw Exception("not our support quesiton type")
                        }
                    }
                } ?: PictureCaptionState.create(repo, panel, switchChapter, data)
            } else {
                throw Exception("not our support panel type")
            }

        }
    }
}
