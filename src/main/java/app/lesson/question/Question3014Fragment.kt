/*
 * Runs a stroke-by-stroke handwriting exercise for one character, drawn in a CharacterView that is
 * backed by a WebView. checkQuestion stores the question's ComponentReviewItem. onViewReady then
 * looks up that item's stroke graph, passes it to the view and loads the canvas. When the page
 * finishes loading, dispatchStage applies the help level chosen on displayBtn. The inner
 * WriteListener handles recognition results and stroke callbacks: it advances the stroke index on
 * success and escalates help after repeated failures. The listener and the button handlers share
 * writtenFinished, discardEndingCallback and firstTimeCheck.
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
import app.exercise.ComponentReviewItem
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
import com.dorsara.cn.widget.CharacterView
import quiz.viewmodel.ButtonStateViewModel

class Question3014Fragment<T : Word> : BaseQuestionFragment<T>() {
    /**
     * Always returns an empty string; this question produces no text answer.
     */
    override fun getAnswer(): String =
        ""

    override fun createState(): AnswerState {
        return AnswerState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run before createContentView has assigned binding, and reading an
        // unassigned lateinit would throw.
        if (::binding.isInitialized) {
            binding.characterView.destroyWebView()
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The inflated layout is the shared fragment_q3007 one; onViewReady hides its two 3007
        // title views and shows the plain title instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3007, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    private lateinit var binding: FragmentQ3007Binding

    override fun onViewReady() {
        // If checkQuestion found no ComponentReviewItem, setup stops here and no click handlers
        // are attached.
        val component = component ?: return
        hide(binding.title3007)
        hide(binding.subTitle3007)
        show(binding.title)
        hide(binding.subtitle)
        binding.title.text = binding.title.context.getString(R.string.question_3014)
        // The stroke graph is looked up by component id together with the code from
        // BelvoLiaManager.getCharCode. When it is null, the swipe and display buttons are not
        // shown and no canvas is loaded, but the continue button is still wired below.
        val graphic =
            CharacterGraphicDao().getCharacterGraphic(
                component.component.id,
                BelvoLiaManager.getCharCode(component.component.id)
            )
        this.graphic = graphic
        if (graphic != null) {
            show(binding.swipeBtn)
            show(binding.displayBtn)
            binding.displayBtn.initStartLevel(currentLvl)
            binding.characterView.setGraphDatum(graphic)
            binding.characterView.resetListeners()
            binding.characterView.resetCurrentStrokeIndex()
            binding.characterView.setPageListener(object : CharacterView.PageListener {
                // The hint level is applied and handwriting enabled only after the page has
                // loaded, since the character view draws inside a WebView.
                override fun onPageFinished2(view: WebView?, url: String?) {
                    dispatchStage()
                    binding.characterView.enableHandwriting(true)
                }

                override fun onDemonstrationEnd(view: CharacterView?) {
                    // nothing
                }
            })

            binding.characterView.setWriteListener(WriteListener())
            binding.characterView.loadCanvas()
        }

        // The view's listeners are reset before the state is prepared and the lesson advances with
        // false.
        binding.button.setOnClickListener {
            binding.characterView.resetListeners()
            prepareState()
            proceedLesson(false)
        }

        binding.swipeBtn.setOnClickListener {
            startWriting()
        }

        // Changing the level on displayBtn stores it and redraws the help for the current stroke
        // right away.
        binding.displayBtn.changeCallback = {
            currentLvl = it
            dispatchStage()
        }
    }

    /**
     * 根据当前显示等级，以及答题情况给出提示
     */
    fun dispatchStage() {
        // Once the character is finished, no help is redrawn. Level 0 demonstrates the stroke, 1
        // draws transparent tracks, 2 traces all strokes, and any other value does nothing.
        if (writtenFinished) {
            return
        }
        when (currentLvl) {
            0 -> showDemo()
            1 -> {
                showHint()
            }

            2 -> throwTips()
        }
    }

    private var graphic: StrokeGraph? = null

    fun startWriting() {
        // A restart is ignored while a recognition is still in progress.
        if (binding.characterView.isRecognizing()) {
            return
        }
        // This flag makes onStrokeWritten ignore callbacks until the next onWriteEnd clears it.
        // The view is then reset to a clean state and stroke 0 is demonstrated.
        discardEndingCallback = true
        writtenFinished = false
        binding.characterView.stopWrittenPathAnimation()
        binding.characterView.enableHandwriting(true)
        binding.characterView.resetCurrentStrokeIndex()
        binding.characterView.resetWriteFailedTimes()
        binding.characterView.clearStrokeColors()
        binding.characterView.demonstrateStroke(0)

        dispatchStage()
    }

    var discardEndingCallback = false

    inner class WriteListener : CharacterView.WriteListener {

        /**
         * On the last stroke, the exercise finishes: handwriting is disabled, the continue button
         * is enabled and the history colours are restored. The result sound plays only on the
         * first completion during this fragment's life. On any other stroke, the help is redrawn
         * for the next one.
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
                dispatchStage()
            }
        }

        override fun onRecognized(result: String?) {
            if (result != null) {
                val tick = "0"
                // Only a non-null result equal to "0" counts as a correct stroke; any other
                // non-null result goes to onWriteFailed, and null is ignored.
                if (result == tick) {
                    // A correct stroke records success at the current index and clears the failure
                    // count. The index then advances unless this was the last stroke.
                    binding.characterView.recordWrittenResult(
                        binding.characterView.mCurrentStrokeIndex,
                        true
                    )

                    // 此时清空累计的手写错误次数
                    binding.characterView.resetWriteFailedTimes()
                    if (!GlobalPrefs.getInstance().isWritingFingerShowed) {
                        binding.characterView.removeGuideFinger()
                    }

                    // 若不是最后一笔，则 strokeIndex + 1
                    if (!binding.characterView.isLastStroke(binding.characterView.mCurrentStrokeIndex)) {
                        binding.characterView.incrementStrokeIndex()
                    }

                } else {
                    onWriteFailed()
                }
            }
        }

        // 手写错误时所进行的操作
        private fun onWriteFailed() {

            if (!GlobalPrefs.getInstance().isWritingFingerShowed) {
                binding.characterView.removeGuideFinger()
            }

            binding.characterView.incrementWriteFailedTimes()

            // 3 <= x <= 5，闪烁当前笔画；x >= 6，记录错误并显示当前笔画
            if (binding.characterView.writeFailedTimes >= 3 && binding.characterView.writeFailedTimes < 6) {
                binding.characterView.twinkleCurrentStroke()
            } else if (binding.characterView.writeFailedTimes >= 6) {
                binding.characterView.resetWriteFailedTimes()
                binding.characterView.showWrongStrokeThenReset()

                // 合计错误一次
                binding.characterView.recordWrittenResult(
                    binding.characterView.mCurrentStrokeIndex,
                    false
                )
                if (binding.characterView.isLastStroke(binding.characterView.mCurrentStrokeIndex)) {
                    writtenFinished = true
                    binding.characterView.stopIndicatingStroke()
                    binding.characterView.enableHandwriting(false)
                    viewModel.setEnabledState(true)
                    // Unlike onStrokeWritten, the colour restore and first-completion sound are
                    // posted 500 ms later.
                    binding.characterView.postDelayed(
                        {
                            binding.characterView.restoreHistoryColors()
                            if (firstTimeCheck) {
                                firstTimeCheck = false
                                soundPoolManager?.playResult(true)
                            }
                        }, 500
                    )
                } else {
                    // After a recorded failure on a stroke that is not the last, the next stroke
                    // is selected and demonstrated.
                    binding.characterView.incrementStrokeIndex()
                    binding.characterView.demonstrateStroke()
                }
            }
        }

        override fun onWriteEnd() {
            discardEndingCallback = false
        }
    }

    fun showHint() {
        binding.characterView.stopIndicatingStroke()
        binding.characterView.drawAllTracksTransparent()
    }

    /**
     * 显示演示
     */
    fun showDemo() {
        binding.characterView.demonstrateStroke()
        binding.characterView.drawAllTracksTransparent()
    }

    fun throwTips() {
        binding.characterView.stopIndicatingStroke()
        binding.characterView.trackAllStrokes()
    }


    private var component: ComponentReviewItem? = null

    /**
     * Starts at 0, the demonstration level. displayBtn is initialised from it and updates it
     * through changeCallback.
     */
    var currentLvl = 0  // 当前显示等级

    /**
     * Cleared after the result sound first plays, so later completions stay silent.
     */
    var firstTimeCheck = true

    override fun checkQuestion(question: Question): Boolean {

        // Each check sets the button to disabled with a glow and the continue label; it is enabled
        // once the last stroke is done.
        viewModel.updateInitButton(ExerciseStep(
                ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(),
                textResId = R.string.btn_continue,
        ))

        if (question.model is ComponentReviewItem) {
            component = question.model as ComponentReviewItem
        }
        // Returns true only if component is set after the model check.
        return component != null
    }

    /**
     * Bound to the layout as vm in createContentView; finishing the last stroke calls
     * setEnabledState(true) on it.
     */
    private val viewModel = ButtonStateViewModel()

    /**
     * Set by the listener when the last stroke is done, whether it succeeded or was counted as
     * failed; startWriting clears it.
     */
    var writtenFinished = false
}
