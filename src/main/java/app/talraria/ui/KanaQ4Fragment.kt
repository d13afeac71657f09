/*
 * Shows a kana word-choice question: a translation line, a picture and word audio, with a list of
 * options to choose from. bindQuestion stores the KanaQuestion model and the lesson's resource
 * repo in a WordChoiceViewModel. createView reads both to build the option adapter, the audio
 * button, the translation text and the image, so bindQuestion must have stored a question first.
 * Each change to curSelect redraws the options and re-evaluates the submit button. Submitting
 * leads to buildResult, which checks the answer, marks the adapter, adds a feedback panel, plays
 * the result sound and then replays the word audio.
 */
package app.talraria.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.KanaFixHeightOptionAdapter
import app.config.PrefKeys
import app.image2.ImageLoader
import app.kana.lesson.WordChoiceViewModel
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.toHighlightedSpanned as buildHighlightSpannable
import app.util2.getColorCompat
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaQuestion
import app.databinding.TalraRiaQ4FragmentBinding

/**
 * Kana question that shows a word's meaning, audio and picture and lets the user pick an option.
 */
class KanaQ4Fragment : BaseQuestionFragment() {

    lateinit var binding: TalraRiaQ4FragmentBinding
    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider, so the
     * selection and question survive while the fragment's store lives.
     */
    val q4Vm by lazy { ViewModelProvider(this)[WordChoiceViewModel::class.java] }

    override fun getAnswer(): String {
        return q4Vm.getAnswer()
    }

    override fun buildResult(): AnswerState {
        val answerState = q4Vm.checkAnswer()
        // Pushes whether the answer counts as right into the adapter's answerRight value; nothing
        // happens if no adapter is bound.
        binding.adapter?.answerRight?.value = answerState.isCanAnswer
            context?.let {
                val panel = q4Vm.createFeedback(it, answerState)
                addCheckPanel(binding.mainLayout, panel)
            }
        soundPoolManager?.let {
            it.playResult(answerState.isCanAnswer)
        }
        // After answering, the first audio item for the word's romaji is looked up again; it is
        // null when the repo is unset or has no items, and is passed to play either way.
        var res = q4Vm.repo?.wordItems(q4Vm.question.word.romaji)?.firstOrNull()
        play(res)
        return answerState
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ja_kana_q4_fragment, container, false)
        binding.questionVM = q4Vm
        binding.adapter = KanaFixHeightOptionAdapter(requireContext(), q4Vm.curSelect, this).apply { repo = null }
        // When the audio button reports completion, the callback asks it to play its resource or
        // download it if it is not present.
        binding.audioCallback = object: Callback {
            override fun onComplete() {
                binding.audioButton.playOrDownloadIfAbsent()
            }

        }
        // The whole block is skipped when there is no context, which leaves the translation, the
        // audio resource and the picture unset.
        context?.let {
            val meaning = it.resources.getString(R.string.meaning)
            q4Vm.question.word.trans?.let { trans ->
                if (PrefKeys.isDarkTheme()) {
                    binding.translation.setTextColor(Color.WHITE)
                }
                // The label inside the hl markers is highlighted in the third text colour, and
                // three non-breaking spaces keep a fixed gap before the translation that cannot
                // break across lines.
                binding.translation.text = buildHighlightSpannable("<hl>${meaning}</hl>\u00a0\u00a0\u00a0${trans}", it.getColorCompat(R.color.colorTextThird_white))
            }
            binding.audioButton.resource = q4Vm.repo?.wordItems(q4Vm.question.word.romaji)?.firstOrNull()
            // Only the first image item is used, loaded from its local path or downloaded from its
            // url.
            q4Vm.repo?.imageItems(q4Vm.question.picFilename)?.firstOrNull()?.let { sc ->
                binding.rcImage.let { rc -> ImageLoader.loadGlideOrDownload(rc.context, rc, sc.path, sc.url)}
            }
        }
        binding.lifecycleOwner = this
        // Every selection change redraws all options, not only the changed row, and lets the view
        // model decide whether the submit button is enabled.
        q4Vm.curSelect.observe(this) { binding.adapter?.notifyDataSetChanged() ;q4Vm.enableButton() }
        binding.lessonButton.setOnClickListener { submitResult() }
        return binding.root
    }

    override fun setupViews() {
        context?.let {
            binding.audioButton.defaultTintColor = it.getColorCompat(R.color.colorWhite)
            binding.audioButton.animationTintColor = it.getColorCompat(R.color.colorWhite)
        }
    }

    /**
     * A null model keeps the previous question, and a model that is not a KanaQuestion throws
     * ClassCastException; the result reports whether the view model now holds a question.
     */
    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            q4Vm.question = it as KanaQuestion
            q4Vm.repo = lessonActivity.resourceRepo
        }
        return q4Vm.hasQuestion()
    }

}
