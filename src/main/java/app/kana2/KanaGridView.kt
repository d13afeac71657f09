/*
 * Shows a kana's hint text above a grid, plus one or two stroke-animated character views that
 * replay their strokes when tapped. setSideMargin and setCharSize store the margin and size that
 * showTone reads when it builds its views, so they must be called first; otherwise new views get
 * zero size. For two-character youons, the first view's end of demonstration posts hideTask, which
 * starts the second view. The busy flag, set when a demonstration starts and cleared when the last
 * one ends, makes replay requests wait until the current run is over.
 */
package app.kana2

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.config.GlobalPrefs
import app.config.PrefKeys
import app.databinding.KanaGridMemeViewBinding
import app.image2.PopupManager
import app.kana.KanaItem
import app.kana.KanaToneHelper
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightText
import app.util2.newTextView
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import kotlin.math.roundToInt

class KanaGridView : FrameLayout {
    private val binding: KanaGridMemeViewBinding
    private var primaryCharView: CharacterView? = null
    private var secondaryCharView: CharacterView? = null
    private var viewWidth = 0
    private var viewHeight = 0
    private var sideMargin = 0
    /**
     * True while a demonstration is running. playDemonstration ignores taps while it is set; it is
     * cleared by the last character's onDemonstrationEnd or by reset.
     */
    private var busy = false
    /**
     * Starts the second youon character. It is posted on the primary view 600 ms after the first
     * character finishes, and removed again by playDemonstration and reset.
     */
    private val hideTask = Runnable { playSecondCharacter() }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes this view's child and tapping its
        // main container replays the strokes.
        binding = DataBindingUtil
            .inflate(inflater, R.layout.layout_kana_grid_with_meme_view, this, true)
        binding.mainContainer.setOnClickListener { playDemonstration() }
    }

    /**
     * Replays the stroke demonstration unless one is already running.
     */
    fun playDemonstration() {
        if (!busy) {
            // With no primary view (nothing built yet, or the view detached), taps do nothing.
            primaryCharView?.run {
                // Cancels a delayed start of the second character, so a stale hideTask cannot fire
                // in the middle of the new run; the second character is stopped and starts again
                // only after the primary finishes.
                removeCallbacks(hideTask)
                secondaryCharView?.stopDemonstratingAll()
                busy = true
                demonstrateAllStrokes()
            }
        }
    }

    /**
     * Sets the start and end margins of the grid container.
     * @param fromStart start margin in pixels, also used for the character views.
     * @param fromEnd end margin in pixels.
     */
    fun setSideMargin(fromStart: Int, fromEnd: Int) {
        // The cast assumes the grid sits in a ConstraintLayout; any other parent's params throw
        // ClassCastException. Only the start margin is kept, and showTone later applies it to both
        // sides of each character view.
        binding.gridLayout.layoutParams.let {
            (it as ConstraintLayout.LayoutParams).apply {
                sideMargin = fromStart
                marginStart = fromStart
                marginEnd = fromEnd
            }
        }
    }

    /**
     * Sets the dimensions for the character grid view.
     * @param width desired view width in pixels.
     * @param height desired view height in pixels.
     */
    fun setCharSize(width: Int, height: Int) {
        binding.gridLayout.layoutParams.let {
            it.height = height
            it.width = width
        }
        // Stored for showTone, which sizes its character views and tap area from these values
        // rather than from measured layout.
        viewHeight = height
        viewWidth = width
        requestLayout()
    }

    /**
     * Renders the provided kana tone, optionally showing the meme hint.
     * @param tone kana item describing the glyph to display.
     * @param useHiragana whether the hiragana reading should be used.
     * @param silent when true, suppresses the hint popup and the automatic stroke demonstration.
     */
    fun showTone(tone: KanaItem, useHiragana: Boolean, silent: Boolean = false) {
        // If no hint can be built, the formula text is left as it was. Youon hints are shown
        // without highlighting.
        KanaToneHelper.buildToneHint(context, tone, useHiragana)?.let { hintSpan ->
            binding.formula.text = if (tone.type == KanaItem.TYPE_YOUONS) {
                hintSpan
            } else {
                hintSpan.highlightText(context.getColorCompat(R.color.colorHighlight))
            }
            if (tone.type == KanaItem.TYPE_BASIC && useHiragana && GlobalPrefs.getInstance().firstTimeSeeMeme && !silent) {
                // Posted so the formula has been laid out before the popup anchors to it. The
                // popup appears only for basic kana in hiragana, while the first-time flag is set
                // and not silent.
                binding.formula.post { showHintPopup(hintSpan) }
            }
        }

        if (tone.type in listOf(KanaItem.TYPE_BASIC, KanaItem.TYPE_DULL_RESONANCE)) {
            val strokeGraph = CharacterView.createGraphic(if (useHiragana) tone.hiragana else tone.katagana)
            // With no stroke graphic, no character view is added and only the tap area follows.
            if (strokeGraph != null) {
                val characterView = CharacterView(context).apply {
                    layoutParams = MarginLayoutParams(viewWidth, viewHeight).apply {
                        marginEnd = sideMargin
                        marginStart = sideMargin
                    }
                    id = R.id.char_view_1
                }
                primaryCharView = characterView
                addView(characterView)
                // The graph is set before loadCanvas; strokes are tracked only once the
                // page-finished callback fires.
                characterView.setGraphDatum(strokeGraph)
                characterView.setPageListener(object : CharacterView.PageListener {
                    override fun onPageFinished2(webView: WebView?, url: String?) {
                        characterView.run {
                            trackAllStrokes()
                            enableHandwriting(false)
                            if (useHiragana && !silent) {
                                demonstrateAllStrokes()
                                // busy is set only when an automatic demonstration actually
                                // starts, so silent or katakana display leaves taps free to start
                                // one.
                                busy = true
                            }
                        }
                    }

                    override fun onDemonstrationEnd(charView: CharacterView?) {
                        busy = false
                    }
                })
                characterView.loadCanvas()
            }
        } else if (tone.type == KanaItem.TYPE_YOUONS) {
            val syllabary = if (useHiragana) tone.hiragana else tone.katagana
            // Only two-character youons get character views; other lengths get just the tap area.
            if (syllabary.length == 2) {
                val primaryGraph = CharacterView.createGraphic(syllabary[0].toString())
                val secondaryGraph = CharacterView.createGraphic(syllabary[1].toString())
                if (primaryGraph != null && secondaryGraph != null) {
                    val primaryYouon = CharacterView(context).apply {
                        // Each youon view is 62% of the grid size, and the two views overlap. With
                        // a 200x200 grid and sideMargin 20, both are 124x124 with a 38 top margin
                        // (taken from the width); the first starts at 14 and the second at 102.
                        val dp = (viewWidth * 0.62f).roundToInt()
                        layoutParams = MarginLayoutParams(dp, (viewHeight * 0.62f).roundToInt()).apply {
                            this.marginStart = sideMargin - (viewWidth * 0.03f).roundToInt()
                            topMargin = (viewWidth * 0.19f).roundToInt()
                        }
                    }.also { primaryCharView = it }

                    val secondaryYouon = CharacterView(context).apply {
                        val dp = (viewWidth * 0.62f).roundToInt()
                        val h = viewHeight * 0.62f
                        layoutParams = MarginLayoutParams(dp, h.roundToInt()).apply {
                            marginStart = sideMargin + (viewWidth * 0.41f).roundToInt()
                            topMargin = (viewWidth * 0.19f).roundToInt()
                        }
                    }.also {
                        secondaryCharView = it
                    }

                    primaryCharView?.apply {
                        setGraphDatum(primaryGraph)
                        setPageListener(object : CharacterView.PageListener {
                            override fun onPageFinished2(webView: WebView?, url: String?) {
                                primaryYouon.run {
                                    trackAllStrokes()
                                    enableHandwriting(false)
                                    if (useHiragana && !silent) {
                                        demonstrateAllStrokes()
                                        busy = true
                                    }
                                }
                            }

                            override fun onDemonstrationEnd(charView: CharacterView?) {
                                // busy stays true here; it is cleared only when the second
                                // character finishes.
                                primaryCharView?.postDelayed(hideTask, 600L)
                            }
                        })
                        loadCanvas()
                    }?.let { addView(it) }

                    secondaryCharView?.apply {
                        setGraphDatum(secondaryGraph)
                        setPageListener(object : CharacterView.PageListener {
                            override fun onPageFinished2(webView: WebView?, url: String?) {
                                // The second character is not demonstrated when it loads; it runs
                                // only through hideTask.
                                secondaryYouon.run {
                                    trackAllStrokes()
                                    enableHandwriting(false)
                                }
                            }

                            override fun onDemonstrationEnd(charView: CharacterView?) {
                                busy = false
                            }
                        })
                        loadCanvas()
                    }?.let { addView(it) }
                }
            }
        }
        // Added last, so it sits above the character views in the FrameLayout and receives taps
        // across the grid area.
        val gestureArea = View(context).apply {
            layoutParams = MarginLayoutParams(viewWidth, viewHeight).apply {
                marginEnd = sideMargin
                marginStart = sideMargin
            }
            setOnClickListener { playDemonstration() }
        }
        addView(gestureArea)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the references makes playDemonstration and reset do nothing after detach.
        primaryCharView = null
        secondaryCharView = null
    }

    /**
     * Clears any running demonstrations and pending delayed callbacks.
     */
    fun reset() {
        busy = false
        // The pending delayed start is removed first, so the second character cannot begin after
        // the reset.
        primaryCharView?.removeCallbacks(hideTask)
        primaryCharView?.stopDemonstratingAll()
        secondaryCharView?.stopDemonstratingAll()
    }

    private fun playSecondCharacter() {
        secondaryCharView?.demonstrateAllStrokes()
    }

    /**
     * Shows a popup anchored to the formula describing the pronunciation.
     * @param pronSpan pronunciation text inserted into the hint.
     */
    private fun showHintPopup(pronSpan: String) {
        PopupManager.instance.showBubble(
            context,
            binding.formula,
            PopupManager.instance.createContentPopup(
                context,
                context.newTextView().apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                        marginStart = ViewUtils.dpToPx(15)
                        marginEnd = ViewUtils.dpToPx(15)
                        topMargin =  ViewUtils.dpToPx(10)
                        bottomMargin = ViewUtils.dpToPx(10)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                    // The pronunciation text is inserted into the string resource, then
                    // highlighted in the same white used for the text colour.
                    text = String.format(context.getString(R.string.letter_pronhint), pronSpan)
                        .highlightText(context.getColorCompat(R.color.colorThemePrimary_white))
                    setTextColor(context.getColorCompat(R.color.colorThemePrimary_white))
                    gravity = Gravity.CENTER
                }),
            PrefKeys.pickByTheme(R.drawable.ic_popup_arrow_holo_blue, R.drawable.ic_popup_arrow_holo_blue_dark),
            ) {
            // This callback clears the first-time flag, so once it has run, later showTone calls
            // skip the popup.
            GlobalPrefs.getInstance().firstTimeSeeMeme = false
        }
    }
}
