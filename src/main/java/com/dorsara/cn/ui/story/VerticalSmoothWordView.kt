/*
 * Cycles through a list of words as a vertical ticker: two stacked word layouts slide up 100 dp
 * together over 4000 ms, the first showing the current word and the second the next. When the
 * slide ends, the first layout takes the next word, both snap back, the index wraps and playNext
 * runs again, so the loop continues until stopAnimation or an empty setWords removes the
 * listeners. setWords fills the list and resets the index to 0, and playNext does nothing while
 * the list is empty.
 */
package com.dorsara.cn.ui.story

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.VerticalSmoothViewBinding
import app.model2.Word
import app.ui.widget.AnimatorFactory
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.makeInvisible
import app.util2.show

/**
 * 平滑播放的句子
 */
class VerticalSmoothWordView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)  : FrameLayout(context,attrs) {
    private val binding = DataBindingUtil.inflate<VerticalSmoothViewBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        com.dorsara.cn.R.layout.vertical_smooth_view,
        this,
        true
    )

    /**
     * The index of the word shown in the first layout, kept in range by wrapIndex.
     */
    private var currentIndex = 0
    private val words = mutableListOf<Word>()
    /**
     * One set is reused for every step, and playNext replaces its listeners each time.
     */
    private val animatorSet = AnimatorSet()
    init {
        val slideDistance = ViewUtils.dpToPx(100).toFloat()
        animatorSet.playTogether(
            AnimatorFactory.translateWithFloats(4000, binding.firstWordLayout, false, 0f, -slideDistance),
            AnimatorFactory.translateWithFloats(4000, binding.secondWordLayout, false, 0f, -slideDistance)

        )


    }
    /**
     * Returns the following index, wrapping to 0 after the last, or -1 for an empty list. Example:
     * with size 3, index 2 gives 0. The parameter shadows the field of the same name.
     */
    private fun wrapIndex(currentIndex: Int, wordListSize: Int): Int {
        if (wordListSize == 0) {
            return -1
        } else {
            return (currentIndex + 1) % wordListSize
        }
    }

    /**
     * The listeners are removed before end(), so ending does not fire onAnimationEnd and chain
     * another step.
     */
    fun stopAnimation() {

        animatorSet.removeAllListeners()
        animatorSet.end()
    }


    fun playNext() {
        // Returns early for an empty list, or for an index beyond a list that has shrunk.
        if (currentIndex < 0 || words.isEmpty() || words.lastIndex < currentIndex)  return
        // Drops the previous step's listeners so callbacks do not pile up on the shared set.
        animatorSet.removeAllListeners()
        binding.firstWordLayout.translationY = 0f
        binding.secondWordLayout.translationY = 0f
        val currentWord = words[currentIndex]
        // With a single word, the index wraps to itself, so that word scrolls into a copy of
        // itself.
        val nextIndex = wrapIndex(currentIndex, words.size)

        if (nextIndex != -1) {
            val nextWord = words[nextIndex]
            val currentVm = buildWordLayoutViewModel(
                currentWord,
                textSizeHz = 36f,
                textSizePy = 18f
            )
            val nextVm = buildWordLayoutViewModel(
                nextWord,
                textSizeHz = 36f,
                textSizePy = 18f
            )
            binding.firstWordLayout.bindModel(currentVm, false)
            binding.secondWordLayout.bindModel(nextVm, false)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    // The second layout stays hidden while both snap back to the origin, and the
                    // first layout now shows the word it just held.
                    binding.secondWordLayout.makeInvisible()
                    binding.firstWordLayout.bindModel(nextVm, false)
                    binding.firstWordLayout.translationY = 0f
                    binding.secondWordLayout.translationY = 0f
                    // Advances first, so the recursive playNext binds the next pair and starts the
                    // following slide.
                    currentIndex = wrapIndex(currentIndex, words.size)
                    playNext()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // Both layouts are re-shown at each start because the previous step's end, or
                    // setWords, left them invisible.
                    binding.secondWordLayout.show()
                    binding.firstWordLayout.show()
                }

                override fun onAnimationEnd(p0: Animator) {
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            animatorSet.start()
        }
    }

    fun setWords(ws: List<Word>) {
        this.words.clear()
        currentIndex = 0
        this.words.addAll(ws)
        // An empty list hides both layouts and detaches the listeners, so a running slide does not
        // chain further. Later playNext calls then return early.
        if (ws.isEmpty()) {
            animatorSet.removeAllListeners()
            binding.firstWordLayout.makeInvisible()
            binding.secondWordLayout.makeInvisible()
        }
    }

}
