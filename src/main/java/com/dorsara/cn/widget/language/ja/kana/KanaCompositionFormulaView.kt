/*
 * Displays how a kana is composed, as a formula of up to four slots (firstKana, secondKana,
 * thirdKana, fourthKana, with symbols between them), each showing kana over romaji. bindTone
 * resets every slot to visible, without listeners and with a transparent background, then branches
 * on the item's type to showDullResonance or showYouon. Those fill text1 to text4 with spans from
 * createKanaStyle and attach click handlers. The companion's handlers look up audio by romaji
 * through repository and play it on darkSpeaker; some also move the selection and invoke
 * firstBasicCallback or secondBasicCallback. The firstKana and secondKana fields record which
 * slots stand for selection indexes 0 and 1 after each bind. slientToAllInteract is read during
 * bindTone, so it must be set before it.
 */
package com.dorsara.cn.widget.language.ja.kana

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.data.MediaPathConfig
import app.data.RomajiLyric
import app.databinding.KanaCompositionFormulaBinding
import app.kana.KanaItem
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show

/**
 * Both constructors reach super with the same attrs, so views built in code and from XML run the
 * same init block.
 */
class KanaCompositionFormulaView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var binding: KanaCompositionFormulaBinding
    /**
     * Null until bindTone stores it; handlers find no audio while it is null.
     */
    var repository: MediaPathConfig? = null
    /**
     * Item from the last bindTone; both layout methods return early when it is null.
     */
    private var currentTone: KanaItem? = null
    /**
     * Receives the tapped component and the script flag when a slot for selection index 0 is
     * tapped, and also when the dull first slot is tapped.
     */
    var firstBasicCallback: ((KanaItem, Boolean) -> Unit)? = null
    /**
     * Receives the third slot's component after the selection has moved to index 1.
     */
    var secondBasicCallback: ((KanaItem, Boolean) -> Unit)? = null
    /**
     * Only updated by updateSelection, and never while interaction is silenced.
     */
    var curSelectBasic: Int = 0
    /**
     * Reassigned by each layout method, and cleared at the start of showDullResonance, so
     * updateSelection styles only the slots the current layout mapped.
     */
    var firstKana: FrameLayout? = null
    var secondKana: FrameLayout? = null
    /**
     * True picks hiragana and false katakana, both for the spans and for the flag passed to
     * callbacks.
     */
    private var showHiragana: Boolean = true
    /**
     * When true, binding skips listeners, padding and selection backgrounds, and updateSelection
     * returns immediately.
     */
    private var slientToAllInteract: Boolean = false

    /**
     * Takes effect on the next bindTone, because the layout methods read the flag while they wire
     * the slots.
     */
    fun setSlientToAllInteract(slientToAllInteract: Boolean) {
        this.slientToAllInteract = slientToAllInteract
    }

    fun isSlientToAllInteract(): Boolean {
        return slientToAllInteract
    }

    /**
     * Attaches the inflated layout to this view and zeroes the horizontal padding of the text
     * views; bindTone repeats that zeroing on every bind.
     */
    init {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_kana_composition_furmula,
            this,
            true
        )
        binding.text1.horizontalPadding = 0
        binding.text2.horizontalPadding = 0
        binding.text3.horizontalPadding = 0
        binding.text4.horizontalPadding = 0
    }

    /**
     * Styles the mapped slots: position 1 gives secondKana the selected drawable and firstKana the
     * unselected one. A position other than 0 or 1 leaves both unselected, and a null slot is
     * skipped.
     */
    fun updateSelection(position: Int) {
        if (slientToAllInteract) {
            return
        }
        curSelectBasic = position
        val selectBtn = R.drawable.dash_round_corner_10dp_select
        val unSelectBtn = R.drawable.dash_round_corner_10dp_unselect
        firstKana?.setBackgroundResource(if (position == 0) selectBtn else unSelectBtn)
        secondKana?.setBackgroundResource(if (curSelectBasic == 1) selectBtn else unSelectBtn)
    }

    /**
     * Builds a two-line span: the kana in the chosen script at size 24 over its romaji at size 12.
     * With highlight, it uses the secondary and third text colours at full alpha; without it, it
     * uses the theme text colour with romaji at half alpha, as for a formula's result.
     */
    private fun createKanaStyle(tone: KanaItem, showHighlight: Boolean = true): RomajiLyric.LyricSpan {
        val pureText = if (showHiragana) {
            tone.hiragana
        } else {
            tone.katagana
        }
        val span = RomajiLyric.LyricSpan(pureText, tone.romaji, 0)
        val pureTextStyle = RomajiLyric.SpanStyle()
        pureTextStyle.textSize = 24F
        pureTextStyle.textColorResInt =
            if (showHighlight) R.attr.colorTextSecondary else R.attr.colorThemeText
        span.textStyle = pureTextStyle
        val romajiStyle = RomajiLyric.SpanStyle()
        romajiStyle.textSize = 12F
        romajiStyle.textColorResInt =
            if (showHighlight) R.attr.colorTextThird else R.attr.colorThemeText
        romajiStyle.alpha = if (showHighlight) 1F else 0.5F
        span.romajiStyle = romajiStyle
        return span
    }

    /**
     * Two-slot layout: the first slot shows the item from dull2hiraganaTone or dull2KataganaTone,
     * and the second shows the bound tone unhighlighted; the later symbols and slots are hidden.
     */
    private fun showDullResonance() {
        hide(binding.secondSymbol)
        hide(binding.thirdSymbol)
        hide(binding.thirdKana)
        hide(binding.fourthKana)
        // Cleared before the early returns, so a failed lookup leaves no slot from an earlier bind
        // for updateSelection to restyle.
        firstKana = null
        secondKana = null

        // On either return, the first two slots stay visible from bindTone but keep their text
        // from any earlier bind.
        val tone = currentTone ?: return
        val dullTone = if (showHiragana) {
            tone.dull2hiraganaTone
        } else {
            tone.dull2KataganaTone
        } ?: return

        // Only index 0 is mapped here, and secondKana stays null.
        firstKana = binding.firstKana
        binding.text1.setSimpleKana(createKanaStyle(dullTone))
        binding.text2.setSimpleKana(createKanaStyle(tone, false))
        if (!slientToAllInteract) {
            binding.firstKana.setPadding(
                ViewUtils.dpToPx(10),
                ViewUtils.dpToPx(10),
                ViewUtils.dpToPx(10),
                ViewUtils.dpToPx(10)
            )
            // Set directly rather than through updateSelection, so curSelectBasic is left
            // unchanged.
            binding.firstKana.setBackgroundResource(R.drawable.dash_round_corner_10dp_select)
            // 设置其中一个音的点击事件
            binding.firstKana.setOnClickListener { v ->
                onFirstCallbackClick(this@KanaCompositionFormulaView, dullTone, v)

            }
            // Tapping the result slot only plays its audio; tapping the first slot also invokes
            // firstBasicCallback.
            binding.secondKana.setOnClickListener {

                onSpeakerClick(this@KanaCompositionFormulaView, tone, it)
            }
        }

    }

    /**
     * firstKana and secondKana map the selection indexes 0 and 1 to physical slots. They are the
     * slots that show the first and second basic components.
     */
    private fun showYouon() {
        // Component list for the chosen script: index 0 fills the second slot, index 1 the third,
        // and the tone itself the fourth.
        val tone = currentTone ?: return
        val youonTones = if (showHiragana) {
            tone.youon2HiraganaBasic
        } else {
            tone.youon2KataganaBasic
        }
        // True if any component, not only the first, has TYPE_DULL_RESONANCE; the first slot then
        // holds the related item of the first component.
        val isDullTone =
            youonTones.filter { it.type == KanaItem.TYPE_DULL_RESONANCE }.isNotEmpty();
        val isSlientToAllInteract = slientToAllInteract
        // While silenced, the else branch runs even when a dull component exists, so the first
        // slot and its symbol are hidden.
        if (isDullTone && !isSlientToAllInteract) {
            // Both branches map index 0 to the second slot and index 1 to the third; the first
            // slot is never a selection target.
            firstKana = binding.secondKana
            secondKana = binding.thirdKana

            // 有浊音，则浊音清音两个都表现
            val firstBasicTone = youonTones.firstOrNull()
            if (firstBasicTone != null) {
                val dullTone = if (showHiragana) {
                    firstBasicTone.dull2hiraganaTone
                } else {
                    firstBasicTone.dull2KataganaTone
                }

                // With no related item, text1 keeps earlier text and the first slot has no
                // listener, since bindTone cleared it.
                if (dullTone != null) {
                    binding.text1.setSimpleKana(createKanaStyle(dullTone))
                    if (!isSlientToAllInteract) {
                        binding.firstKana.setOnClickListener {
                            onKanaSpeakerClick(this@KanaCompositionFormulaView, dullTone, it)
                        }
                    }
                }
                binding.text2.setSimpleKana(createKanaStyle(firstBasicTone))
                if (!isSlientToAllInteract) {
                    binding.secondKana.setOnClickListener {
                        onFirstKanaSelectClick(this@KanaCompositionFormulaView, firstBasicTone, it)
                    }
                }
            }

        } else {
            firstKana = binding.secondKana
            secondKana = binding.thirdKana
            // 第一个音隐藏
            hide(binding.firstKana)
            hide(binding.firstSymbol)
            val firstBasicTone = youonTones.firstOrNull()
            if (firstBasicTone != null) {
                binding.text2.setSimpleKana(createKanaStyle(firstBasicTone))
                if (!isSlientToAllInteract) {
                    binding.secondKana.setOnClickListener {
                        onFirstBasicClick(this@KanaCompositionFormulaView, firstBasicTone, it)
                    }
                }
            }
        }

        // 第二个音
        val secondBasicTone = youonTones.getOrNull(1)
        // With fewer than two components, the third slot stays visible with text from an earlier
        // bind and no listener.
        if (secondBasicTone != null) {
            binding.text3.setSimpleKana(createKanaStyle(secondBasicTone))
            if (!isSlientToAllInteract) {
                binding.thirdKana.setOnClickListener {
                    onSecondBasicClick(this@KanaCompositionFormulaView, secondBasicTone, it)
                }
            }
        }

        // The composed tone, unhighlighted, as the formula's result.
        binding.text4.setSimpleKana(createKanaStyle(tone, false))
        if (!isSlientToAllInteract) {
            binding.fourthKana.setOnClickListener {
                onToneSpeakerClick(this@KanaCompositionFormulaView, tone, it)
            }
        }

        // Runs after the slot mapping, so the second slot starts selected; while silenced it does
        // nothing.
        updateSelection(0)
        if (!isSlientToAllInteract) {
            firstKana?.setPadding(
                ViewUtils.dpToPx(10),
                ViewUtils.dpToPx(10),
                ViewUtils.dpToPx(10),
                ViewUtils.dpToPx(10)
            )
            secondKana?.setPadding(
                ViewUtils.dpToPx(10),
                ViewUtils.dpToPx(10),
                ViewUtils.dpToPx(10),
                ViewUtils.dpToPx(10)
            )
        }
    }

    /**
     * Handlers take the view as a parameter. Each one looks up kanaItems(tone.romaji) on
     * repository and, if a first result exists, puts it on darkSpeaker and calls
     * playOrDownloadIfAbsent.
     */
    companion object {

        /**
         * Handler for the first slot in the dull layout: it invokes firstBasicCallback but leaves
         * the selection as it is, then plays the audio.
         */
        private fun onFirstCallbackClick(
            that: KanaCompositionFormulaView,
            tone: KanaItem,
            it: View
        ) {
            that?.firstBasicCallback?.invoke(tone, that.showHiragana)
            that?.let {
                val list = it.repository?.kanaItems(tone.romaji)
                val res = list?.firstOrNull()
                if (res != null) {
                    val darkSpeaker = that.binding.darkSpeaker
                    darkSpeaker.resource = res
                    darkSpeaker.playOrDownloadIfAbsent()
                }
            }
        }

        /**
         * Moves the selection to index 1 before the callback, so a callback that reads
         * curSelectBasic sees 1.
         */
        private fun onSecondBasicClick(
            that: KanaCompositionFormulaView,
            tone: KanaItem,
            it: View
        ) {
            that?.updateSelection(1)
            that?.secondBasicCallback?.invoke(tone, that.showHiragana)
            that?.let {
                val list = it.repository?.kanaItems(tone.romaji)
                val res = list?.firstOrNull()
                if (res != null) {
                    val darkSpeaker = that.binding.darkSpeaker
                    darkSpeaker.resource = res
                    darkSpeaker.playOrDownloadIfAbsent()
                }
            }
        }

        /**
         * Same order as onSecondBasicClick but for index 0 and firstBasicCallback; attached to the
         * second slot when no dull component is shown.
         */
        private fun onFirstBasicClick(
            that: KanaCompositionFormulaView,
            tone: KanaItem,
            view: View
        ) {
            that?.updateSelection(0)
            that?.firstBasicCallback?.invoke(tone, that.showHiragana)
            that?.let {
                val list = it.repository?.kanaItems(tone.romaji)
                val res = list?.firstOrNull()
                if (res != null) {
                    val darkSpeaker = that.binding.darkSpeaker
                    darkSpeaker.resource = res
                    darkSpeaker.playOrDownloadIfAbsent()
                }
            }
        }

        /**
         * Audio only; attached to the fourth slot, which shows the composed tone.
         */
        private fun onToneSpeakerClick(
            that: KanaCompositionFormulaView,
            tone: KanaItem,
            view: View
        ) {
            that?.let {
                val list = it.repository?.kanaItems(tone.romaji)
                val res = list?.firstOrNull()
                if (res != null) {
                    val darkSpeaker = that.binding.darkSpeaker
                    darkSpeaker.resource = res
                    darkSpeaker.playOrDownloadIfAbsent()
                }
            }
        }

        /**
         * Same steps as onFirstBasicClick; attached to the second slot when the youon has a dull
         * component.
         */
        private fun onFirstKanaSelectClick(
            that: KanaCompositionFormulaView,
            tone: KanaItem,
            view: View
        ) {

            that?.updateSelection(0)
            that?.firstBasicCallback?.invoke(tone, that.showHiragana)
            that?.let {
                val list = it.repository?.kanaItems(tone.romaji)
                val res = list?.firstOrNull()
                if (res != null) {
                    val darkSpeaker = that.binding.darkSpeaker
                    darkSpeaker.resource = res
                    darkSpeaker.playOrDownloadIfAbsent()
                }
            }
        }

        /**
         * Audio only, for the first slot of the dull youon layout.
         */
        private fun onKanaSpeakerClick(
            that: KanaCompositionFormulaView,
            tone: KanaItem,
            view: View
        ) {
            that?.let {
                val list = it.repository?.kanaItems(tone.romaji)
                val res = list?.firstOrNull()
                if (res != null) {
                    val darkSpeaker = that.binding.darkSpeaker
                    darkSpeaker.resource = res
                    darkSpeaker.playOrDownloadIfAbsent()
                }
            }
        }

        /**
         * Audio only, for the result slot of the dull layout.
         */
        private fun onSpeakerClick(
            that: KanaCompositionFormulaView,
            tone: KanaItem,
            view: View
        ) {
            that?.let {
                val list = it.repository?.kanaItems(tone.romaji)
                val res = list?.firstOrNull()
                if (res != null) {
                    val darkSpeaker = that.binding.darkSpeaker
                    darkSpeaker.resource = res
                    darkSpeaker.playOrDownloadIfAbsent()
                }
            }
        }
    }

    /**
     * Undoes the previous bind: it shows every slot and symbol, removes listeners and clears
     * backgrounds. The type-specific layout then hides what it does not use.
     */
    fun bindTone(repo: MediaPathConfig, tone: KanaItem, showHiragana: Boolean = true) {
        this.repository = repo
        this.showHiragana = showHiragana
        this.currentTone = tone
        // Made visible first because TYPE_BASIC hides the whole view, and later binds of other
        // types need it shown again.
        show(this)
        binding.text1.horizontalPadding = 0
        binding.text2.horizontalPadding = 0
        binding.text3.horizontalPadding = 0
        binding.text4.horizontalPadding = 0
        show(binding.firstKana)
        show(binding.firstSymbol)
        show(binding.secondKana)
        show(binding.secondSymbol)
        show(binding.thirdSymbol)
        show(binding.thirdKana)
        show(binding.fourthKana)
        binding.firstKana.setOnClickListener(null)
        binding.secondKana.setOnClickListener(null)
        binding.thirdKana.setOnClickListener(null)
        binding.fourthKana.setOnClickListener(null)

        binding.firstKana.setBackgroundColor(Color.TRANSPARENT)
        binding.secondKana.setBackgroundColor(Color.TRANSPARENT)
        binding.thirdKana.setBackgroundColor(Color.TRANSPARENT)
        binding.fourthKana.setBackgroundColor(Color.TRANSPARENT)

        // Any other type keeps every slot shown, without listeners, with text from an earlier
        // bind.
        when (tone.type) {
            KanaItem.TYPE_BASIC -> {
                hide(this@KanaCompositionFormulaView)
            }

            KanaItem.TYPE_DULL_RESONANCE -> {
                showDullResonance()
            }

            KanaItem.TYPE_YOUONS -> {
                showYouon()
            }
        }
    }
}
