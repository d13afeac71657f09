/*
 * Shows a word label as a card: it inflates a data-bound layout holding a card container, a word
 * layout, a text view and a special background, and restyles them from a bit-flag state. Callers
 * bind a model with bindModel, pick which child shows with setType, then call setState, which
 * updates curState, colors, elevation and visibility, and invalidates. dispatchDraw reads curState
 * later to draw a diagonal strike line over the card or to widen the underline. As an audio
 * playback host, it creates its player in init and registers it with the lifecycle of the hosting
 * context.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.dorsara.cn.AppResources
import app.databinding.StyleWordBinding
import app.layout.LayoutParams as WordLabelModel
import app.model6.ResourceFile
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.hide
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.withAlpha

class WordCardView : FrameLayout, AudioPlaybackHost {

    /**
     * Bit flags that can be combined with or. STATE_ELEVATED and STATE_GRAYED share values with
     * STATE_CLICKABLE and STATE_LOCKED, and STATE_MASK selects just those two low bits.
     */
    companion object {
        const val STATE_NONE = 0
        const val STATE_CLICKABLE = 1
        const val STATE_LOCKED = 2
        const val STATE_GRAY_LINE = 4
        const val STATE_UNDERLINE = 8
        const val STATE_HIDDEN = 16
        const val STATE_WORD_HIDDEN = 32
        const val STATE_CARD_CLEARED = 64
        const val STATE_HIGHLIGHT = 128
        const val STATE_ERROR = 256
        const val STATE_SPECIAL = 512
        const val STATE_WIDE = 1024
        const val STATE_ELEVATED = 1
        const val STATE_GRAYED = 2
        const val STATE_MASK = 3
    }

    lateinit var binding: StyleWordBinding

    lateinit var mDeletePaint: Paint

    private var underlineView: View? = null
    private var secondaryView: View? = null

    /**
     * 0 shows the text view, 1 the word layout and 2 neither; setType keeps this in step with the
     * children's visibility.
     */
    var curType: Int = 1
        set(value) {
            field = value
        }


    /**
     * Starts with STATE_GRAY_LINE, so the strike line is drawn even before the first setState
     * call.
     */
    var curState: Int = STATE_GRAY_LINE
        set(value) {
            field = value
        }

    private var playerEnabled = false

    override lateinit var audioPlayer: LifeCycleObserverableAudioPlayer

    override var resource: ResourceFile? = null

    constructor(context: Context) : this(context, null)


    constructor(context: Context, attrs: android.util.AttributeSet?) : this(context, attrs, 0)


    constructor(
        context: Context,
        attrs: android.util.AttributeSet?,
        @androidx.annotation.AttrRes defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr, 0) {
       init(context)
    }

    /**
     * playerEnabled is set before init runs, so the audio player is built with it; the other
     * constructors leave it false.
     */
    constructor(context: Context, enablePlayer: Boolean) : super(context) {
        this.playerEnabled = enablePlayer
        init(context)
    }

    /**
     * Relies on showUnderline having added underlineView; setState calls it whenever the underline
     * bit is set, before the redraw that calls this.
     */
    private fun setUnderLineWidth(width: Int) {
        val newUnderlineLayoutParams = underlineView?.layoutParams as LayoutParams
        newUnderlineLayoutParams.width = width
        underlineView?.layoutParams = newUnderlineLayoutParams
    }

    /**
     * With compat true the argument is read as a color resource, otherwise as a theme attribute
     * resolved against this context.
     */
    fun setCardBackground(cardBackgroundColor: Int, compat: Boolean) {
        val cardBackgroundColor = if (compat) context.getColorCompat(cardBackgroundColor) else context.resolveColorAttr(cardBackgroundColor)
        binding.bgContainer.setCardBackgroundColor(cardBackgroundColor)
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(audioPlayer)
    }

    override fun release() {

    }

    /**
     * Children are drawn first, so the line lies on top of the card. It runs from 20 px inside the
     * card's top-left corner to 20 px inside its bottom-right; on a 200×100 card at (0,0) that is
     * (20,20) to (180,80).
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (curState and STATE_GRAY_LINE > 0) {
            val startX = binding.bgContainer.left
            val startY = binding.bgContainer.top
            canvas.drawLine(
                (startX + 20).toFloat(),
                (startY + 20).toFloat(),
                (startX + binding.bgContainer.width - 20).toFloat(),
                (startY + binding.bgContainer.height - 20).toFloat(),
                mDeletePaint
            )
        }

        // The underline starts 10 dp wide and takes the card's current width on each draw, so it
        // follows the card's size.
        if (curState and STATE_UNDERLINE > 0) {
            setUnderLineWidth(binding.bgContainer.width)
        }
    }

     /**
      * Inflates the layout attached to this view, then builds the player before bindLifecycle uses
      * it. The context must be a LifecycleOwner or the cast throws.
      */
     fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_style_word, this, true)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        audioPlayer = LifeCycleObserverableAudioPlayer(context, playerEnabled)
        this.layoutParams = layoutParams
        setClipChildren(false)
        initDeletePaint()
        bindLifecycle(context as LifecycleOwner)
        release()
        setClipChildren(false)
    }

     /**
      * Paint for the strike line drawn in dispatchDraw: a 2 px round-capped line in the question
      * red color.
      */
     fun initDeletePaint() {
        mDeletePaint = Paint().apply {
            isAntiAlias = true
            color = context.resolveColorAttr(AppResources.attr.colorQuestionRed)
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 2f
        }
    }

    /**
     * Adds the underline only once; later calls keep the existing view. It is a 1 dp, half-alpha
     * primary-colored bar at the bottom center.
     */
    fun showUnderline() {
        if (underlineView == null) {
            underlineView = View(context).apply {
                setBackgroundColor(context.resolveColorAttr(AppResources.attr.colorQuestionPrimary).withAlpha(.5f))
            }
            addView(underlineView, LayoutParams(10.dpToPx(), 1.dpToPx()).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            })
        }
    }

    fun getLabelState(): Int {
        return curState
    }

    fun getNativeString(): CharSequence {
        return binding.textLayout.text
    }

    fun isWordAnimating(): Boolean {
        return binding.wordLayout.punc
    }

    /**
     * Puts the word view model's color back and sets the text to the primary text color, so
     * setState styles from a clean start.
     */
    fun resetWordColor() {
        binding.model?.wordLabelConfig?.wordVM?.recoverColor()
        binding.textLayout.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextPrimary))
    }

    val textView: YSTextview get() = binding.textLayout

    /**
     * Values are pixels; unlike the horizontal and bottom margin setters below, no dp conversion
     * is done.
     */
    fun setCardMargins(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
        val layoutParams = binding.bgContainer.layoutParams as MarginLayoutParams
        layoutParams.leftMargin = leftMargin
        layoutParams.topMargin = topMargin
        layoutParams.rightMargin = rightMargin
        layoutParams.bottomMargin = bottomMargin
        binding.bgContainer.layoutParams = layoutParams
    }

    /**
     * Clears the colors first, then applies the flags in a fixed order, so later flags win. For
     * example STATE_GRAY_LINE or STATE_ERROR first turns the card gray, then red with white text.
     */
    fun setState(state: Int): WordCardView {
        resetWordColor()
        // Without an elevated or grayed bit, the current one is kept and the new flags are added
        curState = if (state and STATE_MASK == STATE_NONE) {
            curState and STATE_MASK or state
        } else {
            state
        }
        binding.bgContainer.show()
        binding.wordLayout.show()
        binding.speacialBg.hide()

        // These three branches test the argument rather than curState, so a clickable or locked
        // bit kept from the old state does not re-run them. Locked wins over clickable, and
        // clickable over cleared.
        if (state and STATE_LOCKED > 0) {
            // 背景色改变
            binding.bgContainer.cardElevation = 0f
            binding.bgContainer.isClickable = false
            binding.bgContainer.setCardBackgroundColor(context.resolveColorAttr(AppResources.attr.colorGraySecondary))
        } else if (state and STATE_CLICKABLE > 0) {
            // 背景色改变
            binding.bgContainer.cardElevation = 4.dpToPx().toFloat()
            binding.bgContainer.isClickable = true
            binding.bgContainer.setCardBackgroundColor(context.resolveColorAttr(AppResources.attr.colorCardBackground))
        } else if (state and STATE_CARD_CLEARED > 0) {
            binding.bgContainer.cardElevation = 0f
            binding.bgContainer.isClickable = false
            binding.bgContainer.setCardBackgroundColor(Color.TRANSPARENT)
        }

        // 特殊 比如画叉 隐藏阴影等等
        if (curState and STATE_HIDDEN > 0) {
            binding.bgContainer.visibility = INVISIBLE
        }
        // Applied after the branches above, so the gray line overrides the background and
        // elevation they set.
        if (curState and STATE_GRAY_LINE > 0) {
            binding.bgContainer.cardElevation = 0f
            binding.bgContainer.setCardBackgroundColor(context.resolveColorAttr(AppResources.attr.colorGraySecondary))
            setWordLayoutColorRes(AppResources.color.colorTextThird_white)
        }

        if (curState and STATE_WORD_HIDDEN > 0) {
            binding.wordLayout.makeInvisible()
        }

        // Wide sets the card's width param to 1 dp; otherwise the card wraps its content. Both
        // change the existing params in place without a new layout request.
        if (curState and STATE_WIDE > 0) {
            binding.bgContainer.layoutParams.width = 1.dpToPx()
        } else {
            binding.bgContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (curState and STATE_UNDERLINE > 0) {
            showUnderline()
        }
        if (curState and STATE_HIGHLIGHT > 0) {
            binding.bgContainer.setCardBackgroundColor(context.resolveColorAttr(AppResources.attr.colorQuestionPrimary))
            setWordLayoutColorRes(AppResources.color.colorWhite)
        }
        if (curState and STATE_ERROR > 0) {
            binding.bgContainer.setCardBackgroundColor(context.resolveColorAttr(AppResources.attr.colorQuestionRed))
            setWordLayoutColorRes(AppResources.color.colorWhite)
        }

        if (curState and STATE_SPECIAL > 0) {
            binding.speacialBg.show()
        }

        invalidate()
        return this
    }

    /**
     * Type values other than 0, 1 and 2 are ignored and leave curType and visibility unchanged.
     */
    fun setType(type: Int): WordCardView {
        when (type) {
            0 -> {
                curType = type
                binding.wordLayout.visibility = View.GONE
                binding.textLayout.visibility = View.VISIBLE
            }

            1 -> {
                curType = type
                binding.wordLayout.visibility = View.VISIBLE
                binding.textLayout.visibility = View.GONE
            }

            2 -> {
                curType = type
                binding.textLayout.visibility = View.GONE
                binding.wordLayout.visibility = View.GONE
            }
        }
        return this
    }

    /**
     * The word layout is bound only when the config has a word view model; isTeacherWord is passed
     * through to it.
     */
    fun bindModel(model: WordLabelModel, isTeacherWord: Boolean = false) {
        binding.model = model
        model.wordLabelConfig.wordVM?.let {
            binding.wordLayout.apply {
                bindModel(it, isTeacherWord)
            }
        }
    }

    /**
     * Switches only between visible and invisible; a GONE word layout, as set by setType, stays
     * gone.
     */
    fun toggleWordLayout() {
        if (binding.wordLayout.visibility == View.VISIBLE) {
            setWordLayoutVisible(false)
        } else if (binding.wordLayout.visibility == View.INVISIBLE) {
            setWordLayoutVisible(true)
        }
    }

    /**
     * The margin is in dp. The cast requires the card's layout params to be
     * RelativeLayout.LayoutParams, otherwise it throws.
     */
    fun setCardMarginHorizontal(margin: Int) {
        val layoutParams = binding.bgContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.leftMargin = margin.dpToPx()
        layoutParams.rightMargin = margin.dpToPx()
        binding.bgContainer.layoutParams = layoutParams
    }

    fun setCardViewClickable(clickable: Boolean) {
        binding.bgContainer.isEnabled = clickable
    }

    fun setCardViewElevation(elevation: Int) {
        binding.bgContainer.cardElevation = elevation.dpToPx().toFloat()
    }

    fun setNativeString(str: String) {
        binding.textLayout.text = str
    }

    fun setNativeStringInvisible(useInvisible: Boolean) {
        if (useInvisible) {
            binding.textLayout.visibility = View.INVISIBLE
        } else {
            binding.textLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The listener goes to the card container, not to this view. While curState has the locked
     * bit, the call is ignored and any listener already set stays.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        if (curState and STATE_LOCKED > 0) {
            return
        }
        binding.bgContainer.setOnClickListener(listener)
    }

    fun setStrokeBackgroundVisible(visible: Boolean) {
        binding.speacialBg.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setWordLayoutColor(color: Int) {
    }

    /**
     * colorRes is a color resource, not an attribute. It is applied to both the word view model
     * and the text view, so either type shows the same color.
     */
    fun setWordLayoutColorRes(colorRes: Int) {
        binding.model?.wordLabelConfig?.wordVM?.setAndApplyDefaultColor(context, colorRes, true)
        binding.textLayout.setTextColor(context.getColorCompat(colorRes))
    }

    fun setWordLayoutInvisible(invisible: Boolean) {
        if (invisible) {
            binding.wordLayout.visibility = View.INVISIBLE
        } else {
            binding.wordLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Despite the name, this sets the card container's bottom margin, converted from dp, and needs
     * the same RelativeLayout params as setCardMarginHorizontal.
     */
    fun setWordLayoutMarginBotton(marginBottom: Int) {
        val layoutParams = binding.bgContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = marginBottom.dpToPx()
        binding.bgContainer.layoutParams = layoutParams
    }

    fun setWordLayoutVisible(visible: Boolean) {
        if (visible) {
            binding.wordLayout.visibility = View.VISIBLE
        } else {
            binding.wordLayout.visibility = View.INVISIBLE
        }
    }

}
