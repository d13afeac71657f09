/*
 * Runs a two-speaker dialog question: one dialog card shows the sentence with its audio, and the
 * other holds an answer area that the learner fills by tapping key words from a word bank.
 * onViewReady uses isMissingRoleA to pick which side is which, builds both areas and renders the
 * bank. Tapping a bank word copies it into the answer area and marks it used; tapping an answer
 * card puts it back. Both directions keep the view model's keysStyleWords map, the bank card
 * styles and the submit button in step. On check, createState reads the answer cards in on-screen
 * order and passes the matching words to the view model for grading.
 */
package app.lesson.question

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentQ31Binding
import app.exercise.MissingSentenceQuestion
import app.layout.LayoutParams
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.util.buildWordLayoutViewModel
import app.util.convert2WordLayoutViewModel
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.widget.AudioCardContainer
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordCardView
import com.dorsara.cn.widget.WordLayout
import quiz.viewmodel.MissingSentenceViewModel

/**
 * Dialog question: one side shows the sentence, the other collects the key words picked from the list.
 */
@Suppress("LeakingThis")
class WordFlowFragment<T : Word> : BaseQuestionFragment<T>() {
    /**
     * Set in createContentView; because it is lateinit, any access before that throws.
     */
    lateinit var binding: FragmentQ31Binding


    /**
     * Builds the flow layout showing the sentence's words, with highlighted words in the highlight color.
     */
    private fun buildSentenceLayout(context: Context, sentence: Lesson2<T>): PowerFlowLayout {
        val flowLayout = PowerFlowLayout(context, null)
        flowLayout.clipChildren = false
        flowLayout.gravity = PowerFlowLayout.GRAVITY_CENTER
        flowLayout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams
                .WRAP_CONTENT
        ).apply {
            topMargin = ViewUtils.dpToPx(10)
            leftMargin = ViewUtils.dpToPx(15)
            rightMargin = ViewUtils.dpToPx(15)
            bottomMargin = ViewUtils.dpToPx(15)
        }

        // Keeps the largest non-null level seen and stays -1 when no word reports one, and that -1
        // is still dispatched. For levels null, 2, 1 the result is 2.
        var highlightLevel = -1

        sentence.words.forEach { word ->
            getHighlightLevel(word)?.let {
                if (it > highlightLevel) {
                    highlightLevel = it
                }
            }
            val wordView = WordLayout(context)
            wordView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams
                    .WRAP_CONTENT
            ).apply {
                topMargin = ViewUtils.dpToPx(5)
                leftMargin = ViewUtils.dpToPx(0)
                rightMargin = ViewUtils.dpToPx(0)
            }
            // Highlighted words pass colorHighlight for all three color arguments; every other
            // word uses the default model.
            if (word.isHighlighted) {
                val color = R.color.colorHighlight
                wordView.bindModel(
                    buildWordLayoutViewModel(
                        word, true, color, color,
                        color
                    ), answerClick = allowShowWordBubble
                )
            } else {
                wordView.bindModel(
                    buildWordLayoutViewModel(word),
                    answerClick = allowShowWordBubble
                )
            }
            flowLayout.addView(wordView)
        }

        dispatchEvent(highlightLevel)
        return flowLayout
    }

    private fun addSentenceView(flp: AudioCardContainer<*>) {
        context?.let {
            flp.addContentView(buildSentenceLayout(it, viewModel.sentence))
        }
    }

    private fun onStyleWordClicked(wordCardView: WordCardView, view: View) {
        // Taps are ignored while the question is in its idle state.
        if (isIdleState()) {
            return
        }
        // The index is the card's position in the bank, and is used later to restyle that same
        // bank card.
        val idx = view.getTag(R.id.tag_first) as Int
        addWordToFlow(view, idx)
        wordCardView.playOrDownloadIfAbsent()
    }

    /**
     * The answer area inside a dialog card, which is not the same as binding.flowLayout (the word
     * bank). Only createAnswerLayout sets it, so a click that reaches addWordToFlow or
     * removeWordFromFlow before onViewReady would throw.
     */
    private lateinit var flowLayout: PowerFlowLayout

    private fun createAnswerLayout(flp: AudioCardContainer<*>) {
        context?.let {
            val pf = PowerFlowLayout(it, null)
            pf.gravity = PowerFlowLayout.GRAVITY_CENTER
            pf.clipChildren = false
            pf.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = ViewUtils.dpToPx(10)
                leftMargin = ViewUtils.dpToPx(15)
                rightMargin = ViewUtils.dpToPx(15)
                bottomMargin = ViewUtils.dpToPx(15)
            }
            flowLayout = pf
            flp.addContentView(pf)
        }
    }

    private fun onResetClicked(view: View) {
        prepareState()
    }

    /**
     * One-shot listener: it unregisters itself on the first layout pass and then scrolls down by
     * one item height. This way the scroll happens after the newly added answer card has been laid
     * out.
     */
    class FlowScrollListener(
        private val view: NestedScrollView,
        private val fragment: WordFlowFragment<*>
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val flowLayout = fragment.flowLayout

            view.scrollBy(0, flowLayout.defaultItemHeight)
        }
    }

    private fun onWordTagClicked(v: View, word: WordCardView, view: View) {
        if (isIdleState()) {
            return
        }
        // v is the bank card this answer card was created from, so the index and the key both
        // refer back to the bank.
        val idx = v.getTag(R.id.tag_first) as Int
        removeWordFromFlow(v, idx)
        word.playOrDownloadIfAbsent()
    }

    /**
     * Applies [op] to the dialog that holds the answer area.
     */
    fun applyOperation(op: ViewEffect) {
        // The answer area is on the left when role A is missing and on the right otherwise,
        // matching the layout choice in onViewReady.
        if (viewModel.isMissingRoleA()) {
            binding.leftDialog.setLoadingUiop(op)
        } else {
            binding.rightDialog.setLoadingUiop(op)
        }
    }

    /**
     * Fills the key word list from the view model's word states.
     */
    fun renderKeyWords() {
        val context = context ?: return
        val dataModels = viewModel.keysStyleWords ?: return

        // Clearing first stops repeated calls from stacking duplicate cards. It also makes each
        // card's index equal its child position, which refreshWordStyle relies on.
        binding.flowLayout.removeAllViews()

        dataModels.toList().forEachIndexed { index, pair ->
            val wordCardView = WordCardView(context)
                .setType(1)
                .setState(pair.second)
            wordCardView.bindModel(pair.first)
            wordCardView.tag = pair.first
            viewModel.repo?.let { repo ->
                wordCardView.resource = pair.first.word?.provideResources(repo)?.firstOrNull()
            }

            wordCardView.binding.bgContainer.tag = pair.first
            wordCardView.binding.bgContainer.setTag(R.id.tag_first, index)
            // Words in state 64 are shown but get no click listener, so they cannot be moved into
            // the answer.
            if (pair.second != 64) {
                wordCardView.setOnClickListener { onStyleWordClicked(wordCardView, it) }
            }

            binding.flowLayout.addView(wordCardView)
        }
    }

    fun updateSubmitState() {
        // Submit is enabled only when no word is still in state 1, meaning every pickable word has
        // been moved; an empty map leaves it enabled.
        var canSubmit = true
        for (pair in viewModel.keysStyleWords.entries) {
            if (pair.value
                == 1
            ) {
                canSubmit = false
            }
        }
        viewModel.updateButtonState(canSubmit)
    }

    fun addWordToFlow(v: View, idx: Int) {
        // Only cards whose tag is a LayoutParams key are handled; anything else is ignored.
        if (v is CardView && v.tag != null && v.tag is LayoutParams) {
            val context = context ?: return
            val key = v.tag as LayoutParams
            viewModel.keysStyleWords?.let {
                // 34: the word has been moved into the answer
                it[key] = 34
                refreshWordStyle(idx)
            }
            key.word?.let {
                val params = convert2WordLayoutViewModel(it)
                params.margins = (
                    listOf(
                        ViewUtils.dpToPx(3),
                        ViewUtils.dpToPx(5),
                        ViewUtils.dpToPx(3),
                        ViewUtils.dpToPx(3)
                    )
                )
                val wordCardView = WordCardView(context)
                wordCardView.bindModel(params.copy())
                viewModel.repo?.let { repo ->
                    wordCardView.resource = params.word?.provideResources(repo)?.firstOrNull()
                }

                // Answer cards are created in state 1 and carry the same key and bank index, so
                // removeWordFromFlow can find them again.
                wordCardView.setType(1)
                    .setState(1)

                wordCardView.binding.bgContainer.tag = key
                wordCardView.binding.bgContainer.setTag(R.id.tag_first, idx)
                wordCardView.tag = key

                // The listener captures the bank card v rather than this new card, so removing the
                // answer card restores the right bank entry.
                wordCardView.setOnClickListener { onWordTagClicked(v, wordCardView, it) }
                val lp =
                    binding.flowLayout.findViewWithTag<View>(key)
                // The wrap check runs before the card is added. When it returns true, the listener
                // is registered now and fires on the layout pass that the following addView
                // triggers.
                if (flowLayout.wrapsToNewLine(lp)) {
                    val nv = binding.scrollView
                    nv?.let { sv ->
                        val listener =
                            FlowScrollListener(sv, this)
                        sv.viewTreeObserver.addOnGlobalLayoutListener(listener)
                    }
                }

                // Each addition shows the answer area and gives the dialog a shadow effect,
                // because the area is hidden whenever it becomes empty.
                show(flowLayout)
                applyOperation(ViewEffect.ShadowEffect())
                flowLayout.addView(wordCardView)
                updateSubmitState()
            }
        }
    }

    /**
     * Rebinds the bank card at idx with the state currently stored for its key. Nothing happens if
     * idx is out of range, the child is not a WordCardView, or the key is not in the map.
     */
    fun refreshWordStyle(idx: Int) {
        val dataModels = viewModel.keysStyleWords ?: return
        val wordCardView =
            binding.flowLayout.getChildAt(idx)
        if (
            wordCardView is WordCardView
        ) {
            val tag = wordCardView.binding.bgContainer.tag
            if (tag is LayoutParams &&
                dataModels.containsKey(tag)
            ) {
                dataModels[tag]?.let {
                    wordCardView.setState(
                        it
                    )
                }
                wordCardView.bindModel(tag)
            }
        }
    }

    fun removeWordFromFlow(v: View, idx: Int) {
        if (v is CardView && v.tag != null &&
            v.tag is LayoutParams
        ) {
            val key =
                v.tag as LayoutParams
            viewModel.keysStyleWords?.let {
                // 1: the word can be picked again
                it[key] = 1
                refreshWordStyle(
                    idx
                )
            }
            // If several answer cards carry the same key, the last one found wins.
            var targetIdx = -1
            flowLayout.children.forEachIndexed(
                fun(index, view) {
                    if (view is WordCardView) {
                        if (key == view.binding.bgContainer.tag) {
                            targetIdx = index
                        }
                    }
                }
            )

            if (targetIdx >= 0) {
                // The line check must run before removeView, while the card is still laid out. If
                // removing it shortens the area by a line, the scroll view moves up one item
                // height to match.
                if (flowLayout.isLineReducedWithout(key)) {
                    binding.scrollView?.let {
                        it.scrollBy(0, -1 * flowLayout.defaultItemHeight)
                    }
                }
                flowLayout.removeView(flowLayout.getChildAt(targetIdx))
                // When the last card goes, the answer area is hidden and the dialog switches back
                // to the glow effect.
                if (flowLayout.childCount == 0) {
                    hide(flowLayout)
                    applyOperation(ViewEffect.GlowEffect())
                }
            }
            // Runs even when no answer card matched, so the button still reflects the updated map.
            updateSubmitState()
        }
    }

    /**
     * Created on first access, which createContentView triggers through binding.qvm. The cast
     * throws if question is null or its model is not a MissingSentenceQuestion.
     */
    private val viewModel: MissingSentenceViewModel<T> by lazy {
        val factory =
            MissingSentenceViewModel.Factory(
                lessonActivity.resourceRepo,
                question?.model as MissingSentenceQuestion<T>
            )
        ViewModelProvider(this, factory)[MissingSentenceViewModel::class.java] as MissingSentenceViewModel<T>
    }

    override fun checkQuestion(question: Question): Boolean {
        // Every question is accepted by this fragment.
        return true
    }

    override fun getAnswer(): String {
        return viewModel.getAnswer()
    }

    fun getWords(): List<T> {
        // The list follows the answer cards in on-screen order. Cards whose key has no entry in
        // key2WordLabelMap are skipped, so the list can be shorter than the visible answer.
        val words = mutableListOf<T>()
        for (child in (flowLayout.children)) {
            if (child is WordCardView) {
                val tag = child.binding.bgContainer.tag
                if (tag is LayoutParams) {
                    viewModel.key2WordLabelMap[tag]?.let { words.add(it) }
                }
            }
        }
        return words
    }

    override fun createState(): AnswerState {
        // Grading uses the current answer cards. The check panel is built only when a context is
        // attached, the result sound plays only when a sound pool manager exists, and the answer
        // audio always plays.
        val answerState = viewModel.checkAnswer(getWords())
        context?.let {
            createCheckPanel(binding.mainLayout, viewModel.buildAnswerView(it, answerState))
        }
        soundPoolManager?.let {
            it.playResult(answerState.canAnswer)
        }
        playAudio(viewModel.getAnswerResource())
        return answerState
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_q31, container, false)
        binding.qvm = viewModel
        // Bindings follow the fragment's view lifecycle, not the host's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewReady() {
        val context = context ?: return
        binding.leftDialog.dialogBind.avatarView.setAssetAvatar("avatar/a.png")
        binding.rightDialog.dialogBind.avatarView.setAssetAvatar("avatar/b.png")
        // When role A is missing, the right dialog carries the sentence, its audio and the enabled
        // state, and the left dialog gets the answer area; otherwise the sides swap.
        if (viewModel.isMissingRoleA()) {
            binding.rightDialog.setAudioCardUiop(ViewEffect.GlowEffect())
            binding.rightDialog
                .applyState(
                    context,
                    ExerciseStep(ExerciseStep.STATE_ENABLE)
                )
            binding.rightDialog.setAudioResource(
                viewModel.sentence.requireResource(viewModel.repo, false).firstOrNull()
            )
            addSentenceView(binding.rightDialog)
            createAnswerLayout(binding.leftDialog)
        } else {
            binding.leftDialog.setAudioCardUiop(ViewEffect.GlowEffect())
            binding.leftDialog
                .applyState(
                    context,
                    ExerciseStep(ExerciseStep.STATE_ENABLE)
                )
            binding.leftDialog.setAudioResource(
                viewModel.sentence.requireResource(viewModel.repo, false).firstOrNull()
            )
            addSentenceView(binding.leftDialog)
            createAnswerLayout(binding.rightDialog)
        }

        binding.lessonButton.setOnClickListener { onResetClicked(it) }
        // The bank is rendered after the answer area exists, so clicks on bank cards can reach
        // flowLayout.
        renderKeyWords()
    }
}
