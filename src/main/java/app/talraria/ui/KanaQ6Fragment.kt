/*
 * Shows a word's meaning and picture and has the user compose the answer from keys split across an
 * input layout and a tag layout. bindQuestion stores the TalraRia9Model and the repo in a
 * KanaInputViewModel. createView defines two click callbacks, fills each layout through the view
 * model and loads the translation and image. Both callbacks ignore clicks while isPending is set
 * and forward the clicked view's index and both layouts to the view model, which moves the keys.
 * buildResult checks the answer, adds the view model's feedback panel, plays the result sound and
 * then the word audio.
 */
package app.talraria.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.config.PrefKeys
import app.image2.ImageLoader
import app.kana.lesson.KanaInputViewModel
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.toHighlightedSpanned as buildHighlightSpannable
import app.util2.getColorCompat
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.TalraRia9Model
import app.databinding.TalraRiaQ6FragmentBinding

/**
 * Kana question where the answer is composed by moving keys between the input and tag layouts.
 */
class KanaQ6Fragment : BaseQuestionFragment() {

    lateinit var binding: TalraRiaQ6FragmentBinding
    val q6Vm by lazy { ViewModelProvider(this)[KanaInputViewModel::class.java] }

    override fun getAnswer(): String {
        return q6Vm.getAnswer()
    }

    override fun buildResult(): AnswerState {
        val answerState = q6Vm.checkAnswer()
            context?.let {
                // Unlike the other kana questions, the feedback view here comes from the view
                // model's buildResult.
                val panel = q6Vm.buildResult(it, answerState)
                addCheckPanel(binding.mainLayout, panel)
            }
        soundPoolManager?.let { it.playResult(answerState.isCanAnswer) }
        // The first audio item for the word's romaji; it is null when the repo is unset or empty,
        // and is still passed to play.
        var res = q6Vm.repo?.wordItems(q6Vm.question.word.romaji)?.firstOrNull()
        play(res)
        return answerState
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ja_kana_q6_fragment, container, false)
        binding.questionVM = q6Vm
        // Attached to the key views placed in inputLayout by showKeyOptions; a click there calls
        // onAnswerTagClicked.
        binding.keyCallback = object: ClickListener {
            override fun onClick(view: View) {
                if (!isPending) {
                    // The clicked view must carry an Int under R.id.tag_first, or the cast throws.
                    q6Vm.onAnswerTagClicked(view, view.getTag(R.id.tag_first) as Int, binding.tagLayout, binding.inputLayout)
                }
            }
        }
        // Attached to the views placed in tagLayout by showTagOptions; a click there calls
        // onAnswerKeyClicked with the same index and layouts.
        binding.tagCallback = object : ClickListener {
            override fun onClick(view: View) {
                if (!isPending) {
                    q6Vm.onAnswerKeyClicked(view, view.getTag(R.id.tag_first) as Int, binding.tagLayout, binding.inputLayout)
                }
            }
        }

        context?.let {
            // The double-bang calls cannot fail because both callbacks are assigned just above;
            // the options must be shown only after that.
            q6Vm.showKeyOptions(it, binding.inputLayout, binding.keyCallback!!)
            q6Vm.showTagOptions(it, binding.tagLayout, binding.tagCallback!!)
            val meaning = it.resources.getString(R.string.meaning)
            q6Vm.question.word.trans?.let { trans ->
                if (PrefKeys.isDarkTheme()) {
                    binding.translation.setTextColor(Color.WHITE)
                }
                // The highlighted meaning label is followed by three non-breaking spaces so the
                // gap before the translation stays fixed and does not wrap.
                binding.translation.text = buildHighlightSpannable("<hl>${meaning}</hl>\u00a0\u00a0\u00a0${trans}", it.getColorCompat(R.color.colorTextThird_white))
            }
        }
        // This is outside the context block, so the image still loads when there is no context;
        // only the first image item is used, taken from its path or url.
        q6Vm.repo?.imageItems(q6Vm.question.picFilename)?.firstOrNull()?.let { sc ->
            binding.image.let { rc -> ImageLoader.loadGlideOrDownload(rc.context, rc, sc.path, sc.url)}
        }
        binding.lifecycleOwner = this
        binding.lessonButton.setOnClickListener { submitResult() }
        return binding.root
    }

    override fun setupViews() {

    }

    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            // A model that is not a TalraRia9Model throws ClassCastException here. A null model
            // keeps the previous question.
            q6Vm.question = it as TalraRia9Model
            // Hiragana mode is reset to false on every bind that carries a model.
            q6Vm.usingHiragana = false
            q6Vm.repo = lessonActivity.resourceRepo
        }
        // The result reports whether the view model holds a loaded question, which may still be
        // the earlier one when the model is null.
        return q6Vm.isQuestionLoaded()
    }

}
