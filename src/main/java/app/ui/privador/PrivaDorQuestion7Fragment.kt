/*
 * Shows an ungraded note page. setupQuestion takes the model only if it is a LetterTextLesson, and
 * inflateLayout then adds one text view per note string and lists the letters with their sounds.
 */
package app.ui.privador

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentPrivaDorQ7Binding
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.LetterTextLesson
import com.dorsara.cn.widget.YSTextview
import com.dorsara.cn.widget.language.ko.KoMetaPicAdapter
import lesson.viewmodel.SingleQuestionViewModel

/**
 * Letter lesson, mid 7 (LetterTextLesson): a note with its letters, each playing its sound; the
 * continue button moves on, nothing is graded.
 */
class PrivaDorQuestion7Fragment : BaseLetterFragment() {
    /**
     * Nothing is graded, so there is no answer text.
     */
    override fun getAnswer(): String = ""

    val q7Vm: SingleQuestionViewModel by lazy { ViewModelProvider(this)[SingleQuestionViewModel::class.java] }

    lateinit var binding: FragmentPrivaDorQ7Binding

    /**
     * Graded with no choice, since the page has nothing to pick.
     */
    override fun createResult(): AnswerState = q7Vm.checkAnswer(null)

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ko_letter_q7, container, false)
        q7Vm.question.texts.forEach { text ->
            binding.expandedInfoLayout.addView(YSTextview(requireContext()).apply { this.text = text })
        }
        val repo = lessonActivity.resourceRepo
        // The span count is the letter count, kept at least 1, so an empty letter list does not
        // pass 0.
        binding.expandedKanaRv.showItems(this, false, repo, q7Vm.question.letters.size.coerceAtLeast(1), q7Vm.question.letters.map {
            // Each letter's sound is the first audio entry for its roman form, or null when there
            // is none.
            KoMetaPicAdapter.KoMetaPicItem(null, it.text, it.roman, repo.wordItems(it.roman).firstOrNull())
        })
        binding.button.setOnClickListener { submitResult() }
        return binding.root
    }

    override fun bindListeners() {}

    override fun setupQuestion(question: LessonQuestion): Boolean {
        (question.model as? LetterTextLesson)?.let { q7Vm.question = it }
        return q7Vm.hasQuestion()
    }
}
