/*
 * Runs a picture-word question: a formatted title and a list of picture options drawn by
 * PicWordAdapter. The adapter and the view model share the same curSelect LiveData. Each change to
 * it redraws the list and enables the button, the button calls prepareState, and createState
 * grades the selection, marks the adapter with the result and shows the check panel.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter.PicWordAdapter
import app.databinding.FragmentQ6Binding
import app.exercise.PicWordQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import com.dorsara.cn.R
import quiz.viewmodel.PicWordQuestionViewModel

class Question6Fragment<T : Word> : BaseQuestionFragment<T>() {

    private lateinit var binding: FragmentQ6Binding

    private val viewModelLazy: PicWordQuestionViewModel<T> by lazy {
        val resRepo = lessonActivity.resourceRepo
        // Requires the question's model to be a PicWordQuestion before first access. The provider
        // returns the stored instance, if there is one, instead of using the factory.
        val questionModel = question?.model as PicWordQuestion<T>
        val factory = PicWordQuestionViewModel.Factory(resRepo, questionModel)
        ViewModelProvider(this, factory)
            .get(PicWordQuestionViewModel::class.java) as PicWordQuestionViewModel<T>
    }

    override fun getAnswer(): String {
        return viewModelLazy.getAnswer()
    }

    override fun createState(): AnswerState {
        val state = viewModelLazy.checkAnswer()
        // The result reaches the adapter through its answerRight LiveData. If the adapter or
        // answerRight is null, this step is skipped.
        binding.adapter?.answerRight?.value = state.canAnswer
        context?.let {
            // The panel is built only while the fragment has a context, but the result sound still
            // plays.
            val panel = viewModelLazy.createAnswerPanel(it, state)
            createCheckPanel(binding.mainLayout, panel)
        }
        soundPoolManager?.playResult(state.canAnswer)
        return state
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_q6,
            container,
            false
        )

        binding.qvm = viewModelLazy
        val ctx = requireContext()
        val curSelect = viewModelLazy.curSelect
        // The adapter receives the view model's own curSelect, so a selection made in the list
        // reaches the view model directly. The items are copied into a new mutable list.
        val adapter = PicWordAdapter<T>(ctx, curSelect, this).also {
            it.resRepo = lessonActivity.resourceRepo
            it.items = viewModelLazy.options.toMutableList()
        }
        binding.adapter = adapter
        viewModelLazy.curSelect.observe(this) {
            onAnswerRefresh(it)
        }
        binding.lifecycleOwner = context as LifecycleOwner


        return binding.root
    }


    override fun onViewReady() {
        binding.title.text =
            String.format(resources.getString(R.string.question_t6), viewModelLazy.title)
        binding.button.setOnClickListener {
            onBackClick(it)
        }
    }


    override fun checkQuestion(question: Question): Boolean {
        return true
    }


    /**
     * The selected index is not read; every change redraws all items and enables the button.
     */
    fun onAnswerRefresh(int: Int?) {
        binding.adapter?.notifyDataSetChanged()
        viewModelLazy.enableButton()
    }


    /**
     * The clicked view is not used, and every click goes straight to prepareState.
     */
    fun onBackClick(view: View) {
        prepareState()
    }


}
