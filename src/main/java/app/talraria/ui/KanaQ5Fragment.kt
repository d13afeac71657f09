/*
 * Plays a kana sound and lets the user pick the matching option. bindQuestion puts the
 * RandomQuestionModel, text mode and resource repo into a ChoiceViewModel. createView wires the
 * option adapter, the audio button and the card that replays it. onFirstResume plays the sound
 * once, and selection changes flow through curSelect to the adapter and the submit button. On
 * submit, buildResult checks the answer, marks the adapter, shows a feedback panel and plays the
 * result sound, with no replay of the kana audio.
 */
package app.talraria.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.KanaOptionAdapter2
import app.kana.lesson.ChoiceViewModel
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.getColorCompat
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.RandomQuestionModel
import app.databinding.FragmentTalraRiaQ5Binding

/**
 * Kana question that plays a kana sound and lets the user pick the matching option.
 */
class KanaQ5Fragment : BaseQuestionFragment() {

    lateinit var binding: FragmentTalraRiaQ5Binding
    val q5Vm by lazy { ViewModelProvider(this)[ChoiceViewModel::class.java] }

    override fun getAnswer(): String {
        return q5Vm.getAnswer()
    }

    /**
     * The sound plays automatically only on the first resume, which needs the binding inflated by
     * createView before this runs.
     */
    override fun onFirstResume() {
        super.onFirstResume()
        binding.audioButton.playOrDownloadIfAbsent()
    }


    override fun buildResult(): AnswerState {
        val answerState = q5Vm.checkAnswer()
        // Passes whether the answer counts as right to the adapter; this is skipped if no adapter
        // is bound.
        binding.adapter?.answerRight?.value = answerState.isCanAnswer
        context?.let {
            val panel = q5Vm.createFeedback(it, answerState)
            addCheckPanel(binding.mainLayout, panel)
        }
        soundPoolManager?.let {
            it.playResult(answerState.isCanAnswer)
        }
        return answerState
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ja_kana_q5_fragment, container, false)
        binding.questionVM = q5Vm
        // The adapter gets the repo reference the view model holds at creation time, so a repo
        // assigned later is not seen by it.
        binding.adapter = KanaOptionAdapter2(requireContext(), q5Vm.curSelect, this).apply { repo = q5Vm.repo }
        // The repo is read from lessonActivity directly rather than from q5Vm; the first kana item
        // becomes the audio resource, or null if the list is empty.
        lessonActivity.resourceRepo.kanaItems(q5Vm.question.kana.romaji).let {
            binding.audioButton.resource = it.firstOrNull()
            // Tapping the card replays the same resource through the audio button.
            binding.cardButton.setOnClickListener {
                binding.audioButton.playOrDownloadIfAbsent()
            }
        }
        binding.lifecycleOwner = this
        // Each selection change redraws every option and re-evaluates the submit button.
        q5Vm.curSelect.observe(this) { binding.adapter?.notifyDataSetChanged();q5Vm.enableButton() }
        binding.button.setOnClickListener {
            submitResult()
        }
        return binding.root
    }

    override fun setupViews() {
        setGuidelineBegin(binding.guide)
        context?.let {
            binding.audioButton.defaultTintColor = it.getColorCompat(R.color.colorWhite)
            binding.audioButton.animationTintColor = it.getColorCompat(R.color.colorWhite)
        }
    }

    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            // A model of another type throws ClassCastException; a null model leaves the earlier
            // question, text mode and repo in place.
            q5Vm.question = it as RandomQuestionModel
            q5Vm.usingText = true
            q5Vm.repo = lessonActivity.resourceRepo
        }
        return q5Vm.hasQuestion()
    }

}
