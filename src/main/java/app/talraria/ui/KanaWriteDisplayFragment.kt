/*
 * Presents a kana for the learner to watch being written, without grading. The audio button is
 * wired the same way as in the intro question. setupViews builds a stroke graphic from the kana
 * text and loads it into a character view with handwriting turned off. When the page finishes
 * loading, PageListener tracks and demonstrates all strokes. Each time a demonstration ends, it
 * posts a replay on a main-thread handler, so the demonstration loops until onDestroy clears the
 * handler and destroys the web view. The retry button detaches the view's listeners before
 * submitting a default AnswerState.
 */
package app.talraria.ui

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.TalraRiaWriteDisplayFragmentBinding
import app.kana.lesson.IntroViewModel
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightText
import app.util2.hide
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaModel
import com.dorsara.cn.widget.AudioPlaybackHost
import com.dorsara.cn.widget.CharacterView

class KanaWriteDisplayFragment : BaseQuestionFragment() {

    lateinit var binding: TalraRiaWriteDisplayFragmentBinding
    /**
     * Main-looper handler that holds the pending delayed replays, so they all run on the UI thread
     * and can be cancelled together.
     */
    private val demonstrationHandler = Handler(Looper.getMainLooper())

    override fun getAnswer(): String {
        return s1Vm.question.kana.text
    }

    val s1Vm: IntroViewModel by lazy {
        ViewModelProvider(this).get(IntroViewModel::class.java)
    }

    override fun onFirstResume() {
        super.onFirstResume()
        binding.audioButton.playOrDownloadIfAbsent()
    }

    override fun buildResult(): AnswerState {
        return AnswerState()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ja_kana_write_display_fragment,
            container,
            false
        )

        binding.questionVM = s1Vm
        binding.audioCallback = object : BaseQuestionFragment.Callback {
            override fun onComplete() {
                binding.audioButton.playOrDownloadIfAbsent()
            }
        }
        binding.audioButton.resource = s1Vm.repo?.kanaItems(
            s1Vm.question.kana.romaji
        )?.firstOrNull()
        return binding.root
    }

    override fun setupViews() {
        context?.let { ctx ->
            binding.audioButton.defaultTintColor = ctx.getColorCompat(R.color.colorWhite)
            binding.audioButton.animationTintColor = ctx.getColorCompat(R.color.colorWhite)
            val graph = CharacterView.createGraphic(s1Vm.question.kana.text)
            // If no graphic can be created for the kana, the character view is never loaded, so no
            // demonstration or replay loop starts.
            if (graph != null) {
                binding.charView.setGraphDatum(graph)
                binding.charView.enableHandwriting(false)
                binding.charView.setPageListener(PageListener(this))
                binding.charView.loadCanvas()
            }
            binding.button.setOnClickListener(this::onClickRetry)

            val homophone = s1Vm.question.kana.homophone
            // With no homophone, neither the meme text nor the hint view is changed. With one,
            // showHint chooses between a formatted, highlighted hint and hiding the hint view.
            if (homophone != null) {
                binding.meme.text = homophone.highlightText(ctx.getColorCompat(R.color.colorHighlight))
                if (showHint) {
                    val hint = String.format(ctx.getString(R.string.letter_pronhint), homophone)
                    binding.hint.text = hint.highlightText(ctx.resolveColorAttr(R.attr.colorTextForth))
                } else {
                    binding.hint.hide()
                }
            }
        }
    }

    private fun onClickRetry(v: View) {
        // Listeners are reset before submitting, so the character view stops calling back into
        // this fragment once the answer is submitted.
        binding.charView.resetListeners()
        submitResult()
    }

    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            s1Vm.question = it as KanaModel
            s1Vm.repo = lessonActivity.resourceRepo
        }
        return s1Vm.hasQuestion()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, which ends the replay loop
        // after destroy.
        demonstrationHandler.removeCallbacksAndMessages(null)
        // The binding is only assigned in createView, so this check avoids an exception when the
        // view was never created.
        if (this::binding.isInitialized) {
            binding.charView.destroyWebView()
        }
    }

    private class PageListener(private val fragment: KanaWriteDisplayFragment) : CharacterView.PageListener {
        override fun onPageFinished2(view: WebView?, url: String?) {
            // Strokes are tracked before the first demonstration starts.
            fragment.binding.charView.trackAllStrokes()
            fragment.binding.charView.demonstrateAllStrokes()
        }

        // Replays the stroke demonstration two seconds after it ends.
        override fun onDemonstrationEnd(view: CharacterView?) {
            fragment.demonstrationHandler.postDelayed(this::refreshCharacterView, 2000)
        }

        /**
         * Each replay ends in another onDemonstrationEnd, which posts the next replay, so the loop
         * keeps running with a two-second pause between demonstrations.
         */
        private fun refreshCharacterView() {
            fragment.binding.charView.demonstrateAllStrokes()
        }
    }
}
