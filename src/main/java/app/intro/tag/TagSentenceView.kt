/*
 * Shows a sentence with tag labels placed over chosen words, and builds the animators that reveal
 * them. bind() resets state, binds the sentence and its audio, then waits for one layout pass.
 * After that pass it adds one hidden label per tag, centred over the words it marks. It then fills
 * animators with a fade-and-slide for the sentence followed by one pop-in per tag, and calls
 * finishCb. The animators are only built here; starting them is left to the holder of the list.
 */
package app.intro.tag

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.data.RomajiLyric
import app.data.TextRange
import app.databinding.LayoutIntroTagSentenceBinding
import app.ui.widget.AnimatorFactory
import app.util.CourseManager
import app.util2.addOnGlobalLayoutOnce
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.intro.JAIntroLessonActivitiy
import com.dorsara.cn.widget.DualTextLayout
import com.dorsara.cn.widget.language.ja.introduction.JAIntroductionSentenceView

class TagSentenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<LayoutIntroTagSentenceBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_intro_tag_sentence,
        this,
        true
    )
    /**
     * Filled in the same loop that adds tag views, so entry n belongs to tag child n; it stays
     * empty when showLines is false.
     */
    val showLineAnimatorIndices = mutableListOf<TextRange>()
    /**
     * After bind, entry 0 is the sentence animator and each later entry is one tag's animator, in
     * child order.
     */
    var animators = mutableListOf<Animator>()


    init {
        // A tap anywhere on the view replays the sentence.
        setOnClickAction { replaySentence() }
    }


    fun replaySentence() {
        binding.sentenceView.resetAudioButton()
    }

    fun bind(showLines: Boolean = false, model: SentenceModel, finishCb: () -> Unit) {
        // Clearing the lists and old labels stops a repeated bind from stacking animators or tags.
        animators.clear()
        showLineAnimatorIndices.clear()
        binding.tagView.removeAllViews()
        val sentenceView = binding.sentenceView
        // Invisible rather than gone, so the sentence is still laid out and measurable while
        // hidden.
        sentenceView.makeInvisible()
        // Uses only the first audio item for audioId; null is passed when there is none.
        sentenceView.bindSentences(
            model.texts,
            CourseManager.getCourseInfo(CourseManager.getCurrentCourseId()).repo.audioItems(model.audioId).firstOrNull()
        )
        // Word positions and widths are only valid after layout, so tag placement waits for it.
        sentenceView.addOnGlobalLayoutOnce {

            model.tags.forEach { ele ->

                if (showLines) {
                    showLineAnimatorIndices.add(ele.index)
                }

                val tagLabel = TextPreviewView(context)
                tagLabel.setLineColor(ele.colorBg, false)
                tagLabel.setTextWithStyle(ele.text, ele.style)
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

                // 找到标记单词的位置
                var left = Int.MAX_VALUE
                // Spans every marked word: with children at x=100 (width 50) and x=150 (width 60),
                // left is 100 and right is 210.
                var right = 0
                ele.index.rangeList.forEach { i ->
                    val target = sentenceView.getChildViewAt(i.toInt())
                    val pos = IntArray(2)
                    if (target != null) {
                        target.getLocationOnScreen(pos)
                        left = minOf(pos[0], left)
                        right = maxOf(pos[0] + target.measuredWidth, right)
                    }
                }

                // Centres the label on the span: centre 155 minus half of a 40px preview gives a
                // margin of 135.
                params.marginStart = (0.5f * (right + left) - tagLabel.getPreviewWidth() * 0.5f).toInt()

                tagLabel.layoutParams = params
                // Kept hidden until its animator starts.
                tagLabel.makeInvisible()
                binding.tagView.addView(tagLabel)
            }

            // Fades the sentence in over 200 ms while it slides from the intro offset to 0.
            val basicAnimator = AnimatorFactory.animateWithHolders(
                sentenceView,
                200L,
                AnimatorFactory.createFloatHolder(View.ALPHA, 0f, 1f),
                AnimatorFactory.createFloatHolder(View.TRANSLATION_Y, JAIntroLessonActivitiy.INTRO_VIEW_Y_INIT_OFFSET, 0f),
            ).apply {
                startDelay = 100L
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(a: Animator) {
                        // The sentence becomes visible only when its animation starts.
                        sentenceView.show()
                    }

                    override fun onAnimationRepeat(a: Animator) {
                    }

                    override fun onAnimationEnd(a: Animator) {
                    }

                    override fun onAnimationCancel(a: Animator) {
                    }
                })
            }

            animators.add(basicAnimator)
            binding.tagView.children.forEachIndexed { index, view ->
                val tagAnimator = AnimatorFactory.animateWithHolders(
                    view,
                    200L,
                    AnimatorFactory.createFloatHolder(View.ALPHA, 0f, 1f),
                    AnimatorFactory.createFloatHolder(View.SCALE_Y, 0f, 1.1f, 1f),
                    AnimatorFactory.createFloatHolder(View.SCALE_X, 0f, 1.1f, 1f)
                ).apply {
                    // Every tag has the same 100 ms delay, so any staggering depends on how the
                    // caller plays the list.
                    startDelay = 100L
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(a: Animator) {
                            view.show()
                            // Underlines the tagged words in the theme colour as the tag appears;
                            // the cast expects each word child to be a DualTextLayout.
                            if (showLines && index < showLineAnimatorIndices.size) {
                                val indices = showLineAnimatorIndices.getOrNull(index)?.rangeList ?: listOf()
                                indices.forEach {
                                    val cellView = sentenceView.getChildViewAt(it.toInt()) as DualTextLayout
                                    cellView.setUnderline(resolveColorAttr(context, R.attr.colorThemePrimaryHolo))
                                }
                            }

                        }

                        override fun onAnimationRepeat(a: Animator) {
                        }

                        override fun onAnimationEnd(a: Animator) {
                        }

                        override fun onAnimationCancel(a: Animator) {
                        }
                    })
                }
                animators.add(tagAnimator)
            }
            // Runs inside the layout callback, so the animators list is complete when finishCb
            // fires.
            finishCb()
        }
    }


    /**
     * A plain holder filled in by the caller before bind.
     */
    class SentenceModel {
        var texts: List<RomajiLyric.LyricSpan> = listOf()
        var audioId: String? = null
        var tags: List<TextPreviewView.TextPreviewItem> = listOf()
    }
}
