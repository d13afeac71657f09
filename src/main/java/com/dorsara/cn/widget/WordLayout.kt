/*
 * Custom view that stacks the texts of a WordViewModel's components as centred or left-aligned
 * lines, or in underline mode draws only lines under some of them. bindModel copies each
 * component's current DisplayText into words. It also observes the components,
 * DisplayState.display and the shared popup bubble, and on a change it requests a relayout or
 * swaps the background. onMeasure looks up each word's display config and splits the words into
 * laid-out and placeholder ones. It sizes their paints and refills the parallel lists lineMetrics,
 * texts, drawIndices and underlineIndices. onDraw walks drawIndices against those lists, so a
 * measure must run after any change to words.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.image2.BubbleData
import app.image2.PopupManager
import app.model2.DisplayState
import app.model5.DisplayText
import app.model5.WordViewModel
import app.model6.ViewEffect
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources
import kotlin.math.max

class WordLayout : View {

    /**
     * onMeasure adds lineSpacing * 2 per laid-out line to the measured height; onDraw places lines
     * by font height alone.
     */
    private var lineSpacing: Int = 0

    /**
     * 底部需要绘制线的对应Text
     */
    var underlineMode = false

    var highlighted = false

    /**
     * Counts onMeasure calls; nothing in this class reads it.
     */
    var measureTime = 0

    /**
     * When true, onMeasure leaves out the 2 * paddingHorizontal extra width. bindModel sets it
     * when the model's word has type 1, and nothing here clears it.
     */
    var punc = false

    /**
     * When true, onDraw starts every line at x = 0 instead of centring it.
     */
    var alignLeft = false

    var wcModel: WordViewModel? = null

    /**
     * Paint for the underlines; the constructor sets its color from the theme's primary color.
     */
    var linePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = ViewUtils.dpToPx(1).toFloat()
    }
    var paddingHorizontal = ViewUtils.dpToPx(1)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    ) {
        linePaint.color = context.resolveColorAttr(AppResources.attr.colorThemePrimary)
    }


    /**
     * One (width, height) pair per word, in word order, with (0, 0) for ShadowEffect words, so
     * onDraw can index it by word position.
     */
    private val lineMetrics = mutableListOf<Pair<Float, Float>>()
    private val texts = mutableListOf<String>()
    /**
     * Indices of words that get a paint and a line height, in the order onDraw stacks them.
     */
    private val drawIndices = mutableListOf<Int>()
    /**
     * Words whose config asks for a line; onDraw draws it only in underline mode and only for
     * indices also in drawIndices.
     */
    private val underlineIndices = mutableListOf<Int>()
    /**
     * Paints indexed by word position; onMeasure and onDraw both reconfigure them, and three are
     * created.
     */
    private val paints = mutableListOf(Paint(), Paint(), Paint())

    /**
     * Values captured in bindModel; measure and draw read this list, not the LiveData.
     */
    var words = mutableListOf<DisplayText>()
   
    /**
     * 会影响所有draw默认的display type
     */
    fun applyDisplayType(type: Int?) {
        // Sets forceDisplayType on each component's current value, and onMeasure and onDraw prefer
        // it over DisplayState.display; null falls back to the global state. No layout is
        // requested here, so the change shows at the next measure.
        wcModel?.eachComponentVM?.forEach {
            it.value?.apply {
                forceDisplayType = type
            }
        }
    }

    /**
     * The context must be a LifecycleOwner, since every observer is tied to it, and each component
     * LiveData must already hold a value. Margins only grow: a leftMargin of 4 with paddings[0] of
     * 10 becomes 10, while paddings[0] of 2 leaves it at 4.
     */
    fun bindModel(model: WordViewModel, answerClick: Boolean = true, alignLeft: Boolean = false, isUnderlineMode: Boolean = false) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = max(leftMargin, model.paddings[0])
            rightMargin = max(rightMargin, model.paddings[2])
        }
        this.alignLeft = alignLeft
        underlineMode = isUnderlineMode
        wcModel = model
        val first = model.word
        if (first != null && first.type == 1) {
            punc = true
        }
        // Cleared first so that a rebind replaces the words instead of appending to them.
        words.clear()
        model.eachComponentVM.forEach {
            // A later component change only triggers a relayout; words keeps the value captured
            // below.
            it.observe(context as LifecycleOwner) {
                requestLayout()
            }
            words.add(it.value!!)
        }
      
        // A new global display type can change every word's config, size and paint, so a full
        // remeasure is requested.
        DisplayState.display.observe(context as LifecycleOwner) {
            requestLayout()
        }
        if (answerClick) {
            // Only a word of type 0 publishes a bubble, with this view as its anchor.
            setOnClickListener {
                val word = wcModel?.word
                if (word != null && word.type == 0) {
                    PopupManager.instance.bubbleData.value = BubbleData(word, this, false)
                }
            }
            // All word views share the bubble LiveData, so each one acts only when b.view == this
            // and switches between the highlight drawable and transparent.
            PopupManager.instance.bubbleData.observe(context as LifecycleOwner) { b ->
                if (b.view == this) {
                    if (b.isDismiss) {
                        setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        setBackgroundResource(AppResources.drawable.word_layout_bg)
                    }
                }
            }
        }

        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var lastCy = 0f
        var lineY = 0f
        drawIndices.forEach {
            val text = words[it]
            val displayType = text.forceDisplayType ?: DisplayState.display.value!!
            val settingConfig = text.displayableSetting.displayConfigs[displayType]
                ?: throw IllegalStateException("not implement releated displayType:$displayType")

            // Repeats onMeasure's paint setup so that drawing matches what was measured;
            // defaultColor must be non-null whenever usingDefaultColor is set.
            paints[it].apply {
                isAntiAlias = true
                textSize = ViewUtils.spToPx(settingConfig.textSize).toFloat()
                val color = if (text.usingDefaultColor) {
                    text.defaultColor!!
                } else if (settingConfig.isColorUsingResId) {
                    context.getColorCompat(settingConfig.textColor)
                } else {
                    (context.resolveColorAttr(settingConfig.textColor))
                }
                this.color = color
            }

            val metrics = paints[it].fontMetricsInt

            // x centres the measured width: measuredWidth 101 and width 40 give 101 / 2 - 20 = 30,
            // with the halving done as integer division. The y works out to lastCy + h - descent,
            // where h = bottom - top: top -30, bottom 8 and descent 7 give lastCy + 31.
            val cx = if (alignLeft) {
                0f
            } else {
                // 居中文字X
                measuredWidth / 2 - (lineMetrics[it].first) / 2
            }
            // 该行的y
            lineY += lineMetrics[it].second
            // 居中文字Y
            val cy = (lastCy + lineMetrics[it].second * 0.5f - metrics.descent + (metrics.bottom  - metrics.top) * 0.5f)

            // In underline mode no text is drawn, and the line spans the full width at the bottom
            // of this word's line.
            if (underlineMode) {
                if (underlineIndices.contains(it)) {
                    canvas.drawLine(0f, lineY, measuredWidth.toFloat(), lineY, linePaint)
                }
            } else {
                // 绘制文字
                canvas.drawText(
                    if (settingConfig.defaultOp == ViewEffect.GlowEffect()) texts[it] else "",
                    cx,
                    cy,
                    paints[it]
                )
            }
            // The next line starts where this one ended, so lines stack in drawIndices order.
            lastCy = lineY
        }

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureTime++
        lineMetrics.clear()
        // The lists are rebuilt on every pass so their indices line up with words again.
        texts.clear()
        drawIndices.clear()
        underlineIndices.clear()

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        var fakeWidth = 0
        var fakeHeight = 0

        words.forEachIndexed { index, text ->
            val displayType = text.forceDisplayType ?: DisplayState.display.value!!
            val settingConfig = text.displayableSetting.displayConfigs[displayType]
                ?: throw IllegalStateException("not implement releated displayType:$displayType")
            if (settingConfig.needDrawLine) {
                underlineIndices.add(index)
            }
            // A ShadowEffect word takes no space. It gets a (0, 0) placeholder so lineMetrics and
            // texts stay indexed by word position, but it stays out of drawIndices.
            val shouldCalculateText = settingConfig.defaultOp is ViewEffect.ShadowEffect

            if (shouldCalculateText) {
                lineMetrics.add(Pair(0f, 0f))
                texts.add(text.text ?: "")
            } else {
                drawIndices.add(index)
                paints[index].apply {
                    isAntiAlias = true
                    textSize = ViewUtils.spToPx(settingConfig.textSize).toFloat()
                    val color = if (text.usingDefaultColor) {
                        text.defaultColor!!
                    } else if (settingConfig.isColorUsingResId) {
                        context.getColorCompat(settingConfig.textColor)
                    } else {
                        (context.resolveColorAttr(settingConfig.textColor))
                    }
                    this.color = color
                }
                // Line height is bottom - top of the font metrics, the full glyph extent at this
                // text size.
                val top = paints[index].fontMetricsInt.top
                val bottom = paints[index].fontMetricsInt.bottom
                val width = paints[index].measureText(text.text ?: "")
                val height = bottom - top
                lineMetrics.add(Pair(width, height.toFloat()))
                this.texts.add(text.text ?: "")

                fakeHeight += height + lineSpacing * 2
                fakeWidth = max(width.toInt(), fakeWidth)
            }



        }

        // Any mode other than EXACTLY, AT_MOST included, uses the content width with no clamping.
        // A widest line of 40 px with paddingHorizontal 3 gives 46, or 40 when punc is set.
        val width = when(widthSpecMode) {
            MeasureSpec.EXACTLY -> widthSpecSize
            else -> fakeWidth + if(punc) {
                0
            } else {
                paddingHorizontal * 2
            }
        }

        // Height also ignores AT_MOST limits: two lines of 38 px with lineSpacing 0 give 76.
        val height = when(heightSpecMode) {
            MeasureSpec.EXACTLY -> heightSpecSize
            else -> fakeHeight
        }

        setMeasuredDimension(width, height)
    }
}
