/*
 * Shows a streak mission either as a finished box or as an in-progress line, switching which of
 * the two layouts is visible.
 */
package ui.finish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.GamblingMissionStaticCardBinding
import entity4.StreakMission
import app.util2.hide
import app.util2.show

class GamblingMissionCard @JvmOverloads constructor(context: Context, set: AttributeSet? = null): FrameLayout(context, set) {
    val binding: GamblingMissionStaticCardBinding
    init {
        val inflater=context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding= DataBindingUtil.inflate(inflater, R.layout.layout_gambling_mission_static_card,this,true)
        clipChildren=false

    }

    fun bind(m:StreakMission){

        // The details are computed once and shared by the completion check and getUIState, so both
        // read the same figures.
        val details=m.calculateLawfulSuccDaysAndRemainDays()
        if(m.isMissionComplet(details)){
            //完成
            show(binding.missionFinishLayout)
            hide(binding.missionOnGoing)
            // The stage is multiplied by 7 before formatting, so stage 2 puts "14" into the
            // bet_progress_info string.
            binding.boxInfo.text = String.format(context.getString(R.string.bet_progress_info), (m.getMissionStage() * 7).toString())
        }else{
            hide(binding.missionFinishLayout)
            show(binding.missionOnGoing)
            binding.missionOnGoing.updateLine(m.getMissionStage(),m.getUIState(details))
        }
    }

}
