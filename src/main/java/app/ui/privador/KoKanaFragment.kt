/*
 * Shows one Korean letter question. bindQuestion stores the question and resource repo in s1Vm,
 * and createView reads them to fill the audio buttons and mnemonic image. When context is
 * attached, createView shows the mnemonic formula (with a pronunciation hint for one course), or,
 * for letters with a homophone, switches to a looping stroke-animation layout. The homophone flag
 * set there decides which audio button onFirstResume plays. onDestroy stops the animation loop and
 * tears down the character web view.
 */
package app.ui.privador

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.model.AnswerState
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.SingleLetterQuestion
import com.dorsara.cn.widget.CharacterView
import app.util.CourseManager
import app.databinding.FragmentKoKanaS1Binding
import app.image2.ImageLoader
import app.lesson.view.PrivaDorViewModel
import app.lesson.model.LessonQuestion
import app.talraria.ui.BaseQuestionFragment
import lesson.viewmodel.LetterQuizViewModel
import app.util2.getColorCompat
import app.util2.hide
import app.util2.toHighlightedSpanned as highlightText
import app.util2.logError
import app.util2.resolveColorAttr
import app.util2.show

class KoKanaFragment : BaseQuestionFragment() {
    /**
     * Set to true only inside createView's homophone branch; onFirstResume reads it to pick
     * charAudioButton over audioButton.
     */
    var homophone = false

    val s1Vm: LetterQuizViewModel by lazy { ViewModelProvider(this).get(LetterQuizViewModel::class.java) }
    val kanaLessonVMInS1 : PrivaDorViewModel by lazy { ViewModelProvider(this).get(PrivaDorViewModel::class.java) }


    override fun getAnswer(): String = s1Vm.question.letter.text

    override fun onFirstResume() {
        super.onFirstResume()
        if (homophone) {
            binding.charAudioButton.playOrDownloadIfAbsent()
        } else {
            binding.audioButton.playOrDownloadIfAbsent()
        }

    }

    /**
     * Returns a fresh default AnswerState; nothing from the view is copied into it.
     */
    override fun buildResult(): AnswerState = AnswerState()



    lateinit var binding: FragmentKoKanaS1Binding
    private val demonstrationHandler = Handler(Looper.getMainLooper())
    /**
     * Each finished demonstration reposts this after 2000 ms, so strokes replay in a loop until
     * onDestroy removes the callback.
     */
    private val repeatDemonstration = Runnable { binding.charView.demonstrateAllStrokes() }
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ko_kana_s1, container, false)
        binding.questionVM = s1Vm
        binding.audioCallback = object : BaseQuestionFragment.Callback {
            override fun onComplete() {
                binding.audioButton.playOrDownloadIfAbsent()
            }
        }
        binding.audioCallback1 = object : BaseQuestionFragment.Callback {
            override fun onComplete() {
                binding.charAudioButton.playOrDownloadIfAbsent()
            }
        }

        // Both buttons get the first audio item for the letter's roman form; it is null when repo
        // is null or has no match.
        binding.audioButton.resource= s1Vm.repo?.audioItems(s1Vm.question.letter.roman)?.firstOrNull()
        binding.charAudioButton.resource= s1Vm.repo?.audioItems(s1Vm.question.letter.roman)?.firstOrNull()

        // The image is loaded only when the repo has an entry for the mnemonic image under
        // "ko-letter/".
        val imageFile = s1Vm.repo?.imageEntries(s1Vm.question.letter.mnemonicImage, "ko-letter/")?.firstOrNull()
        imageFile?.let {
            ImageLoader.loadGlideOrDownload(
                binding.image.context,
                binding.image,
                it.path,
                it.url
            )
        }
        binding.lifecycleOwner = this
        binding.button.setOnClickListener { submitResult() }
        // When a formula exists and context is attached, the method returns at the end of this
        // block, so the homophone layout below never applies to such letters.
        s1Vm.question.letter.mnemonicFormula?.let { mnemonicFormula ->
            context?.let { ctx ->
                val spannableHighlight = mnemonicFormula.highlightText(
                    ctx.getColorCompat(R.color.colorHighlight)
                )
                val showWordRating = kanaLessonVMInS1.shouldShowTeachingTips()
                binding.formulaView.showFormula(spannableHighlight, showWordRating)
                val languageMode = CourseManager.getCurrentCourseId()

                if(languageMode == "ko_en_main"){ // 目标语为韩语，且母语为英语时，需要显示发音提示信息，例如：i like this
                    // the first word carrying the highlight tags, without trailing punctuation
                    val defPron = mnemonicFormula.split(" ").firstOrNull { it.contains("<hl>") && it.contains("</hl>") }?.trim(',','?','.','!')
                    defPron?.let {
                        binding.hint.show()
                        // The token, tags included, is put into the hint string first, then
                        // highlightText colours the tagged part.
                        binding.hint.text = getString(R.string.letter_pronhint).format(it).highlightText(ctx.getColorCompat(R.color.colorHighlight))
                    }
                }


                return binding.root
            }
        }

        context?.let { ctx ->
            s1Vm.question.letter.homophone?.let {
                homophone = true
                binding.scrollView.hide()
                binding.bg1.hide()
                binding.charInfoLayout.show()
                binding.charView.show()
                binding.grid.show()
                binding.meme.show()
                binding.charHint.show()
                // If createGraphic returns null, charView stays visible but no canvas is loaded
                // and no demonstration runs.
                CharacterView.createGraphic(s1Vm.question.letter.text)?.let {
                    binding.charView.setGraphDatum(it)
                    binding.charView.enableHandwriting(false)
                    binding.charView.setPageListener(object :
                        CharacterView.PageListener {

                        override fun onDemonstrationEnd(view: CharacterView?) {
                            demonstrationHandler.postDelayed(repeatDemonstration, 2000)
                        }


                        // Once the page has loaded, strokes are tracked and the first
                        // demonstration starts; its end triggers the delayed repeat.
                        override fun onPageFinished2(view: WebView?, url: String?) {
                            binding.charView.trackAllStrokes()
                            binding.charView.demonstrateAllStrokes()
                        }

                    })
                    binding.charView.loadCanvas()
                }

                binding.meme.text = it.highlightText(ctx.getColorCompat(R.color.colorHighlight))

                // Uses the same hint string as the formula path, but with the homophone text and
                // the theme's colorTextForth instead of colorHighlight.
                binding.charHint.text = ctx.getString(R.string.letter_pronhint).format(it)
                    .highlightText(ctx.resolveColorAttr(R.attr.colorTextForth))

            }
        }


        return binding.root
    }

    override fun setupViews() {
        context?.let {
            binding.audioButton.defaultTintColor = it.getColorCompat(R.color.colorWhite)
            binding.audioButton.animationTintColor = it.getColorCompat(R.color.colorWhite)
            binding.charAudioButton.defaultTintColor = it.getColorCompat(R.color.colorWhite)
            binding.charAudioButton.animationTintColor = it.getColorCompat(R.color.colorWhite)
        }
    }


    override fun bindQuestion(question: LessonQuestion): Boolean {
        // A null model leaves s1Vm as it was; a model of another type makes the cast throw.
        question.model?.let {
            s1Vm.question = it as SingleLetterQuestion
            s1Vm.repo = lessonActivity.resourceRepo
        }
        return s1Vm.hasQuestion()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is unset if createView never ran, and reading it then would throw.
        if (::binding.isInitialized) {
            demonstrationHandler.removeCallbacks(repeatDemonstration)
            // Errors from tearing down the web view are logged and swallowed so destruction
            // finishes.
            try {
                binding.charView.destroyWebView()
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
    }

}
