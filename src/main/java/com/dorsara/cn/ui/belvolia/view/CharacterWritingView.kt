/*
 * Drives stroke-by-stroke handwriting practice for one StrokeGraph on a CharacterView. bindGraphic
 * must run first: it loads the canvas and installs a page listener that, once the page finishes,
 * enables writing, applies the WritingOptions, shows the guidance for currentDisplayLevel and
 * calls cb.onRestart. WriteListener then grades each recognized stroke, counts failures, advances
 * the stroke index and marks the character finished after its last stroke. showHint, the countdown
 * timer and stopHint share the hintShowing flag, which keeps one hint running at a time.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CharacterWiringtingViewBinding
import app.model2.StrokeGraph
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.CharacterView

class CharacterWritingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {

    private var graphicDatum: StrokeGraph? = null

    var cb: WritingCallback? = null

    /**
     * True from the moment the last stroke completes until restart or bindGraphic runs; while it
     * is true, showCurrentLevel does nothing.
     */
    var nowFinished = false

    /**
     * Set together with nowFinished but never cleared in this class, so it stays true after the
     * first completion.
     */
    var everFinished = false

    /**
     * While set, stroke-written callbacks are ignored until the current write ends.
     */
    var discardEndingCallback = false


    var mTimer: CountDownTimer? = null

    /**
     * Picks the guidance shown between strokes: 0 demonstrates the stroke and tracks all strokes,
     * 1 stops the indicator but keeps the tracks, and 2 hides the tracks; any other value leaves
     * the display unchanged.
     */
    var currentDisplayLevel = 0

    private var hintShowing = false

    var initParams = WritingOptions()

    fun isHintShowing(): Boolean{
        return hintShowing
    }

    fun setHintShowing(hintShowing: Boolean){
        this.hintShowing = hintShowing
    }

    /**
     * Cancels any pending timer and clears the hint display even when no hint is showing, and then
     * destroys the web view.
     */
    fun resetHint(){
        hintShowing = false
        mTimer?.cancel()
        mTimer = null
        binding.characterView.stopIndicatingStroke()
        binding.characterView.drawAllTracksTransparent()
        binding.characterView.destroyWebView()
    }

    fun restart(){
        // Does nothing while a stroke is still being recognized.
        if(binding.characterView.isRecognizing()) return
        nowFinished = false
        binding.characterView.stopWrittenPathAnimation()
        binding.characterView.enableHandwriting(true)
        binding.characterView.resetCurrentStrokeIndex()
        binding.characterView.resetWriteFailedTimes()
        binding.characterView.clearStrokeColors()
        binding.characterView.demonstrateStroke(0)
        showCurrentLevel()
    }

    fun playWaterPrint(){
        binding.characterView.demonstrateStroke()
        binding.characterView.trackAllStrokes()
    }

    fun pauseStroke(){
        binding.characterView.stopIndicatingStroke()
        binding.characterView.trackAllStrokes()
    }

    fun showCompleted(){
        binding.characterView.stopIndicatingStroke()
        binding.characterView.drawAllTracksTransparent()
    }

    /**
     * Called only from the page-finished callback, so changes to initParams take effect the next
     * time a page finishes loading.
     */
    private fun applyAnimationSettings(){
        if(initParams.showStrokeAnimation){
            binding.characterView.demonstrateStroke()
        }
        if(initParams.showWaterPrint){
            binding.characterView.trackAllStrokes()
        }
    }

    fun showCurrentLevel(){
        if(nowFinished) return
        when(currentDisplayLevel){
            0->{
                playWaterPrint()
            }
            1->{
                pauseStroke()
            }
            2->{
                showCompleted()
            }
        }
    }

    fun showHint(){
        if(hintShowing) return
        // Runs for 3000 ms; the ticks are ignored, and onFinish calls stopHint to clear the hint.
        mTimer = object: CountDownTimer(3000, 1000){
            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                stopHint()

            }
        }.apply {
            start()
        }
        binding.characterView.trackAllStrokes()
        binding.characterView.demonstrateStroke()
        hintShowing = true
    }

    private fun stopHint(){
        // The hintShowing guard makes a second call, whether from the timer or from onRecognized,
        // do nothing.
        if(hintShowing){
            binding.characterView.drawAllTracksTransparent()
            binding.characterView.stopIndicatingStroke()
            hintShowing = false
            mTimer?.cancel()
            mTimer = null
        }
    }

    fun bindGraphic(graphicDatum: StrokeGraph, p: WritingOptions){

        this.initParams = p
        this.graphicDatum = graphicDatum
        nowFinished = false
        binding.characterView.setGraphDatum(graphicDatum)
        binding.characterView.loadCanvas()
        binding.characterView.enableHandwriting(true)
        binding.characterView.resetListeners()
        binding.characterView.resetCurrentStrokeIndex()
        binding.characterView.resetWriteFailedTimes()
        binding.characterView.setPageListener(object : CharacterView.PageListener {
            override fun onPageFinished2(view: WebView?, url: String?) {
                binding.characterView.enableHandwriting(true)
                applyAnimationSettings()
                showCurrentLevel()
                cb?.onRestart()
            }

            override fun onDemonstrationEnd(view: CharacterView?) {}
        })
        binding.characterView.setWriteListener(WriteListener())
    }

    /**
     * Declared after the other fields, so property initializers above it must not use binding;
     * methods only run after construction, by which time it is set.
     */
    private val binding: CharacterWiringtingViewBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.character_wiringting_view,
            this,
            true
        )


    private inner class WriteListener : CharacterView.WriteListener {
        override fun onStrokeWritten(index: Int) {
            if(discardEndingCallback) return
            // Only the last stroke finishes the character; any earlier stroke refreshes the
            // guidance for currentDisplayLevel.
            if(binding.characterView.isLastStroke(index)){
                nowFinished = true
                everFinished = true
                binding.characterView.stopIndicatingStroke()
                binding.characterView.enableHandwriting(false)
                binding.characterView.restoreHistoryColors()
                cb?.onFinished()
            } else {
                showCurrentLevel()
            }
        }

        override fun onRecognized(result: String?) {
            stopHint()
            // stopHint runs first, so any recognition, even one with a null result, ends a visible
            // hint.
            if(result == null) return
            when(result){
                "0" -> {
                    binding.characterView.recordWrittenResult(binding.characterView.mCurrentStrokeIndex, true)
                    binding.characterView.resetWriteFailedTimes()
                    if (!binding.characterView.isLastStroke(binding.characterView.mCurrentStrokeIndex)) {
                        binding.characterView.incrementStrokeIndex()
                    }
                }
                else -> {
                    handleWriteFailure(this@CharacterWritingView)
                }
            }
        }

        private fun handleWriteFailure(view: CharacterWritingView){
            val characterView = view.binding.characterView
            characterView.incrementWriteFailedTimes()
            val writeFailedTimes = characterView.writeFailedTimes
            // Counting failures from 1, attempts 1 and 2 change nothing, 3 to 5 make the current
            // stroke twinkle, and the 6th resets the count and records the stroke as failed.
            if(writeFailedTimes >= 3 && writeFailedTimes < 6){
                characterView.twinkleCurrentStroke()
            }else if(writeFailedTimes >= 6){
                characterView.resetWriteFailedTimes()
                characterView.showWrongStrokeThenReset()
                characterView.recordWrittenResult(characterView.mCurrentStrokeIndex, false)
                // A forced failure on the last stroke ends the character as a success does, except
                // that history colors are restored 500 ms later; otherwise the next stroke becomes
                // current and is demonstrated.
                if (characterView.isLastStroke(characterView.mCurrentStrokeIndex)) {
                    nowFinished = true
                    everFinished = true
                    characterView.stopIndicatingStroke()
                    characterView.enableHandwriting(false)
                    characterView.postDelayed({
                        view.binding.characterView.restoreHistoryColors()
                    }, 500)
                    cb?.onFinished()
                } else {
                    characterView.incrementStrokeIndex()
                    characterView.demonstrateStroke()
                }
            }
        }

        override fun onWriteEnd() {
            discardEndingCallback = false
        }
    }

    class WritingOptions(
        /**
         * 水印显示
         */
        var showWaterPrint: Boolean = true,
        /**
         * 笔画提示
         */
        var showStrokeAnimation: Boolean = true
    )

    interface WritingCallback {
        fun onFinished()
        fun onRestart()
    }
}
