/*
 * Runs a spelling question in which the user builds the word by tapping shuffled key cards into a
 * row of empty answer tags. showKeyOptions and showTagOptions build both rows. A tap on a key
 * fills the first free slot in answerSlots and copies the key's label onto the tag at that index.
 * A tap on a filled tag empties it and releases its key. Card looks come from state integers kept
 * in keysStyleWords and tagsStyleWords, which restoreKeyView and refreshTagViews push onto the
 * views found through each card's bgContainer tag. The check button is enabled only while every
 * slot is filled.
 */
package app.kana.lesson

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.talraria.ui.BaseQuestionFragment
import app.layout.LayoutParams
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model6.FontStyle
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.TextPatterns
import app.util.buildTextLayout
import app.util.simpleTextConvert2WordLayoutViewModel
import app.util2.dpToPx
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.TalraRia9Model
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordCardView

class KanaInputViewModel : ViewModel() {

    // 默认按钮状态为禁用状态
    var buttonState: MutableLiveData<ExerciseStep?> = MutableLiveData(
        ExerciseStep(
            state = ExerciseStep.STATE_DISABLE,
            op = ViewEffect.GlowEffect(),
            textResId = R.string.btn_check
        )
    )

    var input: MutableLiveData<String?> = MutableLiveData()

    lateinit var question: TalraRia9Model

    var repo: MediaPathConfig? = null
    /**
     * Chooses whether keys show and are graded as kana text (true) or romaji (false), and must be
     * set before showKeyOptions records the tokens.
     */
    var usingHiragana = true

    /**
     * Shuffled once on first access and cached, so the key order and the key positions stay fixed
     * for the question.
     */
    val options: List<KanaChar> by lazy {
        question.keys.shuffled()
    }

    /**
     * 答案槽位：
     *   - 槽位数组的大小，就是待了解的平假名发音的字符数量
     */
    val answerSlots: Array<LayoutParams?> by lazy {
        // One slot per character of the word text, so a three-character word gives three null
        // slots, and slot i holds the key model placed into the i-th tag.
        arrayOfNulls(question.word.text.toList().size)
    }

    /**
     * 用来判断选择放到答案框的key 是否已经被使用过。
     */
    var keysStyleWords = LinkedHashMap<LayoutParams, Int>()
    /**
     * Insertion order matters: the n-th entry matches the n-th tag view and the n-th answer slot,
     * and both click handlers rely on this when they walk the map by index.
     */
    var tagsStyleWords = LinkedHashMap<LayoutParams, Int>()
    /**
     * Holds the text each key model adds to the answer, and getAnswer reads it.
     */
    var key2textMap = HashMap<LayoutParams, String>()

    fun disableButton() {
        buttonState.value = buttonState.value?.also {
            it.state = ExerciseStep.STATE_DISABLE
        }
    }

    fun enableButton() {
        buttonState.value = buttonState.value?.also {
            it.state = ExerciseStep.STATE_ENABLE
        }
    }

    fun checkAnswer(view: Any? = null): AnswerState {
        val answer = getAnswer()
        // 检查结果后，按钮状态变成禁用的状态，并更换提交效果
        buttonState.value = buttonState.value?.also {
            it.state = ExerciseStep.STATE_DISABLE
            it.op = ViewEffect.OutlineEffect()
        }

        if (answer == null) {
            return AnswerState(false, AnswerState.STATUS_WRONG)
        }

        if (usingHiragana) {

            if (answer == question.word.text) {

                return AnswerState()
            } else {
                return AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = answer)
            }
        } else {

            // The joined answer has no separators between keys, so the expected romaji goes
            // through TextPatterns.removeWhitespace before it is compared.
            if (answer == TextPatterns.removeWhitespace(question.word.romaji)) {

                return AnswerState()
            } else {
                return AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = answer)
            }
        }
    }

    fun buildResult(ctx: Context, answerState: AnswerState): QuestionViewState {
        val resultPanel = SentenceLayout(ctx)
        // In romaji mode the romaji is asserted non-null, so a word without romaji throws here.
        val realAnswer = if (usingHiragana) question.word.text else question.word.romaji!!
        resultPanel.addTextLine(true, text = realAnswer, textStyleConfig = TextStyleConfig(
            textSize = 24f,
            textColor = if (answerState.canAnswer) R.attr.colorCheckPanelTextDark else R.attr.colorCheckPanelErrorTextDark,
            font = FontStyle.RegularFont(),
            defaultOp = ViewEffect.GlowEffect()
        ), margins = intArrayOf(0, 0, 0, 0))
        val audio = repo?.wordItems(question.word.romaji)?.takeIf { it.isNotEmpty() }?.first()
        return QuestionViewState(view = resultPanel, answerState = answerState, audio = audio)
    }

    fun getAnswer(): String {
        val str = StringBuilder()

        // Slots are read in order and empty ones are skipped, so a partly filled row yields a
        // shorter string.
        answerSlots.forEach {
            if (it != null) {
                val tokenStr = key2textMap[it]
                str.append(tokenStr)
            }
        }

        return str.toString()
    }

    fun showKeyOptions(
        ctx: Context,
        keysLayout: PowerFlowLayout,
        keyCallback: BaseQuestionFragment.ClickListener
    ) {
        // 这种情况仅仅只会在用户第一次进入的时候执行：目前是没有插入过 answer 槽位的。所以可以全部释放。
        val options = LinkedHashMap<LayoutParams, Int>().apply {

            // This options is the shuffled property, because the local val being declared is not
            // in scope inside its own initializer.
            options.forEach {
                val token = if (usingHiragana) it.text else it.romaji
                val model = simpleTextConvert2WordLayoutViewModel.invoke(token).also { model ->
                    model.margins = listOf(dpToPx(3), dpToPx(5), dpToPx(3), dpToPx(3))
                }
                // Every key is recorded with the token shown in the current mode and starts at
                // state 1.
                key2textMap[model] = token
                put(model, 1)
            }
        }

        // Replaces any earlier key states, so this has to run before any key is placed into a
        // slot.
        keysStyleWords = options

        keysLayout.removeAllViews()

        var cnt = 0
        options.forEach { m ->
            val cardView = WordCardView(ctx).setType(1).setState(m.value).also {
                it.bindModel(m.key)
            }
            // Both the card and its clickable container carry the model. Clicks arrive from the
            // container, whose tag restoreKeyView and refreshTagViews read too.
            cardView.tag = m.key
            (cardView.binding.bgContainer.tag) = m.key

            // tag_first on the key's container stores the card's index in keysLayout.
            cardView.binding.bgContainer.setTag(R.id.tag_first, cnt)

            // 状态 64 的卡片不响应点击
            if (m.value != 64) {
                cardView.setOnClickListener { keyCallback.onClick(it) }
            }
            keysLayout.addView(cardView)
            cnt += 1
        }
    }

    fun showTagOptions(
        ctx: Context,
        tagsLayout: PowerFlowLayout,
        tagCallback: BaseQuestionFragment.ClickListener
    ) {
        // Makes one blank tag model per character, matching the size of answerSlots, and each
        // starts at state 24.
        question.word.text.toList().forEach {
            simpleTextConvert2WordLayoutViewModel.invoke("").also { model ->
                model.margins = listOf(dpToPx(3), 0, dpToPx(3), dpToPx(3))
                tagsStyleWords[model] = 24
            }
        }

        tagsLayout.removeAllViews()
        tagsStyleWords.forEach { m ->
            val cardView = WordCardView(ctx).setType(1).setState(m.value).also {
                it.bindModel(m.key, isTeacherWord = m.value == 64)
            }
            cardView.tag = m.key
            cardView.binding.bgContainer.tag = m.key
            // 预留的位置，不能填充点击事件
            if (m.value != 64) {
                cardView.setOnClickListener { tagCallback.onClick(it) }
            }

            tagsLayout.addView(cardView)
        }
    }

    fun isQuestionLoaded(): Boolean {
        if (!this::question.isInitialized) return false
        // Reading answerSlots forces its lazy array to be created from the loaded question.
        val x = answerSlots
        return true
    }

    fun addAnswerKey(token: LayoutParams): Int? {
        // Returns the index of the first empty slot, or null when all are full, in which case the
        // caller changes nothing.
        val pos = answerSlots.indices.find { answerSlots[it] == null } // 找到第一个空闲的key

        if (pos != null) {
            answerSlots[pos] = token
            return pos
        }

        return null
    }

    /**
     * 约束按钮的状态
     */
    fun updateButtonState() {
        // Any empty slot keeps the button disabled: with 2 of 3 slots filled it stays disabled,
        // and filling the third enables it.
        val currentBtnCanCheck = answerSlots.indices.any { answerSlots[it] == null }

        if (currentBtnCanCheck) {
            disableButton()
        } else {
            enableButton()
        }
    }

    /**
     * position：被点击的 key 在 key 布局中的位置。
     */
    fun onAnswerTagClicked(
        v: View,
        position: Int,
        tagsLayout: PowerFlowLayout,
        keysLayout: PowerFlowLayout
    ) {

        if (v is CardView) {
            val viewModel = v.tag

            // 防御操作
            if (viewModel == null || viewModel !is LayoutParams) {
                return
            }

            if (viewModel is LayoutParams) {
                // Handles a tap on a key card: the key model from the view's tag goes into the
                // first free slot.
                val pos = addAnswerKey(viewModel)

                if (pos != null) {

                    // Tag views sit in the same order as answerSlots, so the slot index picks the
                    // tag view that receives the key.
                    val targetTagItem = tagsLayout.getChildAt(pos)

                    // State 34 is recorded for the placed key, and restoreKeyView redraws the key
                    // card at position with it.
                    keysStyleWords[viewModel] = 34
                    restoreKeyView(position, keysLayout) // 刷新被点击的 key 视图的状态

                    if (targetTagItem is WordCardView) {
                        // Stores the key's position in keysLayout on the tag, so a later tap on
                        // the tag can find the key to release.
                        targetTagItem.binding.bgContainer.setTag(R.id.tag_first, position)
                    }

                    // 第 pos 个 tag 接收这个 key 的内容
                    var index = 0
                    var choose: LayoutParams? = null
                    // Walks the tag models in insertion order to find the pos-th tag and copy the
                    // key's label onto it.
                    for ((key, _) in tagsStyleWords) {
                        if (index == pos) {
                            key.wordLabelConfig = viewModel.wordLabelConfig
                            choose = key
                        }
                        index++
                    }

                    if (choose != null) {
                        // The filled tag moves to state 9 before the tag row is redrawn.
                        tagsStyleWords[choose] = 9
                    }

                    refreshTagViews(tagsLayout)
                    updateButtonState()
                }

            }

        }
    }

    /**
     * 根据 keysStyleWords 对 index 位置的 key 视图进行状态恢复。
     */
    fun restoreKeyView(targetIndex: Int, keysLayout: PowerFlowLayout) {
        val keyParams = keysStyleWords
        // targetIndex is a child index in keysLayout, and a child without a LayoutParams model on
        // bgContainer is left untouched.
        val targetView = keysLayout.getChildAt(targetIndex)

        if (targetView is WordCardView) {
            val viewModel = targetView.binding.bgContainer.tag

            if (viewModel !is LayoutParams) {
                return
            }

            if (keyParams.containsKey(viewModel)) {
                keyParams[viewModel]?.also {
                    targetView.setState(state = it)
                }

                // Rebinding after setState makes the card show the model's current label.
                targetView.bindModel(viewModel)
            }
        }
    }

    /**
     * v -- tag view
     */
    fun onAnswerKeyClicked(
        v: View,
        position: Int,
        tagsLayout: PowerFlowLayout,
        keysLayout: PowerFlowLayout
    ) {
        if (v is CardView) {
            val viewModel = v.tag
            if (viewModel == null || viewModel !is LayoutParams) {
                return
            }

            var index = 0
            var pos = -1
            // Finds the tapped tag's index among the tag models by equality and clears its label,
            // and pos stays -1 if no tag matches.
            for ((key, _) in tagsStyleWords) {
                if (key == viewModel) {
                    key.wordLabelConfig = buildTextLayout("")
                    pos = index
                }
                index++
            }

            // Only a filled slot yields a model, so a tap on an empty tag or an unmatched pos
            // changes nothing here.
            answerSlots.getOrNull(pos)?.let { model ->
                answerSlots[pos] = null

                // model 是插入的key
                keysStyleWords[model] = 1

                // 恢复keyview 的状态
                restoreKeyView(position, keysLayout)

                // State 24 puts the tag back to the value it had when it was created.
                tagsStyleWords[viewModel] = 24

                refreshTagViews(tagsLayout)
            }

            // Runs even when nothing was released, so the button always reflects the current
            // slots.
            updateButtonState()
        }
    }

    fun refreshTagViews(tagsLayout: PowerFlowLayout) {
        val refs = tagsStyleWords
        tagsLayout.children.forEach { v ->
            if (v is WordCardView) {
                // Each tag view is matched to its state through the model on bgContainer, so only
                // models present in tagsStyleWords are redrawn.
                val viewModel = v.binding.bgContainer.tag
                if(viewModel !is LayoutParams) {
                    return@forEach
                }

                if (refs.containsKey(viewModel)) {
                    refs[viewModel]?.also {
                        v.setState(state = it)
                    }

                    v.bindModel(viewModel)
                }
            }
        }
    }

}
