/*
 * Shows a row of audio buttons, one per SentenceItem, and a submit button for a
 * pick-the-right-audio exercise. setData must run first: it stores the caller's state list, builds
 * one ItemView per sentence and wires the submit button. Tapping an item plays its audio and makes
 * it the only SELECTED entry among the non-DONE ones. Submit then checks the selected sentence and
 * marks it DONE; a correct pick locks input and fires the correct callback, while a wrong one
 * reports the sentence through notifyCb and flashes red. itemStates, itemViews and the data list
 * stay index-aligned, and submit is enabled only while some entry is SELECTED.
 */
package com.dorsara.cn.widget.comic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.comic.reader.ComicMessageRouter
import app.databinding.ComicAudioSelectBinding
import app.databinding.ComicAudioSelectItemBinding
import app.image2.WordTextFormatter
import app.lesson2.ComicLesson
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.util.CourseManager
import app.util.SoundPlayer
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import com.dorsara.cn.R

class ComicAudioSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Cleared after a correct answer so later taps and submits do nothing; setData sets it back to
     * true.
     */
    private var inputEnabled = true
    private var sentences = listOf<SentenceItem>()
    /**
     * setData replaces this with the caller's list itself, so state changes made here show in that
     * list; each entry is one of the SentenceItem STATE_ values.
     */
    private var itemStates = MutableList(0) { 0 }
    /**
     * Filled in setData in sentence order, so index i here matches itemStates[i] and data[i].
     */
    private var itemViews = mutableListOf<ItemView>()
    /**
     * Resolves each sentence's audio file name to audio items in addLastItem and addSpacedItem.
     */
    private var repo = CourseManager.getCourseInfo().repo
    /**
     * Used only through safe calls, so a null player just skips the correct and wrong sounds.
     */
    private var player = SoundPlayer.getInstance(context)

    private val binding = DataBindingUtil.inflate<ComicAudioSelectBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_comic_audio_select_view,
        this,
        true
    )
    /**
     * Width in pixels, used by setData to share the free space between the buttons.
     */
    private val screenWidth = ViewUtils.getScreenSize(context).x

    private var correctCallback: (() -> Unit)? = null
    var notifyCb: ((ComicLesson.ComicStep) -> Unit)? = null

    fun setCorrectCallback(cb: () -> Unit) {
        correctCallback = cb
    }

    /**
     * Submit handler: acts on the first SELECTED entry only, and does nothing if no entry is
     * selected or the index has no view or data. A correct pick ends the exercise, and input is
     * locked before the callback runs. A wrong pick marks the entry DONE but leaves input on, so
     * the user can choose another.
     */
    internal fun onSentenceClick(data: List<SentenceItem>, view: View) {
        if (inputEnabled) {
            val index = itemStates.indexOfFirst { it == SentenceItem.STATE_SELECTED }
            if (index != -1) {
                val viewItem = itemViews.getOrNull(index)
                val item = data.getOrNull(index)
                if (viewItem != null && item != null) {
                    if (item.isCorrect()) {
                        inputEnabled = false
                        correctCallback?.invoke()
                        itemStates[index] = SentenceItem.STATE_DONE
                        player?.playCorrect()
                        updateSubmitState()
                    } else {
                        notifyCb?.let {
                            val step = ComicLesson.ComicStep()
                            // The listener receives the wrong sentence's text in the step's a
                            // field.
                            step.a = WordTextFormatter.instance.sentenceToText(item.sentence)
                            it.invoke(step)
                        }
                        player?.playWrong()
                        // 如果答错，则展示红色
                        itemStates[index] = SentenceItem.STATE_DONE
                        // The button turns red and is disabled at once so it cannot be
                        // re-selected; after one second it takes the gray DONE look.
                        viewItem.binding.audioButton.let {
                            it.isClickable = false
                            it.isEnabled = false
                            it.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorQuestionRed))
                            viewItem.binding.audioIcon.setDefaultTintColor(context.getColorCompat(R.color.colorWhite))
                            viewItem.binding.audioIcon.setAnimationTintColor(context.getColorCompat(R.color.colorWhite))
                            viewItem.postDelayed({ applyItemState(viewItem, SentenceItem.STATE_DONE) }, 1000)
                        }
                        updateSubmitState()
                    }
                }
            }
        }
    }

    /**
     * Plays the tapped item's audio and makes it the only SELECTED entry; taps on DONE entries are
     * ignored.
     */
    internal fun onItemClick(index: Int, item: ItemView, view: View) {
        if (inputEnabled) {
            if (itemStates[index] != SentenceItem.STATE_DONE) {
                item.binding.audioIcon.playOrDownloadIfAbsent()
                setItemStates(index, SentenceItem.STATE_SELECTED, SentenceItem.STATE_DEFAULT)
                updateSubmitState()
            }
        }
    }

    /**
     * Same steps as onItemClick; reached from the buttons built by addSpacedItem.
     */
    internal fun onItemClickAlt(index: Int, item: ItemView, view: View) {
        if (inputEnabled) {
            if (itemStates[index] != SentenceItem.STATE_DONE) {
                item.binding.audioIcon.playOrDownloadIfAbsent()
                setItemStates(index, SentenceItem.STATE_SELECTED, SentenceItem.STATE_DEFAULT)
                updateSubmitState()
            }
        }
    }

    // 设置每一项的状态，是默认还是完成或者选择还是其他的。
    private fun setItemStates(position: Int, state: Int, otherState: Int) {
        // DONE entries are skipped and keep both their state and their look; every other entry
        // gets state or otherState and is restyled. For states [DONE, DEFAULT, SELECTED] and
        // position 1 the result is [DONE, SELECTED, DEFAULT].
        itemStates.forEachIndexed { i, v ->
            if (v != SentenceItem.STATE_DONE) {
                if (i == position) {
                    itemStates[i] = state
                } else {
                    itemStates[i] = otherState
                }
                applyItemState(itemViews[i], itemStates[i])
            }
        }
    }

    fun applyTheme() {
        hide(this)
    }

    /**
     * Styles one button for a state: DONE is gray and disabled, DEFAULT is white with a
     * theme-colored icon, and SELECTED is theme-colored with a white icon; any other value leaves
     * the button unchanged.
     */
    private fun applyItemState(item: ItemView, state: Int) {
        when (state) {
            SentenceItem.STATE_DONE -> {
                item.binding.audioButton.let {
                    it.isClickable = false
                    it.isEnabled = false
                    it.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorGrayThird))
                    item.binding.audioIcon.setDefaultTintColor(context.resolveColorAttr(R.attr.colorTextForth))
                    item.binding.audioIcon.setAnimationTintColor(context.resolveColorAttr(R.attr.colorTextForth))
                }

            }

            SentenceItem.STATE_DEFAULT -> {
                item.binding.audioButton.let {
                    it.isClickable = true
                    it.isEnabled = true
                    it.setCardBackgroundColor(context.getColorCompat(R.color.colorWhite))
                    item.binding.audioIcon.setDefaultTintColor(context.resolveColorAttr(R.attr.colorThemePrimary))
                    item.binding.audioIcon.setAnimationTintColor(context.resolveColorAttr(R.attr.colorMainOnSurface))
                }
            }

            SentenceItem.STATE_SELECTED -> {
                item.binding.audioButton.let {
                    it.isClickable = true
                    it.isEnabled = true
                    it.setCardBackgroundColor(context.resolveColorAttr(R.attr.colorThemePrimary))
                    item.binding.audioIcon.setDefaultTintColor(context.getColorCompat(R.color.colorWhite))
                    item.binding.audioIcon.setAnimationTintColor(context.getColorCompat(R.color.colorWhite))
                }
            }

            else -> {}
        }
    }

    /**
     * itemState needs at least as many entries as data, because each item reads itemStates[index]
     * while it is built. Old item views are removed before new ones are added, so calling this
     * again rebuilds the row.
     */
    fun setData(itemState: MutableList<Int>, data: List<SentenceItem>) {
        this.sentences = data
        this.itemStates = itemState
        itemViews.clear()
        inputEnabled = true

        binding.audioLayout.removeAllViews()

        if (data.isNotEmpty()) {
            // Two items use start margins: eachPadding before the first and twice that before the
            // second. On a 1080px screen at 3x density, 1080 - 180 - 2 * 192 = 516 and 516 / 4 =
            // 129, so the margins are 129 and 258.
            if (sentences.size == 2) {
                // 两边对齐
                val eachPadding =
                    (screenWidth - ViewUtils.dpToPx(60) - (sentences.size * ViewUtils.dpToPx(64))) / 4
                sentences.forEachIndexed { i, v ->
                    addSpacedItem(i, v, i == sentences.lastIndex, eachPadding)
                }
            } else {
                // 均匀平铺
                val eachPadding =
                    (screenWidth - ViewUtils.dpToPx(60) - (sentences.size * ViewUtils.dpToPx(64))) / (sentences.size - 1).coerceAtLeast(1)
                // Any other count puts eachPadding after every item except the last. For three
                // items on the same screen, (1080 - 180 - 576) / 2 = 162; with one item the
                // divisor is coerced to 1 and no margin is applied.
                sentences.forEachIndexed { i, v ->
                    addLastItem(i, v, i == sentences.lastIndex, eachPadding)
                }
            }
        }

        // The listener keeps this call's data list, which is the same list as sentences.
        binding.button.setOnClickListener { onSentenceClick(data, it) }
        updateSubmitState()
    }

    /**
     * Enables the submit button while any entry is SELECTED and disables it otherwise.
     */
    private fun updateSubmitState() {
        val index = itemStates.indexOfFirst { it == SentenceItem.STATE_SELECTED }
        if (index == -1) {
            binding.button.applyState(ExerciseStep(ExerciseStep.STATE_DISABLE), true)
        } else {
            binding.button.applyState(ExerciseStep(ExerciseStep.STATE_ENABLE), true)
        }
    }

    /**
     * Pairs a sentence with whether it is the right answer; the STATE_ values are what itemStates
     * holds.
     */
    class SentenceItem(val sentence: Lesson2<out Word>, private val correct: Boolean) {
        fun isCorrect() = correct
        companion object {
            const val STATE_DEFAULT = 0
            const val STATE_DONE = 1
            const val STATE_SELECTED = 2
        }
    }

    /**
     * One audio button; its binding exposes the audioButton card and the audioIcon player.
     */
    class ItemView @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null
    ) : FrameLayout(context, set) {
        val binding = DataBindingUtil.inflate<ComicAudioSelectItemBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_comic_audio_select_item,
            this,
            true
        )
    }

    /**
     * Holds the index and view of one item so a click maps back to its itemStates entry.
     */
    private inner class ItemClickListener(val index: Int, val item: ItemView) : OnClickListener {
        override fun onClick(view: View) {
            onItemClick(index, item, view)
        }
    }

    /**
     * Builds one button, styles it from itemStates[index] and loads the first audio item for the
     * sentence, or null if there is none. It then appends the button to both the row and
     * itemViews. The last item gets no end margin.
     */
    fun addLastItem(index: Int, data: SentenceItem, isLast: Boolean, eachPadding: Int) {
        val item = ItemView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = if (isLast) 0 else eachPadding
            }
        }
        applyItemState(item, itemStates[index])

        val audios = repo.audioItems(
            data.sentence.audioFilename,
            ComicMessageRouter.comicSubRepo
        )

        item.binding.audioIcon.setResource(audios.firstOrNull())

        item.binding.audioButton.setOnClickListener(ItemClickListener(index, item))

        binding.audioLayout.addView(item)

        itemViews.add(item)
    }

    private inner class SpacedItemClickListener(val i: Int, val item: ItemView) : OnClickListener {
        override fun onClick(view: View) {
            onItemClickAlt(i, item, view)
        }
    }

    /**
     * Same as addLastItem, except the spacing is a start margin that is doubled on the last item,
     * and clicks go to onItemClickAlt.
     */
    fun addSpacedItem(index: Int, data: SentenceItem, isLast: Boolean, eachPadding: Int) {
        val item = ItemView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = (if (isLast) 2 else 1) * eachPadding
            }
        }
        applyItemState(item, itemStates[index])

        val audios = repo.audioItems(
            data.sentence.audioFilename,
            ComicMessageRouter.comicSubRepo
        )

        item.binding.audioIcon.setResource(audios.firstOrNull())

        item.binding.audioButton.setOnClickListener(SpacedItemClickListener(index, item))

        binding.audioLayout.addView(item)

        itemViews.add(item)
    }
}
