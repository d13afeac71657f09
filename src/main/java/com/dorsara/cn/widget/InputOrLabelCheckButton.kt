/*
 * Shows one of two check buttons, an input button or a label button, chosen by a mode, next to an
 * icon that can raise a callback. setMode picks the visible button and the icon resource. It runs
 * once at construction with the value from AnswerChecker.isInputQuestionEnabled().
 * updateButtonState builds an ExerciseStep with an enabled or disabled state and a visual effect,
 * then applies it to one of the buttons. Taps are only forwarded to the three callbacks set by the
 * host, and the view never switches mode on its own.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.input.AnswerChecker
import app.model.ExerciseStep
import app.model6.ViewEffect
import app.util2.setVisibleOrGone
import com.dorsara.cn.R
import quiz.viewmodel.ThemeResources
import app.databinding.InputOrLabelCheckButtonBinding

class InputOrLabelCheckButton @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr) {
    private val binding = DataBindingUtil.inflate<InputOrLabelCheckButtonBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.input_or_label_check_button, this, true
    )
    /**
     * When true, icon taps are ignored, but both check buttons still forward their taps.
     */
    var modeLock = false
    /**
     * A null callback makes the matching tap do nothing.
     */
    var iconCallback: (() -> Unit)? = null
    var inputButtonCallback: (() -> Unit)? = null
    var labelButtonCallback: (() -> Unit)? = null

    init {
        binding.icon.setImageResource(ThemeResources.ThemeIcons.getIconRes())
        // Both buttons start from a default ExerciseStep before any enabled or disabled state is
        // applied.
        binding.inputCheckButton.applyState(ExerciseStep())
        binding.labelCheckButton.applyState(ExerciseStep())
        binding.iconContainer.setOnClickListener(::onIconClick)
        binding.inputCheckButton.setOnClickListener(::onInputButtonClick)
        binding.labelCheckButton.setOnClickListener(::onLabelButtonClick)
        setMode()
    }

    private fun onIconClick(v: View) {
        if (!modeLock) {
            iconCallback?.invoke()
        }
    }
    private fun onInputButtonClick(v: View) {
        inputButtonCallback?.invoke()
    }

    private fun onLabelButtonClick(v: View) {
        labelButtonCallback?.invoke()
    }

    /**
     * forInputButton picks which button is updated. The effect depends on visibility at call time:
     * a visible button gets GlowEffect, a gone one ShadowEffect. For example, in input mode
     * updateButtonState(false, true) enables the hidden label button with ShadowEffect.
     */
    fun updateButtonState(forInputButton: Boolean, enable: Boolean) {
        if (forInputButton) {
            val isEffect = binding.inputCheckButton.visibility == View.VISIBLE
            binding.inputCheckButton.apply {
                val inputB = ExerciseStep(
                    state = if (enable) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE,
                    op = if (isEffect) ViewEffect.GlowEffect() else ViewEffect.ShadowEffect()
                )
                applyState(inputB)
            }
        } else {
            val isEffect = binding.labelCheckButton.visibility == View.VISIBLE
            binding.labelCheckButton.apply {
                val labelB = ExerciseStep(
                    state = if (enable) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE,
                    op = if (isEffect) ViewEffect.GlowEffect() else ViewEffect.ShadowEffect()
                )
                applyState(labelB)
            }
        }

    }

    /**
     * Exactly one button is left visible. With true, the input button and ic_using_label_mode are
     * shown; with false, the label button and ic_using_input_mode. Omitting the argument rereads
     * AnswerChecker.isInputQuestionEnabled() at call time.
     */
    fun setMode(inputEnabled: Boolean = AnswerChecker.isInputQuestionEnabled()) {
        setVisibleOrGone(binding.inputCheckButton, inputEnabled)
        setVisibleOrGone(binding.labelCheckButton, !inputEnabled)
        val iconRes = if (inputEnabled) {
            R.drawable.ic_using_label_mode
        } else {
            R.drawable.ic_using_input_mode
        }
        binding.icon.setImageResource(iconRes)
    }
}
