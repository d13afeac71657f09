/*
 * Shows grammar points as rows that expand and collapse. Each row has a bold title, a multi-line
 * explanation, example sentences built from word chips with a translation under each, and an
 * optional word list. Expansion state is kept in one GrammarOptions per item rather than in the
 * holder, so it survives view recycling. Each bind puts the option into the binding, rebuilds the
 * explanation and sentences, registers the holder's observer on DisplayState.display again, and
 * then restores the arrow and section visibility without animation. renderWords rebuilds the word
 * list each time the observer runs and records hasWords, which animateExpansion reads. The context
 * must be a LifecycleOwner.
 */
package app.adapter

import android.animation.Keyframe
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.data.TextStyle
import app.databinding.DalvaLorFinishBinding
import app.grammar.ui.JaWordView
import app.grammar.ui.RomanWordView
import app.model2.DisplayState
import app.model2.Word
import app.model5.JapaneseWord
import app.model5.Word as RomanWord
import app.ui.widget.AnimatorFactory
import app.util.buildWordLayoutViewModel
import app.util2.dpToPx
import app.util2.hide
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.toHighlightedSpanned as styleText
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.dalvalor.WordsAndSentences
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout

/**
 * The grammar list is wrapped once at construction, so later changes to the caller's list are not
 * seen by the adapter.
 */
class GrammarAdapter<T : Word>(
        private val context: Context,
        grammars: List<WordsAndSentences<T>>
) : RecyclerView.Adapter<GrammarAdapter.GrammarViewHolder>() {

    /**
     * Every item starts collapsed; tapping its title flips the expanded flag kept here.
     */
    private val options = grammars.map { GrammarOptions(false, it) }

    data class GrammarOptions<T : Word>(var expanded: Boolean, val data: WordsAndSentences<T>)

    /**
     * binding.option must be set before renderSentences and renderWords run, because both read
     * their data from it rather than from options.
     */
    override fun onBindViewHolder(holder: GrammarViewHolder, position: Int) {
        val option = options[position]
        holder.binding.option = option
        holder.renderSentences()
        holder.binding.title.text =
                option.data.title.styleText(
                        resolveColorAttr(context, AppResources.attr.colorTextPrimary),
                        TextStyle().apply { bold = true }
                )

        /**
         * One TextView is made per line. An explanation of "" still gives one empty line, because
         * split returns [""].
         */
        val explanationItems = option.data.explanation.split("\n")
        holder.binding.explainLayout.removeAllViews()
        for ((index, explanation) in explanationItems.withIndex()) {
            val explainView = context.newTextView()
            val lpParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The first line gets a 20dp gap from the title; each later line gets 10dp.
            if (index == 0) {
                lpParams.topMargin = 20.dpToPx()
            } else {
                lpParams.topMargin = 10.dpToPx()
            }

            explainView.layoutParams = lpParams
            explainView.text =
                    explanation.styleText(
                            resolveColorAttr(explainView.context, AppResources.attr.colorTextPrimary),
                            TextStyle().apply { bold = true }
                    )

            explainView.textSize = 16f
            explainView.setTextColor(resolveColorAttr(explainView.context, AppResources.attr.colorTextSecondary))
            holder.binding.explainLayout.addView(explainView)
        }
        /**
         * Removing the observer first keeps a rebound holder registered only once. The cast throws
         * if the context is not a LifecycleOwner.
         */
        DisplayState.display.removeObserver(holder.displayObserver)
        DisplayState.display.observe(
                context as LifecycleOwner,
                holder.displayObserver
        )
        /**
         * Reads the option captured at this bind, so a tap always toggles the item the holder
         * currently shows.
         */
        holder.binding.titleLayout.setOnClickListener {
            option.expanded = !option.expanded
            holder.animateExpansion(option.expanded, true)
        }
        /**
         * Restores a recycled holder to this item's state without animating. It runs after the
         * observer is registered so that hasWords can already reflect this item's words.
         */
        holder.animateExpansion(option.expanded, false)
        /**
         * Compiles because context was smart-cast to LifecycleOwner by the cast above.
         */
        holder.binding.setLifecycleOwner(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrammarViewHolder {
        val binding = DataBindingUtil.inflate<DalvaLorFinishBinding>(
                LayoutInflater.from(parent.context),
                AppResources.layout.layout_ai_lesson_finish,
                parent,
                false
        )
        return GrammarViewHolder(context, binding)
    }

    override fun getItemCount() = options.size

    class GrammarViewHolder(val context: Context, val binding: DalvaLorFinishBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Written by renderWords. When expanding, the words section and its icon are shown only if
         * this is true.
         */
        var hasWords: Boolean = true
        /**
         * One observer per holder, so observing it again on rebind does not add another.
         */
        val displayObserver = Observer<Int> { renderWords(it) }
        /**
         * The arrow turns 0→180 degrees when expanding and 180→0 when collapsing: keyframes at
         * fractions 0 and 1, with a duration argument of 100. Without animation, the rotation is
         * set directly. beginDelayedTransition must come before the show/hide calls so
         * ChangeBounds can animate the bounds changes they cause.
         */
        fun animateExpansion(expanded: Boolean, animate: Boolean) {
            if (expanded) {
                if (animate) {
                    val rotationX =
                            Keyframe.ofFloat(
                                    0f,
                                    0f
                            )
                    val rotationY =
                            Keyframe.ofFloat(
                                    1f,
                                    180f
                            )
                    AnimatorFactory.rotateWithKeyframes(
                            100,
                            binding.arrowIcon,
                            rotationX,
                            rotationY
                    ).start()
                } else {
                    binding.arrowIcon.setRotation(180f)
                }

                TransitionManager.beginDelayedTransition(
                        binding.contentContainer,
                        ChangeBounds()
                )
                show(binding.explainLayout)
                show(binding.sentencesIconLayout)
                show(binding.sentences)
                show(binding.divider)
                if (hasWords) {
                    show(binding.words)
                    show(binding.wordsIconLayout)
                } else {
                    hide(binding.words)
                    hide(binding.wordsIconLayout)
                }
            } else {
                if (animate) {
                    val rotationX =
                            Keyframe.ofFloat(
                                    0f,
                                    180f
                            )
                    val rotationY =
                            Keyframe.ofFloat(
                                    1f,
                                    0f
                            )
                    AnimatorFactory.rotateWithKeyframes(
                            100,
                            binding.arrowIcon,
                            rotationX,
                            rotationY
                    ).start()
                } else {
                    binding.arrowIcon.setRotation(0f)
                }
                TransitionManager.beginDelayedTransition(
                        binding.contentContainer,
                        ChangeBounds()
                )
                hide(binding.words)
                hide(binding.explainLayout)
                hide(binding.sentences)
                hide(binding.divider)
                hide(binding.wordsIconLayout)
                hide(binding.sentencesIconLayout)
            }
        }

        /**
         * The old sentence views are cleared first, so rebinding does not duplicate them. A null
         * sentence list leaves the container empty.
         */
        fun renderSentences() {
            binding.sentences.removeAllViews()
            val sentences = binding.option?.data?.sentences as List<app.model2.Lesson2<*>>?
            sentences?.let {
                for (sentence in sentences) {
                    // 每个句子创建一个布局
                    val linearLayout = PowerFlowLayout(context, null)
                    linearLayout.clipChildren = false
                    linearLayout.gravity = Gravity.CENTER_HORIZONTAL
                    linearLayout.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    for (word in sentence.words) {
                        val wordLayout = WordLayout(context)
                        val lpParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        lpParams.topMargin = 10.dpToPx()
                        wordLayout.layoutParams = lpParams
                        // Highlighted words get colorHighlight passed for all three colour
                        // arguments; other words use buildWordLayoutViewModel's defaults.
                        if (word.isHighlighted) {
                            val highligntColor = AppResources.color.colorHighlight
                            wordLayout.bindModel(
                                    buildWordLayoutViewModel(
                                            word,
                                            true,
                                            highligntColor,
                                            highligntColor,
                                            highligntColor
                                    ), true
                            )
                        } else {
                            wordLayout.bindModel(
                                    buildWordLayoutViewModel(
                                            word
                                    ), true
                            )
                        }
                        linearLayout.addView(wordLayout)
                    }
                    // The translation goes below its sentence's chips with 15dp above and below,
                    // which separates one sentence block from the next.
                    val transView = context.newTextView()
                    transView.textSize = 16F
                    transView.setTextColor(resolveColorAttr(transView.context, AppResources.attr.colorTextThird))
                    transView.text = sentence.trans
                    val lpParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    lpParams.topMargin = 15.dpToPx()
                    lpParams.bottomMargin = 15.dpToPx()
                    transView.layoutParams = lpParams
                    binding.sentences.addView(linearLayout)
                    binding.sentences.addView(transView)
                }
            }
        }

        /**
         * The display value it receives is not read; each delivery rebuilds the word list from
         * binding.option. The divider and words are shown only when the item is expanded, but they
         * are hidden whenever there are no words.
         */
        fun renderWords(display: Int) {
            val words = binding.option?.data?.words
            // words 显示
            if (!words.isNullOrEmpty()) {
                hasWords = true
                if (binding.option?.expanded == true) {
                    show(binding.divider)
                    show(binding.words)
                }
            } else {
                hasWords = false
                hide(binding.divider)
                hide(binding.words)
            }
            // Old word views are removed only when the list is non-null; with a null list, the
            // container has already been hidden above.
            words?.let {
                binding.words.removeAllViews()
                for (word in words) {
                    // JapaneseWord is checked first and gets a JaWordView, while the RomanWord
                    // alias of model5.Word gets a RomanWordView. A word of any other type adds no
                    // view.
                    if (word is JapaneseWord) {
                        val wordView = JaWordView(context)
                        val lpParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        lpParams.topMargin = 10.dpToPx()
                        wordView.layoutParams = lpParams
                        wordView.setDisplayWord(word)
                        binding.words.addView(wordView)
                    } else if (word is RomanWord) {
                        val wordView = RomanWordView(context)
                        val lpParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        lpParams.topMargin = 10.dpToPx()
                        wordView.layoutParams = lpParams
                        wordView.setDisplayWord(word)
                        binding.words.addView(wordView)
                    }
                }
            }
        }
    }

}
