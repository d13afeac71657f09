/*
 * Lets the user switch HSK word-level filtering on or off and choose which levels it covers. The
 * switch state lives in SettingsStore and the chosen levels in AppPrefs. The activity keeps the
 * chosen levels in nowSelect and writes the whole set back after each toggle. onCreate builds the
 * level rows, syncs the switch and visibility, and only then attaches the switch listener.
 */
package com.dorsara.cn.ui.story.activity

import app.config.SettingsStore
import app.databinding.HskFilterBinding
import app.util2.setVisibleOrGone
import app.util2.tintSwitchColors
import app.util.ActivityNavigator
import app.util.AppPrefs
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.ui.story.HSKUnderlienFilter

class HSKFilterActivity : MainActivity() {

    lateinit var binding: HskFilterBinding

    var on = false
    var allLevel: List<Int> = AppPrefs.wordLevels

    /**
     * Working copy of the chosen levels. Because it is a set, a level added twice is kept once.
     */
    var nowSelect: MutableSet<Int> = mutableSetOf()



    // The level list is only shown while the filter switch is on
    private fun updateFilterViews() {
        on = SettingsStore.getInstance().isHskFilterOn()
        binding.switchSound.setChecked(on)
        setVisibleOrGone(binding.hskFilterContainerTitle, on)
        setVisibleOrGone(binding. hskFilterContainerScroll, on)
    }

    fun buildFilterItems() {
        // Clears earlier rows so that a repeat call does not append a second set of them.
        binding.hskFilterContainer.removeAllViews()
        val intp = AppPrefs.getHSKUnderlineFilters()
        nowSelect.addAll(intp)
        for (intValue in allLevel) {
            val formatLevelLabel = AppPrefs.formatLevelLabel(intValue.toString())
            val containsKey = nowSelect.contains(intValue)
            val filter =
                HSKUnderlienFilter(
                    (this)
                )
            filter.bindIndex(intValue, formatLevelLabel, containsKey) { index, checked ->
                if (checked) {
                    nowSelect.add(index)
                } else {
                    nowSelect.remove(index)
                }
                // Sorted so the stored list is ascending whatever the click order. With saved [1,
                // 3], turning on level 2 writes [1, 2, 3].
                AppPrefs.setHSKUnderlineFilters(nowSelect.sorted())
            }
            binding.hskFilterContainer.addView(filter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_hsk_filter)
        binding.header.setTitle(getString(R.string.show_wordlevel))
        binding.header.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        binding.header. setButtons { ActivityNavigator.finishActivities(javaClass) }

        buildFilterItems()
        updateFilterViews()
        binding.switchSound.tintSwitchColors()
        // Attached after the first updateFilterViews, so that call's setChecked does not save the
        // value back. Each change is saved first, and then the views are refreshed from the stored
        // value.
        binding.switchSound.setOnCheckedChangeListener { _, isChecked ->
            SettingsStore.getInstance().setHskFilterOn(on = isChecked)
            updateFilterViews()
        }
    }

}
