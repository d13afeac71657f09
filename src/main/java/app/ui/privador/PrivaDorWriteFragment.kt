/*
 * Runs a stroke-by-stroke letter writing exercise. setupQuestion stores the SingleLetterLesson and
 * the resource repository in a fragment-scoped CharacterViewModel and loads the letter's graphic,
 * and the view is created only if that graphic exists. inflateLayout binds the titles, word audio
 * and buttons. bindListeners then loads the character canvas and, once its page finishes, tracks
 * strokes and demonstrates the current one. The nested WriteListener reacts to each recognition
 * result: it advances on success and escalates hints after repeated failures.
 * discardEndingCallback suppresses stroke callbacks from a restart until onWriteEnd clears it.
 */
package app.ui.privador

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.config.GlobalPrefs
import app.databinding.PrivadorWriteBinding
import app.input.LetterHelpDialog
import app.model.AnswerState
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import app.lesson.model.LessonQuestion
import com.dorsara.cn.bean.unproguard.privaDorLesson.SingleLetterLesson
import com.dorsara.cn.widget.CharacterView
import lesson.viewmodel.CharacterViewModel

/**
 * 字母 书写
 */
class PrivaDorWriteFragment : BaseLetterFragment() {

    lateinit var binding: PrivadorWriteBinding


    /**
     * ViewModelProvider(this) scopes this view model to the fragment. The binding, setupQuestion
     * and WriteListener all share this one instance.
     */
    val q1Vm: CharacterViewModel by lazy {
        ViewModelProvider(this).get(CharacterViewModel::class.java)
    }

    /**
     * The expected answer is simply the letter's text.
     */
    override fun getAnswer(): String {
        return q1Vm.question.letter.text
    }
    /**
     * restartWriting sets this flag and onWriteEnd clears it. While it is true, onStrokeWritten
     * returns early, so strokes replayed during a restart cannot trigger end-of-letter handling.
     */
    var discardEndingCallback = false

    /**
     * Clear and retry behave identically. Each resets the canvas listeners and submits the same
     * default AnswerState from createResult.
     */
    fun onCharClearClick(view: View) {
        binding.charView.resetListeners()
        submitResult()
    }

    fun onCharRetryClick(view: View) {
        binding.charView.resetListeners()
        submitResult()
    }

    var dialog: LetterHelpDialog? = null
    fun onHintClick(context: Context, view: View) {
        val builder =
            LetterHelpDialog.Builder(context, LetterHelpDialog.PrivaDorMode(q1Vm.question.letter), lessonActivity.resourceRepo)
        dialog = builder.build()
        // The dialog is built even when the fragment is detached but is shown only while it is
        // added. It is kept in a field so onDestroyView can dismiss it.
        if (isAdded) {
            dialog?.show()
        }
    }


    fun playWordAudio(view: View) {
        binding.wordAudio.playOrDownloadIfAbsent()
    }

    fun onRestartClick(view: View) {
        restartWriting()
    }


    fun restartWriting() {
        // A restart is refused during recognition, so a pending onRecognized result cannot act on
        // freshly reset stroke state.
        if (binding.charView.isRecognizing()) {
            return
        }
        discardEndingCallback = true
        binding.charView.stopWrittenPathAnimation()
        binding.charView.enableHandwriting(true)
        binding.charView.resetCurrentStrokeIndex()
        binding.charView.resetWriteFailedTimes()
        binding.charView.clearStrokeColors()
        // Demonstration starts again at stroke 0, matching the index reset above.
        binding.charView.demonstrateStroke(0)
    }

    override fun onFirstResume() {
        binding.wordAudio.playOrDownloadIfAbsent()
    }

    override fun createResult(): AnswerState {
        return AnswerState()
    }


    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_privador_write_fragment, container, false
        )
        binding.questionVM = q1Vm
        binding.titleName = q1Vm.question.letter.text
        binding.subTitleName = q1Vm.question.letter.roman
        binding.lifecycleOwner = this
        binding.button.setOnClickListener { onCharClearClick(it) }
        binding.skipButton.setOnClickListener { onCharRetryClick(it) }
        // Uses the first word item keyed by the letter's romanization. The resource stays null
        // when there is no repo or no match.
        binding.wordAudio.resource = q1Vm.repo?.let { repo ->
            repo.wordItems(
                q1Vm.question.letter.roman
            ).firstOrNull()

        }
        // Tint colors and the help button listener are set only when a context is available, so
        // help does nothing otherwise.
        context?.let { vContext ->
            binding.wordAudio.defaultTintColor = vContext.resolveColorAttr(R.attr.colorThemePrimary)
            binding.wordAudio.animationTintColor =
                vContext.resolveColorAttr(R.attr.colorThemePrimary)
            binding.helpButton.setOnClickListener { onHintClick(vContext, it) }
        }
        binding.wordAudio.setOnClickListener { playWordAudio(it) }
        return binding.root
    }

    override fun bindListeners() {
        binding.swipeButton.setOnClickListener { onRestartClick(it) }
        q1Vm.charGraphic?.let {
            binding.charView.setGraphDatum(it)
        }
        binding.charView.setPageListener(object : CharacterView.PageListener {
            override fun onPageFinished2(view: WebView?, url: String?) {
                binding.charView.trackAllStrokes()
                binding.charView.demonstrateStroke()
                // The guide finger appears only on stroke 0, and only until the preference is set.
                // onDestroyView sets that preference.
                if (binding.charView.currentStrokeIndex == 0 && !GlobalPrefs.getInstance().isWritingFingerShowed) {
                    binding.charView.showGuideFinger(0)
                }
                binding.charView.enableHandwriting(true)
            }

            override fun onDemonstrationEnd(character: CharacterView?) {
            }

        })
        binding.charView.setWriteListener(WriteListener(this))
        binding.charView.loadCanvas()
    }

    override fun setupQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            // A model that is not a SingleLetterLesson throws ClassCastException here. A null
            // model skips this block, and the check below then decides the result.
            it as SingleLetterLesson
            q1Vm.question = it
            q1Vm.repo = lessonActivity.resourceRepo
            q1Vm.loadCharGraphic(it.letter.text)
        }
        // Both the question and its stroke graphic are required, because bindListeners feeds
        // charGraphic to the canvas.
        return q1Vm.hasQuestion() && q1Vm.charGraphic != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The finger hint counts as shown once any writing view is destroyed, whether or not the
        // user wrote anything.
        GlobalPrefs.getInstance().apply {
            if (!isWritingFingerShowed) {
                isWritingFingerShowed = true
            }
        }
        // binding is lateinit and is never set when onCreateView returned early, so this cleanup
        // is skipped then.
        if (this::binding.isInitialized) {
            binding.charView.destroyWebView()
            dialog?.dismiss()
        }
    }

    /**
     * Holds the fragment directly and reads its binding on every callback, so callbacks must not
     * arrive before inflateLayout has run.
     */
    class WriteListener(private val fragment: PrivaDorWriteFragment) :
        CharacterView.WriteListener {
        private fun refreshCharView() {
            fragment.binding.charView.restoreHistoryColors()
        }

        override fun onStrokeWritten(strokeIndex: Int) {
            if (fragment.discardEndingCallback) {
                return
            }
            val charView = fragment.binding.charView
            // After the last stroke, handwriting is disabled and the history colors are restored
            // at once. Otherwise the next stroke is demonstrated.
            if (charView.isLastStroke(strokeIndex)) {
                charView.stopIndicatingStroke()
                charView.enableHandwriting(false)
                fragment.q1Vm.resetButton()
                refreshCharView()
            } else {
                charView.demonstrateStroke()
            }
        }


        override fun onWriteEnd() {
            fragment.discardEndingCallback = false
        }

        override fun onRecognized(resultCode: String?) {
            // A null result code is ignored. A code of "0" counts as success: the stroke is
            // recorded as correct, the failure count resets, and the index advances unless this
            // was the last stroke.
            resultCode?.let {
                val charView = fragment.binding.charView
                if (it == "0") {
                    charView.recordWrittenResult(charView.mCurrentStrokeIndex, true)
                    charView.resetWriteFailedTimes()
                    if (!GlobalPrefs.getInstance().isWritingFingerShowed) {
                        charView.removeGuideFinger()
                    }
                    if (!charView.isLastStroke(charView.mCurrentStrokeIndex)) {
                        charView.incrementStrokeIndex()
                    }
                } else { // 识别失败
                    handleWriteFailure()
                }
            }
        }

        private fun handleWriteFailure() {
            val charView = fragment.binding.charView
            if (!GlobalPrefs.getInstance().isWritingFingerShowed) {
                charView.removeGuideFinger()
            }
            charView.incrementWriteFailedTimes()
            // Failures escalate by count. A count of 1–2 adds nothing, 3–5 flashes the current
            // stroke, and 6 resets the count, shows the wrong stroke, records the stroke as
            // failed, and then either ends the letter or moves to the next stroke.
            if (charView.writeFailedTimes in 3..5) {
                charView.twinkleCurrentStroke()
            } else if (charView.writeFailedTimes >= 6) {
                charView.resetWriteFailedTimes()
                charView.showWrongStrokeThenReset()
                charView.recordWrittenResult(charView.mCurrentStrokeIndex, false)
                if (charView.isLastStroke(charView.mCurrentStrokeIndex)) {
                    charView.stopIndicatingStroke()
                    charView.enableHandwriting(false)
                    fragment.q1Vm.resetButton()
                    // On this path the history colors are restored after 500 ms rather than
                    // immediately, as they are in onStrokeWritten.
                    charView.postDelayed(
                        { refreshCharView() }, 500L
                    )
                } else {
                    charView.incrementStrokeIndex()
                    charView.demonstrateStroke()
                }
            }
        }

    }
}
