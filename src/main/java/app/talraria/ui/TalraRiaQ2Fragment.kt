/*
 * Shows a kana in its written form with optional audio, asks the user to pick the matching option,
 * then checks the choice. It reuses the Q1 layout binding and the ChoiceViewModel class, but
 * ViewModelProvider(this) gives it its own instance, with usingText left unset. bindQuestion
 * stores the model and repo and createView reads them. A selection through curSelect enables the
 * button, and the button submits. buildResult then marks the options, adds the feedback panel and
 * plays the result sound.
 */
package app.talraria.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.KanaOptionAdapter2
import app.databinding.FragmentTalraRiaQ1Binding
import app.kana.lesson.ChoiceViewModel
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.RandomQuestionModel

class TalraRiaQ2Fragment : BaseQuestionFragment() {

    val q2Vm by lazy {
        ViewModelProvider(this).get(ChoiceViewModel::class.java)
    }

    lateinit var binding: FragmentTalraRiaQ1Binding

    override fun getAnswer(): String = q2Vm.getAnswer()

    override fun buildResult(): AnswerState {
        val canAnswer = q2Vm.checkAnswer()
        binding.adapter?.answerRight?.value = canAnswer.canAnswer
        context?.let {
            val resultPanel = q2Vm.createFeedback(it, canAnswer)
            addCheckPanel(binding.main, resultPanel)
        }

        soundPoolManager?.playResult(canAnswer.canAnswer)
        return canAnswer
    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding =  DataBindingUtil.inflate(
            inflater, R.layout.fragment_ja_kana_q1_fragment, container, false
        )
        binding.questionVM = q2Vm
        binding.titleName = q2Vm.question.kana.text
        binding.adapter = KanaOptionAdapter2(requireContext(), q2Vm.curSelect, this, true).apply {
            repo = q2Vm.repo
        }
        context?.let {
            binding.title.setTextColor(it.resolveColorAttr(R.attr.colorTextPrimary))
        }
        // Audio comes from the kana's romaji. When kanaItems returns null no taps are wired, while
        // an empty list still wires them with a null resource.
        lessonActivity.resourceRepo
            .kanaItems(q2Vm.question.kana.romaji)?.let {
            binding.audioButton.resource = it.firstOrNull()
            // The card and the title both start the same audio through playOrDownloadIfAbsent.
            binding.auttonCard.setOnClickListener(::handleAudioTapAlt)
            binding.title.setOnClickListener(::handleAudioTap)
        }


        binding.lifecycleOwner = this
        q2Vm.curSelect.observe(this, ::handleSelect)
        binding.button.setOnClickListener(::handleClick)
        return binding.root
    }

    override fun setupViews() {
        setGuidelineBegin(binding.guide)
        context?.let {
            binding.audioButton.apply {
                defaultTintColor = it.getColorCompat(R.color.colorWhite)
                animationTintColor = it.getColorCompat(R.color.colorWhite)
            }
        }
    }

    /**
     * Redraws every option, since pos is ignored, and enables submitting.
     */
    private fun handleSelect(pos: Int) {
        binding.adapter?.notifyDataSetChanged()
        q2Vm.enableButton()
    }

    private fun handleClick(v: View) {

        submitResult()
    }

    private fun handleAudioTapAlt(v: View) {
        binding.audioButton.playOrDownloadIfAbsent()
    }

    private fun handleAudioTap(v: View) {
        binding.audioButton.playOrDownloadIfAbsent()
    }



    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            // A model of another type makes this cast throw, and a null model leaves question and
            // repo as they were.
            q2Vm.question = it as RandomQuestionModel
            q2Vm.repo = lessonActivity.resourceRepo
        }
        return q2Vm.hasQuestion()
    }
}
