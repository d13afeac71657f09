/*
 * Draws one step of a reading flow as a card with an icon, a description and a status marker for
 * locked, unlocked or passed. updateState sets everything in one call: it picks which of the three
 * markers shows, dims the locked case, and then tints the icon and both status icons with the
 * colour derived from code.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.ReadingStepLayoutBinding
import app.util.ThemeDrawables
import app.util2.hide
import app.util2.show

class ReadingStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    /**
     * These are the values updateState accepts for state. Any other value leaves the markers and
     * alpha as they were, but still updates the icon, text and tints.
     */
    companion object {
        const val STATE_LOCKED = 0
        const val STATE_UNLOCKED = 1
        const val STATE_PASSED = 2
    }
    private val binding = DataBindingUtil.inflate<ReadingStepLayoutBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        com.dorsara.cn.R.layout.reading_step_layout,
        this,
        true
    )
    /**
     * The inner card is disabled and not clickable, so this view only displays state.
     */
    init {
        binding.lessonSectionCard.isEnabled = false
        binding.lessonSectionCard.isClickable = false
    }

    fun updateState(code: Int, icon: Int, txtRes: Int, state: Int) {
        binding.iconView.setImageResource(icon)
        binding.descriptionView.setText(txtRes)
        when(state) {
            STATE_LOCKED -> {
                binding.lockView.show()
                binding.unlockIconView.hide()
                binding.passIconView.hide()
                // Locked dims the text to half and the icon to 30 percent opacity. The other two
                // states restore both to full.
                binding.descriptionView.alpha = 0.5f
                binding.iconView.alpha = 0.3f
            }
            STATE_UNLOCKED -> {
                binding.lockView.hide()
                binding.unlockIconView.show()
                binding.passIconView.hide()
                binding.descriptionView.alpha = 1f
                binding.iconView.alpha = 1f
            }
            STATE_PASSED -> {
                binding.lockView.hide()
                binding.unlockIconView.hide()
                binding.passIconView.show()
                binding.descriptionView.alpha = 1f
                binding.iconView.alpha = 1f
            }
        }
        // The tint is applied in every state, including locked, after the alpha is set.
        binding.iconView.imageTintList = ThemeDrawables.toColorStateList(context, code)
        binding.unlockIconView.imageTintList = ThemeDrawables.toColorStateList(context, code)
        binding.passIconView.imageTintList = ThemeDrawables.toColorStateList(context, code)
    }

}
