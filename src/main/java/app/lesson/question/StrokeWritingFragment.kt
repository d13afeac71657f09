/*
 * Presents a stroke-writing question in which the learner traces a character, stroke by stroke, on
 * a CharacterView. checkQuestion must run first: it stores the StrokeOnlyExercise and sets the
 * continue button to a disabled state. onViewReady does nothing while that exercise is null.
 * Otherwise it looks up the stroke graph and wires the page, write and button listeners; without a
 * graph it simply enables the button. Recognition results flow into CharacterWriteListener, and
 * the flags discardEndingCallback, writtenFinished and firstTimeCheck are shared between that
 * listener and the retry path.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentQ3007Binding
import app.belvolia.manager.BelvoLiaManager
import app.exercise.StrokeOnlyExercise
import app.graphic.db.CharacterGraphicDao
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.StrokeGraph
import app.model2.Word
import app.model6.ViewEffect
import app.config.GlobalPrefs
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import quiz.viewmodel.ButtonStateViewModel

class StrokeWritingFragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: FragmentQ3007Binding
    private var strokeExercise: StrokeOnlyExercise? = null
    private var characterGraphic: StrokeGraph? = null
    /**
     * Raised by a retry and cleared in onWriteEnd; while it is true, onStrokeWritten drops its
     * callbacks, so a stroke left over from the abandoned attempt cannot complete the character.
     */
    var discardEndingCallback = false
    /**
     * True once the last stroke has been written or given up on; resetCharacterView clears it
     * again.
     */
    var writtenFinished = false

    private val viewModel = ButtonStateViewModel()

    /**
     * Lets the result sound play at most once per fragment instance, whichever completion path
     * gets there first; a retry does not rearm it.
     */
    var firstTimeCheck = true


    override fun onDestroy() {
        super.onDestroy()
        // The binding is lateinit and only assigned in createContentView, so this guard avoids a
        // throw when the fragment is destroyed before its view was created.
        if (::binding.isInitialized) {
            binding.characterView.destroyWebView()
        }
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3007, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    override fun onViewReady() {
        strokeExercise?.let { exercise ->
            hide(binding.title3007)
            hide(binding.subTitle3007)
            show(binding.title)
            show(binding.subtitle)

            with(binding) {
                title.text = title.context.getString(R.string.question_3008)
                subtitle.text = exercise.stroke.trans
                // The graph is looked up by the stroke text together with a code derived from that
                // text; a null result means there is nothing to trace.
                val graph = CharacterGraphicDao().getCharacterGraphic(exercise.stroke.text, BelvoLiaManager.getCharCode(exercise.stroke.text))
                characterGraphic = graph
                if (graph != null) {
                    show(swipeBtn)
                    hide(displayBtn)
                    characterView.setGraphDatum(graph)
                    characterView.resetListeners()
                    characterView.resetCurrentStrokeIndex()
                    characterView.setPageListener(object : CharacterView.PageListener {
                        override fun onPageFinished2(
                            view: WebView?,
                            url: String?
                        ) {
                            // Handwriting is only enabled once the view reports its page has
                            // finished loading.
                            showCharacterGuide()
                            characterView.enableHandwriting(true)
                        }

                        override fun onDemonstrationEnd(characterView: CharacterView?) {
                        }
                    })
                    characterView.setWriteListener(CharacterWriteListener())
                    characterView.loadCanvas()
                } else {
                    // With no graph nothing can be traced, so the continue button is enabled at
                    // once and the learner can move on.
                    viewModel.setEnabledState(true)
                }
                // Both handlers are attached whether or not a graph was found.
                button.setOnClickListener(SkipClickListener())
                swipeBtn.setOnClickListener(RetryClickListener())
            }
        }
    }

    override fun getAnswer(): String {
        return ""
    }

    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(
            ExerciseStep(
                ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(), R.string.btn_continue
            )
        )
        // The field is assigned only on a type match, so a non-matching model leaves any earlier
        // exercise in place, and the return value reflects the field rather than this question
        // alone.
        if (question.model is StrokeOnlyExercise) {
            strokeExercise = question.model as StrokeOnlyExercise
        }
        return strokeExercise != null
    }

    fun showCharacterGuide() {
        binding.characterView.indicateStroke()
        binding.characterView.trackAllStrokes()
    }

    fun resetCharacterView() {
        // A retry is ignored while a stroke is still being recognized, so a pending result is not
        // applied to a freshly reset character.
        if (binding.characterView.isRecognizing()) {
            return
        }
        discardEndingCallback = true
        writtenFinished = false
        binding.characterView.stopWrittenPathAnimation()
        binding.characterView.enableHandwriting(true)
        binding.characterView.resetCurrentStrokeIndex()
        binding.characterView.resetWriteFailedTimes()
        binding.characterView.clearStrokeColors()
        // After the index and colours are cleared, the guide points back at stroke 0.
        binding.characterView.indicateStroke(0)
        showCharacterGuide()
    }

    inner class SkipClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Listeners are detached before the state is prepared and the lesson advanced.
            binding.characterView.resetListeners()
            prepareState()
            proceedLesson(false)
        }
    }

    inner class RetryClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            resetCharacterView()
        }

    }

    override fun createState(): AnswerState {
        return AnswerState()
    }

    inner class CharacterWriteListener : CharacterView.WriteListener {

        /**
         * On the last stroke, writing is switched off and the continue button enabled. On any
         * earlier stroke, the guide is shown again.
         */
        override fun onStrokeWritten(strokeIndex: Int) {
            if (discardEndingCallback) {
                return
            }
            if (binding.characterView.isLastStroke(strokeIndex)) {
                writtenFinished = true
                binding.characterView.stopIndicatingStroke()
                binding.characterView.enableHandwriting(false)
                viewModel.setEnabledState(true)
                binding.characterView.restoreHistoryColors()
                if (firstTimeCheck) {
                    firstTimeCheck = false
                    soundPoolManager?.playResult(true)
                }
            } else {
                showCharacterGuide()
            }
        }

        override fun onRecognized(s: String?) {
            if (s == null) {
                return
            }
            // A result of "0" is handled as a correct stroke, and any other non-null value as a
            // failure. Example: on a three-stroke character, an accepted stroke at index 1 moves
            // the index to 2, while an accepted stroke at index 2 leaves it there.
            when (s) {
                "0" -> {
                    binding.characterView.recordWrittenResult(
                        binding.characterView.mCurrentStrokeIndex,
                        true
                    )
                    binding.characterView.resetWriteFailedTimes()
                    if (!GlobalPrefs.getInstance().isWritingFingerShowed) {
                        binding.characterView.removeGuideFinger()
                    }
                    if (!binding.characterView.isLastStroke(binding.characterView.mCurrentStrokeIndex)) {
                        binding.characterView.incrementStrokeIndex()
                    }
                }

                else -> {
                    onWriteFailed()
                }
            }
        }

        /**
         * Only reached through the delayed call after the last stroke is given up on. It restores
         * earlier colours and plays the result sound if it has not played yet.
         */
        private fun onWriteStarted() {
            binding.characterView.restoreHistoryColors()
            if (firstTimeCheck) {
                firstTimeCheck = false
                soundPoolManager?.playResult(true)
            }
        }

        private fun onWriteFailed() {
            // The guide finger is removed on failure when the preference flag is false, matching
            // the success path.
            val show = !GlobalPrefs.getInstance().isWritingFingerShowed
            if (show) {
                binding.characterView.removeGuideFinger()
            }
            binding.characterView.incrementWriteFailedTimes()
            // From the third failure the current stroke blinks; from the sixth it is marked wrong and skipped
            if (binding.characterView.writeFailedTimes >= 3 && binding.characterView.writeFailedTimes < 6) {
                binding.characterView.twinkleCurrentStroke()
            } else if (binding.characterView.writeFailedTimes >= 6) {
                binding.characterView.resetWriteFailedTimes()
                binding.characterView.showWrongStrokeThenReset()
                binding.characterView.recordWrittenResult(
                    binding.characterView.mCurrentStrokeIndex,
                    false
                )
                // Giving up on the last stroke ends the question as if it had been written. The
                // colour restore and sound follow 500 ms later.
                if (binding.characterView.isLastStroke(binding.characterView.mCurrentStrokeIndex)) {
                    writtenFinished = true
                    binding.characterView.stopIndicatingStroke()
                    binding.characterView.enableHandwriting(false)
                    viewModel.setEnabledState(true)
                    binding.characterView.postDelayed({ onWriteStarted() }, 500)
                } else {
                    binding.characterView.incrementStrokeIndex()
                    binding.characterView.indicateStroke()
                }
            }
        }

        override fun onWriteEnd() {
            // Closes the window opened by a retry, so stroke callbacks count again from here.
            discardEndingCallback = false
        }
    }

}
