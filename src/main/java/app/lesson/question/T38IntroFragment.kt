/*
 * Introduces a single kanji before the exercises. The view binds the character from a
 * KanjiQuestion through CharacterViewModel and the activity's resource repository, and keeps its
 * translation in step with the shared DisplayState setting. Nothing is graded: the button prepares
 * an empty state and moves the lesson on.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentQ38IntroBinding
import app.exercise.KanjiQuestion
import app.lesson.Question
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Word
import com.dorsara.cn.R
import quiz.viewmodel.CharacterViewModel

class T38IntroFragment<T : Word> : BaseQuestionFragment<T>() {
    /**
     * The cast requires the question's model to be a KanjiQuestion, and the view model is scoped
     * to this fragment.
     */
    private val viewModel by lazy {
        val factory = CharacterViewModel.Factory(lessonActivity.resourceRepo, question?.model as KanjiQuestion )
        ViewModelProvider(this, factory).get(CharacterViewModel::class.java)
    }
    private lateinit var binding: FragmentQ38IntroBinding

    /**
     * Returns an empty answer and a default AnswerState, because an intro has nothing to check.
     */
    override fun getAnswer(): String =
        ""

    override fun createState(): AnswerState {
        return AnswerState()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q38_intro, container, false)
        binding.qvm = viewModel
        binding.lifecycleOwner = context as LifecycleOwner
        // The continue button is shown at once, since there is nothing to answer first.
        viewModel.showContinueButton()
        // Observed with the fragment's view as owner, so translation updates stop once the view is destroyed.
        DisplayState.display.observe(viewLifecycleOwner) {
            binding.introView.refreshTranslation(it)
        }
        binding.introView.bindKanji(viewModel.question.char, lessonActivity.resourceRepo)
        // The state is prepared before proceedLesson(true) advances the lesson.
        binding.button.setOnClickListener {
            prepareState()
            proceedLesson(true)
        }
        return binding.root
    }

    override fun onViewReady() {
    }

    /**
     * Any question is accepted.
     */
    override fun checkQuestion(question: Question): Boolean {
        return true
    }
}
