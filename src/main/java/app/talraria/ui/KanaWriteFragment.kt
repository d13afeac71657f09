/*
 * Runs a kana handwriting question: bindQuestion copies the KanaItem into a fragment-scoped
 * CharacterViewModel and loads its character graphic, and the view is built only when both are
 * present. createView binds the layout, audio and buttons. setupViews attaches a page listener
 * that starts stroke tracking and demonstration, plus a write listener, before the canvas loads.
 * KanaWriteListener turns each recognition result into a correct stroke or a step in a failure
 * counter and moves through the strokes until the last one. Both the lesson and skip buttons
 * submit an empty AnswerState through submitResult.
 */
package app.talraria.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.config.GlobalPrefs
import app.databinding.TalraRiaWriteFragmentBinding
import app.input.LetterHelpDialog
import app.kana.lesson.CharacterViewModel
import app.model.AnswerState
import app.model6.ResourceFile
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import app.lesson.model.LessonQuestion
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaItem
import com.dorsara.cn.widget.CharacterView

class KanaWriteFragment : BaseQuestionFragment() {
    /**
     * Set by startWriting and cleared by onWriteEnd; while it is true, onStrokeWritten returns at
     * once.
     */
    var discardEndingCallback = false

    /**
     * Scoped to this fragment, unlike the activity-wide vm, and created on first use, which is
     * normally inside bindQuestion.
     */
    val q1Vm: CharacterViewModel by lazy {
        ViewModelProvider(this)[CharacterViewModel::class.java]
    }

    lateinit var binding: TalraRiaWriteFragmentBinding

    var dialog: LetterHelpDialog? = null

    fun dispatchWordAudioClick(view: View) = onWordAudioClick(view)

    fun dispatchResetClick(view: View) = onResetClick(view)

    fun dispatchStartClick(view: View) = onStartClick(view)

    fun dispatchRetryClick(view: View) = onRetryClick(view)

    fun dispatchDialogClick(context: Context, view: View) = onShowDialogClick(context, view)

    fun onWordAudioClick(view: View) {
        binding.wordAudio.playOrDownloadIfAbsent()
    }

    fun onStartClick(view: View) {
        startWriting()
    }

    fun startWriting() {
        // A restart request is ignored while recognition is running.
        if (binding.charView.isRecognizing()) return

        discardEndingCallback = true

        // Stops the playback, turns input back on, returns to the first stroke, zeroes the failure
        // count and clears stroke colors, then demonstrates stroke 0.
        binding.charView.stopWrittenPathAnimation()
        binding.charView.enableHandwriting(true)
        binding.charView.resetCurrentStrokeIndex()
        binding.charView.resetWriteFailedTimes()
        binding.charView.clearStrokeColors()
        binding.charView.demonstrateStroke(0)
    }

    fun onResetClick(view: View) {
        // Listeners are dropped first, so character view callbacks no longer act on this fragment
        // after the result has gone to the host.
        binding.charView.resetListeners()
        submitResult()
    }

    fun onRetryClick(view: View) {
        binding.charView.resetListeners()
        submitResult()
    }

    fun onShowDialogClick(context: Context, view: View) {
        // A new dialog is built on every click and replaces the previous reference, but it is
        // shown only while the fragment is still added.
        dialog = LetterHelpDialog.Builder(context, LetterHelpDialog.KanaMode(q1Vm.question.kana), lessonActivity.resourceRepo).build()
        if (isAdded) {
            dialog?.show()
        }
    }

    override fun getAnswer(): String {
        return q1Vm.question.kana.text
    }

    override fun onFirstResume() {
        binding.wordAudio.playOrDownloadIfAbsent()
    }

    override fun buildResult(): AnswerState {
        return AnswerState()
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ja_kana_write_fragment, container, false)
        binding.questionVM = q1Vm
        binding.titleName = q1Vm.question.kana.text  // 见 fun getAnswer()
        binding.subTitleName = q1Vm.question.kana.romaji

        binding.lifecycleOwner = this
        binding.lessonButton.setOnClickListener {
            dispatchResetClick(it)
        }

        binding.skipButton.setOnClickListener {
            dispatchRetryClick(it)
        }

        // Uses the first audio item for the romaji, or null when the repo is unset or has no
        // items.
        binding.wordAudio.resource = q1Vm.repo?.audioItems(q1Vm.question.kana.romaji)?.firstOrNull()
        // Without a context the tint colors keep their defaults and the help button gets no
        // listener.
        context?.let { context ->
            binding.wordAudio.defaultTintColor = context.resolveColorAttr(R.attr.colorThemePrimary)
            binding.wordAudio.animationTintColor = context.resolveColorAttr(R.attr.colorThemePrimary)

            binding.helpBtn.setOnClickListener {
                dispatchDialogClick(context, it)
            }
        }

        binding.wordAudio.setOnClickListener {
            dispatchWordAudioClick(it)
        }
        return binding.root
    }

    override fun setupViews() {
        binding.swipeBtn.setOnClickListener {
            dispatchStartClick(it)
        }
        // bindQuestion only returns true with a non-null graphic, and onCreateView stops
        // otherwise, so this branch is expected to run.
        q1Vm.charGraphic?.let { graph ->
            binding.charView.setGraphDatum(graph)
        }
        binding.charView.setPageListener(object : CharacterView.PageListener {
            override fun onPageFinished2(view: WebView?, url: String?) {
                binding.charView.trackAllStrokes()
                binding.charView.demonstrateStroke()
                // The guide finger appears only at the first stroke and only until the preference
                // is set in onDestroyView.
                if (binding.charView.currentStrokeIndex == 0 && !GlobalPrefs.getInstance().isWritingFingerShowed) {
                    binding.charView.showGuideFinger(0)
                }
                binding.charView.enableHandwriting(true)
            }

            override fun onDemonstrationEnd(view: CharacterView?) {

            }
        })

        binding.charView.setWriteListener(KanaWriteListener())

        // Both listeners are attached before loading starts.
        binding.charView.loadCanvas()
    }

    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            val data = it as KanaItem
            q1Vm.question = data
            q1Vm.repo = lessonActivity.resourceRepo
            q1Vm.loadCharGraphic(data.kana.text)
        }
        // A null model leaves q1Vm untouched, so the result then depends on whatever hasQuestion
        // reports.
        return q1Vm.hasQuestion() && q1Vm.charGraphic != null
    }

    inner class KanaWriteListener : CharacterView.WriteListener {
        /**
         * Failures 1 and 2 only count, failures 3 to 5 make the current stroke blink, and failure
         * 6 resets the count to 0, records the stroke as wrong, and then either finishes the
         * character or moves to the next stroke.
         */
        private fun incrementWriteFailedTimesToProperAction() {
            if (!GlobalPrefs.getInstance().isWritingFingerShowed) {
                binding.charView.removeGuideFinger()
            }
            binding.charView.incrementWriteFailedTimes()
            // 失败 3 次起闪烁当前笔画，6 次后直接判错并跳到下一笔
            if (binding.charView.writeFailedTimes >= 3
                && binding.charView.writeFailedTimes < 6) {
                binding.charView.twinkleCurrentStroke()

            } else if (binding.charView.writeFailedTimes >= 6) {
                binding.charView.resetWriteFailedTimes()

                binding.charView.showWrongStrokeThenReset()

                binding.charView.recordWrittenResult(binding.charView.mCurrentStrokeIndex, false)
                if (binding.charView.isLastStroke(binding.charView.mCurrentStrokeIndex)) {
                    binding.charView.stopIndicatingStroke()
                    binding.charView.enableHandwriting(false)

                    q1Vm.resetButton()

                    // Colors are restored 500 ms later, after showWrongStrokeThenReset has run.
                    binding.charView.postDelayed(
                        {
                            clearCharacter()
                        }, 500
                    )
                } else {
                    binding.charView.incrementStrokeIndex()
                    binding.charView.demonstrateStroke()
                }
            }
        }

        private fun clearCharacter() {
            binding.charView.restoreHistoryColors()
        }

        override fun onStrokeWritten(index: Int) {
            // While a restart is in progress, stroke-end callbacks are ignored until onWriteEnd
            // clears the flag.
            if (discardEndingCallback) return
            if (binding.charView.isLastStroke(index)) {
                binding.charView.stopIndicatingStroke()
                binding.charView.enableHandwriting(false)

                q1Vm.resetButton()
                binding.charView.restoreHistoryColors()

            } else {
                binding.charView.demonstrateStroke()
            }
        }

        override fun onRecognized(result: String?) {
            // A null result changes nothing, not even the failure count.
            if (result == null) return

            // A result equal to "0" counts as correct: the stroke is recorded, the failure count
            // is cleared and the index moves on unless this was the last stroke; finishing the
            // character happens in onStrokeWritten.
            if (result == "0") {
                binding.charView.recordWrittenResult(binding.charView.mCurrentStrokeIndex, true)
                binding.charView.resetWriteFailedTimes()
                if (!GlobalPrefs.getInstance().isWritingFingerShowed) {
                    binding.charView.removeGuideFinger()
                }
                if (!binding.charView.isLastStroke(binding.charView.mCurrentStrokeIndex)) {
                    binding.charView.incrementStrokeIndex()
                }
            } else {
                incrementWriteFailedTimesToProperAction()
            }
        }

        override fun onWriteEnd() {
            discardEndingCallback = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the first destroyed view, the guide finger is no longer shown in any later write
        // question.
        if (!GlobalPrefs.getInstance().isWritingFingerShowed) {
            GlobalPrefs.getInstance().isWritingFingerShowed = true
        }
        // The binding is unset when onCreateView returned before createView, so the web view and
        // dialog are cleaned up only when it exists.
        if (::binding.isInitialized) {
            binding.charView.destroyWebView()
            dialog?.dismiss()
        }
    }
}
