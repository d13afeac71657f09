/*
 * Lets the user choose how many times each sentence plays, from 1 to 3, with minus and plus
 * buttons. The count starts from the settings store and lives in an IntRef shared by both click
 * listeners. Every change is written back to the store at once. After each change, the number text
 * is updated and the button at the reached limit is disabled.
 */
package app.review

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.config.SettingsStore
import app.databinding.WmRepeatTimeModuleBinding
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources
import kotlin.jvm.internal.Ref

class RepeatTimesModule {
    fun inflate(context: Context, parent: ViewGroup) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<WmRepeatTimeModuleBinding>(
            inflater,
            AppResources.layout.wm_repeat_time_module,
            parent,
            true
        )

        // A mutable holder, so both listeners read and write the same count rather than separate
        // copies.
        val sentencePlayCount = Ref.IntRef().apply {
            element = SettingsStore.getInstance().walkManPlayTimesPerSentence
        }
        binding.timeText.text = sentencePlayCount.element.toString()
        // Sets the button states for the stored value before any click, so a value already at a
        // limit starts with that button disabled.
        updateIconStates(this, sentencePlayCount.element, binding.minusIcon, binding.plusIcon)

        binding.minusIcon.setOnClickListener(MinusClickListener(sentencePlayCount, binding, this))
        binding.plusIcon.setOnClickListener(PlusClickListener(sentencePlayCount, binding, this))
    }

    companion object {
        fun onMinusClick(
            times: Ref.IntRef,
            binding: WmRepeatTimeModuleBinding,
            module: RepeatTimesModule,
            view: View
        ) {
            decrementTimes(times, binding, module, view)
        }

        fun onPlusClick(
            times: Ref.IntRef,
            binding: WmRepeatTimeModuleBinding,
            module: RepeatTimesModule,
            view: View
        ) {
            incrementTimes(times, binding, module, view)
        }

        private fun updateIconStates(
            module: RepeatTimesModule,
            times: Int,
            minusIcon: ImageView,
            plusIcon: ImageView
        ) {
            // At 1 only minus is disabled, and at 3 only plus is. Any other value, including one
            // outside 1 to 3 read from the store, leaves both buttons enabled.
            when (times) {
                1 -> {
                    module.setIconState(minusIcon, false)
                    module.setIconState(plusIcon, true)
                }

                3 -> {
                    module.setIconState(plusIcon, false)
                    module.setIconState(minusIcon, true)
                }

                else -> {
                    module.setIconState(minusIcon, true)
                    module.setIconState(plusIcon, true)
                }
            }
        }

        private fun decrementTimes(
            times: Ref.IntRef,
            binding: WmRepeatTimeModuleBinding,
            module: RepeatTimesModule,
            view: View
        ) {
            // Clamps at 1: from 1, maxOf(1, 0) stays 1, and a stored 0 becomes 1.
            times.element = maxOf(1, times.element - 1)
            SettingsStore.getInstance().walkManPlayTimesPerSentence = times.element
            binding.timeText.text = times.element.toString()
            updateIconStates(module, times.element, binding.minusIcon, binding.plusIcon)
        }

        private fun incrementTimes(
            times: Ref.IntRef,
            binding: WmRepeatTimeModuleBinding,
            module: RepeatTimesModule,
            view: View
        ) {
            // Clamps at 3: from 3, minOf(3, 4) stays 3, so this button never raises the stored
            // value above 3.
            times.element = minOf(3, times.element + 1)
            SettingsStore.getInstance().walkManPlayTimesPerSentence = times.element
            binding.timeText.text = times.element.toString()
            updateIconStates(module, times.element, binding.minusIcon, binding.plusIcon)
        }
    }

    /**
     * Disabling a button also makes it unclickable, which is what stops taps past the limits. Its
     * tint and background switch between primary and gray theme attributes.
     */
    fun setIconState(icon: ImageView, isEnabled: Boolean) {
        val context = icon.context
        val iconTintColor = context.resolveColorAttr(
            if (isEnabled) AppResources.attr.colorThemePrimary else AppResources.attr.colorTextForth
        )
        val backgroundColor = context.resolveColorAttr(
            if (isEnabled) AppResources.attr.colorThemePrimaryHolo else AppResources.attr.colorGrayThird
        )
        icon.imageTintList = ColorStateList.valueOf(iconTintColor)
        icon.setBackgroundColor(backgroundColor)
        icon.isClickable = isEnabled
        icon.isEnabled = isEnabled
    }
}
