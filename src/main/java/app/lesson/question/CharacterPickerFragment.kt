/*
 * Runs a question where the learner rebuilds a word from its letter parts. onViewReady splits the
 * word into single characters and has KoreanLetters decompose each one; the view model's manager
 * turns these into slot views, and its keys plus extra practice letters are shuffled into tappable
 * options. A key tap styles the key and submits its text to the manager. A tap on a filled slot
 * hands the key back and restyles it. The manager's allFilled signal enables the check button, and
 * createState then freezes input, grades the answer and shows the result panel.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.Q62FragmentBinding
import app.exercise.PictureWordItem
import app.image2.ImageLoader
import app.image2.WordTextFormatter
import app.lesson.Question
import app.model.AnswerState
import app.model2.Word
import app.splitview.KoreanLetters
import app.ui.privador.BaseLetterFragment
import app.util2.ViewUtils
import app.util2.shuffled
import app.layout.LayoutParams as WordLabelVM
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.WordCardView
import quiz.viewmodel.KeyboardViewModel

/**
 * Q62 character picker fragment.
 */
class CharacterPickerFragment<T : Word> : BaseQuestionFragment<T>() {

    lateinit var binding: Q62FragmentBinding

    /**
     * Created lazily so the factory reads lessonActivity and the question only on first use; the
     * model cast throws if the question's model is missing or of another type.
     */
    val viewModelLazy = lazy {
        KeyboardViewModel.KeyboardViewModelFactory(
            lessonId = lessonActivity.getLessonId(),
            repo = lessonActivity.resourceRepo,
            model = question?.model as PictureWordItem<T>
        ).let {
            ViewModelProvider(this, it)[KeyboardViewModel::class.java]
        }
    }

    val viewModel by viewModelLazy

    override fun getAnswer(): String =
        viewModel.answerText

    override fun createState(): AnswerState {
        // Clicks are locked before grading so the answer cannot change while the result is built
        // and shown.
        viewModel.manager.lockAllClicks()
        val answerState = viewModel.checkAnswer()
        context?.let { context ->
            val data = viewModel.buildResult(context, answerState)
            createCheckPanel(binding.main, data)
        }
        soundPoolManager?.playResult(answerState.isCanAnswer)
        playAudio(viewModel.answerResource)
        return answerState

    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.fragment_q62, container, false)
        binding.qvm = viewModel
        // This casts the host context, so it throws if the context is null or is not a
        // LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
        viewModel.buttonState.observe(this) {
            binding.button.applyState(it, true)
        }
        viewModel.manager.allFilled.observe(this) {
            viewModel.setButtonEnabled(it)
        }
        return binding.root
    }


    override fun checkQuestion(question: Question): Boolean {
        return true
    }

    override fun onViewReady() {
        val context = context
        if (context != null) {
            // Each character of the formatted word becomes its own string, and characters that
            // decompose to null are dropped, so a three-character word gives at most three
            // entries.
            val syllables = WordTextFormatter.instance.wordText(viewModel.question.word).chunked(1).filter { it.isNotEmpty() }.mapNotNull { KoreanLetters.instance.decompose(it) }
            val partWidgets = viewModel.manager.createSplitViews(context, syllables, emptyList())
            val allKeys = viewModel.manager.allKeys
            // As many practice letters are requested as there are keys; with 6 keys that is 6
            // more, and all 12 are shuffled together.
            viewModel.options = (allKeys + (KoreanLetters.instance.getPracticeLetters(allKeys.size))).shuffled()
            partWidgets.forEach {
                // Each slot view is a 90 dp square with 10 dp of margin at start, end and top.
                val params = FrameLayout.LayoutParams(ViewUtils.dpToPx(90), ViewUtils.dpToPx(90))
                params.marginStart = ViewUtils.dpToPx(10)
                params.marginEnd = ViewUtils.dpToPx(10)
                params.topMargin = ViewUtils.dpToPx(10)
                it.layoutParams = params
                binding.splitLayout.addView(it)
            }
            val flow = binding.flow
            viewModel.buildKeys(context, flow, object : BaseLetterFragment.OnViewActionListener {
                override fun onAction(v: View) {
                    // Taps are ignored while the view model is locked or once every slot is
                    // filled.
                    if (viewModel.lock) {
                        return
                    }
                    if (viewModel.manager.allFilled.value == true) {
                        return
                    }
                    // The key's position in the flow is read from its tag_first tag, and the cast
                    // throws if that tag is not an Int.
                    val position = v.getTag(AppResources.id.tag_first) as Int
                    handleCardTap(v, position)
                }
            })
            // The callback receives the Pair(key, position) passed to submitInput, so the released
            // key can be restyled at its original flow position.
            viewModel.manager.setItemOnClickCallback { view, data ->
                (data as Pair<WordLabelVM, Int>?)?.let {
                    viewModel.keysStyleWords?.also { map ->
                        // style value for a key released from the split view
                        map[it.first] = 1
                        refreshSelectionStyle(it.second)
                    }

                }

            }
        }
        binding.button.setOnClickListener { prepareState() }
        binding.title.text = viewModel.title
        viewModel.repo?.imageEntries(viewModel.picFileName)?.let {
            if (it.isEmpty()) {
                return@let
            }
            it.firstOrNull()?.let {
                val imageView = binding.image
                val context = binding.image.context
                ImageLoader.instance.loadGlideOrDownload(context, imageView, it.path, it.url)
            }
        }

    }


    private fun handleCardTap(v: View, position: Int) {
        if (context == null) {
            return
        }
        if (v !is CardView) {
            return
        }
        val key = v.getTag()
        if (key is WordLabelVM) {
            viewModel.keysStyleWords?.also {
                // style value for a picked key
                it[key] = 34
                refreshSelectionStyle(position)
                notifyKeyPicked(key, position)
            }
        }
    }

    private fun refreshSelectionStyle(p: Int) {
        val words = viewModel.keysStyleWords ?: return
        // Only a WordCardView child gets restyled; any other view, or a missing child, is skipped.
        val child = (binding.flow.getChildAt(p) as? WordCardView)
        child?.let {
            val key = it.binding.bgContainer.tag
            // Only keys that already have an entry in the style map are updated and rebound.
            if (key is WordLabelVM && key in words) {
                words[key]?.let { viewStyleValue -> it.setState(viewStyleValue) }
                it.bindModel(key)
            }
        }
    }

    fun notifyKeyPicked(key: WordLabelVM, position: Int) {
        // A key with no text mapping submits nothing.
        val value = viewModel.key2textMap[key] ?: return
        viewModel.manager.submitInput(value, Pair(key, position))
    }

}
