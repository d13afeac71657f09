/*
 * Runs a fill-in-the-blank question that rebuilds a word from its kana pieces. checkQuestion
 * stores the WordInput model and resets the button, createContentView inflates the layout, and
 * onViewReady splits the word, classifies each piece, and binds the pieces, the blanks and the
 * shuffled options to the joint view. The joint view's filled callback drives the shared
 * viewModel's enabled state, and the button calls prepareState. createState grades the joint
 * view's result, shows a check panel built from createResultState, and plays the result sound.
 */
package app.lesson.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.data.MediaPathConfig
import app.databinding.AbstractJointInputBinding
import app.exercise.WordInput
import app.image2.AnswerRenderer
import app.image2.KanaLessonHelper
import app.kana.ClassifiedKana
import app.kana.KanaClassifier
import app.kana.TextType
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.ui.widget.DisplayOptions
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import belvolia.ui.KanjiAnswerView
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView
import com.dorsara.cn.ui.lesson.core.ui.MutipleJointTextInputView
import com.dorsara.cn.ui.lesson.core.ui.MutipleJointTextInputView.StatedText
import quiz.viewmodel.ButtonStateViewModel

class JointWordsFragment<T: Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: AbstractJointInputBinding
    /**
     * Assigned only by checkQuestion, and only when question.model is a WordInput; every other use
     * reads it through a null-safe call.
     */
    var model: WordInput? = null
    /**
     * Bound to the layout as qvm; checkQuestion and onRetryClick reset it, and the joint view's
     * filled callback toggles it.
     */
    val viewModel: ButtonStateViewModel = ButtonStateViewModel()
    /**
     * Grading reads the joint view's result in createState, not this string.
     */
    override fun getAnswer(): String {
        return ""
    }

    override fun createState(): AnswerState {
        // buildResult may return null, in which case the wrong default below is returned.
        val result = binding.jointView.buildResult()
        // Stays not-answerable with STATUS_WRONG when the result is null or its unpacking throws.
        var state = AnswerState(false, AnswerState.STATUS_WRONG)
        if (result != null) {
            try {
                val (status, answers, failedIndexes) = result

                // Both standard and possible count as correct; any other status is graded wrong
                // and also carries failedIndexes.
                if (status == AnswerState.STATUS_STANDARD || status == AnswerState.STATUS_POSSIBLE) {
                    state = AnswerState(true, status, answers)
                } else {
                    state = AnswerState(false, status, answers, failedIndexes as String?)
                }
            } catch (e: Exception) {
                // 结果无法解析时保持答错状态
            }
        }
        // The check panel is only built while a context is attached, but the state is returned and
        // the sound is played either way.
        context?.let {
            val resultView = createResultState(it,state)
            val showTrans = model?.word?.checkComponent() != true
            val displayOptions = DisplayOptions(
                showSpeaker = true)
            // The retry listener is only attached when createCheckPanel returns a panel.
            createCheckPanel(binding.main,resultView,displayOptions)?.apply {
                binding.roundedButton.setOnClickListener {
                    onRetryClick(it)
                }
            }
        }
        // Plays the correct or the wrong cue from isCanAnswer, and plays nothing when
        // soundPoolManager is null.
        soundPoolManager?.playResult(state.isCanAnswer)
        return state
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // attachToRoot is false, so the root is returned unattached.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3032, container, false)
        binding.qvm = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewReady() {
        model?.let {
            binding.wordInfo.setOnClickListener(this::onWordInfoClick)
            // Pieces are classified in split order, so each index in classifiedKanaList matches
            // the same position in the word.
            val kanaList = KanaLessonHelper.splitKana(it.word.text)
            val classifiedKanaList: MutableList<ClassifiedKana> = mutableListOf()
            for (kana in kanaList) {
                classifiedKanaList.add(KanaClassifier.classify(kana))
            }
            val topIndexes = mutableListOf<Int>()
            val topItems = mutableListOf<StatedText>()
            val displayItems = mutableListOf<StatedText>()
            val rightItems = mutableListOf<StatedText>()
            // Example: with three pieces where only the middle one is UnknownType, topIndexes
            // becomes [1], topItems and rightItems get 64, 24, 64 as their second argument, and
            // displayItems gets 1 for all three.
            classifiedKanaList.forEachIndexed { index, classifiedKana ->
                val item: StatedText
                // UnknownType pieces are the blanks the learner must fill; their indexes go to
                // blankIndices.
                if (classifiedKana.type is TextType.UnknownType) {
                    topIndexes.add(index)
                    item =
                        StatedText(classifiedKana.text, 24)
                    rightItems.add(
                        StatedText(
                            classifiedKana.text,
                            24
                        )
                    )
                } else {
                    item = MutipleJointTextInputView.StatedText(classifiedKana.text, 64)
                    rightItems.add(StatedText(classifiedKana.text, 64))
                }
                topItems.add(item)
                displayItems.add(
                    MutipleJointTextInputView.StatedText(
                        classifiedKana.text,
                        1
                    )
                )
            }
            binding.jointView.repo = lessonActivity.resourceRepo
            binding.jointView.allowShowBubble = false
            binding.jointView.bindQuestion(
                title = it.word.trans,
                splitedWords = displayItems,
                blankIndices = topIndexes,
                keyItems = it.options.map { text ->
                    MutipleJointTextInputView.StatedText(
                        text,
                        1
                    )
                }.shuffled(),
                answerItems = topItems,
                key2WordLabelMap = rightItems
            )

            binding.jointView.setTagItemsFilledCallback(
                object : CoreMutilpleJointWordsInputView.TagItemsFilledCallback {
                    override fun onFilled(filled: Boolean) {
                        // The check button is enabled only while the callback reports that the
                        // blanks are filled.
                        viewModel.setEnabledState(filled)
                    }

                }
            )
            // The check button grades the joined word, as the other kanji questions' check buttons do.
            binding.button.setOnClickListener { prepareState() }
            binding.jointView.bindScrollView(binding.scrollView)
            // Registers a one-shot layout listener; it must come after bindQuestion so that
            // tagLayout has children to measure.
            adjustJointHeight()
            // The component check wins over the character check, so a word that passes both gets
            // the first title.
            when{
                it.word.checkComponent() -> {
                    binding.title.setText(R.string.question_3032_1)
                }
                it.word.checkCharacter() -> {
                    binding.title.setText(R.string.question_3032_2)
                }
                else -> {
                    binding.title.setText(R.string.question_3032_3)
                }
            }
        }
    }

    override fun checkQuestion(question: Question): Boolean {
        // Resets the button to its default step before the model is read.
        viewModel.updateInitButton(ExerciseStep())
        if (question.model is WordInput){
            model = question.model as WordInput
        }
        return model != null
    }


    /**
     * Builds the result view with the word's text, reading and translation. Component words get no
     * reading line and no audio, while other words take the first sound resource matched by
     * romaji, or null when none exists.
     */
    fun createResultState(context: Context, answerState: AnswerState): QuestionViewState {
        val sentenceLayout = SentenceLayout(context)
        var mediaResource: ResourceFile? = null
        model?.word?.let {
            val isComponent = it.checkComponent()
            if (!isComponent){
                val soundResources = BelvoLiaManager.getResourceRepo().wordItems(
                    it.romaji
                )
                mediaResource = soundResources.firstOrNull()
            }
            AnswerRenderer.addWordModelView(
                requireContext(),
                KanjiAnswerView.TextLines().apply {
                    line1 = it.text
                    line2 = if (isComponent) null else it.hiragana
                    line3 = it.trans
                },
                sentenceLayout
            )
        }
        return QuestionViewState(
            view = sentenceLayout,
            answerState = answerState,
            audio = mediaResource
        )
    }

    /**
     * Waits for the first layout pass of tagLayout, then copies the measured height of its first
     * child into defaultItemHeight.
     */
    fun adjustJointHeight() {
        binding.jointView.binding.tagLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so that later layout passes do not set the height again.
                binding.jointView.binding.tagLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val firstItemView = binding.jointView.binding.tagLayout.getChildAt(0)
                val itemHeight = firstItemView.measuredHeight
                binding.jointView.binding.tagLayout.defaultItemHeight = itemHeight
            }
        })
    }

    private fun onWordInfoClick(view: View){
        // Opens the character detail only when the word has a uid.
        model?.word?.uid?.let {
            BelvoLiaManager.openCharDetail(it)
        }
    }

    private fun onRetryClick(view: View) {
        // Resets the button before prepareState runs again, so a retry starts from the default
        // step.
        viewModel.updateInitButton(ExerciseStep())
        prepareState()
    }

}
