/*
 * Shows five playback speed options and keeps the chosen index in the shared settings store, which
 * is the only record of the selection. inflate draws the current highlight and binds each option
 * to its index. A tap writes the index to the store, then redraws by reading it back from the
 * store.
 */
package app.review

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.config.SettingsStore
import app.databinding.AudioSpeedGridBinding
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import com.dorsara.cn.AppResources

class AudioSpeedGrid {
    private val settingsPref = SettingsStore.getInstance()

    fun inflate(context: Context, parent: ViewGroup) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val speedGrid = DataBindingUtil.inflate<AudioSpeedGridBinding>(
            inflater,
            AppResources.layout.audio_speed_grid,
            parent,
            true
        )!!

        highlightSelectedSpeed(context, speedGrid)
        bindSpeedClick(speedGrid, context, speedGrid.speed0, 0)
        bindSpeedClick(speedGrid, context, speedGrid.speed1, 1)
        bindSpeedClick(speedGrid, context, speedGrid.speed2, 2)
        bindSpeedClick(speedGrid, context, speedGrid.speed3, 3)
        bindSpeedClick(speedGrid, context, speedGrid.speed4, 4)
    }
    
    /**
     * The index passed here is what gets stored, so each view must be paired with its own
     * position, 0 to 4.
     */
    fun bindSpeedClick(speedGrid: AudioSpeedGridBinding, context: Context, view: View, index: Int) {
        view.setOnClickAction {
            settingsPref.walkManSpeedIndex = index
            highlightSelectedSpeed(context, speedGrid)
        }
    }

    /**
     * Clears all five options to the secondary color, then colors one with the primary color. Any
     * stored index outside 0 to 3, such as 7 or -1, highlights speed4.
     */
    fun highlightSelectedSpeed(context: Context, speedGrid: AudioSpeedGridBinding) {
        val selectedIndex = settingsPref.walkManSpeedIndex
        val defaultColor = context.resolveColorAttr(AppResources.attr.colorTextSecondary)
        val selectedColor = context.resolveColorAttr(AppResources.attr.colorThemePrimary)

        speedGrid.speed0.setTextColor(defaultColor)
        speedGrid.speed1.setTextColor(defaultColor)
        speedGrid.speed2.setTextColor(defaultColor)
        speedGrid.speed3.setTextColor(defaultColor)
        speedGrid.speed4.setTextColor(defaultColor)

        val targetView = when (selectedIndex) {
            0 -> speedGrid.speed0
            1 -> speedGrid.speed1
            2 -> speedGrid.speed2
            3 -> speedGrid.speed3
            else -> speedGrid.speed4
        }
        targetView.setTextColor(selectedColor)
    }
}
