/*
 * Presents one introductory kana question, which is never graded. createView reads the question
 * and repository that bindQuestion stores in s1Vm, so it needs bindQuestion to have run first.
 * From that data it binds the layout, points the audio button at the first audio item found for
 * the kana's romaji, loads the first mnemonic image, and shows any mnemonic formula with
 * highlighting. The lesson button submits a default AnswerState, and the answer reported is the
 * kana's own text.
 */
package app.talraria.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentTalraRiaS1Binding
import app.image2.ImageLoader
import app.kana.lesson.IntroViewModel
import app.kana.lesson.LessonViewModel
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightText
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaModel
import com.dorsara.cn.widget.AudioPlaybackHost

class KanaS1Fragment : BaseQuestionFragment() {

    lateinit var binding: FragmentTalraRiaS1Binding

    override fun getAnswer(): String {
        return s1Vm.question.kana.text
    }

    /**
     * ViewModelProvider(this) scopes both view models to this fragment, and the lazy delegate
     * creates each one on first access.
     */
    val s1Vm: IntroViewModel by lazy {
        ViewModelProvider(this).get(IntroViewModel::class.java)
    }

    val kanaLessonVMInS1: LessonViewModel by lazy {
        ViewModelProvider(this).get(LessonViewModel::class.java)
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Plays the kana audio once on first resume, downloading it first if it is absent.
        binding.audioButton.playOrDownloadIfAbsent()
    }

    override fun buildResult(): AnswerState {
        return AnswerState()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ja_kana_s1,
            container,
            false
        )

        binding.questionVM = s1Vm
        // Each time the layout invokes this callback, the same audio plays again.
        binding.audioCallback = object : BaseQuestionFragment.Callback {
            override fun onComplete() {
                binding.audioButton.playOrDownloadIfAbsent()
            }
        }
        // If the repository is null or finds no item, the button's resource is null.
        binding.audioButton.resource = s1Vm.repo?.kanaItems(
            s1Vm.question.kana.romaji
        )?.firstOrNull()

        // If no image item is found, the image view is left as inflated.
        s1Vm.repo?.imageItems(s1Vm.question.kana.mnemonicImage, "kana/")?.firstOrNull()?.let { imageFile ->
            ImageLoader.loadImage(binding.imageView.context, binding.imageView, imageFile.path, imageFile.url)
        }

        // The lifecycle owner lets data-bound observable values in the layout update the views.
        binding.lifecycleOwner = this
        binding.lessonButton.setOnClickListener(this::onClickAnswer)

        val formula = s1Vm.question.kana.mnemonicFormula
        // The formula is shown only if it exists and a context is attached, and
        // shouldShowTeachingTips decides whether teaching tips go with it.
        if (formula != null) {
            context?.getColorCompat(R.color.colorHighlight)?.let { color ->
                binding.formulaView.showFormula(
                    formula.highlightText(color),
                    kanaLessonVMInS1.shouldShowTeachingTips()
                )
            }
        }
        return binding.root
    }


    private fun onClickAnswer(v: View) {
        submitResult()
    }

    override fun setupViews() {
        context?.let { ctx ->
            binding.audioButton.defaultTintColor = ctx.getColorCompat(R.color.colorWhite)
            binding.audioButton.animationTintColor = ctx.getColorCompat(R.color.colorWhite)
        }
    }

    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            // A model that is not a KanaModel throws here, and a null model keeps the previously
            // bound question and repository.
            s1Vm.question = it as KanaModel
            s1Vm.repo = lessonActivity.resourceRepo
        }
        return s1Vm.hasQuestion()
    }
}
