/*
 * Turns lesson message groups into an ordered list of sections, each a list of paired chat-side
 * items and answer-side states, and hands the pairs out one at a time. At construction, each
 * group's messages become one pair apiece through createPair, which picks both halves by the
 * message content's type and links them through freshly made live data. next() walks that list
 * with a section index and an in-section index, tagging each pair as normal, the end of a section,
 * or the end of the course. The counters, currentMid and hasM1Showed are mutable queue state, and
 * grammarList separately gathers every word-and-sentence card in message order.
 */
package app.quiz.queue

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dalvalor.ui.AnswerItem
import app.dalvalor.ui.AvatarPicItem
import app.dalvalor.ui.AvatarPicUiItem
import app.dalvalor.ui.AvatarTextState
import app.dalvalor.ui.BlankSentenceViewModel
import app.dalvalor.ui.BlankViewModelState
import app.dalvalor.ui.ChatItem
import app.dalvalor.ui.DelayItem
import app.dalvalor.ui.GuideItem
import app.dalvalor.ui.LessonCardState
import app.dalvalor.ui.OptionsItem
import app.dalvalor.ui.PicTextItem
import app.dalvalor.ui.SelectTextState
import app.dalvalor.ui.SelectablePicsItem
import app.dalvalor.ui.SentenceControlVM
import app.dalvalor.ui.SentenceItem
import app.dalvalor.ui.SentenceItemViewModel
import app.dalvalor.ui.SentenceSelectItem
import app.dalvalor.ui.SentenceSelectState
import app.dalvalor.ui.TextOptionsItem
import app.dalvalor.ui.TimedItem
import app.dalvalor.ui.WordCardState
import app.chat.ui.DalvaLorBinder
import app.data.MediaPathConfig
import app.model2.Word
import app.model6.ResourceFile
import app.util2.ViewUtils
import com.dorsara.cn.bean.unproguard.dalvalor.AnswerOptions
import com.dorsara.cn.bean.unproguard.dalvalor.BlankFilling
import com.dorsara.cn.bean.unproguard.dalvalor.EmojiContent
import com.dorsara.cn.bean.unproguard.dalvalor.ImageContent
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.MessageGroup
import com.dorsara.cn.bean.unproguard.dalvalor.OptionSentences
import com.dorsara.cn.bean.unproguard.dalvalor.SentenceContent
import com.dorsara.cn.bean.unproguard.dalvalor.SentenceSegment
import com.dorsara.cn.bean.unproguard.dalvalor.TextContent
import com.dorsara.cn.bean.unproguard.dalvalor.TextSegment
import com.dorsara.cn.bean.unproguard.dalvalor.WordsAndSentences

/**
 * repo is passed to every half created here and to the avatar lookups; self reaches only the emoji
 * pair's chat half.
 */
class QuestionQueue<T : Word>(
    val units: List<MessageGroup<T>>,
    val repo: MediaPathConfig,
    val self: String?
) {

    /**
     * One step handed out by next(): its unit's gid, one of the TYPE_ constants, and the pair to
     * show; next() always fills pair.
     */
    class QueueItem<T : Word>(
        val gid: String,
        val type: Int, val pair: Pair<ChatItem<T>, BlankViewModelState<T>>?
    ) {

        companion object {
            const val TYPE_NORMAL = 0
            const val TYPE_SECTION_END = 1
            const val TYPE_COURSE_END = 2
        }
    }

    /**
     * True once curSection has moved past the last section, which next() uses to detect running
     * off the end of the course.
     */
    fun isSectionEnd(): Boolean {
        return curSection >= questionPairQueue.size
    }

    /**
     * Indexes questionPairQueue[curSection], so it throws IndexOutOfBoundsException when
     * curSection is out of range, including on the first next() when units is empty.
     */
    fun isIndexEnd(): Boolean {
        return curIndexInSection >= questionPairQueue[curSection].size
    }

    companion object {


        /**
         * Both halves share the critical and answer live data made here, and most branches add one
         * more live data that only this pair's two halves share. shouldContinue reaches only the
         * answer half for text, image and emoji content, neither half for word-and-sentence cards,
         * and both halves for every other type.
         */
        private fun <T : Word> createPair(
            queue: QuestionQueue<T>,
            unit: MessageGroup<T>,
            item: LessonItem<T>, shouldContinue: Boolean
        ): Pair<ChatItem<T>, BlankViewModelState<T>> {
            // Made fresh for each message, so no two pairs share these two live data objects.
            val critical = MutableLiveData<Int>()
            val answer = MutableLiveData<Int>()

            // Content of any type not checked below throws, so every message in every unit must
            // match one of these branches.
            val pair = when (val clz = item.content) {
                is TextContent<*> -> {
                    // The first TextContent built in the whole queue gets a 7dp translation
                    // height, and every later one gets 60dp, because hasM1Showed is set to true
                    // below. All pairs are built at construction, so "first" means first in course
                    // order, not first shown.
                    val translationHeight = ViewUtils.dpToPx(
                        if (queue.hasM1Showed) {
                            60
                        } else {
                            7
                        }
                    )
                    queue.hasM1Showed = true
                    val first = PicTextItem.create(
                        queue.repo,
                        clz,
                        critical,
                        answer,
                        translationHeight
                    )
                    val second = DelayItem.create(
                        queue.repo,
                        clz,
                        shouldContinue,
                        critical,
                        answer
                    )
                    Pair(first, second)
                }

                is ImageContent -> {
                    // The sender's avatar is found by clz.from in the unit's avatars map; a sender
                    // missing from the map passes a null key to avatarUrl.
                    val first =
                        AvatarPicItem.create(
                            queue.repo,
                            clz,
                            avatarUrl(queue, unit.avatars[clz.from.toString()]),
                            critical, answer
                        ) as ChatItem<T>
                    val second = TimedItem.create(
                        queue.repo, clz,
                        shouldContinue, critical, answer
                    )
                    Pair(first, second)
                }

                is EmojiContent -> {
                    // item0 links this emoji pair's two halves; this is the only branch that
                    // passes queue.self.
                    val item0 = MutableLiveData<String>()
                    val first = AvatarPicUiItem.create(
                        queue.repo,
                        clz,
                        queue.self,
                        item0,
                        critical,
                        answer
                    )
                    val second =
                        SelectablePicsItem.create(item0, queue.repo, clz, shouldContinue, critical, answer)

                    Pair(first, second)
                }

                is WordsAndSentences<*> -> {
                    // flag links the lesson card and the word card of this one pair.
                    val flag = MutableLiveData<Boolean>()
                    val first = LessonCardState.create(
                        flag,
                        queue.repo,
                        clz as WordsAndSentences<T>,
                        critical,
                        answer
                    )

                    val second = WordCardState.create(
                        flag,
                        queue.repo,
                        clz,
                        critical,
                        answer
                    )


                    Pair(first, second)
                }

                is TextSegment -> {
                    // newItem is shared only by this pair's two halves; the SentenceSegment branch
                    // below follows the same pattern.
                    val newItem = MutableLiveData<Int>()
                    val first = AvatarTextState.create(
                        avatarUrl(queue, unit.avatars[clz.from.toString()]),
                        newItem,
                        queue.repo, clz,
                        shouldContinue,
                        critical,
                        answer
                    )
                    val second = SelectTextState.create(
                        newItem,
                        queue.repo,
                        clz,
                        shouldContinue,
                        critical,
                        answer
                    )

                    Pair(first, second)
                }

                is SentenceSegment -> {
                    val newItem = MutableLiveData<Int>()
                    val first = SentenceSelectItem.create(
                        avatarUrl(queue, unit.avatars[clz.from.toString()]),
                        newItem,
                        queue.repo, clz,
                        shouldContinue,
                        critical,
                        answer
                    )
                    val second = SentenceSelectState.create(
                        newItem,
                        queue.repo,
                        clz,
                        shouldContinue,
                        critical,
                        answer
                    )

                    Pair(first, second)
                }

                is OptionSentences -> {

                    // Option sentences link their halves through both an Int and a View live data;
                    // no other branch shares a View.
                    val su = MutableLiveData<Int>()
                    val sv = MutableLiveData<View>()
                    val first = GuideItem.create(
                        su,
                        queue.repo, clz,
                        shouldContinue,
                        critical,
                        answer,
                        sv
                    )

                    val second = OptionsItem.create(
                        su,
                        queue.repo, clz,
                        shouldContinue,
                        critical,
                        answer,
                        sv
                    )

                    Pair(first, second)

                }

                is AnswerOptions -> {
                    val su = MutableLiveData<Int>()
                    val first = AnswerItem.create(
                        su,
                        queue.repo, clz,
                        shouldContinue,
                        critical,
                        answer
                    )
                    val second = TextOptionsItem.create(
                        su,
                        queue.repo, clz,
                        shouldContinue,
                        critical,
                        answer
                    )
                    Pair(first, second)
                }

                is BlankFilling -> {
                    val pos = MutableLiveData<Int>()
                    val part1 = SentenceItemViewModel.create(
                        pos,
                        queue.repo,
                        clz, shouldContinue, critical, answer
                    )
                    val part2 = BlankSentenceViewModel.create(
                        pos,
                        queue.repo,
                        clz,
                        shouldContinue,
                        critical,
                        answer
                    )
                    Pair(part1, part2)
                }

                is SentenceContent<*> -> {
                    // when takes the first matching branch, so this branch only sees content that
                    // matched none of the earlier type checks.
                    val pos = MutableLiveData<Int>()
                    val part1 = SentenceItem.create(
                        pos,
                        queue.repo,
                        clz, shouldContinue, critical, answer
                    )
                    val part2 = SentenceControlVM.create(
                        pos,
                        queue.repo, clz,
                        shouldContinue,
                        critical,
                        answer
                    )
                    Pair(part1, part2)
                }

                else -> throw Exception("not our support IMessageType")
            }

            // The branches yield pairs of different concrete types. Generics are erased, so this
            // cast checks nothing at run time, and a mismatched element would only fail where it
            // is used.
            @Suppress("UNCHECKED_CAST")
            return pair as Pair<ChatItem<T>, BlankViewModelState<T>>
        }

        /**
         * Gives the url of the first resource, or "" when there is none or its url is null.
         */
        private fun <T : Word> avatarUrl(queue: QuestionQueue<T>, key: String?): String {
            return queue.repo.imageEntries(key).firstOrNull()?.url
                ?: ""
        }
    }

    /**
     * Counts every next() call from -1, giving the pair's position across all sections; with
     * section sizes 2 and 1, three calls give 0, 1 and 2.
     */
    var curFlatIndex: Int = -1

    /**
     * Starts at -1 so that the first next() lands on index 0 of section 0.
     */
    var curIndexInSection: Int = -1
    var curSection: Int = 0
    /**
     * Set by next() to the view type of the chat half just handed out; stays -1 until the first
     * call.
     */
    var currentMid: Int = -1

    /**
     * Declared before questionPairQueue, so its false initializer has already run when the queue
     * builder sets it. If it were declared after, its initializer would run later and set it back
     * to false.
     */
    var hasM1Showed = false

    /**
     * One inner list per unit, in units order, so the same curSection indexes both this list and
     * units when reading the gid.
     */
    var questionPairQueue: List<List<Pair<ChatItem<T>, BlankViewModelState<T>>>> = units.map {
        val itemQueue = mutableListOf<Pair<ChatItem<T>, BlankViewModelState<T>>>()

        // reduce passes each message together with its successor, so shouldContinue can depend on
        // what comes next. reduce throws on an empty list, so every unit needs at least one
        // message.
        it.messages.reduce { acc, nextSentence ->
            itemQueue.add(
                createPair(
                    this, it, acc,
                    DalvaLorBinder.instance.shouldAnimateTransition(acc.content, nextSentence.content)
                )
            )
            // Returning the successor makes it the next acc, so each message except the last is
            // added here exactly once, and the last one comes out of reduce.
            nextSentence
        }.also { last ->
            // the last message of a unit has no successor to compare with
            itemQueue.add(
                createPair(
                    this, it, last, shouldContinue = true
                )
            )
        }
        itemQueue
    }

    /**
     * Trace with section sizes 2 and 1: the first call gives section 0, index 0, as NORMAL; the
     * second gives index 1 as SECTION_END; the third overflows into section 1, index 0, as
     * COURSE_END; a fourth throws.
     */
    fun next(): QueueItem<T> {

        // Both counters move before any check, so a call that throws still leaves them advanced.
        curIndexInSection++
        curFlatIndex++
        return if (isIndexEnd()) {
            // reset curIndex in next Section
            curIndexInSection = 0
            curSection++
            // check is course finish point
            if (!isSectionEnd()) {
                // The first pair of a new section is NORMAL unless it is also that section's last pair.
                val pair = questionPairQueue[curSection][curIndexInSection]
                currentMid = pair.first.viewType
                // A one-pair section is both first and last, so it is SECTION_END unless it is the
                // final section, where it is COURSE_END.
                QueueItem<T>(
                    units[curSection].gid,
                    if (questionPairQueue[curSection].size > 1) QueueItem.TYPE_NORMAL
                    else if (curSection != questionPairQueue.size - 1) QueueItem.TYPE_SECTION_END
                    else QueueItem.TYPE_COURSE_END, pair
                )
            } else {
                // Only reached when the overflowed section was the last one, which means the
                // previous call already returned COURSE_END.
                throw Exception("out of question index!")
            }

        } else {
            val pair = questionPairQueue[curSection][curIndexInSection]
            currentMid = pair.first.viewType
            // The last pair of a section that is not the final one ends the section, the last pair
            // of the final section ends the course, and any other pair is NORMAL.
            if (curIndexInSection == questionPairQueue[curSection].size - 1 && curSection != questionPairQueue.size - 1) {
                QueueItem<T>(
                    units[curSection].gid,
                    QueueItem.TYPE_SECTION_END, pair
                )
            } else if (curIndexInSection == questionPairQueue[curSection].size - 1 && curSection == questionPairQueue.size - 1) {
                QueueItem<T>(
                    units[curSection].gid,
                    QueueItem.TYPE_COURSE_END, pair
                )
            } else {
                QueueItem<T>(
                    units[curSection].gid, QueueItem.TYPE_NORMAL, pair
                )
            }
        }
    }

    /**
     * Filled by init below, which runs after questionPairQueue because initializers run in
     * declaration order. It keeps only WordsAndSentences content, unit by unit, in message order.
     */
    val grammarList = mutableListOf<WordsAndSentences<T>>()

    init {

        units.forEach {
            grammarList.addAll(
                it.messages.filter { lessonItem ->
                    lessonItem.content is WordsAndSentences<*>
                }.map { lessonItem ->
                    lessonItem.content as WordsAndSentences<T>
                }
            )
        }
    }
}
