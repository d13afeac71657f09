/*
 * Shows one kana or letter choice question and grades the learner's pick. setupQuestion turns the
 * lesson model into option items, each carrying the first audio entry the resource repo finds for
 * its romanization, and stores them on the view model. inflateLayout reads those options and the
 * answer's audio from the view model, so setupQuestion has to run first. The adapter and the view
 * model share the curSelect selection. createResult checks that selection, marks the adapter, adds
 * a feedback panel and plays the result sound.
 */
package app.ui.privador

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.KanaOptionAdapter
import app.databinding.FragmentBaseLetterQ5Binding
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.getColorCompat
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.RandomQuestionModel
import com.dorsara.cn.bean.unproguard.privaDorLesson.LetterOptionsQuestion
import lesson.viewmodel.ChoiceQuizViewModel

class KanaQuestionFragment : BaseLetterFragment(){
    override fun getAnswer(): String = q1Vm.answerText

    /**
     * The view model is scoped to this fragment through ViewModelProvider(this) and is created on
     * first access, so the question data set in setupQuestion stays with the fragment.
     */
    val q1Vm: ChoiceQuizViewModel by lazy { ViewModelProvider(this)[ChoiceQuizViewModel::class.java] }

    /**
     * This is assigned in inflateLayout; onFirstResume, createResult and bindListeners all read
     * it, so calling any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBaseLetterQ5Binding

    override fun onFirstResume() {
        super.onFirstResume()
        // Plays the answer's audio on the first resume, using the resource given to the button in
        // inflateLayout.
        binding.audioButton.playOrDownloadIfAbsent()
    }
    override fun createResult(): AnswerState {
        val answer = q1Vm.checkAnswer()
        // If the binding has no adapter, the right or wrong mark is skipped, but grading still
        // goes ahead.
        binding.adapter?.answerRight?.value = answer.isCanAnswer
        // The feedback panel is only added while the fragment has a context; the graded answer is
        // returned either way.
        context?.let { ctx ->
            val vs = q1Vm.buildAnswerResult(ctx, answer)
            addCheckPanel(binding.mainLayout, vs)
        }
        // No result sound plays when soundPoolManager is null.
        soundPoolManager?.playResult(answer.isCanAnswer)
        return answer
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_base_letter_q5_fragment,
            container, false
        )
        binding.questionVM = q1Vm
        val ctx = this.requireContext()
        // The adapter gets the view model's curSelect, so a tap in the list changes the same
        // selection that checkAnswer grades.
        val adapter = KanaOptionAdapter(ctx, q1Vm.curSelect, this)
        adapter.repo = q1Vm.repo
        adapter.items = q1Vm.options
        binding.adapter = adapter
        // This is null when the repo has no audio entry for the answer's romanization.
        binding.audioButton.resource = q1Vm.answer.res
        binding.cardButton.setOnClickListener { binding.audioButton.playOrDownloadIfAbsent() }
        binding.lifecycleOwner = this
        // Every selection change redraws the whole list and calls enableNext.
        q1Vm.curSelect.observe(viewLifecycleOwner) {
            binding.adapter?.notifyDataSetChanged()
            q1Vm.enableNext()
        }
        binding.lessonButton.setOnClickListener {
            submitResult()
        }
        return binding.root
    }



    override fun bindListeners() {
        setGuidelineBegin(binding.guideline)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // 设置一下audio的颜色
        context?.let {
            binding.audioButton.defaultTintColor = it.getColorCompat(R.color.colorWhite)
            binding.audioButton.animationTintColor = it.getColorCompat(R.color.colorWhite)
        }
    }

    /**
     * Both model branches build the same items; RandomQuestionModel reads romaji and
     * LetterOptionsQuestion reads roman. A null model or any other type leaves the view model
     * unchanged.
     */
    override fun setupQuestion(question: LessonQuestion): Boolean {
        question.model?.let { model ->
            val repo = lessonActivity.resourceRepo
            q1Vm.repo = repo
            when(model) {
                is RandomQuestionModel -> {
                    val tempAnswer = model.kana.let {
                        KanaOptionAdapter.OptionItem(it.text).apply {
                            // firstOrNull leaves res null when nothing matches, so that option has
                            // no audio.
                            res = repo.wordItems(it.romaji).firstOrNull()
                        }
                    }
                    q1Vm.answer = tempAnswer
                    q1Vm.options = model.requireOptions().map { v ->
                        KanaOptionAdapter.OptionItem(v.text).apply {
                            res = repo.wordItems(v.romaji).firstOrNull()
                        }
                    }
                    q1Vm.title = model.kana.romaji
                }

                is LetterOptionsQuestion -> {
                    val tempAnswer = model.letter.let {
                        KanaOptionAdapter.OptionItem(it.text).apply {
                            res = repo.wordItems(it.roman).firstOrNull()
                        }
                    }
                    q1Vm.answer = tempAnswer
                    q1Vm.options = model.requireOptions().map { v ->
                        KanaOptionAdapter.OptionItem(v.text).apply {
                            res = repo.wordItems(v.roman).firstOrNull()
                        }
                    }
                    q1Vm.title = model.letter.roman
                }

                else -> {
                }
            }
        }
        // The result is q1Vm.isAnswerable() after setup, including when nothing was set.
        return q1Vm.isAnswerable()
    }

}
