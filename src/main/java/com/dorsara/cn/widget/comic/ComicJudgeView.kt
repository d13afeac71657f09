/*
 * Presents a statement with a true button and a false button, and grades one tap against whether
 * the statement is correct. bindQuestion sets the text and routes each button to a companion
 * handler. Both handlers share the answerable flag, so only the first tap counts. The handler
 * colours the tapped card, plays a sound and reports the grade to the AnswerListener. A tap that
 * disagrees with the statement is also sent to notifyCb as a step naming the title and the button
 * chosen.
 */
package com.dorsara.cn.widget.comic

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import app.databinding.ComicJudgeViewBinding
import app.lesson2.ComicLesson
import app.util.SoundPlayer
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.comic.ComicLessonActivity.AnswerListener

class ComicJudgeView : FrameLayout {
    private var soundPlayer = SoundPlayer.getInstance(context)
    private val binding: ComicJudgeViewBinding

    /**
     * Receives a step only for a wrong choice; its a is the title followed by -true or -false for
     * the button tapped.
     */
    var notifyCb: ((ComicLesson.ComicStep) -> Unit)? = null

    /**
     * Set false by the first tap on either button and not set back anywhere in this class; while
     * it is false, both handlers return at once.
     */
    private var answerable = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_comic_judge_view,
            this,
            true,
        )
    }
    fun hide() {
        app.util2.hide(this)
    }

    private fun playFeedback(right: Boolean) {
        if (right) soundPlayer?.playCorrect() else soundPlayer?.playWrong()
    }

    /**
     * The card gets the question-primary colour for a correct tap and the question-red colour
     * otherwise; the icon tint is white either way.
     */
    private fun applyResultStyle(isCorrect: Boolean, card: CardView, icon: ImageView) {
        val backgroundColor = if (isCorrect) {
            context.resolveColorAttr(R.attr.colorQuestionPrimary)
        } else {
            context.resolveColorAttr(R.attr.colorQuestionRed)
        }
        val iconColor = ColorStateList.valueOf(
            context.getColorCompat(R.color.colorWhite)
        )
        card.setCardBackgroundColor(backgroundColor)
        icon.setImageTintList(iconColor)
    }

    /**
     * isTitleCorrect says whether the statement is true; the new click listeners replace any left
     * from an earlier call.
     */
    fun bindQuestion(title: String, isTitleCorrect: Boolean, cb: AnswerListener) {
        binding.title.text = title
        binding.right.setOnClickListener {
            handleRightClick(this, isTitleCorrect, cb, title, it)
        }
        binding.wrong.setOnClickListener {
            handleWrongClick(this, isTitleCorrect, cb, title, it)
        }
    }

    companion object {
        private fun handleRightClick(
            view: ComicJudgeView,
            select: Boolean,
            cb: AnswerListener,
            title: String,
            rightButton: View
        ) {
            if (!view.answerable) return
            view.answerable = false
            view.applyResultStyle(select, view.binding.right, view.binding.rightIcon)
            // Example: title "X", isTitleCorrect false, tap on right: the card turns red, notifyCb
            // gets a = "X-true", the wrong sound plays and onPageChanged(-1, false) runs.
            if (!select) {
                view.notifyCb?.invoke(
                    ComicLesson.ComicStep().apply {
                        this.a = "$title-true"
                    }
                )
            }
            view.playFeedback(select)
            cb.onPageChanged(-1, select)
        }

        private fun handleWrongClick(
            view: ComicJudgeView,
            select: Boolean,
            cb: AnswerListener,
            title: String,
            wrongButton: View
        ) {
            if (!view.answerable) return
            view.answerable = false
            // Mirror of handleRightClick with the grade inverted: tapping false is correct exactly
            // when select is false, so the step is sent only when select is true.
            view.applyResultStyle(!select, view.binding.wrong, view.binding.wrongIcon)
            if (select) {
                view.notifyCb?.invoke(
                    ComicLesson.ComicStep().apply {
                        this.a = "$title-false"
                    }
                )
            }
            view.playFeedback(!select)
            cb.onPageChanged(-1, !select)
        }
    }
}
