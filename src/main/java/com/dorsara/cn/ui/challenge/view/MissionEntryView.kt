/*
 * An entry tile that opens MissionSummaryActivity when tapped. Through refreshIcon it shows or
 * hides a gambling-mission badge and restyles its icon from the daily mission UI state. The
 * constructor does not refresh the icon, so the owner must call refreshIcon for anything other
 * than the layout defaults.
 */
package com.dorsara.cn.ui.challenge.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MissionEntryViewBinding
import app.util.ActivityNavigator
import app.util.DailyMissionManager
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import com.dorsara.cn.R
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.ui.challenge.MissionSummaryActivity

class MissionEntryView : FrameLayout {
    private val binding: MissionEntryViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_mission_entry_view,
            this,
            true
        )
        binding.entryView.setOnClickListener {
            ActivityNavigator.startActivityWithParams(MissionSummaryActivity::class.java)
        }
    }

    fun refreshIcon() {
        val mission = MissionRepository().getGamblingMission()
        // The badge shows only for a mission that exists and is not claimed, dropped, failed or
        // expired. The null check comes first, so the later checks never see null.
        val visible =
            !(mission == null || mission.claimedAt != null || mission.droppedAt != null || mission.isMissionFailed() || mission.isMissionExpire())
        binding.gamblingMissionIcon.setVisibleOrGone(visible)
        // States 1 and 2 switch to the open-box icon, each with its own fixed gradient. Any other
        // value keeps the closed box on a flat gradient made of the app background color twice.
        val uiState = DailyMissionManager.getDailyMissionUIState()
        var bgColor1 = resolveColorAttr(context, R.attr.colorAppBackground)
        var bgColor2 = resolveColorAttr(context, R.attr.colorAppBackground)
        var iconBg = R.drawable.ic_gm_box_entry
        when (uiState) {
            1 -> {
                iconBg = R.drawable.ic_gm_open_box
                bgColor1 = Color.parseColor("#9C86FF")
                bgColor2 = Color.parseColor("#634EFF")
            }

            2 -> {
                iconBg = R.drawable.ic_gm_open_box
                bgColor1 = Color.parseColor("#FFE262")
                bgColor2 = Color.parseColor("#FFC133")
            }
        }
        var strokeColor = resolveColorAttr(context, R.attr.colorThemePrimaryHolo)
        // Only state 2 replaces the theme stroke color with a fixed one.
        if (uiState == 2) {
            strokeColor = Color.parseColor("#FFEEC8")
        }
        binding.iconBg.setGradient(bgColor1, bgColor2, 1f, 1f, 2)
        binding.entryIcon.setImageResource(iconBg)
        binding.iconCircle.setStrokeColor(strokeColor)
    }
}
