/*
 * Shows a character's stroke graphic in a CharacterView and asks the learner to pick its
 * translation from a list that mixes the correct translation with distractor options.
 * checkQuestion must run first, because it stores the CharOptionsPrompt that onViewReady builds
 * the view from. If model is null, onViewReady builds nothing. Tapping a row records selectedIndex
 * and enables the check button. The button calls the inherited prepareState. createState then
 * grades the stored index against model.char.trans, marks the adapter, builds a feedback panel
 * with the character entry and its audio, and plays the result sound.
 */
package app.lesson.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.BaseViewHolder
import app.adapter2.TextAdapter
import app.belvolia.manager.BelvoLiaManager
import app.databinding.Q3004FragmentBinding
import app.exercise.CharOptionsPrompt
import app.graphic.db.CharacterGraphicDao
import app.image2.AnswerRenderer
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.ViewUtils
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import quiz.viewmodel.ButtonStateViewModel

class CharacterQuestionFragment3<T : Word> : BaseQuestionFragment<T>() {

    private lateinit var binding: Q3004FragmentBinding
    private val viewModel: ButtonStateViewModel = ButtonStateViewModel()

    private var optionAdapter: TextAdapter? = null

    /**
     * This sentinel means nothing is chosen yet. With it, getAnswer returns an empty string and
     * createState skips grading and leaves the adapter untouched.
     */
    private val noSelection = -1

    private var selectedIndex: Int = noSelection

    /**
     * Only the position is kept here. The chosen text is read back from the adapter by that index
     * in getAnswer and createState, so the adapter's item order must not change after setDatas.
     */
    private fun selectOption(index: Int, textView: View, holder: BaseViewHolder) {
        selectedIndex = index
        viewModel.setEnabledState(true)
    }


    /**
     * This is assigned only in checkQuestion, and only when the question's model is a
     * CharOptionsPrompt.
     */
    private var model: CharOptionsPrompt? = null

    override fun getAnswer(): String {
        if (selectedIndex == noSelection) {
            return ""
        }
        return optionAdapter?.getItem(selectedIndex) ?: ""
    }

    /**
     * The default AnswerState() is kept when nothing is selected or when the selected text equals
     * model.char.trans. For example, with options "a", "b" plus the translation "c", picking "b"
     * turns it into STATUS_WRONG.
     */
    override fun createState(): AnswerState {
        resetState()
        viewModel.showContinueButton()
        var answerState = AnswerState()
        var curSelectString = ""
        if (selectedIndex != noSelection) {
            curSelectString = optionAdapter?.getItem(selectedIndex) ?: ""
            val rightAnswer = model?.char?.trans
            if (curSelectString != rightAnswer) {
                answerState = AnswerState(false, status = AnswerState.STATUS_WRONG)
            }
            optionAdapter!!.onPositionChanged(answerState.status)
        }

        // The feedback panel is built only while the fragment has a context.
        context?.let {
            val answerContent = buildFeedback(it, answerState)
            createCheckPanel(binding.answerContainer, answerContent)
        }

        soundPoolManager?.playResult(answerState.canAnswer)

        return answerState
    }

    /**
     * The audio is the first kana resource found for the character's romaji. It stays null when
     * there is no match or no model. The layout receives the character entry drawn by
     * AnswerRenderer.
     */
    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val sentenceLayout = SentenceLayout(context)
        var audio: ResourceFile? = null
        model?.char?.let { belvoLia ->
            audio = BelvoLiaManager.getResourceRepo().kanaItems(belvoLia.romaji).firstOrNull()
            AnswerRenderer.addKanjiEntry(requireContext(), belvoLia, sentenceLayout)
        }
        return QuestionViewState(view = sentenceLayout, answerState = answerState, audio = audio)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_q3004, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    override fun onViewReady() {
        model?.let {
            // The minimum height is the screen height minus the status bar minus 50 dp. For
            // example, a 1920 px screen, a 60 px status bar and 150 px for 50 dp give 1710 px.
            binding.scrollView.minimumHeight = ViewUtils.getScreenSize(requireContext()).y -
                    ViewUtils.getStatusBarHeight(requireContext()) - ViewUtils.dpToPx(50)
            optionAdapter = TextAdapter(binding.recyclerView.context, TextAdapter.TextItemParams(false, 20, false))
            // The correct translation is appended to the distractors before shuffling, so its row
            // position varies from one showing to the next.
            optionAdapter?.setDatas(it.options.plus(it.char.trans).shuffled())
            optionAdapter?.setOnItemClickListener(::selectOption)
            binding.lessonButton.setOnClickListener {
                prepareState()
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = optionAdapter
            val charGraphicDao = CharacterGraphicDao()
            // The graphic is looked up by the character's text and its char code. If nothing is
            // found, charView gets no data and the canvas is never loaded.
            charGraphicDao.getCharacterGraphic(it.char.text, BelvoLiaManager.getCharCode(it.char.text))
                ?.let { graphic ->
                    binding.charView.setGraphDatum(graphic)
                    binding.charView.setPageListener(object : CharacterView.PageListener {
                        override fun onDemonstrationEnd(view: CharacterView?) {
                        }

                        // After the page finishes loading, the strokes are drawn statically and
                        // handwriting is switched off, so the character is for display only.
                        override fun onPageFinished2(view: WebView?, url: String?) {
                            binding.charView.drawStaticStrokes()
                            binding.charView.enableHandwriting(false)
                        }
                    })
                    binding.charView.loadCanvas()
                }


        }
    }


    /**
     * The button is reset to its initial step. The method reports success only if model ends up
     * non-null; a question of another model type leaves model as it was.
     */
    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(ExerciseStep())
        when (question.model) {
            is CharOptionsPrompt -> {
                model = question.model as CharOptionsPrompt
            }
        }
        return model != null
    }


}
