/*
 * Shows an optional title and a list of tappable sentence cards built from word lists, and grades
 * each tap against the Item's correct flag. bind stores the items, reopens answering and has
 * renderItems rebuild every card through addItem. addItem styles each card from its Item state and
 * wires taps to handleItemClick. A correct tap locks the whole view. A wrong tap reports the
 * sentence through notifyCb, marks that Item answered, shakes its card and leaves it greyed, while
 * the other cards stay open. The Item objects are the caller's own, so the state set on a wrong
 * tap is still there if the same list is bound again.
 */
package com.dorsara.cn.widget.comic

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutComicSentenceSelectItemBinding
import app.databinding.LayoutComicSentenceSelectViewBinding
import app.image2.WordTextFormatter
import app.lesson2.ComicLesson
import app.model2.Word
import app.util.SoundPlayer
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.comic.ComicLessonActivity.AnswerListener
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout

class ComicSentenceSelectView : FrameLayout {
    /**
     * One option: its words, whether it was already tried (state holds UNANSWERED or ANSWERED),
     * and whether it is right. correct defaults to false, so an Item built without it and never
     * given setAnswer(true) always grades as wrong.
     */
    class Item(
        val text: List<Word>,
        var state: Int, // 0 - unanswer, 1 - answered
        private var correct: Boolean = false
    ) {

        fun isCorrect(): Boolean {
            return correct
        }

        fun setAnswer(answer: Boolean) {
            correct = answer
        }

        companion object {
            const val UNANSWERED = 0
            const val ANSWERED = 1
        }
    }

    /**
     * Card wrapper for a single option; its binding exposes optionCard and the sentenceLayout flow
     * that addItem fills with words.
     */
    class SentenceView : FrameLayout {
        private val inflater: LayoutInflater
        val binding: LayoutComicSentenceSelectItemBinding
        constructor(context: Context) : this(context, null)
        constructor(context: Context, set: AttributeSet?) : super(context, set) {
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_comic_sentence_select_item,
                this,
                true,
            )
        }
    }



    private var soundPlayer = SoundPlayer.getInstance(context)
    private val binding: LayoutComicSentenceSelectViewBinding
    /**
     * Last list passed to bind; renderItems walks it by position, and that position is the index
     * handed to onPageChanged.
     */
    private var items: List<Item> = emptyList()
    var notifyCb: ((ComicLesson.ComicStep) -> Unit)? = null
    /**
     * Cleared only by a correct tap and reset by bind, so wrong taps never block the remaining
     * cards.
     */
    private var answerable = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_comic_sentence_select_view,
            this,
            true,
        )
    }

    /**
     * Clears the flow layout and adds one WordLayout per word, each wrap-sized with a 10 dp top
     * margin and its highlight flag copied from the Word; an empty list leaves the layout empty.
     */
    private fun bindWords(fl: PowerFlowLayout, text: List<Word>) {
        fl.removeAllViews()
        text.forEach { word ->
            val pt = WordLayout(context)
            pt.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also { p ->
                p.topMargin = ViewUtils.dpToPx(10)
            }
            pt.highlighted = word.isHighlighted
            pt.bindModel(buildWordLayoutViewModel(word), false)
            fl.addView(pt)
        }
    }

    /**
     * Recolours every WordLayout child that has a model. With recover set, the model's own colour
     * is restored and colorId is ignored; otherwise colorId is applied. Callers pass a colour
     * resource with usingResId true and a theme attribute with false. Children that are not
     * WordLayout, or have no model, are skipped.
     */
    private fun changeColor(fl: PowerFlowLayout, recover: Boolean, colorId: Int, usingResId: Boolean) {
        fl.children.forEach { view ->
            if (view is WordLayout) {
                val model = view.wcModel ?: return@forEach
                if (recover) {
                    model.recoverColor()
                } else {
                    model.setAndApplyDefaultColor(context, colorId, usingResId)
                }
            }
        }
    }

    /**
     * A null title hides the title view; any other text, including an empty one, shows it.
     * Resetting answerable here reopens the question even after an earlier correct answer locked
     * it.
     */
    fun bind(title: String?, items: List<Item>, listener: AnswerListener) {
        if (title != null) {
            app.util2.show(binding.title)
            binding.title.text = title
        } else {
            app.util2.hide(binding.title)
        }
        this.items = items
        this.answerable = true
        renderItems(listener)
    }

    fun hide() {
        app.util2.hide(this)
    }

    /**
     * index is captured in the click listener, so the grade reported later matches this card's
     * position in items.
     */
    private fun addItem(index: Int, item: Item, cb: AnswerListener) {
        val sourceView = SentenceView(context)
        sourceView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val sentenceLayout = sourceView.binding.sentenceLayout
        bindWords(sentenceLayout, item.text)
        // A state other than the two constants matches neither branch, so the card keeps its
        // layout defaults and gets no click listener.
        when (item.state) {
            Item.ANSWERED -> {
                // Options already tried are rebuilt greyed and disabled. This is the same look the
                // shake animation ends in, so re-rendering after a wrong tap changes nothing
                // visible.
                changeColor(sentenceLayout, false, R.attr.colorTextForth, false)
                sourceView.binding.optionCard.apply {
                    setCardBackgroundColor(
                        this@ComicSentenceSelectView.context.resolveColorAttr(
                            R.attr.colorGrayThird
                        )
                    )
                    isEnabled = false
                    isClickable = false
                }
            }
            Item.UNANSWERED -> {
                // recover true undoes colours left from an earlier grading, so the 0 passed as
                // colorId is ignored.
                changeColor(sentenceLayout, true, 0, false)
                sourceView.binding.optionCard.apply {
                    setCardBackgroundColor(
                        this@ComicSentenceSelectView.context.resolveColorAttr(
                            R.attr.colorCardBackground
                        )
                    )
                    isEnabled = true
                    isClickable = true
                    setOnClickListener {
                        handleItemClick(this@ComicSentenceSelectView, cb, index, item, sourceView, it)
                    }
                }
            }
        }
        binding.itemLayout.addView(sourceView)
    }

    private fun renderItems(cb: AnswerListener) {
        // All cards are removed first, so calling bind again does not stack a second set.
        binding.itemLayout.removeAllViews()
        items.forEachIndexed { index, item ->
            addItem(index, item, cb)
        }
    }

    companion object {
        private fun handleItemClick(
            view: ComicSentenceSelectView,
            cb: AnswerListener,
            index: Int,
            item: Item,
            source: SentenceView,
            clicked: View
        ) {
            // Taps are dropped while the view is not visible or after a correct answer. The grade
            // is reported before any styling, for wrong taps as well as right ones.
            if (view.visibility != VISIBLE) return
            if (!view.answerable) return
            cb.onPageChanged(index, item.isCorrect())
            if (item.isCorrect()) {
                // A correct tap locks every card, not just this one, and shows it as white text on
                // the theme primary colour.
                view.answerable = false
                view.soundPlayer?.playCorrect()
                view.changeColor(
                    source.binding.sentenceLayout,
                    false,
                    R.color.colorWhite,
                    true
                )
                source.binding.optionCard.setCardBackgroundColor(
                    view.context.resolveColorAttr(
                        R.attr.colorThemePrimary
                    )
                )
            } else {
                view.soundPlayer?.playWrong()
                view.notifyCb?.invoke(
                    ComicLesson.ComicStep().apply {
                        // The joined text of the wrongly chosen sentence becomes the step's answer
                        // (a).
                        a = WordTextFormatter.instance.joinWords(item.text, false, true)
                    }
                )
                // Marking the Item answered keeps the card disabled if renderItems runs again. The
                // card itself is disabled right away, so it cannot be tapped twice during the
                // shake.
                item.state = Item.ANSWERED
                source.binding.optionCard.apply {
                    isEnabled = false
                    isClickable = false
                }
                view.changeColor(
                    source.binding.sentenceLayout,
                    false,
                    R.color.colorWhite,
                    true
                )
                source.binding.optionCard.setCardBackgroundColor(
                    view.context.resolveColorAttr(
                        R.attr.colorQuestionRed
                    )
                )
                val target = source.binding.optionCard
                // Values are translations in pixels: the card swings 15 left and right, then 8,
                // then 3, and ends at 0, so it rests where it started. The animator spreads the
                // seven values over the 1000 ms.
                val offsets = floatArrayOf(-15f, 15f, -8f, 8f, -3f, 3f, 0f)
                val animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, *offsets)

                animator.duration = 1000
                // 添加监听器在动画结束时恢复背景和颜色
                animator.addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}

                    // Android also calls onAnimationEnd after a cancel, so the grey answered look
                    // is applied even if the shake is cut short.
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        view.changeColor(
                            source.binding.sentenceLayout,
                            false,
                            R.attr.colorTextForth,
                            false
                        )
                        source.binding.optionCard.setCardBackgroundColor(
                            view.context.resolveColorAttr(
                                R.attr.colorGrayThird
                            )
                        )
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
                animator.start()
            }
        }
    }
}
