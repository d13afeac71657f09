/*
 * Runs a handwriting exercise for one character from a StrokeOnlyPractice model. checkQuestion
 * captures the model, and onViewReady loads its stroke graph from CharacterGraphicDao into the
 * CharacterView and wires the buttons. WritingCallback then reacts to the per-stroke recognition
 * results. The flags discardEndingCallback, isWrittenFinished and firstTimeCheck, together with
 * currentLvl, are shared by the buttons, the callback and dispatchLevel. If no graphic is found,
 * the continue button is enabled at once so the learner can still move on.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.config.GlobalPrefs
import app.databinding.FragmentQ3007Binding
import app.graphic.db.CharacterGraphicDao
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.StrokeGraph
import app.model2.Word
import app.model6.ViewEffect
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R
import app.exercise.StrokeOnlyPractice
import com.dorsara.cn.widget.CharacterView
import quiz.viewmodel.ButtonStateViewModel

class WritingQuestionFragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: FragmentQ3007Binding
    private var strokePractice: StrokeOnlyPractice? = null
    private var characterGraphic: StrokeGraph? = null

    private val viewModel = ButtonStateViewModel()
    /**
     * Set by startWriting so that onStrokeWritten ignores callbacks from the interrupted attempt;
     * onWriteEnd clears it again.
     */
    var discardEndingCallback = false
    /**
     * Set once the last stroke is resolved, whether it was written correctly or forced after
     * repeated failures; while true, dispatchLevel does nothing.
     */
    var isWrittenFinished = false
    /**
     * Makes the success sound play only the first time the character is completed; startWriting
     * does not reset it, so a rewrite stays silent.
     */
    var firstTimeCheck = true

    /**
     * Sets the continue button's initial state and returns false unless the model is a StrokeOnlyPractice,
     * so this fragment only accepts that model.
     */
    override fun checkQuestion(question: Question): Boolean {
        val btnEnabledState =
            ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), R.string.btn_continue)
        viewModel.updateInitButton(btnEnabledState)
        if (question.model is StrokeOnlyPractice) {
            strokePractice = question.model as StrokeOnlyPractice
        }
        return strokePractice != null
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The binding must exist before onViewReady runs, because every view access there goes
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3007, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    override fun onViewReady() {
        // When checkQuestion found no StrokeOnlyPractice, strokePractice is null and the whole
        // view setup is skipped.
        strokePractice?.let { q5 ->
            binding.title3007.hide()
            binding.subTitle3007.hide()
            binding.title.show()
            binding.subtitle.show()
            binding.title.text = binding.title.context.getString(R.string.question_3009)
            binding.subtitle.text = q5.stroke.trans
            binding.displayBtn.initStartLevel(currentLvl)
            // Returns null when no graphic exists for the character, which leads to the else
            // branch that only enables the continue button.
            val cg = CharacterGraphicDao().getCharacterGraphic(
                q5.stroke.text,
                BelvoLiaManager.getCharCode(q5.stroke.text)
            )
            characterGraphic = cg
            if (cg != null) {
                binding.swipeBtn.show()
                binding.displayBtn.show()
                binding.characterView.setGraphDatum(cg)
                // Listeners and the stroke index are cleared before new ones are attached, so
                // state left in the view does not carry over.
                binding.characterView.resetListeners()
                binding.characterView.resetCurrentStrokeIndex()
                binding.characterView.setPageListener(object : CharacterView.PageListener {
                        // Handwriting is enabled only after the canvas page has loaded, and the
                        // current level is applied first.
                        override fun onPageFinished2(view: WebView?, url: String?) {
                            dispatchLevel()
                            binding.characterView.enableHandwriting(true)
                        }

                        override fun onDemonstrationEnd(view: CharacterView?) {
                        }

                    })
                binding.characterView.setWriteListener(WritingCallback())
                // The canvas is loaded only after both listeners are set, so the page-finished
                // callback cannot be missed.
                binding.characterView.loadCanvas()
            } else {
                viewModel.setEnabledState(true)
            }
            binding.button.setOnClickListener {
                // Removing the listeners first stops write callbacks from reaching this fragment
                // after the lesson moves on.
                binding.characterView.resetListeners()
                prepareState()
                proceedLesson(false)
            }
            binding.swipeBtn.setOnClickListener {
                startWriting()
            }
            // A level change from the display button is stored and applied at once to the stroke
            // in progress.
            binding.displayBtn.changeCallback = {
                currentLvl = it
                dispatchLevel()
            }
        }
    }

    private fun startWriting() {
        // A restart is ignored while recognition is still running, so a pending result is not
        // applied to a freshly reset view.
        if (binding.characterView.isRecognizing()) {
            return
        }
        discardEndingCallback = true
        isWrittenFinished = false
        binding.characterView.stopWrittenPathAnimation()
        binding.characterView.enableHandwriting(true)
        binding.characterView.resetCurrentStrokeIndex()
        binding.characterView.resetWriteFailedTimes()
        binding.characterView.clearStrokeColors()
        // Restarting always begins by demonstrating the first stroke, index 0.
        binding.characterView.demonstrateStroke(0)
        dispatchLevel()
    }

    /**
     * Levels 0, 1 and 2 are handled by dispatchLevel; any other value shows no guidance at all.
     */
    var currentLvl = 2
    private inner class WritingCallback : CharacterView.WriteListener {
        /**
         * Finishing the last stroke locks the canvas and enables continue; any other stroke just
         * re-applies the level for the next one.
         */
        override fun onStrokeWritten(index: Int) {
            if (discardEndingCallback) {
                return
            }
            val binding = binding
            if (binding.characterView.isLastStroke(index)) {
                isWrittenFinished = true
                binding.characterView.stopIndicatingStroke()
                binding.characterView.enableHandwriting(false)
                viewModel.setEnabledState(true)
                binding.characterView.restoreHistoryColors()
                if (firstTimeCheck) {
                    firstTimeCheck = false
                    soundPoolManager?.playResult(true)
                }
            } else {
                dispatchLevel()
            }
        }

        /**
         * A null result is ignored, "0" counts as a correct stroke, and any other string counts as
         * a failed attempt.
         */
        override fun onRecognized(result: String?) {
            result?.let { rs ->
                // "0" marks the current stroke as written correctly
                if (rs == "0") {
                    binding.characterView.recordWrittenResult(
                        binding.characterView.mCurrentStrokeIndex,
                        true
                    )
                    binding.characterView.resetWriteFailedTimes()
                    val showed = GlobalPrefs.getInstance().isWritingFingerShowed
                    if (!showed) {
                        binding.characterView.removeGuideFinger()
                    }
                    // The index is advanced only below the last stroke, so it never goes past the
                    // final index.
                    if (!binding.characterView.isLastStroke(binding.characterView.mCurrentStrokeIndex)) {
                        binding.characterView.incrementStrokeIndex()
                    }
                } else {
                    onWriteEnded()
                }
            }
        }

        override fun onWriteEnd() {
            discardEndingCallback = false
        }

        /**
         * Handles a failed attempt using the view's failure counter. For example, attempts 1 and 2
         * change nothing, attempts 3 to 5 make the current stroke twinkle, and attempt 6 resets
         * the counter to 0, shows the wrong stroke, records the stroke as failed and moves on.
         */
        private fun onWriteEnded() {
            val showed = GlobalPrefs.getInstance().isWritingFingerShowed
            if (!showed) {
                binding.characterView.removeGuideFinger()
            }
            binding.characterView.incrementWriteFailedTimes()
            if (binding.characterView.writeFailedTimes in 3..5) {
                binding.characterView.twinkleCurrentStroke()
            } else if (binding.characterView.writeFailedTimes >= 6) {
                binding.characterView.resetWriteFailedTimes()
                binding.characterView.showWrongStrokeThenReset()
                binding.characterView.recordWrittenResult(
                    binding.characterView.mCurrentStrokeIndex,
                    false
                )
                // A forced last stroke finishes the character just like a correct one, but colours
                // are restored and the sound played 500 ms later, after showWrongStrokeThenReset
                // has been called.
                if (binding.characterView.isLastStroke(binding.characterView.mCurrentStrokeIndex)) {
                    isWrittenFinished = true
                    binding.characterView.stopIndicatingStroke()
                    binding.characterView.enableHandwriting(false)
                    viewModel.setEnabledState(true)
                    binding.characterView.postDelayed({
                        binding.characterView.restoreHistoryColors()
                        if (firstTimeCheck) {
                            firstTimeCheck = false
                            soundPoolManager?.playResult(true)
                        }
                    }, 500)
                } else {
                    // On a stroke that is not the last, the next stroke is demonstrated after the
                    // failed one.
                    binding.characterView.incrementStrokeIndex()
                    binding.characterView.demonstrateStroke()
                }
            }
        }
    }

    /**
     * This exercise gives no text answer, so an empty string and a default AnswerState are
     * returned.
     */
    override fun getAnswer(): String {
        return ""
    }

    override fun createState(): AnswerState {
        return AnswerState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding exists only after createContentView, so the check avoids an exception when
        // the fragment is destroyed before its view was made.
        if (this::binding.isInitialized) {
            binding.characterView.destroyWebView()
        }
    }

    fun dispatchLevel() {
        // After completion, level changes and later callbacks must not draw guidance over the
        // restored result.
        if (isWrittenFinished) {
            return
        }
        when (currentLvl) {
            0 -> {
                showLevelZero()
            }
            1 -> {
                showLevelOne()
            }
            2 -> {
                showLevelTwo()
            }
        }
    }

    private fun showLevelTwo() {
        // Level 2 stops the stroke indicator and draws all tracks transparent.
        binding.characterView.stopIndicatingStroke()
        binding.characterView.drawAllTracksTransparent()
    }

    private fun showLevelZero() {
        // Level 0 demonstrates the current stroke and tracks all strokes.
        binding.characterView.demonstrateStroke()
        binding.characterView.trackAllStrokes()
    }

    private fun showLevelOne() {
        // Level 1 stops the indicator but still tracks all strokes.
        binding.characterView.stopIndicatingStroke()
        binding.characterView.trackAllStrokes()
    }


}
