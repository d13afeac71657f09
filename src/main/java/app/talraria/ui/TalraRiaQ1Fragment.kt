/*
 * Shows a kana as its romaji and asks the user to pick the matching option, then checks the
 * choice. bindQuestion puts the RandomQuestionModel and the resource repo into a fragment-scoped
 * ChoiceViewModel with usingText on, and createView reads both. A selection updates curSelect,
 * whose observer redraws the options and enables the button. The button submits, and buildResult
 * marks the options, adds the feedback panel and plays the result sound.
 */
package app.talraria.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.KanaOptionAdapter2
import app.databinding.FragmentTalraRiaQ1Binding
import app.kana.lesson.ChoiceViewModel
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.RandomQuestionModel

class TalraRiaQ1Fragment : BaseQuestionFragment() {


    val q1Vm by lazy {
        ViewModelProvider(this).get(ChoiceViewModel::class.java)
    }

    lateinit var binding: FragmentTalraRiaQ1Binding
    override fun getAnswer(): String = q1Vm.getAnswer()

    override fun buildResult(): AnswerState {
        val canAnswer = q1Vm.checkAnswer()
        binding.adapter?.answerRight?.value = canAnswer.canAnswer
        context?.let {
            val resultPanel = q1Vm.createFeedback(it, canAnswer)
            addCheckPanel(binding.main, resultPanel)
        }
        soundPoolManager?.playResult(canAnswer.canAnswer)
        return canAnswer
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ja_kana_q1_fragment, container, false
        )
        binding.questionVM = q1Vm
        // The prompt is the romaji, while TalraRiaQ2Fragment shows kana.text on this same layout.
        binding.titleName = q1Vm.question.kana.romaji
        binding.adapter =
            KanaOptionAdapter2(requireContext(), q1Vm.curSelect, this).apply {
                // The adapter copies the repo that bindQuestion stored, so it is null if binding
                // has not run yet.
                repo = q1Vm.repo
            }

        // The audio card is hidden, so this question gives no sound for the prompt.
        binding.auttonCard.hide()
        context?.let {
            binding.title.setTextColor(
                it.resolveColorAttr(R.attr.colorTextSecondary)
            )
        }
        binding.lifecycleOwner = this
        q1Vm.curSelect.observe(this, ::handleSelect)
        binding.button.setOnClickListener(::handleClick)
        return binding.root
    }

    override fun setupViews() {
        setGuidelineBegin(binding.guide)
        binding.rv.itemAnimator = DefaultItemAnimator()

        context?.let {
            binding.audioButton.apply {
                defaultTintColor = it.getColorCompat(R.color.colorWhite)
                animationTintColor = it.getColorCompat(R.color.colorWhite)
            }
        }
    }

    /**
     * pos is unused: any selection redraws every option and lets the user submit.
     */
    private fun handleSelect(pos: Int) {
        binding.adapter?.notifyDataSetChanged()
        q1Vm.enableButton()
    }

    private fun handleClick(v: View) {
        submitResult()
    }

    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            q1Vm.question = it as RandomQuestionModel
            // Only this fragment sets usingText. TalraRiaQ2Fragment shares ChoiceViewModel but
            // leaves it at its default.
            q1Vm.usingText = true
            // When question.model is null, nothing is set and hasQuestion decides what is
            // returned.
            q1Vm.repo = lessonActivity.resourceRepo

        }
        return q1Vm.hasQuestion()
    }
}
