/*
 * Shows one word-picture choice question. setupQuestion puts the lesson model and the resource
 * repository into the ViewModel, and inflateLayout reads them to fill the screen, so setupQuestion
 * must run first. A pick updates curSelect, which redraws the options and enables the button. The
 * button submits, and createResult grades the choice and shows the check panel.
 */
package app.ui.privador

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.KanaAdapter
import app.databinding.PrivaDorQ4Binding
import app.image2.ImageLoader
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.talraria.ui.BaseQuestionFragment
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.WordPicQuestion
import lesson.viewmodel.ChoiceViewModel

/**
 * Letter lesson, mid 4 (WordPicQuestion): a word's picture and meaning, its sound on the card
 * button; the learner picks the word among the options, as in PrivaDorQuestion10Fragment.
 */
class PrivaDorQuestion4Fragment : BaseLetterFragment() {
    override fun getAnswer(): String = q4Vm.answer

    val q4Vm: ChoiceViewModel by lazy { ViewModelProvider(this)[ChoiceViewModel::class.java] }

    lateinit var binding: PrivaDorQ4Binding

    override fun onFirstResume() {
        super.onFirstResume()
        binding.audioButton.playOrDownloadIfAbsent()
    }

    override fun createResult(): AnswerState {
        val answer = q4Vm.checkAnswer()
        // The grade goes to the adapter before the panel is added; with no adapter bound, nothing
        // is set.
        binding.adapter?.answerRight?.value = answer.isCanAnswer
        // Without an attached context no check panel is added, but the result is still returned.
        context?.let { addCheckPanel(binding.main, q4Vm.createAnswerPanel(it, answer)) }
        soundPoolManager?.playResult(answer.isCanAnswer)
        return answer
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ko_letter_q4_fragment, container, false)
        binding.questionVM = q4Vm
        // The adapter shares the ViewModel's curSelect and takes its own mutable copy of the
        // options.
        binding.adapter = KanaAdapter(requireContext(), q4Vm.curSelect, this).apply { items = q4Vm.options.toMutableList() }
        binding.audioCallback = object : BaseQuestionFragment.Callback {
            override fun onComplete() {
                binding.audioButton.playOrDownloadIfAbsent()
            }
        }
        binding.trans.text = q4Vm.question.word.trans
        // With no repository, or no audio entry for the word's roman form, the button gets no
        // resource.
        binding.audioButton.resource = q4Vm.repo?.wordItems(q4Vm.question.word.roman)?.firstOrNull()
        q4Vm.repo?.imageEntries(q4Vm.question.picFilename)?.firstOrNull()?.let { res ->
            ImageLoader.loadGlideOrDownload(binding.image.context, binding.image, res.path, res.url)
        }
        binding.lifecycleOwner = this
        // Each selection change redraws every option row and enables the submit button.
        q4Vm.curSelect.observe(this) {
            binding.adapter?.notifyDataSetChanged()
            q4Vm.enableButton()
        }
        binding.button.setOnClickListener { submitResult() }
        return binding.root
    }

    override fun bindListeners() {
        binding.cardButton.setOnClickListener { binding.audioCallback?.onComplete() }
    }

    override fun setupQuestion(question: LessonQuestion): Boolean {
        question.model?.let { model ->
            q4Vm.question = model as WordPicQuestion
            q4Vm.repo = lessonActivity.resourceRepo
        }
        return q4Vm.hasQuestion()
    }
}
