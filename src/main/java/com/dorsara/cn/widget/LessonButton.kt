/*
 * A button whose look and behavior come from an ExerciseStep. Each constructor ends in initView,
 * which sets the base style: 18dp text, all caps, centered, 2dp elevation, bold font and no
 * background tint. applyState then sets the text, background, text color, elevation and enabled
 * state for the step's state, and runs the step's op last.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatButton
import com.dorsara.cn.R
import app.model.ExerciseStep
import app.model6.FontStyle
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr

class LessonButton: AppCompatButton {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        isAllCaps = true
        gravity = Gravity.CENTER
        elevation = ViewUtils.dpToPx(2).toFloat()
        FontStyle.BoldFont().applyTo(this)
        // The tint is cleared so the drawables set in applyState show their own colors.
        backgroundTintList = null
    }

    /**
     * Text comes from state.text, or from textResId when text is null. The when has no else
     * branch, so an unmatched state keeps the earlier styling. inQuestion only changes the
     * background of the enabled state. state.op runs last, so whatever it changes wins over the
     * settings above.
     */
    fun applyState(state: ExerciseStep, inQuestion: Boolean = false) {
        if (state.text == null) {
            setText(context.getText(state.textResId))
        } else {
            text = state.text
        }
        when (state.state) {
            ExerciseStep.STATE_ENABLE -> {
                setBackgroundResource(if (inQuestion) R.drawable.bg_main_question_btn else R.drawable.bg_main_btn)
                setTextColor(context.getColorCompat(R.color.colorWhite))
                elevation = ViewUtils.dpToPx(2).toFloat()
                isClickable = true
                isEnabled = true
            }

            // This is the only state that turns off clicking, removes elevation and uses a theme
            // text color instead of white.
            ExerciseStep.STATE_DISABLE -> {
                setBackgroundResource(R.drawable.bg_main_btn_disable)
                setTextColor(context.resolveColorAttr(R.attr.colorTextForth))
                elevation = 0f
                isClickable = false
                isEnabled = false
            }

            ExerciseStep.STATE_RED -> {
                setBackgroundResource(R.drawable.bg_main_btn_red)
                setTextColor(context.getColorCompat(R.color.colorWhite))
                elevation = ViewUtils.dpToPx(2).toFloat()
                isClickable = true
                isEnabled = true
            }

            ExerciseStep.STATE_GREEN -> {
                setBackgroundResource(R.drawable.bg_main_btn_green)
                setTextColor(context.getColorCompat(R.color.colorWhite))
                elevation = ViewUtils.dpToPx(2).toFloat()
                isClickable = true
                isEnabled = true
            }

            // The white state is raised higher than the others (4dp instead of 2dp) and uses the
            // primary theme text color.
            ExerciseStep.STATE_WHITE -> {
                setBackgroundResource(R.drawable.bg_main_btn_white)
                setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
                elevation = ViewUtils.dpToPx(4).toFloat()
                isClickable = true
                isEnabled = true
            }
        }
        state.op.apply(this)
    }
}
