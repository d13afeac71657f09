/*
 * Builds a settings block for AI review with an on/off switch and five count choices: 5, 10, 15,
 * 20 and 30. The stored flag and count are read once, when the object is created, into enable and
 * count. They are then copied into currentEnable and currentCount, which the click handlers
 * change. Each handler updates a working copy and then redraws from it. Nothing is persisted until
 * saveSettings runs, so choices are lost if it is never called.
 */
package app.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.AiReviewCountModuleBinding
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.tintSwitchColors
import com.dorsara.cn.AppResources
import entity4.UserStuff

/**
 * Resets all five options to the unselected look, then marks only the one equal to currentCount. A
 * count outside the five values, such as a stored 25, leaves every option unselected.
 */
private fun AiReviewCountModule.refreshCountOptions(
    binding: AiReviewCountModuleBinding,
    context: Context
) {
    AiReviewCountModule.applyOptionStyle(context, binding.textCount5, false)
    AiReviewCountModule.applyOptionStyle(context, binding.textCount10, false)
    AiReviewCountModule.applyOptionStyle(context, binding.textCount15, false)
    AiReviewCountModule.applyOptionStyle(context, binding.textCount20, false)
    AiReviewCountModule.applyOptionStyle(context, binding.textCount30, false)
    when (currentCount) {
        5 -> AiReviewCountModule.applyOptionStyle(context, binding.textCount5, true)
        10 -> AiReviewCountModule.applyOptionStyle(context, binding.textCount10, true)
        15 -> AiReviewCountModule.applyOptionStyle(context, binding.textCount15, true)
        20 -> AiReviewCountModule.applyOptionStyle(context, binding.textCount20, true)
        30 -> AiReviewCountModule.applyOptionStyle(context, binding.textCount30, true)
    }
}

class AiReviewCountModule {
    val cid = CourseManager.getCurrentCourseId()


    /**
     * These are the stored values as loaded at construction, and saveSettings compares against
     * them. When a lookup yields null, the defaults are on and 15.
     */
    var enable = UserDataRepository().getStuff("ENABLE_AI_REVIEW_NUM")?.booleanValue() ?: true
    var count = UserDataRepository().getStuff("AI_REVIEW_NUM")?.intValue() ?: 15

    /**
     * These working copies are changed by the switch and count taps, and only they are written on
     * save.
     */
    var currentCount = count
    var currentEnable = enable

    fun inflate(context: Context, parent: ViewGroup) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<AiReviewCountModuleBinding>(
            inflater,
            AppResources.layout.layout_ai_review_count_module,
            parent,
            true
        )
        binding.switchBtn.tintSwitchColors()
        // The switch state is set before the listener below is attached, so restoring the stored
        // value does not run applyEnableChange.
        binding.switchBtn.isChecked = currentEnable
        updateCountVisibility(binding, this)
        refreshCountOptions(binding, context)

        binding.switchBtn.setOnCheckedChangeListener { button, isChecked ->
            applyEnableChange(binding, button, isChecked)
        }

        // Tapping the row flips the switch, and the switch's own change listener then updates
        // currentEnable and visibility.
        binding.enableLayout.setOnClickListener {
            toggleEnableSwitch(binding)
        }

        binding.textCount5.setOnClickListener { selectCount5(binding, context) }
        binding.textCount10.setOnClickListener { selectCount10(binding, context) }
        binding.textCount15.setOnClickListener { selectCount15(binding, context) }
        binding.textCount20.setOnClickListener { selectCount20(binding, context) }
        binding.textCount30.setOnClickListener { selectCount30(binding, context) }
    }

    /**
     * Records the new switch state and recomputes which count rows are shown.
     */
    private fun applyEnableChange(
        binding: AiReviewCountModuleBinding,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        currentEnable = isChecked
        updateCountVisibility(binding, this)
    }

    private fun toggleEnableSwitch(binding: AiReviewCountModuleBinding) {
        binding.switchBtn.isChecked = !currentEnable
    }

    /**
     * Each selectCount handler sets a fixed count and redraws all five options, so the previous
     * choice loses its highlight.
     */
    private fun selectCount5(binding: AiReviewCountModuleBinding, context: Context) {
        currentCount = 5
        refreshCountOptions(binding, context)
    }

    private fun selectCount10(binding: AiReviewCountModuleBinding, context: Context) {
        currentCount = 10
        refreshCountOptions(binding, context)
    }

    private fun selectCount15(binding: AiReviewCountModuleBinding, context: Context) {
        currentCount = 15
        refreshCountOptions(binding, context)
    }

    private fun selectCount20(binding: AiReviewCountModuleBinding, context: Context) {
        currentCount = 20
        refreshCountOptions(binding, context)
    }

    private fun selectCount30(binding: AiReviewCountModuleBinding, context: Context) {
        currentCount = 30
        refreshCountOptions(binding, context)
    }

    /**
     * Writes both keys together if either working value differs from what was loaded, as strings
     * such as "true" and "15". If nothing changed, it writes nothing. The baseline fields are not
     * updated, so calling this again after a change writes again.
     */
    fun saveSettings() {
        if (currentCount != count || currentEnable != enable) {
            val repository = UserDataRepository()
            repository.setStuff(
                UserStuff("ENABLE_AI_REVIEW_NUM", currentEnable.toString())
            )
            repository.setStuff(
                UserStuff("AI_REVIEW_NUM", currentCount.toString())
            )
        }
    }

    companion object {
        private fun updateCountVisibility(
            binding: AiReviewCountModuleBinding,
            module: AiReviewCountModule
        ) {
            // The title and the options share one visibility rule, driven by currentEnable.
            binding.countLayout.setVisibleOrGone(!module.currentEnable)
            binding.countTitle.setVisibleOrGone(!module.currentEnable)
        }

        /**
         * Selected options get white text on the primary rounded background. Unselected ones get
         * the theme's primary text color on the disabled background.
         */
        fun applyOptionStyle(context: Context, view: TextView, selected: Boolean = false) {
            val textColor = context.resolveColorAttr(AppResources.attr.colorTextPrimary)
            val backgroundRes = if (selected) {
                AppResources.drawable.theme_primary_16dp_radius
            } else {
                AppResources.drawable.theme_disable_16dp_radius
            }
            val finalColor = if (selected) context.getColorCompat(AppResources.color.colorWhite) else textColor
            view.setTextColor(finalColor)
            view.setBackgroundResource(backgroundRes)
        }
    }
}
