/*
 * Shows a stroke demonstration step that asks nothing and grades nothing. checkQuestion sets up
 * the glowing continue button and keeps the question only when it is a StrokeOnlyQuestion.
 * onViewReady then looks up the stroke's graph and loads the character canvas, whose page listener
 * draws the demonstration strokes once the page has loaded. The button clears the canvas listeners
 * and moves the lesson on.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.databinding.FragmentQ3007Binding
import app.exercise.StrokeOnlyQuestion
import app.graphic.db.CharacterGraphicDao
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.StrokeGraph
import app.model2.Word
import app.model6.ViewEffect
import app.util2.makeInvisible
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import quiz.viewmodel.ButtonStateViewModel

class T3007Fragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: FragmentQ3007Binding

    private val viewModel: ButtonStateViewModel = ButtonStateViewModel()
    private var model: StrokeOnlyQuestion? = null
    private var graphic: StrokeGraph? = null
    /**
     * The binding may never have been inflated, so it is checked first; when it exists, the
     * character WebView is destroyed together with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized)
            binding.characterView.destroyWebView()
    }

    /**
     * Nothing is graded, so the answer is empty and the state is a fresh default.
     */
    override fun getAnswer(): String {
        return ""
    }

    override fun createState(): AnswerState {
        return AnswerState()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q3007, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.baseContainer
    }

    override fun onViewReady() {
        // Without a stroke model, none of the views are changed and no button listener is
        // attached.
        model?.let { stateModel ->
            binding.title3007.show()
            binding.title.makeInvisible()
            binding.subTitle3007.show()
            binding.subtitle.makeInvisible()
            val id = stateModel.stroke.id
            binding.title3007.text = id ?: ""
            binding.subTitle3007.text = stateModel.stroke.trans
            // The graph is looked up by the stroke text together with its character code; a null
            // result leaves the canvas unloaded.
            val characterGraphicDao = CharacterGraphicDao()
            val graph = characterGraphicDao.getCharacterGraphic(
                stateModel.stroke.text,
                BelvoLiaManager.getCharCode(stateModel.stroke.text)
            )
            graphic = graph
            graph?.let {
                // The swipe and display buttons are hidden only when a graph exists.
                binding.swipeBtn.makeInvisible()
                binding.displayBtn.makeInvisible()
                binding.characterView.setGraphDatum(it)
                binding.characterView.resetListeners()
                binding.characterView.resetCurrentStrokeIndex()

                // strokes are drawn once the page has loaded
                binding.characterView.setPageListener(object : CharacterView.PageListener {
                        override fun onPageFinished2(view: WebView?, url: String?) {
                            binding.characterView.drawDemonstrateStrokes()
                        }

                        override fun onDemonstrationEnd(view: CharacterView?) {
                        }

                    })
                // Called after the page listener is set, so the load-finished callback that draws
                // the strokes is registered before the page starts loading.
                binding.characterView.loadCanvas()

            }
            binding.button.setOnClickListener(SubmitClickListener())
        }
    }

    /**
     * Returns false unless the model is a StrokeOnlyQuestion; the button state is set up either
     * way.
     */
    override fun checkQuestion(question: Question): Boolean {
        viewModel.updateInitButton(
            ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.GlowEffect(), R.string.btn_continue
            )
        )
        if (question.model is StrokeOnlyQuestion) {
            model = question.model as StrokeOnlyQuestion
        }
        return model != null
    }

    private fun onSubmitClick(view: View) {
        // Listeners are cleared before the lesson moves on, so canvas callbacks no longer reach
        // this fragment.
        binding.characterView.resetListeners()

        prepareState()
        proceedLesson()
    }

    private inner class SubmitClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            onSubmitClick(v)
        }
    }
}
