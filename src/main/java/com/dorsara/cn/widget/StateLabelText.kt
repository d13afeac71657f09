/*
 * A label chip that inflates a layout with a rounded container around a TextView, styles the text
 * from XML attributes or defaults, and then lets callers restyle it or switch between a selected
 * and an unselected look. Both inflating constructors assign mLabelContainer and mLabelTxt before
 * calling initAttributes, which writes to both. The private selected flag changes only through
 * select, unselect and toggleSelected, and isSelected reports that flag. The corner radius comes
 * from preRadius first, then the label_radius attribute, and otherwise from half the container's
 * laid-out height.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.LabelTextBinding
import app.model6.FontStyle
import app.util2.dpToPx
import app.util2.resolveColorAttr

open class StateLabelText : FrameLayout {

    var mLabelContainer: RCRelativeLayout
    var mLabelTxt: TextView
    private var selected: Boolean = false
    private var context: Context? = null

    /**
     * Delegates with null attrs, so every styled value in initAttributes falls back to its
     * default.
     */
    constructor(context: Context) : this(context, null)


    /**
     * Meant for creation in code with a fixed corner radius: attrs are null, so only preRadius
     * differs from the defaults, and a non-zero preRadius wins over everything else.
     */
    constructor(context: Context, preRadius: Int) : super(context, null) {
        val binding = DataBindingUtil.inflate<LabelTextBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_label_text,
            this,
            true
        )
        mLabelContainer = binding.labelContainer
        mLabelTxt = binding.labelTxt
        initAttributes(context, null, preRadius)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val binding = DataBindingUtil.inflate<LabelTextBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_label_text,
            this,
            true
        )
        mLabelContainer = binding.labelContainer
        mLabelTxt = binding.labelTxt
        initAttributes(context, attrs, 0)
    }

    fun setBoldText() {
        FontStyle.BoldFont().applyTo(mLabelTxt)
    }

    /**
     * Starts from defaults, overlays any styled attribute that is present, applies the result to
     * the text view and then sets the radius; the TypedArray is recycled last, so it must not be
     * read after that.
     */
    private fun initAttributes(context: Context, arrts: AttributeSet?, preRadius: Int) {
        this.context = context
        val params = context.obtainStyledAttributes(arrts, R.styleable.StateLabelText)
        // The defaults are converted from dp to px: a 95 by 40 minimum size, a text size of 16 and
        // horizontal padding of 15, while vertical padding is 0 px.
        var defaultWidth = dpToPx(95)
        var defaultHeight = dpToPx(40)
        var textSize = dpToPx(16)
        var defaultHoriPadding = dpToPx(15)
        var defaultVerticalPadding = 0
        var defaultTextColor = Color.WHITE
        // This default follows the theme, so the same label changes background between themes
        // unless label_bg_color is set.
        var defaultTextBgColor = context.resolveColorAttr(R.attr.colorQuestionPrimary)

        val bold: Boolean
        val radius: Int
        var text: String? = null
        params.apply {
            defaultWidth = getDimensionPixelSize(R.styleable.StateLabelText_label_min_width,
                defaultWidth)
            defaultHeight = getDimensionPixelSize(R.styleable.StateLabelText_label_min_height,
                defaultHeight)
            textSize = getDimensionPixelSize(R.styleable.StateLabelText_label_text_size, textSize)
            defaultHoriPadding = params.getDimensionPixelSize(
                R.styleable.StateLabelText_label_hori_padding,
                defaultHoriPadding)
            defaultVerticalPadding =
                params.getDimensionPixelSize(R.styleable.StateLabelText_label_vertical_padding,
                    defaultVerticalPadding)
            defaultTextColor = getColor(R.styleable.StateLabelText_label_text_color,
                defaultTextColor)
            defaultTextBgColor = getColor(R.styleable.StateLabelText_label_bg_color,
                defaultTextBgColor)
            bold = getBoolean(R.styleable.StateLabelText_label_text_bold, false)
            radius = getDimensionPixelSize(R.styleable.StateLabelText_label_radius, 0)
            text = getString(R.styleable.StateLabelText_label_text)
        }

        mLabelTxt.apply {
            // textSize already holds pixels, since dimensions are read as px, so it is applied in
            // px units to avoid scaling it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            minWidth = defaultWidth
            minHeight = defaultHeight
            setPadding(
                defaultHoriPadding,
                defaultVerticalPadding,
                defaultHoriPadding,
                defaultVerticalPadding
            )
            setTextColor(defaultTextColor)
            setBackgroundColor(defaultTextBgColor)
            // Text is only set when label_text is present; otherwise the text view keeps what the
            // inflated layout gave it.
            text?.apply {
                setText(this)
            }
            if (bold) {
                setBoldText()
            }
        }

        // Examples: preRadius 8 gives 8; preRadius 0 with a label_radius of 12 gives 12; both 0
        // with a laid-out height of 40 px gives 20.
        if (radius == 0 && preRadius == 0) {
            // no radius given: round the container to half its height once it is laid out
            mLabelContainer.viewTreeObserver.addOnGlobalLayoutListener {
                val height = mLabelContainer.measuredHeight
                mLabelContainer.setRadius(height / 2)
            }
        } else {
            // when label is introduce by arrts , radius = 0, but set prelabel, we want set it.
            if (preRadius != 0) {
                mLabelContainer.setRadius(preRadius)
            } else {
                mLabelContainer.setRadius(radius)
            }
        }
        params.recycle()
    }

    /**
     * Reading always yields a non-null String, so assigning null and reading back returns an empty
     * string.
     */
    var content: String?
        get() = mLabelTxt.text.toString()
        set(value) {
            mLabelTxt.text = value
        }

    open fun setLabelMinWidth(size: Int) {
        mLabelTxt.apply { minWidth = size }
    }

    /**
     * Applies the horizontal value to both left and right, and the vertical value to both top and
     * bottom.
     */
    open fun setLabelPadding(horiPadding: Int, veticalPadding: Int) {
        mLabelTxt.setPadding(horiPadding, veticalPadding, horiPadding, veticalPadding)
    }

    /**
     * The stroke belongs to the container, not to the text view, so it follows the container's
     * rounded corners.
     */
    open fun setStroke(width: Int, color: Int) {
        mLabelContainer.strokeWidth = width
        mLabelContainer.strokeColor = color
    }


    /**
     * Reads the private flag, which View's own setSelected does not change.
     */
    override fun isSelected() = selected
    /**
     * Passing bold as false does not remove a bold style that was applied earlier.
     */
    fun setContentAndStyle(content: String?, textcolor: Int, backgroundColor: Int, bold: Boolean) {
        mLabelTxt.apply {
            setText(content)
            setTextColor(textcolor)
            setBackgroundColor(backgroundColor)
            if (bold) {
                setBoldText()
            }
        }
    }

    fun toggleSelected() {
        if (selected) {
            unselect()
        } else {
            select()
        }
    }

    /**
     * The selected look is white text on the bg_main_color drawable, which replaces any color set
     * earlier.
     */
    open fun select() {
        selected = true
        mLabelTxt.apply {
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.bg_main_color)
        }
    }

    /**
     * Inside apply, the bare context would be the text view's, so the qualified call reads the
     * label's own context to resolve the theme colors.
     */
    open fun unselect() {
        selected = false
        mLabelTxt.apply {
            setTextColor(this@StateLabelText.getContext().resolveColorAttr(R.attr.colorTextThird))
            setBackgroundColor(this@StateLabelText.getContext().resolveColorAttr(R.attr.colorGrayThird))
        }
    }

    /**
     * If no radius was given at construction, the layout listener resets this value to half the
     * height on the next layout.
     */
    fun setRadius(radius: Int) {
        mLabelContainer.setRadius(radius)
    }
    /**
     * Takes pixels, not sp, to match how initAttributes applies the size.
     */
    fun setTextSize(px: Int) {
       mLabelTxt.apply {
           setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())
       }
    }
    fun setTextBackgroundColor(color: Int) {
        mLabelTxt.setBackgroundColor(color)
    }

    fun setTextColor(color: Int) {
        mLabelTxt.setTextColor(color)
    }
}
