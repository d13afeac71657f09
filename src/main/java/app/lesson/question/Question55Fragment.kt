/*
 * Runs a question where the user places picture-set tags onto keys in a joint view, backed by a
 * lazily created MultiSentenceViewModel. onViewReady wires the joint view and keeps the button
 * enabled only while the tag count matches the key count. The button calls prepareState.
 * createState then checks the joint view's answer, shows the feedback panel, and plays the result
 * sound and the answer audio.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.Q55FragmentBinding
import app.exercise.PictureSet
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import com.dorsara.cn.R
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView
import quiz.viewmodel.MultiSentenceViewModel

class Question55Fragment<T: Word> : BaseQuestionFragment<T>() {

    /**
     * Created on first access from the question's model, which must be a PictureSet or the cast
     * throws.
     */
    private val viewModel: MultiSentenceViewModel<T> by lazy {
        val model = question?.model as PictureSet<T>
        val factory = MultiSentenceViewModel.MultiSentenceFactory(lessonActivity.resourceRepo, model)
        val vm = ViewModelProvider(this, factory).get(MultiSentenceViewModel::class.java) as MultiSentenceViewModel<T>
        vm
    }

    lateinit var binding: Q55FragmentBinding

    override fun getAnswer(): String =
        viewModel.getAnswer()


    override fun createState(): AnswerState {
        // 锁定用户的后续点击行为
        binding.jointView.lockClick = true
        // The answer is read after lockClick is set, so further taps on the joint view cannot
        // change it during the check.
        val answerState = viewModel.checkAnswer(binding.jointView.getAnswer())
        context?.let {
            val feedback = viewModel.buildAnswerView(it, answerState)
            // Feedback appears only while the fragment has a context; the sound and answer audio
            // play either way.
            createCheckPanel(binding.mainLayout, feedback)
        }
        soundPoolManager?.playResult(answerState.canAnswer)
        playAudio(viewModel.answerResource)
        return answerState
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<Q55FragmentBinding>(inflater, R.layout.fragment_q55, container, false)
        binding.qvm = viewModel
        // The binding's lifecycle owner is the hosting context, which must itself be a
        // LifecycleOwner; it is not this fragment's view lifecycle.
        binding.lifecycleOwner = context as LifecycleOwner
        this.binding = binding

        return binding.root
    }

    override fun onViewReady() {
        binding.button.setOnClickListener {
            prepareState()
        }
        binding.jointView.repo = viewModel.repo
        binding.jointView.setLineNum(1)
        binding.jointView.setScrollView(binding.scrollView)
        binding.jointView.bindData(false, viewModel.keysStyleWords, viewModel.tagsStyleWords, viewModel.key2WordLabelMap)

        binding.jointView.setTagItemsCountChangeCallback(object : CoreJointView.TagItemsCountCallback {
            override fun onTagItemsCountChanged(count: Int) {
                // With 3 keys the button is enabled only at exactly 3 placed tags; 2 or 4 disable
                // it.
                viewModel.setButtonEnabled(count == viewModel.keysStyleWords.size)
            }
        })
    }

    override fun checkQuestion(question: Question): Boolean {
        // Always accepts the question without preparing anything.
        return true
    }


}
