/*
 * Shows a title above a vertical list of tappable answer cards for a comic lesson question, and
 * reacts to taps on them. setContent stores the items and turns answering back on, and
 * rebuildItems then makes one SelectItemView per item through addItemView. Each card's click
 * handler reports the tap to the AnswerListener, plays a sound and recolors the card. Two kinds of
 * state are shared. The answerable flag is cleared by a correct tap and locks every card. Each
 * SelectItem's state is set to done by a wrong tap, so later rebuilds keep that card grayed out.
 */
package com.dorsara.cn.widget.comic

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ComicTextSelectViewBinding
import app.databinding.LayoutComicTextSelectItemBinding
import app.lesson2.ComicLesson
import app.util.SoundPlayer
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources
import com.dorsara.cn.ui.lesson.comic.ComicLessonActivity

class ComicTextSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Items in display order; each item's list index is the index reported to the AnswerListener.
     */
    private var components: List<SelectItem> = listOf()

    /**
     * Cleared by the first correct tap; every card's click handler checks it, so no card responds
     * again until setContent runs.
     */
    private var answerable = true

    /**
     * Inflated once at construction and attached to this view; its itemLayout holds the cards.
     */
    private val binding = DataBindingUtil.inflate<ComicTextSelectViewBinding>(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
        AppResources.layout.layout_comic_text_selec_view,
        this,
        true
    )

    /**
     * Only invoked on wrong taps; it may be left null.
     */
    var notifyCb : ((ComicLesson.ComicStep) -> Unit)? = null

    private var feedback: SoundPlayer? = SoundPlayer.getInstance(context)


    /**
     * Only hides the view; the cards are not rebuilt.
     */
    fun refreshLayout() {
        hide(this)
    }


    /**
     * Replaces the items, turns answering back on and rebuilds every card with the given listener.
     */
    fun setContent(
        title: String,
        components: List<SelectItem>,
        onItemSelectCallback: ComicLessonActivity.AnswerListener
    ) {
        this.binding.titleText.text = title
        this.components = components
        this.answerable = true
        rebuildItems(onItemSelectCallback)
    }

    fun addItemView(
        index: Int,
        data: SelectItem,
        onItemSelectCallback: ComicLessonActivity.AnswerListener
    ) {
        // Each call creates a new card and appends it; existing cards are not removed here.
        val itemView = SelectItemView(context)
        itemView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        itemView.binding.text.text = data.text
        // Only the two SelectItem states are handled; any other value leaves the card with its
        // layout's default look and no click handler.
        when (data.state) {
            SelectItem.STATE_IDLE -> {
                itemView.binding.text.setTextColor(
                    resolveColorAttr(
                        context,
                        AppResources.attr.colorTextPrimary
                    )
                )
                itemView.binding.option.setCardBackgroundColor(
                    resolveColorAttr(
                        context,
                        AppResources.attr.colorCardBackground
                    )
                )
                itemView.binding.option.isEnabled = true
                itemView.binding.option.isClickable = true
                // Taps are ignored while the view is not visible or after a correct answer; every
                // accepted tap, right or wrong, reaches the listener before the card changes.
                itemView.binding.option.setOnClickListener { view ->
                    if (visibility == View.VISIBLE && answerable) {
                        // 点击事件
                        onItemSelectCallback.onPageChanged(index, data.isAnswer())
                        // A correct tap leaves the item's state at STATE_IDLE, so a later rebuild
                        // shows that card in the idle colors again.
                        if (data.isAnswer()) {
                            // 答对了
                            answerable = false

                            feedback?.playCorrect()
                            itemView.binding.text.setTextColor(getColorCompat(context, AppResources.color.colorWhite))
                            itemView.binding.option.setCardBackgroundColor(
                                resolveColorAttr(
                                    context,
                                    AppResources.attr.colorThemePrimary
                                )
                            )
                        } else {
                            // Wrong branch: this card alone is disabled, while the others stay
                            // answerable.
                            feedback?.playWrong()

                            // Passes a fresh ComicStep, with the item's text assigned, to
                            // notifyCb.
                            notifyCb?.invoke(ComicLesson.ComicStep().apply {
                                this.a = data.text
                            })
                            // Marking the item done makes later rebuilds draw it gray and
                            // disabled.
                            data.state = SelectItem.STATE_DONE
                            // 答错了
                            itemView.binding.option.isEnabled = false
                            itemView.binding.option.isClickable = false
                            itemView.binding.text.setTextColor(getColorCompat(context, AppResources.color.colorWhite))

                            val bg = itemView.binding.option
                            itemView.binding.option.setCardBackgroundColor(
                                resolveColorAttr(
                                    context,
                                    AppResources.attr.colorQuestionRed
                                )
                            )
                            // Shakes the card sideways through offsets -15, 15, -8, 8, -3 and 3,
                            // then back to 0 px; seven keyframes give six moves over 1000 ms,
                            // about 167 ms each.
                            val animator = ObjectAnimator.ofFloat(
                                bg,
                                View.TRANSLATION_X,
                                -15f, 15f, -8f, 8f, -3f, 3f, 0f
                            )
                            animator.duration = 1000
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                // Once the shake ends, the red card switches to the same gray look
                                // that STATE_DONE cards get on rebuild.
                                override fun onAnimationEnd(animation: Animator) {
                                    itemView.binding.text.setTextColor(
                                        resolveColorAttr(
                                            context,
                                            AppResources.attr.colorTextForth
                                        )
                                    )
                                    itemView.binding.option.setCardBackgroundColor(
                                        resolveColorAttr(
                                            context,
                                            AppResources.attr.colorGrayThird
                                        )
                                    )
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }

                            })
                            animator.start()

                        }
                    }
                }
            }

            // Cards already picked wrong: gray, disabled and given no click listener.
            SelectItem.STATE_DONE -> {
                itemView.binding.text.setTextColor(resolveColorAttr(context, AppResources.attr.colorTextForth))
                itemView.binding.option.setCardBackgroundColor(
                    resolveColorAttr(
                        context,
                        AppResources.attr.colorGrayThird
                    )
                )
                itemView.binding.option.isEnabled = false
                itemView.binding.option.isClickable = false
            }


        }

        binding.itemLayout.addView(itemView)


    }

    /**
     * Clears all cards first so the list matches components exactly; item states carry over, but
     * answerable is not reset here.
     */
    fun rebuildItems(onItemSelectCallback: ComicLessonActivity.AnswerListener) {
        binding.itemLayout.removeAllViews()
        components.forEachIndexed { index, dialogData ->
            addItemView(index, dialogData, onItemSelectCallback)
        }
    }

    /**
     * Mutable holder; state is STATE_IDLE or STATE_DONE, and answer marks a correct option. More
     * than one item may be marked correct, but the first correct tap locks the whole view.
     */
    class SelectItem(val text: String, var state: Int, private var answer: Boolean = false) {

        fun isAnswer(): Boolean{
            return answer
        }

        fun setAnswer(answer: Boolean) {
            this.answer = answer
        }

        companion object {
            const val STATE_IDLE = 0
            const val STATE_DONE = 1
        }

    }

    /**
     * One card per item; inflating with attachToRoot true makes the layout this view's child,
     * reached through binding.
     */
    class SelectItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {
        private val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<LayoutComicTextSelectItemBinding>(
            inflater,
            AppResources.layout.layout_comic_text_select_item,
            this,
            true
        )

    }
}
