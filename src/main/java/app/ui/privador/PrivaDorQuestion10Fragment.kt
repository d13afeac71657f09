/*
 * Shows a picture and word question where the learner picks a letter. setupQuestion stores the
 * ChoiceLesson and the resource repo, and inflateLayout then reads the word, its translation, its
 * audio and its picture from them, so setupQuestion must come first. Selections flow through
 * curSelect, which the adapter and the view model share. createResult grades the pick, shows
 * feedback and the result sound, and then plays the word's audio.
 */
package app.ui.privador

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.KanaAdapter
import app.talraria.ui.BaseQuestionFragment
import app.config.PrefKeys
import app.databinding.PrivaDorQ10FragmentBinding
import app.image2.ImageLoader
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.toHighlightedSpanned as formatHighlight
import app.util2.getColorCompat
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.ChoiceLesson
import lesson.viewmodel.LetterChoiceViewModel

class PrivaDorQuestion10Fragment : BaseLetterFragment() {
    override fun getAnswer(): String = q10Vm.getAnswer()

    val q10Vm: LetterChoiceViewModel by lazy { ViewModelProvider(this)[LetterChoiceViewModel::class.java] }

    lateinit var binding: PrivaDorQ10FragmentBinding

    override fun onFirstResume() {
        super.onFirstResume()
        binding.audioButton.playOrDownloadIfAbsent()
    }
    override fun createResult(): AnswerState {
        val answer = q10Vm.checkAnswer()
        // If the binding has no adapter, the right or wrong mark is skipped.
        binding.adapter?.answerRight?.value = answer.isCanAnswer
        context?.let { ctx ->
            val vs = q10Vm.buildFeedback(ctx, answer)
            addCheckPanel(binding.mainLayout, vs)
        }
        soundPoolManager?.playResult(answer.isCanAnswer)
        // The word's audio is looked up again so it plays after grading. It is null when the repo
        // is unset or has no match.
        val res = q10Vm.repo?.wordItems(q10Vm.question.word.roman)?.firstOrNull()
        play(res)
        return answer
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ko_letter_q10_fragment,
            container, false
        )
        binding.questionVM = q10Vm
        val ctx = this.requireContext()
        // The adapter shares curSelect with the view model, so what the learner picks is what
        // checkAnswer grades.
        val adapter = KanaAdapter(ctx, q10Vm.curSelect, this)
        // The adapter gets its own mutable copy of the options.
        adapter.items = q10Vm.options.toMutableList()
        binding.adapter = adapter
        // When the layout reports that its audio callback has completed, the audio button plays
        // the word again, or downloads it if it is missing.
        binding.audioCallback = object : BaseQuestionFragment.Callback {
            override fun onComplete() {
                binding.audioButton.playOrDownloadIfAbsent()
            }
        }
        context?.let { ctx->
            val meaning = ctx.getString(R.string.meaning)
            val trans = q10Vm.question.word.trans
            // The translation is only filled in when the word has one. For example, trans "cat"
            // gives the highlighted meaning label, three non-breaking spaces and then "cat".
            if (trans != null) {
                if (PrefKeys.isDarkTheme()) {
                    binding.translation.setTextColor(Color.WHITE)
                }
                // The <hl> tags mark the label, which is tinted colorTextThird_white.
                binding.translation.text = "<hl>${meaning}</hl>\u00A0\u00A0\u00A0${trans}".formatHighlight(ctx.getColorCompat(R.color.colorTextThird_white))
            }
        }
        binding.audioButton.resource = q10Vm.repo?.wordItems(q10Vm.question.word.roman)?.firstOrNull()
        // Only the first image entry for picFilename is loaded; if the repo is unset or finds
        // nothing, the image stays empty.
        q10Vm.repo?.imageEntries(q10Vm.question.picFilename)?.firstOrNull()?.let { res->
            binding.image.let { iv->
                ImageLoader.loadGlideOrDownload(iv.context, iv, res.path, res.url)
            }
        }
        binding.lifecycleOwner = this
        q10Vm.curSelect.observe(this) {
            binding.adapter?.notifyDataSetChanged()
            // After each selection change the list is redrawn and the button state is updated.
            q10Vm.enableButton()
        }
        binding.lessonButton.setOnClickListener {
            submitResult()
        }
        return binding.root
    }



    override fun bindListeners() {
        // 设置一下audio的颜色
        context?.let {
            binding.audioButton.defaultTintColor = it.getColorCompat(R.color.colorWhite)
            binding.audioButton.animationTintColor = it.getColorCompat(R.color.colorWhite)
        }
    }

    override fun setupQuestion(question: LessonQuestion): Boolean {
        question.model?.let { model ->
            q10Vm.question = model as ChoiceLesson
            q10Vm.repo = lessonActivity.resourceRepo
        }
        // A null model skips setup, so the result depends only on what q10Vm.hasQuestion()
        // reports.
        return q10Vm.hasQuestion()
    }

}
