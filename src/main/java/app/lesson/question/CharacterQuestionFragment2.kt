/*
 * Shows a character's stroke graph with one component highlighted and asks the learner to pick
 * that character's translation from a shuffled list of options. checkQuestion stores the
 * RomajiChoice model, and onViewReady builds the options and the stroke view from it only if it is
 * set. A tapped option sets selectedIndex and enables the button. createState then compares the
 * selected text with char.trans, marks the row, shows feedback and plays the result sound.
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
import app.data.MediaPathConfig
import app.databinding.FragmentQ3010Binding
import app.exercise.RomajiChoice
import app.graphic.db.CharacterGraphicDao
import app.image2.AnswerRenderer
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.ThemeColors
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.hide
import app.util2.shuffled
import belvolia.ui.KanjiAnswerView
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.CharacterView
import quiz.viewmodel.ButtonStateViewModel

class CharacterQuestionFragment2<T : Word> : BaseQuestionFragment<T>() {

    private val viewModel = ButtonStateViewModel()

    private var romajiChoice: RomajiChoice? = null
    private lateinit var binding: FragmentQ3010Binding
    private var adapter: TextAdapter? = null

    /**
     * Sentinel for "nothing tapped yet". getAnswer then returns an empty string, and createState
     * skips the comparison and row marking.
     */
    private val noSelection = -1
    private var selectedIndex = noSelection

    /**
     * Reads the option text at the tapped position of the shuffled list, falling back to an empty
     * string when there is no selection or no adapter.
     */
    override fun getAnswer(): String {
        if (selectedIndex == noSelection) return ""
        return adapter?.getItem(selectedIndex) ?: ""
    }

    override fun createState(): AnswerState {
        resetState()

        // The default AnswerState() is kept unless a selection differs from the translation, so an
        // empty selection also keeps it.
        var answerState = AnswerState()

        if (selectedIndex != noSelection) {
            val selectedItem = adapter?.getItem(selectedIndex) ?: ""

            // Example: with options "a" and "b" plus translation "c", tapping the row holding "c"
            // keeps the default state, and tapping either other row gives STATUS_WRONG.
            if (selectedItem != romajiChoice?.char?.trans) {
                answerState = AnswerState(false, AnswerState.STATUS_WRONG)
            }
            // A selection can only come from the adapter's click listener, so the adapter exists
            // whenever selectedIndex is set.
            adapter!!.onPositionChanged(answerState.status)
        }

        // 构建反馈信息并显示
        context?.let {
            val viewState = buildFeedback(it, answerState)
            createCheckPanel(
                binding.answerContainer,
                viewState
            )
        }

        soundPoolManager?.playResult(answerState.canAnswer)
        return answerState
    }

    override fun onDestroy() {
        // binding is lateinit, so the web view is released only if createContentView actually ran.
        if (::binding.isInitialized) {
            binding.charView.destroyWebView()
        }
        super.onDestroy()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate<FragmentQ3010Binding>(
            inflater, AppResources.layout.fragment_q3010, container, false
        ).also {
            it.vm = viewModel
            it.lifecycleOwner = this
        }
        return binding.baseContainer
    }

    override fun onViewReady() {
        romajiChoice?.let { q ->
            binding.apply {
                // Example: a 2000px screen minus a 60px status bar minus 50dp (150px at density 3)
                // gives a minimum height of 1790px.
                scrollView.minimumHeight = requireContext().getScreenSize().y -
                        requireContext().getStatusBarHeight() - dpToPx(50)
                //generate options
                adapter = TextAdapter(recyclerView.context, TextAdapter.TextItemParams(false, 20, false))
                    .apply {
                        // The correct translation is appended to the distractors before shuffling,
                        // so its row varies. Click indexes refer to this shuffled order.
                        setDatas(
                            (q.options + q.char.trans).shuffled()
                        )
                    }
                adapter?.setOnItemClickListener { i, v, d -> onOptionSelected(i, v, d) }
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                //render question title
                context?.let {
                    title.text = it.getString(AppResources.string.question_3019)
                    meaning.hide()
                }

                //render character graph
                CharacterGraphicDao().getCharacterGraphic(
                    q.char.text, BelvoLiaManager.getCharCode(q.char.text)
                )?.apply {
                    // This runs only when the DAO finds graph data for the character and its code.
                    // Otherwise the view gets no graph, but loadCanvas is still called.
                    charView.setGraphDatum(this)
                    charView.resetListeners()
                    charView.resetCurrentStrokeIndex()
                    charView.setPageListener(object : CharacterView.PageListener {
                        // Once the page loads, all strokes are drawn plainly, then the strokes of
                        // the component at componentIndex are redrawn in the finish color. An
                        // out-of-range index highlights nothing.
                        override fun onPageFinished2(view: WebView?, url: String?) {
                            //highlight finished components
                            binding.charView.drawStaticStrokes()

                            romajiChoice?.char?.components?.getOrNull(q.componentIndex)
                                ?.apply {
                                    strokeIndices?.forEach {
                                        binding.charView.drawStroke(it.toInt(), ThemeColors.writingFinishColor)
                                    }
                                }
                        }

                        override fun onDemonstrationEnd(view: CharacterView?) = Unit
                    })
                }
                // Called after the page listener is attached, so the highlight step is already in
                // place when loading starts.
                charView.loadCanvas()
                button.setOnClickListener {
                    // Switches the view model to the continue button and then runs prepareState.
                    resetAndRefresh()
                }
            }
        }

    }

    override fun checkQuestion(question: Question): Boolean {
        // The button state is reset for every question passed in, even one this fragment rejects.
        viewModel.updateInitButton(ExerciseStep())

        if (question.model is RomajiChoice) {
            // Only a RomajiChoice model is kept. Any other model leaves romajiChoice unchanged, and
            // a false return means the question cannot be shown here.
            romajiChoice = question.model as RomajiChoice
        }

        // A model of another type leaves any earlier RomajiChoice in place, so this can return
        // true for a stale model.
        return romajiChoice != null
    }

    /**
     * Builds a three-line answer view (character, hiragana, translation). Its audio is the first
     * kana resource found for the romaji, or null if there is none or no character.
     */
    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val answerViewLayout = SentenceLayout(context)
        var wordFile: ResourceFile? = null
        val char = romajiChoice?.char

        romajiChoice?.let { _ ->
            char?.let { ch ->
                val resources = BelvoLiaManager.getResourceRepo().kanaItems(
                    ch.romaji
                )
                wordFile = resources.firstOrNull()
                AnswerRenderer.addWordModelView(
                    requireContext(), KanjiAnswerView.TextLines().apply {
                        line1 = ch.text
                        line2 = ch.hiragana
                        line3 = ch.trans
                    }, answerViewLayout
                )
            }
        }
        return QuestionViewState(
            view = answerViewLayout,
            audio = wordFile,
            answerState = answerState
        )
    }

    /**
     * Only the position is kept. Tapping again overwrites it, and the view and holder are unused.
     */
    private fun onOptionSelected(i: Int, v: View?, d: BaseViewHolder?) {
        selectedIndex = i
        viewModel.setEnabledState(true)
    }

    private fun resetAndRefresh() {
        viewModel.showContinueButton()
        prepareState()
    }

}
