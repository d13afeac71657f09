/*
 * Shows a button whose icon reflects a display level cycling 0, 1, 2, 0 on each tap. By default
 * each tap rewrites SettingsStore's kanaExamDisplayLevel, redraws the icon and passes the new
 * level to changeCallback. After initStartLevel, taps cycle the local startlevel and leave the
 * stored setting alone. A styleable boolean picks which of the two buttons is visible.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.config.SettingsStore
import app.databinding.KanaDisplayLevelBtnBinding
import app.util2.setOnClickAction
import app.util2.setVisibleOrGone

class KanaDisplayLevelBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs){

    private val binding = DataBindingUtil.inflate<KanaDisplayLevelBtnBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_kana_display_level_btn, this, true
    )

    var startlevel: Int = 0

    init {
        // The typed array is recycled right after the one flag is read; without the flag the large
        // button shows and the small one is gone.
        val typedArr = context.obtainStyledAttributes(attrs, R.styleable.KanaDisplayLevelBtn)
        val isSmall = typedArr.getBoolean(R.styleable.KanaDisplayLevelBtn_using_small_mode, false)
        typedArr.recycle()
        binding.button2.setVisibleOrGone(isSmall)
        binding.button.setVisibleOrGone(!isSmall)



        binding.button.setOnClickAction {
            val lvl = SettingsStore.getInstance().kanaExamDisplayLevel
            // Modulo 3 wraps the level, so 2 becomes 0.
            val newLvl = (lvl + 1) % 3
            SettingsStore.getInstance().kanaExamDisplayLevel = (lvl + 1) % 3
            updateIcon()
            changeCallback?.invoke(newLvl)
        }
        binding.button2.setOnClickAction {
            val lvl = SettingsStore.getInstance().kanaExamDisplayLevel
            val newLvl = (lvl + 1) % 3
            SettingsStore.getInstance().kanaExamDisplayLevel = (lvl + 1) % 3
            updateIcon()
            changeCallback?.invoke(newLvl)
        }
        updateIcon()
    }

    var changeCallback: ((value: Int) -> Unit)? = null

    /**
     * Registers new click actions on both buttons that cycle startlevel instead of the stored
     * setting, then draws the icon for the given level.
     */
    fun initStartLevel(startLevel: Int) {
        startlevel = startLevel
        binding.button.setOnClickAction {
            startlevel = (startlevel + 1) % 3
            updateIcon(startlevel)
            changeCallback?.invoke(startlevel)
        }
        binding.button2.setOnClickAction {
            startlevel = (startlevel + 1) % 3
            updateIcon(startlevel)
            changeCallback?.invoke(startlevel)
        }
        updateIcon(startlevel)
    }

    /**
     * Defaults to the stored level, and a value outside 0..2 leaves both icons as they are. Main
     * and secondary icons get the same drawable so either button shows the level.
     */
    fun updateIcon(lvl: Int = SettingsStore.getInstance().kanaExamDisplayLevel) {
        val next = when(lvl) {
            0 -> R.drawable.ic_display_easy
            1 -> R.drawable.ic_display_medium
            2 -> R.drawable.ic_display_hard
            else -> null
        }
        next?.let {
            binding.icon.setImageResource(next)
            binding.secondaryIcon.setImageResource(next)
        }
    }
}
