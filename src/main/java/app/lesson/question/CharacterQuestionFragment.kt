/*
 * Shows a character's stroke demonstration above a shuffled list of translation choices and
 * records which choice the user taps. checkQuestion has to store a CharacterOptionsItem before
 * onViewReady runs, because onViewReady builds nothing when optionItem is null. Tapping an option
 * that the adapter reports as STATUS_STANDARD resets and prepares the answer state, plays the
 * correct sound and shows the check button. getAnswer then reads the adapter item at the stored
 * position. The continue button leaves the question through proceedLesson(false), and onDestroy
 * releases the character web view.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.TextAdapter
import app.belvolia.manager.BelvoLiaManager
import app.databinding.FragmentQ3010Binding
import app.exercise.CharacterOptionsItem
import app.graphic.db.CharacterGraphicDao
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.hide
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import quiz.viewmodel.ButtonStateViewModel

class CharacterQuestionFragment<T : Word> : BaseQuestionFragment<T>() {

    lateinit var binding: FragmentQ3010Binding

    private var optionItem: CharacterOptionsItem? = null

    private var textAdapter: TextAdapter? = null

    private val buttonStateViewModel = ButtonStateViewModel()

    // marks that no option has been picked yet
    private val noPosition = -1

    /**
     * Index of the most recently tapped option; it stays at noPosition until the first tap and is
     * overwritten by every tap, whatever that option's status.
     */
    private var selectedPosition = -1

    /**
     * Returns an empty string both when nothing has been picked and when the adapter is missing.
     */
    override fun getAnswer(): String {
        return if (selectedPosition == noPosition) {
            ""
        } else {
            textAdapter?.getItem(selectedPosition) ?: ""
        }
    }

    override fun createState(): AnswerState {
        resetState()
        return AnswerState()
    }

    override fun onDestroy() {
        // binding is lateinit, so this check prevents an UninitializedPropertyAccessException if
        // the fragment is destroyed before createContentView runs.
        if (this::binding.isInitialized) {
            binding.charView.destroyWebView()
        }
        super.onDestroy()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3010, container, false)
        binding.vm = buttonStateViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewReady() {
        optionItem?.let { item ->
            binding.scrollView.minimumHeight = getScreenSize(requireContext()).y - getStatusBarHeight(requireContext()) - dpToPx(50)
            textAdapter = TextAdapter(binding.recyclerView.context, TextAdapter.TextItemParams(false, 24, false)).apply {
                // The correct translation is appended to the distractors before shuffling, so its
                // row position changes from one showing to the next.
                setDatas(item.options.plus(item.char.trans).shuffled())
            }
            textAdapter?.autoCheckAnswer = item.char.trans
            textAdapter?.setOnItemClickListener { position, view, vh ->
                selectedPosition = position
                val status = textAdapter?.getItemStatus(position)
                // Taps on options that are not STATUS_STANDARD only update selectedPosition and
                // trigger nothing else.
                if (status == AnswerState.STATUS_STANDARD) {
                    resetState()
                    prepareState()
                    soundPoolManager?.playCorrect()
                    buttonStateViewModel.showCheckButton()
                }
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = textAdapter
            context?.let {
                binding.title.text = it.getString(R.string.question_3012)
                binding.meaning.hide()
            }
            // The graphic is looked up by text and char code; when it is null, no character is
            // drawn and the options still work.
            val charSvg = CharacterGraphicDao().getCharacterGraphic(item.char.text, BelvoLiaManager.getCharCode(item.char.text))
            if (charSvg != null) {
                binding.charView.setGraphDatum(charSvg)
                binding.charView.resetListeners()
                binding.charView.resetCurrentStrokeIndex()
                // The listener is registered before loadCanvas, so strokes are drawn once the page
                // has finished loading.
                binding.charView.setPageListener(object : CharacterView.PageListener {
                    override fun onPageFinished2(view: WebView?, url: String?) {
                        binding.charView.drawDemonstrateStrokes()
                    }

                    override fun onDemonstrationEnd(webView: CharacterView?) {
                    }

                })
                binding.charView.loadCanvas()
            }
            binding.button.setOnClickListener {
                binding.charView.resetListeners()
                proceedLesson(false)
            }
        }
    }

    override fun checkQuestion(question: Question): Boolean {
        // The button starts enabled with the continue label even before the model is checked.
        buttonStateViewModel.updateInitButton(ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.ShadowEffect(), R.string.btn_continue))
        val model = question.model
        if (model is CharacterOptionsItem) {
            optionItem = model
        }
        // A model that is not a CharacterOptionsItem leaves the previously stored item in place,
        // so the result is false only if none was ever stored.
        return optionItem != null
    }
}
