package com.dorsara.cn.ui.settings

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityDisplaySettingBinding
import app.review.LanguageDisplayPanel
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.LocaleHelper
import app.util.buildWordLayoutViewModel
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import settings.DisplaySettingClickListener

/**
 * The display setting of the course language (which scripts a word shows), opened from the
 * settings page: a sample word drawn with the option being tried, and the options; the choice is
 * stored when the page is left.
 */
class DisplaySettingActivity : MainActivity() {
    private lateinit var binding: ActivityDisplaySettingBinding
    private val panel = LanguageDisplayPanel(CourseManager.courseLanguage)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_setting)
        binding.header.setTitle(getString(R.string.config_display))
        binding.header.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        binding.header.setOnBackClickListener(DisplaySettingClickListener(this))
        binding.wordLayout.bindModel(buildWordLayoutViewModel(LocaleHelper.getLanguageEntry(CourseManager.courseLanguage)))
        panel.buildView(this, binding.options)
        // The sample follows the checked option before it is stored.
        panel.group?.setOnCheckedChangeListener { group, checkedId ->
            binding.wordLayout.applyDisplayType(group.findViewById<View>(checkedId)?.tag as? Int)
            binding.wordLayout.requestLayout()
            binding.wordLayout.invalidate()
        }
    }

    override fun onBackPressed() {
        onClickSettings(this, binding.header)
    }

    companion object {
        /** Back to the settings page, storing the checked option. */
        @JvmStatic
        fun onClickSettings(activity: DisplaySettingActivity, view: View) {
            activity.panel.saveSelection()
            ActivityNavigator.finishActivities(DisplaySettingActivity::class.java)
        }
    }
}
