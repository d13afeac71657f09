/*
 * Frame layout that inflates xp_level_bar into itself through data binding and shows an experience
 * total as a level bar. setExp is the only entry point and must be called again for each new
 * value.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.XpLevelBarBinding
import app.util.LevelTable
import app.util2.hide
import app.util2.show
import com.dorsara.cn.AppResources

class XpLevelProgressBar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var maxLevelReached = false
    private val binding: XpLevelBarBinding

    init {
        binding = DataBindingUtil.inflate<XpLevelBarBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.xp_level_bar, this, true
        )
    }

    /**
     * The level comes from LevelTable.computeLevel. At max level the level labels and progress
     * text are hidden, the bar is set to 100 of 100 and only the raw total is shown. Otherwise the
     * bar shows curXp out of nextLvXp, the labels read the current level and lvInt + 1 (level 4
     * shows 5), and the text gives the running totals.
     */
    fun setExp(exp: Int) {
        val levelInfo = LevelTable(context).computeLevel(exp)
        val xpStr = context.getString(AppResources.string.xp)
        if (levelInfo.isMax()) {
            show(binding.maxLevel)
            show(binding.maxXp)
            binding.progressBar.setProgress(100, 100)
            hide(binding.currentLevel)
            hide(binding.nextLevel)
            hide(binding.progressText)
            binding.maxXp.setText("$exp $xpStr")
        } else {
            hide(binding.maxLevel)
            hide(binding.maxXp)
            show(binding.currentLevel)
            show(binding.nextLevel)
            show(binding.progressText)
            binding.progressBar.setProgress(levelInfo.curXp, levelInfo.nextLvXp)
            binding.currentLevel.text = levelInfo.lv
            binding.nextLevel.text = "${levelInfo.lvInt + 1}"
            binding.progressText.setText("${levelInfo.curTotalXp} / ${levelInfo.nextTotalXp} $xpStr")
        }
    }
}
