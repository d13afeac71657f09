/*
 * Displays one grammar lesson card that starts covered and opens to reveal words, explanation
 * lines and example sentences. bindViewModel rebuilds every child list from a LessonCardState,
 * then sets up the cover from its uiState: -1 plays the entrance through startAnimations, 0 shows
 * the resting cover, and 1 shows the opened content. startAnimations builds the looping idle
 * animation and the opening sequence and stores them in fields. The two expand methods later
 * cancel the loop and start the opening sequence. Opening sets uiState to 1 and runs two steps:
 * the cover fades, then the letter and background fade, and then the content is shown.
 */
package com.dorsara.cn.ui.lesson.dalvaLor.layout

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.dalvalor.ui.LessonCardState
import app.data.TextStyle
import app.databinding.JaGrammarCardBinding
import app.grammar.ui.GrammarCardClickListener
import app.grammar.ui.GrammarCardToggleListener
import app.grammar.ui.JaWordView
import app.grammar.ui.RomanWordView
import app.model2.Lesson2 as Sentence
import app.model2.Word
import app.model5.JapaneseWord
import app.model5.Word as RomanWord
import app.ui.widget.AnimatorFactory
import app.util.buildWordLayoutViewModel as buildWordLayoutViewModelDefault
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.hide
import app.util2.makeInvisible
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.toHighlightedSpanned as styleText
import com.dorsara.cn.R
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout

/**
 * 日本语语法卡片单元
 */

class JAGrammarCard<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated in init and attached to this view. Its vm stays null until the first bindViewModel
     * call.
     */
    var binding: JaGrammarCardBinding
    /**
     * Holds the opening sequence, which fades the cover and the click prompt and then starts the
     * letter and background fade. It stays null until startAnimations runs, and while it is null,
     * expanding shows the opened layout with no animation.
     */
    var disappearAnimator1: AnimatorSet? = null
    /**
     * Holds the idle loop that bobs the cover and letter and pulses bg without end. It is
     * cancelled on opening and before each rebuild, and startAnimations replaces it each time it
     * runs.
     */
    var repeateAnimator: AnimatorSet? = null

    init {
        val lef = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(lef, R.layout.layout_ja_grammar_card, this, true)

    }


    /**
     * Static entry points that forward to the expand methods, so Java can call them as plain
     * static methods.
     */
    companion object {
        @JvmStatic
        fun onClickToView(card: JAGrammarCard<*>, view: View) {
            card.expandFromClickToView(view)
        }

        @JvmStatic
        fun onBgClick(card: JAGrammarCard<*>, view: View) {
            card.expandFromBg(view)
        }

    }

    /**
     * Reads sentences through binding.vm, so vm must be assigned before this runs. If vm or its
     * sentences are null, the list is only cleared. Each sentence adds two rows: a centred flow of
     * word views, then its translation.
     */
    fun applySentences() {
        binding.sentences.removeAllViews()
        binding.vm?.sentences?.forEach { e ->
            val sentence = e as Sentence<T>
            val flow = PowerFlowLayout(context, null).apply {
                // With clipping off, word views can draw outside the flow's bounds.
                clipChildren = false
                gravity = android.view.Gravity.CENTER_HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            sentence.words.forEach { w ->
                val view = WordLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = dpToPx(10)
                    }
                }
                // Highlighted words pass colorHighlight as all three colour arguments. Other words
                // are built with only the false flag.
                if (w.isHighlighted) {
                    val highlightColor = com.dorsara.cn.R.color.colorHighlight
                    view.bindModel(
                        buildWordLayoutViewModelDefault(
                            w, true, highlightColor, highlightColor, highlightColor
                        )
                    )

                } else {
                    view.bindModel(
                        buildWordLayoutViewModelDefault(
                            w, false
                        )
                    )
                }

                flow.addView(view)
            }


            val textView = newTextView(context).apply {
                textSize = 16f
                setTextColor(
                    resolveColorAttr(
                        context,
                        com.dorsara.cn.R.attr.colorTextThird
                    )
                )
                text = sentence.trans
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = dpToPx(10)
                    bottomMargin = dpToPx(10)
                }
            }
            // The flow is added before the translation so each translation sits under its
            // sentence.
            binding.sentences.addView(flow)
            binding.sentences.addView(textView)
        }
    }

    fun bindViewModel(vm: LessonCardState<T>) {
        with(binding) {
            // Places the text guideline at 60% of the screen width plus 15dp. For example, a
            // 1080px-wide screen gives 648px plus 15dp converted to pixels.
            textGuide.setGuidelineBegin(getScreenSize(context).x.times(0.6f).toInt() + dpToPx(15))
            // Listeners are set on every bind because expanding clears them.
            bg.setOnClickListener(GrammarCardClickListener(this@JAGrammarCard))
            clickToView.setOnClickListener(GrammarCardToggleListener(this@JAGrammarCard))
            words.removeAllViews()
            // Only JapaneseWord and RomanWord items get a row, each 10dp below the previous one.
            // Any other word type is skipped.
            vm.words.forEach { e ->
                if (e is JapaneseWord) {
                    val view = JaWordView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = dpToPx(10)
                        }
                    }
                    view.setDisplayWord(e)
                    words.addView(view)
                } else if (e is RomanWord) {
                    val view = RomanWordView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = dpToPx(10)
                        }
                    }
                    view.setDisplayWord(e)
                    words.addView(view)
                }
            }
            // Visibility depends on vm.words rather than on the rows added, so a list holding only
            // other word types still shows an empty words section.
            if (vm.words.isEmpty()) {
                words.hide()
                wordsIconLayout.hide()
            } else {
                words.show()
                wordsIconLayout.show()
            }
            // Must be assigned before applySentences, which reads the sentences through
            // binding.vm.
            this.vm = vm

            // Each newline-separated line becomes its own TextView, 20dp apart. An empty explain
            // still yields one empty line.
            val explains = vm.explain.split("\n")
            explainLayout.removeAllViews()
            explains.forEach { e ->
                val view = newTextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = dpToPx(20)
                    }
                    // styleText receives colorTextPrimary and a bold TextStyle for the marked
                    // parts. The rest of the text uses colorTextSecondary.
                    val highlightColor =
                        resolveColorAttr(context, com.dorsara.cn.R.attr.colorTextPrimary)
                    val ts = TextStyle().apply {
                        bold = true
                    }
                    text = styleText(e, highlightColor, ts)
                    textSize = 16f
                    setTextColor(
                        resolveColorAttr(
                            context,
                            com.dorsara.cn.R.attr.colorTextSecondary
                        )
                    )
                }
                explainLayout.addView(view)
            }
            applySentences()

            // The context must be a LifecycleOwner; any other context throws ClassCastException
            // here.
            lifecycleOwner = context as LifecycleOwner
            // State 0 is the resting cover. Every scale and alpha is reset to 1, and the idle loop
            // restarts only if an earlier startAnimations built one.
            if (vm.uiState == 0) {
                letter.show()
                bg.show()
                cover.show()
                clickToView.show()
                grammarContentLayout.hide()
                bg.scaleX = 1f
                bg.scaleY = 1f
                bg.alpha = 1f
                cover.scaleX = 1f
                cover.scaleY = 1f
                cover.alpha = 1f
                letter.scaleX = 1f
                letter.scaleY = 1f
                letter.alpha = 1f
                clickToView.alpha = 1f
                repeateAnimator?.start()
            } else if (vm.uiState == 1) {
                // State 1 is the opened card. The loop is stopped, the cover parts are hidden, and
                // clickToView is made invisible rather than hidden.
                repeateAnimator?.cancel()
                letter.hide()
                bg.hide()
                cover.hide()
                clickToView.makeInvisible()
                grammarContentLayout.show()
            } else if (vm.uiState == -1) {
                // State -1 starts the cover parts at scale 0 so the entrance grows them from
                // nothing. Any uiState other than -1, 0 or 1 leaves the views unchanged.
                bg.scaleX = 0f
                bg.scaleY = 0f
                bg.alpha = 1f
                cover.scaleX = 0f
                cover.scaleY = 0f
                cover.alpha = 1f
                letter.scaleX = 0f
                letter.scaleY = 0f
                letter.alpha = 1f
                clickToView.alpha = 1f

                letter.show()
                bg.show()
                cover.show()
                clickToView.show()
                grammarContentLayout.hide()
                startAnimations()
            }
        }
    }

    /**
     * State is flipped before the animation so a rebind mid-animation draws the opened layout;
     * without a prior startAnimations the animator is null and the opened layout is applied directly.
     */
    fun expandFromClickToView(view: View) {
        binding.vm?.expanded?.value = true
        binding.vm?.uiState = 1
        // Clearing the listener stops a second tap from starting the sequence again.
        binding.clickToView.setOnClickListener(null)
        repeateAnimator?.cancel()
        disappearAnimator1?.start() ?: showOpenedLayout()
    }

    /**
     * Behaves like expandFromClickToView, but clears the bg listener instead of the clickToView
     * one.
     */
    fun expandFromBg(view: View) {
        binding.vm?.expanded?.value = true
        binding.vm?.uiState = 1
        binding.bg.setOnClickListener(null)
        repeateAnimator?.cancel()
        disappearAnimator1?.start() ?: showOpenedLayout()
    }

    /**
     * Produces the same final look as the uiState 1 branch of bindViewModel, without any
     * animation.
     */
    private fun showOpenedLayout() {
        binding.letter.hide()
        binding.bg.hide()
        binding.cover.hide()
        binding.clickToView.makeInvisible()
        binding.grammarContentLayout.show()
    }

    fun startAnimations() {
        // Stops the old loop before its reference is replaced below.
        repeateAnimator?.cancel()
        // Entrance animation: bg, cover and letter each grow from 0 to 1.1 and settle at 1 over
        // 400ms.
        val scaleBgAnimator = AnimatorFactory.scaleWithFloats(
            400,
            binding.bg,
            x = true,
            y = true,
            0f,
            1.1f,
            1f
        )
        val scaleCoverAnimator = AnimatorFactory.scaleWithFloats(
            400,
            binding.cover,
            x = true,
            y = true,
            0f,
            1.1f,
            1f
        )
        val scaleLetterAnimator = AnimatorFactory.scaleWithFloats(
            400,
            binding.letter,
            x = true,
            y = true,
            0f,
            1.1f,
            1f
        )

        // Bob keyframes: translation is 0 at the start, 5dp at the midpoint and back to 0 at the
        // end, along y only over 2000ms. Cover and letter share this array.
        val keyFrame1 = Keyframe.ofFloat(0f, 0f)
        val keyFrame2 = Keyframe.ofFloat(0.5f, dpToPx(5).toFloat())
        val keyFrame3 = Keyframe.ofFloat(1f, 0f)
        val frames = arrayOf(keyFrame1, keyFrame2, keyFrame3)
        val translateCover = AnimatorFactory.translateWithKeyframes(
            2000,
            binding.cover,
            x = false,
            y = true,
            *frames
        )
        val translateLetter = AnimatorFactory.translateWithKeyframes(
            2000,
            binding.letter,
            x = false,
            y = true,
            *frames
        )
        // bg pulses from 1 to 1.04 and back over each 2000ms, matching the bob's period.
        val scaleBgAnimatorRepeat = AnimatorFactory.scaleWithFloats(
            2000,
            binding.bg,
            x = true,
            y = true,
            1f,
            1.04f,
            1f
        )
        // Infinite repeats mean the loop set never finishes on its own; only cancel stops it.
        translateCover.repeatCount = ValueAnimator.INFINITE
        scaleBgAnimatorRepeat.repeatCount = ValueAnimator.INFINITE
        translateLetter.repeatCount = ValueAnimator.INFINITE
        // First opening step: the cover fades and moves from 0 to 40dp while clickToView fades,
        // all over 400ms.
        val disapearAnimator = AnimatorFactory.fadeWithFloats(
            400,
            binding.cover,
            1f,
            0f
        )
        val translateUpAnimator =
            AnimatorFactory.translateWithFloats(400, binding.cover, false, 0f, dpToPx(40).toFloat())
        val fadeClickAnimator =
            AnimatorFactory.fadeWithFloats(400, binding.clickToView, 1f, 0f)
        val letterFade =
            AnimatorFactory.fadeWithFloats(400, binding.letter, 1f, 0f)
        val bgfade = AnimatorFactory.fadeWithFloats(400, binding.bg, 1f, 0f)
        // During the second step the letter grows to 1.2 while it fades.
        val expandFromCenter =
            AnimatorFactory.scaleWithFloats(400, binding.letter, x = true, y = true, 1f, 1.2f)

        val showGrammar = AnimatorSet().apply {
            playTogether(letterFade, bgfade, expandFromCenter)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The content appears only after the second step ends, once letter and bg are
                // gone.
                override fun onAnimationEnd(animation: Animator) {
                    binding.letter.hide()
                    binding.bg.hide()
                    binding.grammarContentLayout.show()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }

        // Built here but not started; only the expand methods start it.
        disappearAnimator1 = AnimatorSet().apply {
            playTogether(disapearAnimator, fadeClickAnimator, translateUpAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.cover.hide()
                    binding.clickToView.makeInvisible()
                    // Replaces the toggle listener with a no-op, so taps after opening do nothing.
                    binding.clickToView.setOnClickListener(EmptyClickListener)
                    // Starts the second step only after the first one ends.
                    showGrammar.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        repeateAnimator = AnimatorSet().apply {
            playTogether(translateCover, translateLetter, scaleBgAnimatorRepeat)
        }
        // The entrance set is not kept in a field and starts immediately.
        AnimatorSet().apply {
            playTogether(scaleBgAnimator, scaleCoverAnimator, scaleLetterAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Only a -1 state moves to 0. If the card was opened during the entrance,
                    // uiState is already 1 and the loop does not start.
                    if (binding.vm?.uiState == -1) {
                        binding.vm?.uiState = 0
                        repeateAnimator?.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                    // Android reports cancel before end, so this sets 0 first and the other
                    // listener's end check then skips starting the loop.
                    binding.vm?.uiState = 0
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * No-op listener assigned to clickToView once the card has opened.
     */
    object EmptyClickListener : OnClickListener {
        override fun onClick(v: View?) {

        }

    }

}
