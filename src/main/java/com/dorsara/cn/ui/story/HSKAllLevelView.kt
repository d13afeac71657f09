/*
 * Builds one bold, filled label per level from AppPrefs.getTagSupportLevels, all in init, so the
 * set is fixed for the view's lifetime. Each level maps to display text and a color code, which
 * picks both the fill and the text color. Tapping a label opens HSKLevelListActivity with the
 * level under "intent_payload".
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AllLevelViewBinding
import app.util.ActivityNavigator
import app.util.AppPrefs
import app.util.ThemeDrawables
import app.util2.dpToPx
import com.dorsara.cn.R
import com.dorsara.cn.ui.story.activity.HSKLevelListActivity
import com.dorsara.cn.widget.StateLabelText

class HSKAllLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: AllLevelViewBinding

    init {
        binding = DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.all_level_view,
            this,
            true
        )
        // Runs once at construction; the layout is not cleared, so any views already in tagLayout
        // stay in front of these labels.
        for (level in AppPrefs.getTagSupportLevels()) {
            val tag = AppPrefs.levelToLabel(level)
            val colorCode = AppPrefs.levelToColorCode(level)
            val type = StateLabelText(context, 5.dpToPx)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, 40.dpToPx).apply {
                marginEnd = 10.dpToPx
                bottomMargin = 15.dpToPx
            }
            type.setLayoutParams(lp)
            type.content = tag
            type.setLabelMinWidth(90.dpToPx)
            type.setLabelPadding(15.dpToPx, 5.dpToPx)
            // The same color code gives the fill, the alternate holo color, and the text, the
            // theme color, so each level's label is tinted as a pair.
            type.setTextBackgroundColor(ThemeDrawables.getHoloColorAlt(context, colorCode))
            type.setTextColor(ThemeDrawables.getThemeColor(context, colorCode))
            type.setBoldText()
            type.setTextSize(16.dpToPx)
            type.setOnClickListener {
                ActivityNavigator.startActivityWithParams(
                    HSKLevelListActivity::class.java,
                    mapOf("intent_payload" to level)
                )
            }
            binding.tagLayout.addView(type)

        }
    }

}
