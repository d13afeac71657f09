/*
 * Presents the reverse of the question in Q1Fragment: the prompt is the written letter, the
 * options are romanized readings, and the answer's sound can be played from the prompt.
 * setupQuestion fills the fragment-scoped ChoiceQuizViewModel. inflateLayout binds that state to
 * the same layout and a KanaOptionAdapter and wires the audio button to the answer's word item,
 * and bindListeners styles the views afterwards. Selection changes arrive through q1Vm.curSelect,
 * redraw the list and enable the next button. lessonButton calls submitResult, and createResult
 * grades the choice, marks the adapter, adds the check panel and plays the result sound.
 */
package app.ui.privador

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.KanaOptionAdapter
import app.databinding.BaseLetterFragmentBinding
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.RandomQuestionModel
import com.dorsara.cn.bean.unproguard.privaDorLesson.LetterOptionsQuestion
import lesson.viewmodel.ChoiceQuizViewModel

class Q1ImageFragment : BaseLetterFragment() {

    /**
     * Set only at the end of inflateLayout; reading it earlier, as bindListeners or createResult
     * would, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseLetterFragmentBinding

    /**
     * Created on first access and scoped to this fragment, so setupQuestion and inflateLayout
     * share one instance and its state.
     */
    val q1Vm: ChoiceQuizViewModel by lazy {
        ViewModelProvider(this)[ChoiceQuizViewModel::class.java]
    }

    private fun onSelectChanged(curSelect: Int) {
        // Redrawing every row updates both the previously selected option and the newly selected
        // one.
        binding.adapter?.notifyDataSetChanged()
        q1Vm.enableNext()
    }

    private fun onNextClick(v: View) {
        submitResult()
    }

    /**
     * Card taps and title taps both reach the same audioButton call, so the two targets behave
     * identically.
     */
    private fun playAudioFromClick(binding: BaseLetterFragmentBinding, v: View) {
        binding.audioButton.playOrDownloadIfAbsent()
    }

    private fun playAudioFromFeedback(binding: BaseLetterFragmentBinding, v: View) {
        binding.audioButton.playOrDownloadIfAbsent()
    }

    override fun getAnswer(): String {
        return q1Vm.answerText
    }

    override fun createResult(): AnswerState {
        // One grade feeds the adapter mark, the check panel and the sound, keeping them
        // consistent.
        val answerResult = q1Vm.checkAnswer()

        binding.adapter?.answerRight?.value = answerResult.canAnswer

        // The check panel needs a context; without one only the adapter mark and the sound are
        // applied.
        context?.let {
            val pair =
                q1Vm.buildAnswerResult(
                    it,
                    answerResult
                )
            addCheckPanel(binding.mainLayout, pair)
        }
        soundPoolManager?.playResult(answerResult.canAnswer)
        return answerResult
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val binding: BaseLetterFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_base_letter_q1_fragment,
            container,
            false
        )
        binding.vm = q1Vm
        // Values are read once at inflation, so the view model must already hold the title, repo,
        // options and answer from setupQuestion.
        binding.titleName = q1Vm.title
        val adapter = KanaOptionAdapter(
            requireContext(),
            q1Vm.curSelect,
            this
        )

        adapter.apply {
            this.repo = q1Vm.repo
            this.items = q1Vm.options
        }

        binding.adapter = adapter


        getContext()?.let {
            binding.titleView.setTextColor(
                resolveColorAttr(
                    it,
                    R.attr.colorTextSecondary
                )
            )

            // Audio is wired only when setupQuestion found a word item for the answer's reading;
            // with res null, the audio button gets no resource and the card and title have no
            // click action.
            q1Vm.answer.res?.let { audio ->
                binding.audioButton.resource = audio
                binding.cardButton.setOnClickListener { v ->
                    playAudioFromClick(binding, v)
                }
                binding.titleView.setOnClickListener { v ->
                    playAudioFromFeedback(binding, v)
                }
            }

        }


        // The selection observer is added after this.binding is assigned, since onSelectChanged
        // goes through binding.adapter.
        binding.lifecycleOwner = this
        this.binding = binding
        q1Vm.curSelect.observe(this) {
            onSelectChanged(it)
        }
        binding.lessonButton.setOnClickListener {
            onNextClick(it)
        }

        return this.binding.root
    }

    override fun bindListeners() {
        val guideline = binding.guideline
        setGuidelineBegin(guideline)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        getContext()?.let {
            binding.audioButton.defaultTintColor = getColorCompat(
                it,
                R.color.colorWhite
            )
            binding.audioButton.setAnimationTintColor(
                getColorCompat(
                    it,
                    R.color.colorWhite
                )
            )
        }
    }

    override fun setupQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            val resourceRepo = lessonActivity.resourceRepo
            q1Vm.repo = resourceRepo
            // For either model type, the answer and options display the reading and carry the
            // first word item matching that reading, or null if there is none; the written text
            // becomes the title.
            if (it is RandomQuestionModel) {
                val kanaBean = it.kana

                val answer = KanaOptionAdapter.OptionItem(kanaBean.romaji)
                answer.res =
                    resourceRepo.wordItems(kanaBean.romaji)
                        .firstOrNull()

                q1Vm.answer = answer


                // Each option maps to one OptionItem in the same order, so three options give
                // three items.
                val opts = it.requireOptions()
                q1Vm.options = opts.map { opt ->
                    val option =
                        KanaOptionAdapter.OptionItem(opt.romaji)
                    option.res =
                        resourceRepo.wordItems(opt.romaji)
                            .firstOrNull()
                    option
                }

                // The written kana is the prompt here, while Q1Fragment shows the romaji instead.
                q1Vm.title = kanaBean.text
            } else if (it is LetterOptionsQuestion) {
                val letter = it.letter
                val answer =
                    KanaOptionAdapter.OptionItem(letter.roman)
                answer.res =
                    resourceRepo.wordItems(letter.roman)
                        .firstOrNull()

                q1Vm.answer = answer


                val opts = it.requireOptions()
                q1Vm.options = opts.map { opt ->
                    val option =
                        KanaOptionAdapter.OptionItem(opt.roman)
                    option.res =
                        resourceRepo.wordItems(opt.roman)
                            .firstOrNull()
                    option
                }

                q1Vm.title = letter.text
            }
        }

        // Returned from the view model regardless of branch, so a null model or an unmatched type
        // leaves it judging whatever state it already holds.
        return q1Vm.isAnswerable()
    }
}
