/*
 * Runs a handwriting question: the user writes a character stroke by stroke in a `CharacterView`,
 * and the fragment grades each stroke. `checkQuestion` loads the character graphic through the
 * view model. `createContentView` inflates the layout and wires the buttons, audio and display
 * settings. `onViewReady` passes the graphic to the view, installs page and write listeners, and
 * loads the canvas. Recognition results either advance the stroke or count a failure. After the
 * last stroke, handwriting is disabled and the continue button appears. Three flags coordinate
 * these callbacks: `writtenFinished`, `discardEndingCallback` and `firstTimeCheck`.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.exercise.KanjiQuestion
import app.config.GlobalPrefs
import app.config.SettingsStore
import app.image2.WordTextFormatter
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import app.databinding.Q38FragmentBinding
import app.util2.hide
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import kanji.view.KanjiIntroDialog
import quiz.viewmodel.CharacterViewModel

class QuestionWriteFragment<T : Word> : BaseQuestionFragment<T>() {

    private lateinit var binding: Q38FragmentBinding
    /**
     * Built lazily on first access from `question?.model`. The `as KanjiQuestion` cast throws if
     * that model is null or of another type, so nothing may touch the view model before the
     * question is set.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, CharacterViewModel.Factory(lessonActivity.resourceRepo, question?.model as KanjiQuestion)).get(CharacterViewModel::class.java)
    }


    /**
     * Kept so `onDestroyView` can dismiss it. Each help click replaces it.
     */
    private var dialog: KanjiIntroDialog? = null
    /**
     * Set once the last stroke is accepted or given up. While true, `refreshDisplayLevel` does
     * nothing, so a display change cannot re-show hints on a finished character. `restartWriting`
     * clears it.
     */
    var writtenFinished: Boolean = false
    // set to `true` on restart; stroke-written callbacks are ignored until the writing ends.
    var discardEndingCallback: Boolean = false

    // the result sound is played only the first time
    var firstTimeCheck = true

    /**
     * Reads the setting on every call rather than caching it. Any value other than 0, 1 or 2
     * leaves the view unchanged.
     */
    private fun refreshDisplayLevel() {
        if (writtenFinished){
            return
        }
        when (SettingsStore.getInstance().kanaExamDisplayLevel) {
            0 -> showLevelZeroMode()
            1 -> showLevelOneMode()
            2 -> showLevelTwoMode()
        }
    }

    /**
     * Does nothing while a recognition is running. The discard flag is raised before the reset so
     * stroke-written callbacks are ignored until `onWriteEnd`. `writtenFinished` is cleared before
     * `refreshDisplayLevel` runs, otherwise that call would return early.
     */
    private fun restartWriting() {
        binding.charView.run {
            if (isRecognizing()){
                return
            }
            discardEndingCallback = true // restored when the writing ends
            writtenFinished = false
            stopWrittenPathAnimation()
            enableHandwriting(true)
            resetCurrentStrokeIndex()
            resetWriteFailedTimes()
            clearStrokeColors()
            indicateStroke(0)
            refreshDisplayLevel()
        }

    }

    /**
     * Level 2 gives the least help: the title is masked and the tracks are drawn transparent.
     */
    private fun showLevelTwoMode() {
        binding.run {
            titleMask.show()
            title.makeInvisible()
            charView.stopIndicatingStroke()
            charView.drawAllTracksTransparent()
        }
    }

    /**
     * Level 0 gives the most help: the title is visible, the stroke indicator is on and the tracks
     * are shown.
     */
    private fun showLevelZeroMode() {
        binding.run {
            titleMask.hide()
            title.show()
            charView.indicateStroke()
            charView.trackAllStrokes()
        }
    }

    /**
     * Level 1 matches level 0 but turns the stroke indicator off.
     */
    private fun showLevelOneMode() {
        binding.run {
            titleMask.hide()
            title.show()
            charView.stopIndicatingStroke()
            charView.trackAllStrokes()
        }
    }

    private fun applyKanjiSetting(setting: Int) {
        binding.subTitle.showKanjiText(viewModel.question.kanjiWord, setting)
    }

    override fun getAnswer(): String {
        return WordTextFormatter.instance.wordText(viewModel.question.kanjiWord)
    }

    override fun createState(): AnswerState {
        return AnswerState()
    }


    /**
     * A question counts as usable only when a graphic loads for the word text. Loading here also
     * fills `viewModel.charGraphic`, which `onViewReady` later reads.
     */
    override fun checkQuestion(question: Question): Boolean {
        viewModel.loadCharGraphic(WordTextFormatter.instance.wordText(viewModel.question.kanjiWord))
        return viewModel.charGraphic != null
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q38, container, false)
        binding.questionVM = viewModel
        binding.titleName = WordTextFormatter.instance.wordText(viewModel.question.kanjiWord)
        // Throws if the fragment is detached (null context) or if its context is not a
        // `LifecycleOwner`.
        binding.lifecycleOwner = context as LifecycleOwner
        // Both buttons detach the `CharacterView` listeners, prepare the state and proceed. They
        // differ only in the flag passed to `proceedLesson`.
        binding.button.setOnClickListener {
            binding.charView.resetListeners()
            prepareState()
            proceedLesson(false)
        }
        binding.skipButton.setOnClickListener {
            binding.charView.resetListeners()
            prepareState()
            proceedLesson(true)
        }
        // Takes the first item found for the word's romaji, or null when the repository has none.
        binding.wordAudio.resource = viewModel.repo.wordItems(WordTextFormatter.instance.wordRomaji(viewModel.question.kanjiWord)).firstOrNull()

        // With no context, the tint and the help button are left unwired.
        context?.let { ctx ->
            binding.wordAudio.defaultTintColor = ctx.resolveColorAttr(R.attr.colorThemePrimary)
            binding.wordAudio.animationTintColor = ctx.resolveColorAttr(R.attr.colorThemePrimary)
            binding.helpBtn.setOnClickListener {
                // A new dialog is built on each click. It is shown only while the fragment is
                // still added.
                dialog = KanjiIntroDialog.KanjiIntroDialogBuilder(ctx,viewModel.question.char,lessonActivity.resourceRepo).createDialog()
                if (isAdded){
                    dialog?.show()
                }
            }
        }


        binding.wordAudio.setOnClickListener {
            binding.wordAudio.playOrDownloadIfAbsent()
        }

        // A change from the display button re-applies the current display level.
        binding.displayBtn.changeCallback = {
            refreshDisplayLevel()
        }

        // Each emission re-renders the subtitle with the new kanji display setting.
        DisplayState.display.observe(this) {
            applyKanjiSetting(it)
        }
        binding.trans.text = WordTextFormatter.instance.wordTranslation(viewModel.question.kanjiWord)
        return binding.root
    }

    /**
     * `loadCanvas` runs last so the graphic and both listeners are in place before the
     * page-finished callback can fire.
     */
    override fun onViewReady() {
        binding.swipeBtn.setOnClickListener {
            restartWriting()
        }
        viewModel.charGraphic?.let {
            binding.charView.setGraphDatum(it)
        }

        binding.charView.setPageListener(object : CharacterView.PageListener{

            // Applies the display level. The guide finger appears only on stroke 0 and only if it
            // has never been shown. Handwriting is then enabled.
            override fun onPageFinished2(view: WebView?,url: String?) {
                refreshDisplayLevel()

                if (binding.charView.currentStrokeIndex == 0 && !GlobalPrefs.getInstance().isWritingFingerShowed) {
                    binding.charView.showGuideFinger(0)
                }
                binding.charView.enableHandwriting(true)
            }

            override fun onDemonstrationEnd(view: CharacterView?) {

            }
        })
        binding.charView.setWriteListener(object : CharacterView.WriteListener {

            // Ignored while a restart is pending. On the last stroke this finishes the question;
            // the result sound plays only if `firstTimeCheck` is still set. Any other stroke just
            // re-applies the display level.
            override fun onStrokeWritten(strokeIndex: Int) {
                if (discardEndingCallback) {
                    return
                }
                binding.charView.run {
                    if (isLastStroke(strokeIndex)){
                        writtenFinished = true
                        stopIndicatingStroke()
                        enableHandwriting(false)
                        viewModel.showContinueButton()
                        binding.charView.restoreHistoryColors()
                        if (firstTimeCheck){
                            firstTimeCheck = false
                            soundPoolManager?.playResult(true)
                        }
                    }else {
                        refreshDisplayLevel()
                    }
                }
            }


            // Mode "0" records the current stroke as correct, resets its failure count and
            // advances, unless it was the last stroke. Any other non-null mode counts as a failed
            // attempt.
            override fun onRecognized(mode: String?) {
                if (mode == null) {
                    return
                }
                when (mode) {
                    "0" -> {
                        binding.charView.recordWrittenResult(binding.charView.mCurrentStrokeIndex, true)
                        binding.charView.resetWriteFailedTimes()

                        if (!GlobalPrefs.getInstance().isWritingFingerShowed){
                            binding.charView.removeGuideFinger()
                        }


                        binding.charView.run {
                            if (!isLastStroke(mCurrentStrokeIndex)){
                                incrementStrokeIndex()
                            }
                        }
                    }
                    else -> onWriteComplete()
                }
            }

            // Failure counts 1 and 2 give no hint, counts 3 to 5 make the current stroke twinkle,
            // and count 6 gives up on the stroke. For example, a sixth failure on stroke 2 of 5
            // resets the count, shows the wrong stroke, records stroke 2 as failed, then moves the
            // indicator to stroke 3.
            private fun onWriteComplete(){
                if (!GlobalPrefs.getInstance().isWritingFingerShowed){
                    binding.charView.removeGuideFinger()
                }

                binding.charView.run {
                    incrementWriteFailedTimes()
                    when {
                        writeFailedTimes < 3 -> {
                            // no hint yet
                        }
                        writeFailedTimes < 6 -> {
                            // 显示正确的笔画提示
                            twinkleCurrentStroke()
                        }
                        writeFailedTimes >= 6 -> {
                            // 显示错画的笔画提示，并记录、进入下一笔画
                            resetWriteFailedTimes()
                            showWrongStrokeThenReset()
                            recordWrittenResult(mCurrentStrokeIndex, false)

                            // Checked before any increment, so the given-up stroke itself decides
                            // whether the character is finished.
                            if (isLastStroke(mCurrentStrokeIndex)){
                                writtenFinished = true
                                stopIndicatingStroke()
                                enableHandwriting(false)
                                viewModel.showContinueButton()
                                // History colors are restored and the sound plays 500 ms later,
                                // not immediately.
                                postDelayed({
                                    binding.charView.restoreHistoryColors()
                                    if (firstTimeCheck){
                                        firstTimeCheck = false
                                        soundPoolManager?.playResult(true)
                                    }
                                },500)
                            }else {
                                incrementStrokeIndex()
                                indicateStroke()
                            }

                        }
                    }
                }
            }

            // Ends the discard window opened by `restartWriting`.
            override fun onWriteEnd() {
                discardEndingCallback = false
            }
        })
        binding.charView.loadCanvas()
    }

    /**
     * Marks the guide finger as shown so later questions skip it. The initialization check covers
     * the case where the view was never inflated; only then are the web view destroyed and the
     * dialog dismissed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (!GlobalPrefs.getInstance().isWritingFingerShowed){
            GlobalPrefs.getInstance().isWritingFingerShowed = true
        }
        if (this::binding.isInitialized) {
            binding.charView.destroyWebView()
            dialog?.dismiss()
        }
    }
}
