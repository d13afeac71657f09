/*
 * Shows a kana choice question with a picture, a translation line and word audio, and checks the
 * option the user picks. bindQuestion puts the question and the activity's resource repo into the
 * view model, and createView reads both, so binding has to come first. A pick updates curSelect,
 * whose observer redraws the options and enables the button, and the button submits.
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
import app.databinding.TalraRiaQ10Binding
import app.image2.ImageLoader
import app.kana.lesson.KanaChoiceViewModel
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.toHighlightedSpanned as formatHighlight
import app.util2.getColorCompat
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChoiceQuestion

class TalraRiaQ10Fragment : BaseQuestionFragment() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so no other fragment shares
     * the instance.
     */
    val q10Vm: KanaChoiceViewModel by lazy {
        ViewModelProvider(this).get(KanaChoiceViewModel::class.java)
    }

    lateinit var binding: TalraRiaQ10Binding

    override fun getAnswer(): String = q10Vm.getAnswer()

    override fun onFirstResume() {
        super.onFirstResume()
        // Plays the word audio automatically the first time the question is shown.
        binding.audioButton.playOrDownloadIfAbsent()
    }

    override fun buildResult(): AnswerState {
        val viewState = q10Vm.checkAnswer()
        // Passing canAnswer into the adapter's answerRight lets the options redraw as right or
        // wrong.
        binding.adapter?.answerRight?.value = viewState.canAnswer

        // The feedback panel is built only while a context is attached; without one, the sound
        // still plays and the state is still returned.
        this.context?.let {
            val resultLayout = q10Vm.buildResult(it, viewState)
            addCheckPanel(binding.mainLayout, resultLayout)
        }
        soundPoolManager?.playResult(viewState.canAnswer)
        // plays the word audio; a missing resource is passed on as null
        play(q10Vm.repo?.wordItems(q10Vm.question.word.romaji)?.firstOrNull())
        return viewState
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ja_kana_q10_fragment, container, false
        )
        binding.questionVM = q10Vm
        binding.adapter =
            KanaFixHeightOptionAdapter(requireContext(), q10Vm.curSelect, this)
        binding.audioCallback = object : BaseQuestionFragment.Callback {
            override fun onComplete() {
                binding.audioButton.playOrDownloadIfAbsent()
            }
        }

        context?.let {
            val title = it.getString(R.string.meaning)
            // When the word has no translation, the text view keeps whatever the layout gave it.
            q10Vm.question.word.trans?.let { trans ->
                if (PrefKeys.isDarkTheme()) {
                    binding.transText.setTextColor(Color.WHITE)
                }
                // The highlighted title, three non-breaking spaces, then the translation: for a
                // translation of cat the line reads as the title and then cat.
                binding.transText.text = "<hl>$title</hl>\u00A0\u00A0\u00A0$trans".formatHighlight(
                    it.getColorCompat(R.color.colorTextThird_white)
                )
            }


        }
        // This is the first word audio for the romaji, or null when the repo is unset or has none.
        binding.audioButton.resource =
            q10Vm.repo?.wordItems(q10Vm.question.word.romaji)?.firstOrNull()

        // Only the first picture file is shown, and ImageLoader gets both its local path and its
        // url.
        q10Vm.repo?.imageItems(q10Vm.question.picFilename)?.firstOrNull()
            ?.let { file ->
                ImageLoader.loadGlideOrDownload(
                    binding.imageView.context, binding.imageView, file.path, file.url
                )
            }
        binding.lifecycleOwner = this
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        q10Vm.curSelect.observe(viewLifecycleOwner, ::handleSelect)
        binding.buttonView.setOnClickListener(::handleClick)
        return binding.root
    }

    override fun setupViews() {
        context?.let {
            binding.audioButton.apply {
                defaultTintColor = it.getColorCompat(R.color.colorWhite)
                animationTintColor = it.getColorCompat(R.color.colorWhite)
            }
        }
    }

    /**
     * pos is unused: any selection redraws every option and enables the button.
     */
    private fun handleSelect(pos: Int) {
        binding.adapter?.notifyDataSetChanged()
        q10Vm.enableButton()
    }

    private fun handleClick(v: View) {

        submitResult()
    }

    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            // A model of another type makes this cast throw, and a null model leaves question and
            // repo as they were.
            q10Vm.question = it as KanaChoiceQuestion
            q10Vm.repo = lessonActivity.resourceRepo
        }

        return q10Vm.isQuestionLoaded()
    }
}
