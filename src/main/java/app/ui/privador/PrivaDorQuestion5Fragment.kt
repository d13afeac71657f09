/*
 * Builds a letter blank-fill question. setupQuestion gives the ViewModel the lesson model, a fresh
 * SplitInputController and the resource repository, and inflateLayout reads them to lay out the
 * letter slots and option cards. Tapped cards send their text to the controller, whose allFilled
 * value switches the submit button. createResult locks further input before grading.
 */
package app.ui.privador

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.PrivaDorQ209Binding
import app.image2.ImageLoader
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.splitview.KoreanLetters
import app.splitview.SplitInputController
import app.talraria.ui.BaseQuestionFragment
import app.util2.ViewUtils
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.BlankFillLesson
import com.dorsara.cn.widget.WordCardView
import lesson.viewmodel.LetterInputViewModel

/**
 * Letter lesson, mid 5 (BlankFillLesson): a word's picture and meaning, its syllables split into
 * letter slots; the blanked letters are filled from the option cards, as in
 * CharacterPickerFragment.
 */
class PrivaDorQuestion5Fragment : BaseLetterFragment() {
    override fun getAnswer(): String = q5Vm.answer

    val q5Vm: LetterInputViewModel by lazy { ViewModelProvider(this)[LetterInputViewModel::class.java] }

    lateinit var binding: PrivaDorQ209Binding

    override fun createResult(): AnswerState {
        // Both locks are set before grading: the controller stops its own clicks, and lock makes
        // the card listener ignore taps.
        q5Vm.manager.lockAllClicks()
        q5Vm.lock = true
        val answer = q5Vm.checkAnswer()
        context?.let { addCheckPanel(binding.mainLayout, q5Vm.createAnswerPanel(it, answer)) }
        soundPoolManager?.playResult(answer.isCanAnswer)
        return answer
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ko_letter_q209_fragment, container, false)
        binding.setQuestionVM(q5Vm)
        binding.setAudioCallback(object : BaseQuestionFragment.Callback {
            override fun onComplete() {
                binding.audioButton.playOrDownloadIfAbsent()
            }
        })
        val ctx = requireContext()
        binding.translation.text = q5Vm.question.word.trans
        binding.audioButton.resource = q5Vm.repo?.wordItems(q5Vm.question.word.roman)?.firstOrNull()
        q5Vm.repo?.imageEntries(q5Vm.question.picFilename)?.firstOrNull()?.let { res ->
            ImageLoader.loadGlideOrDownload(ctx, binding.rcImage, res.path, res.url)
        }
        // The blanks count the word's letters in order, the consonant and the vowel of each
        // syllable: a syllable takes the one or both that are blank (1 left, 2 right, 3 both).
        val syllables = q5Vm.question.word.text.chunked(1).mapNotNull { KoreanLetters.decompose(it) }
        // With blanks {0, 3} and two syllables, syllable 0 has its left blank (1) and syllable 1
        // its right (3 = 2 * 1 + 1), giving rounds [1, 2].
        val rounds = syllables.indices.map { i ->
            val left = 2 * i in q5Vm.question.blanks
            val right = 2 * i + 1 in q5Vm.question.blanks
            if (left && right) 3 else if (left) 1 else if (right) 2 else 0
        }
        q5Vm.manager.createSplitViews(ctx, syllables, rounds).forEach {
            it.layoutParams = FrameLayout.LayoutParams(ViewUtils.dpToPx(90), ViewUtils.dpToPx(90))
            binding.splitPowerFlow.addView(it)
        }
        q5Vm.options = q5Vm.question.options.map { it.text }
        q5Vm.populateKeys(ctx, binding.powerFlow, object : OnViewActionListener {
            override fun onAction(view: View) {
                // Taps are ignored after submission or once every slot is filled.
                if (q5Vm.lock || q5Vm.manager.allFilled.value == true) return
                // Walks up from the tapped view through its parents to the enclosing WordCardView;
                // first throws if none is found.
                val card = generateSequence(view) { it.parent as? View }.first { it is WordCardView }
                // A card whose tag has no text in key2textMap is ignored.
                q5Vm.key2textMap[card.tag]?.let { q5Vm.manager.submitInput(it, card) }
            }
        })
        binding.lifecycleOwner = this
        // Any value but true, null included, disables the button.
        q5Vm.manager.allFilled.observe(this) { if (it == true) q5Vm.enableButton() else q5Vm.disableButton() }
        binding.lessonButton.setOnClickListener { submitResult() }
        return binding.root
    }

    override fun bindListeners() {}

    override fun setupQuestion(question: LessonQuestion): Boolean {
        question.model?.let { model ->
            q5Vm.question = model as BlankFillLesson
            // A new controller for each question, so no slot state carries over from an earlier
            // one.
            q5Vm.manager = SplitInputController()
            q5Vm.repo = lessonActivity.resourceRepo
        }
        return q5Vm.hasQuestion()
    }
}
