/*
 * Runs a stroke-by-stroke handwriting exercise on a CharacterView. setDatum loads the stroke data
 * and canvas; once the page loads it applies the display level and enables writing. WriteListener
 * advances on recognized strokes and counts failures otherwise. After the last stroke it disables
 * writing and reports through canCheckCB whether no stroke was marked wrong. The view and listener
 * share the writtenFinished, anyStrokeWrong and discardEndingCallback flags; restart clears them
 * and the CharacterView's progress.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.config.SettingsStore
import app.databinding.KanaExamCharViewBinding
import app.model2.StrokeGraph

class KanaExamCharView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs){
    private val binding = DataBindingUtil.inflate<KanaExamCharViewBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_kana_exam_char_view, this, true
    )

    /**
     * restart sets this and onWriteEnd clears it; while true, onStrokeWritten ignores stroke
     * events.
     */
    var discardEndingCallback = false

    var canCheckCB: ((canCheck: Boolean) -> Unit)? = null

    /**
     * Set when a stroke hits six failures in handleWriteResult; only restart clears it.
     */
    var anyStrokeWrong = false

    private fun invokeCanCheck() {
        // canCheck is true only when no stroke was marked wrong.
        val result = !anyStrokeWrong
        canCheckCB?.invoke(result)
    }

    var writtenFinished = false

    /**
     * Does nothing once writing is finished. Level 0 indicates the current stroke and tracks all
     * strokes, 1 tracks without the indicator, and 2 draws all tracks transparent; other values do
     * nothing.
     */
    fun showByDisplayLevel() {
        if (writtenFinished) return
        val lvl = SettingsStore.getInstance().kanaExamDisplayLevel
        when(lvl) {
            0 -> showPlainChar()
            1 -> showAnimation()
            2 -> showFullChar()
        }
    }

    fun restart() {
        // A restart is refused while recognition is in progress.
        if (binding.charView.isRecognizing()) {
            return
        }
        writtenFinished = false
        // Stroke events stay suppressed until the next onWriteEnd.
        discardEndingCallback = true
        anyStrokeWrong = false

        binding.charView.stopWrittenPathAnimation()
        binding.charView.enableHandwriting(true)
        binding.charView.resetCurrentStrokeIndex()
        binding.charView.resetWriteFailedTimes()

        binding.charView.clearStrokeColors()

        showByDisplayLevel()
    }

    fun showFullChar() {
        binding.charView.stopIndicatingStroke()
        binding.charView.drawAllTracksTransparent()

    }

    /**
     * 重置Character View
     */
    fun setDatum(datum: StrokeGraph) {

        binding.charView.setGraphDatum(datum)

        // The display level and handwriting are applied only once the page has loaded.
        binding.charView.setPageListener(object : CharacterView.PageListener {
            override fun onDemonstrationEnd(charView: CharacterView?) {}
            override fun onPageFinished2(webView: WebView?, url: String?) {
                showByDisplayLevel()
                binding.charView.enableHandwriting(true)

            }
        })
        // The listener holds this view so it can update the shared flags and reach the binding.
        binding.charView.setWriteListener(WriteListener(this@KanaExamCharView))

        binding.charView.loadCanvas()
    }

    class WriteListener(private val instance: KanaExamCharView) : CharacterView.WriteListener {
        override fun onWriteEnd() {
            instance.discardEndingCallback = false
        }

        override fun onStrokeWritten(strokeIndex: Int) {
            val testing = instance.discardEndingCallback

            if (testing) {
                return
            }
            // After the last stroke, the result is reported before the stored stroke colours are
            // restored.
            if (instance.binding.charView.isLastStroke(strokeIndex)) {
                // 写完后关闭待写动画和书写功能
                instance.writtenFinished = true
                instance.binding.charView.stopIndicatingStroke()
                instance.binding.charView.enableHandwriting(false)
                instance.invokeCanCheck()
                instance.binding.charView.restoreHistoryColors()
            } else {
                // 不是最后一笔，根据展示等级展示字符
                instance.showByDisplayLevel()
            }
        }

        private fun handleWriteResult(instance: KanaExamCharView) {
            instance.binding.charView.incrementWriteFailedTimes()
            // The first two failures change nothing visible, and the third to fifth twinkle the
            // current stroke. The sixth records the stroke as wrong, resets the counter and moves
            // on; on the last stroke it ends the exercise instead.
            if (instance.binding.charView.writeFailedTimes in 3..5) {
                instance.binding.charView.twinkleCurrentStroke()
            } else if (instance.binding.charView.writeFailedTimes >= 6) {
                instance.anyStrokeWrong = true
                instance.binding.charView.resetWriteFailedTimes()
                instance.binding.charView.showWrongStrokeThenReset()
                // 记录该笔画写错
                instance.binding.charView.recordWrittenResult(
                    instance.binding.charView.mCurrentStrokeIndex,
                    false
                )
                if (instance.binding.charView.isLastStroke(instance.binding.charView.mCurrentStrokeIndex)) {
                    // 停止闪烁
                    instance.writtenFinished = true
                    instance.binding.charView.stopIndicatingStroke()
                    instance.binding.charView.enableHandwriting(false)
                    instance.invokeCanCheck()
                    // 延时0.5s
                    instance.binding.charView.postDelayed(
                        {
                            instance.binding.charView.restoreHistoryColors()
                        }, 500
                    )
                } else {
                    // 不是最后一笔，进入下一笔
                    instance.binding.charView.incrementStrokeIndex()
                    // 根据设置的展示等级展示字符
                    instance.showByDisplayLevel()
                }
            }
        }

        override fun onRecognized(result: String?) {
            // A null result is ignored; "0" counts as a correct stroke and anything else as a
            // failed attempt.
            if (result == null) return
            if (result == "0") {
                // 正确，记录该笔画是否为正确笔画
                instance.binding.charView.recordWrittenResult(
                    instance.binding.charView.mCurrentStrokeIndex,
                    true
                )
                // 重置错误次数
                instance.binding.charView.resetWriteFailedTimes()

                // 如果不是最后一笔，执行下一笔
                if (!instance.binding.charView.isLastStroke(instance.binding.charView.mCurrentStrokeIndex)) {
                    instance.binding.charView.incrementStrokeIndex()
                }
            } else {
                handleWriteResult(instance)
            }
        }
    }

    private fun showPlainChar() {
        binding.charView.indicateStroke()
        binding.charView.trackAllStrokes()
    }

    private fun showAnimation() {
        binding.charView.stopIndicatingStroke()
        binding.charView.trackAllStrokes()
    }

    fun isWrittenFinished(): Boolean {
        return writtenFinished
    }

    fun clearCharacter() {
        binding.charView.destroyWebView()
    }
}
