/*
 * Runs a character-writing exercise for one word. checkQuestion stores the WordStudy and its mid,
 * and createContentView inflates the binding; both must run before onViewReady, which returns
 * early without a WordStudy. onViewReady picks the level, title and buttons from mid, loads stroke
 * graphics for each character and hands them to the writing view. It also wires a single
 * WritingCallback that moves with the current page. When every character is finished, the check
 * controls appear, and pressing them reports the state from createState through prepareState and
 * proceedLesson.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import com.dorsara.cn.ui.belvolia.view.CharacterWritingView
import app.databinding.WritingFragmentBinding
import app.belvolia.manager.BelvoLiaManager
import app.data.MediaPathConfig
import app.exercise.WordStudy
import app.graphic.db.CharacterGraphicDao
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.StrokeGraph
import app.model2.Word
import app.model6.ViewEffect
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.splitChars
import quiz.viewmodel.ButtonStateViewModel

class WritingQuestionFragment2<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: WritingFragmentBinding
    private val viewModel = ButtonStateViewModel()
    private var wordStudy: WordStudy? = null
    /**
     * Display level from 0 to 2. The start value comes from mid, and the eye button can change it
     * later; onRestart reads it to restore display options.
     */
    var currentLevel = 0
    /**
     * Makes the correct sound play only on the first time all characters are finished.
     */
    var firstTimeCheck = true
    private var strokeGraphics: List<StrokeGraph> = ArrayList()
    /**
     * Set only by moreButton; once true, createState reports a wrong answer that can no longer be
     * answered.
     */
    var markWrong = false

    /**
     * Returns an empty string; the result is reported through createState instead.
     */
    override fun getAnswer(): String {
        return ""
    }

    override fun createState(): AnswerState {
        return if (markWrong) {
            AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
        } else {
            AnswerState(status = answerStatus)
        }
    }

    /**
     * Copied from the question in checkQuestion. Any value other than 3026, 3027, 3028 or 30288
     * leaves level 0, default options and the layout's title.
     */
    var mMid = 0
    override  fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_q3026,
                container,
                false
            )
        binding.qvm = viewModel
        binding.lifecycleOwner=this


        return binding.baseContainer
    }

    /**
     * Stays STATUS_SKIP unless mid is 3028, which switches it to STATUS_STANDARD before the answer
     * is reported.
     */
    var answerStatus = AnswerState.STATUS_SKIP
    /**
     * Index of the page being written, kept in step with the highlighted word in wordsView.
     */
    private var selectedIndex = 0
    override fun onViewReady() {
        val question = wordStudy ?: return
        var showHint = false
        var showGenFont = false
        val options = CharacterWritingView.WritingOptions()
        // For example, mid 3027 gives level 1 and turns off stroke animation but keeps the
        // watermark; 3028 and 30288 turn off both and show the generated font.
        when (mMid) {
            3026 -> {
                currentLevel = 0
                binding.titleText.setText(R.string.question_3026)
            }

            3027 -> {
                currentLevel = 1
                binding.titleText.setText(R.string.question_3027)
                options.showStrokeAnimation = false
            }

            3028 -> {
                answerStatus = AnswerState.STATUS_STANDARD
                showHint = true
                currentLevel = 2
                options.showStrokeAnimation = false
                options.showWaterPrint = false
                binding.titleText.setText(R.string.question_3028)
                binding.hintButton.show()
                showGenFont = true

            }

            30288 -> {
                currentLevel = 2
                options.showStrokeAnimation = false
                options.showWaterPrint = false
                binding.hintButton.hide()
                binding.titleText.hide()
                binding.eyeButton.show()
                showGenFont = true

            }
        }
        binding.eyeButton.initStartLevel(currentLevel)
        // Maps the chosen level to flag pairs: level 0 gives (true, true), 1 gives (false, true)
        // and 2 gives (false, false). onRestart uses the same pairs.
        binding.eyeButton.changeCallback = {
            currentLevel = it
            when (it) {
                0 -> {
                    binding.characterView.setDisplayOptions(currentLevel, true, true)
                }

                1 -> {
                    binding.characterView.setDisplayOptions(currentLevel, false, true)
                }

                2 -> {
                    binding.characterView.setDisplayOptions(currentLevel, false, false)
                }
            }
        }

        // 使用 DAO 进行单个汉字查询
        val graphicsWithChars = question.word.text
            .splitChars()
            .mapNotNull { char ->
                CharacterGraphicDao().getCharacterGraphic(
                    char, BelvoLiaManager.getCharCode(char)
                )?.let { char to it }
            }
        // Characters with no graphic are dropped as pairs, so characters and graphics stay
        // index-aligned; a three-character word with one missing graphic shows two pages.
        val characters = graphicsWithChars.map { it.first }
        val graphics = graphicsWithChars.map { it.second }

        binding.wordsView.addWords(characters, showGenFont)

        binding.characterView.setData(graphics, options)
        binding.pinyinText.text = question.word.hiragana
        // Pinyin and the speaker button are hidden when checkComponent is true.
        binding.pinyinText.setVisibleOrGone(!question.word.checkComponent())
        binding.transText.text = question.word.trans
        // Uses the first audio item for the romaji, or null if there is none.
        binding.wordAudio.resource =
            lessonActivity.resourceRepo.wordItems(
                question.word.romaji
            ).firstOrNull()
        binding.btnSpeaker.setOnClickListener { binding.wordAudio.playOrDownloadIfAbsent() }
        binding.btnSpeaker.setVisibleOrGone(!question.word.checkComponent())
        // Navigation starts hidden; the index and finish callbacks reveal it for multi-page words.
        binding.nextButton.hide()
        binding.lastView.hide()
        binding.wordsView.setSelect(selectedIndex)
        binding.characterView.indexChangeCallback = { index ->
            selectedIndex = index
            if (!binding.characterView.isSinglePage) {
                val cFirst = binding.characterView.isFirstPage
                val cLast = binding.characterView.isLastPage
                binding.lastView.setVisibleOrGone(!cFirst)
                // Next shows only when the current page is finished and is not the last, so pages
                // must be written in order.
                binding.nextButton.setVisibleOrGone(!cLast && binding.characterView.isFinishedAt(binding.characterView.viewPagerCurrentIndex))
            }

            if (showHint) {
                binding.hintButton.setVisibleOrGone(!binding.characterView.currentOne.nowFinished)
            }

            binding.wordsView.setSelect(selectedIndex)
        }

        // One shared callback. Only the page being shown holds it, so only that page reports
        // finish and restart.
        val cb = object : CharacterWritingView.WritingCallback {

            override fun onFinished() {
                val index = binding.characterView.viewPagerCurrentIndex
                binding.wordsView.revealWord(index)
                if (showHint) {
                    binding.hintButton.hide()
                }

                // In mode 3028 the self-check layout appears; other modes show the view model's
                // check button.
                if (binding.characterView.isAllFinished()) {
                    if (mMid == 3028) {
                        binding.checkLayout.show()
                    } else {
                        viewModel.showCheckButton()
                    }
                    if (firstTimeCheck) {
                        firstTimeCheck = false
                        soundPoolManager?.playCorrect()
                    }
                } else {
                    if (!binding.characterView.isSinglePage) {
                        val cFirst = binding.characterView.isFirstPage
                        val cLast = binding.characterView.isLastPage
                        binding.lastView.setVisibleOrGone(!cFirst)
                        // Unlike the index callback, this does not check isFinishedAt, because
                        // onFinished runs right after the current page is finished.
                        binding.nextButton.setVisibleOrGone(!cLast)
                    }
                }
            }

            override fun onRestart() {
                when (currentLevel) {
                    0 -> {
                        binding.characterView.setDisplayOptions(currentLevel, true, true)

                    }

                    1 -> {
                        binding.characterView.setDisplayOptions(currentLevel, false, true)
                    }

                    2 -> {
                        binding.characterView.setDisplayOptions(currentLevel, false, false)
                    }
                }
            }
        }
        // Attaches the callback to the first page; page changes move it on.
        binding.characterView.currentOne.cb = cb


        binding.wipeButton.setOnClickListener {
            // Clears the current character. In hint mode the hint button comes back, since
            // finishing had hidden it.
            binding.characterView.currentOne.restart()
            if (showHint) {
                binding.hintButton.show()
            }
        }
        binding.hintButton.setOnClickListener {
            binding.characterView.currentOne.showHint()
        }
        binding.nextButton.setOnClickListener {
            // The callback is detached before paging so the page being left stops reporting to it.
            binding.characterView.currentOne.cb = null
            binding.characterView.showNext().cb = cb
        }
        binding.lastView.setOnClickListener {
            binding.characterView.currentOne.cb = null
            binding.characterView.showPrevious().cb = cb
        }
        binding.button.setOnClickListener {
            prepareState()
            proceedLesson(false)
        }
        // Marks the answer wrong before building the state, so createState returns STATUS_WRONG.
        binding.moreButton.setOnClickListener {
            markWrong = true
            prepareState()
            proceedLesson(false)
        }
        binding.rightButton.setOnClickListener {
            prepareState()
            proceedLesson(false)
        }
    }

    /**
     * Sets the initial continue button on every call. A question whose model is not a WordStudy
     * leaves any earlier wordStudy and mid in place, so the result can still be true.
     */
    override fun checkQuestion(q: Question): Boolean {
        viewModel.updateInitButton(
            ExerciseStep(
                ExerciseStep.STATE_ENABLE, ViewEffect.ShadowEffect(), R.string.btn_continue
            )
        )
        if (q.model is WordStudy) {
            wordStudy = q.model as WordStudy
            mMid = q.mid
        }

        return wordStudy != null
    }


}
