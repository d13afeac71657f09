/*
 * Fills a static card of up to three mission rows from today's missions, animates each row's
 * progress, and signals completion after a fixed one-second timer. Each mission is routed to a
 * slot by its runtime type: XP to taskOne, review items to taskTwo, perfect lessons to taskThree.
 * Missions of any other type are ignored. The three progress arguments map to those slots in the
 * same order.
 */
package ui.finish

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import com.dorsara.cn.data.database.MissionRepository
import app.databinding.DailyMissionFinishBinding
import entity4.PerfectLessonMission
import entity4.ReviewItemMission
import entity4.XpMission
import app.util2.show

class DailyMissionFinishView @JvmOverloads constructor(context: Context, set: AttributeSet? = null): FrameLayout(context, set) {
    val binding: DailyMissionFinishBinding
    init {
        val inflater=context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding= DataBindingUtil.inflate(inflater, R.layout.layout_daily_mission_finish_static_card,this,true)
        clipChildren=false

    }

    fun playFinishAnimation(progressOne:Int,progressTwo:Int,progressThree:Int,finishCb:()->Unit){
        val missions=MissionRepository().getTodayMissions()
        missions.forEach { m->
            if(m is XpMission){
                // Unlike the other two slots, taskOne is not passed to show here, so its
                // visibility comes from the layout.
                binding.taskOne.bindMission(m,false)
                binding.taskOne.animateProgress(progressOne,m)
            }else if(m is ReviewItemMission){
                binding.taskTwo.bindMission(m,false)
                show(binding.taskTwo)
                // If two missions share a type, the later one rebinds and re-animates the same
                // slot.
                binding.taskTwo.animateProgress(progressTwo,m)
                binding.taskTwo.updateMissionNameWidth()
            }else if(m is PerfectLessonMission) {
                binding.taskThree.bindMission(m, false)
                show(binding.taskThree)
                binding.taskThree.animateProgress(progressThree, m)
                binding.taskThree.updateMissionNameWidth()
            }
        }
        val animator = ValueAnimator.ofInt(0,1)
        // This timer is independent of the row animations, and finishCb runs from onAnimationEnd
        // after 1000 ms.
        animator.duration = 1000
        animator.addListener(DailyMissionFinishListener(finishCb))
        animator.start()
    }
    


    private class DailyMissionFinishListener(private val finishCb:()->Unit): Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            finishCb()
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

    }
}
