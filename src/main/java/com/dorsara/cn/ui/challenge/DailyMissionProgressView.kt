/*
 * A FrameLayout that inflates the daily mission progress layout and shows one DailyMission. It
 * shows the mission's type icon, its name, and an info button that opens one of the two challenge
 * info screens. Progress appears three ways: as "x / goal" text, as a bar, and as a closed or open
 * box icon. bindMission fills in everything and, by default, draws the progress at once through
 * showMissionProgress. With showStaticProgress set to false, a caller can run animateProgress
 * instead, which moves the text and bar together over one second. After layout, the mission name's
 * maximum width is capped to fit the screen.
 */
package com.dorsara.cn.ui.challenge

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorsara.cn.R
import app.databinding.DailyMissionProgressBinding
import entity4.DailyMission
import entity4.PerfectLessonMission
import entity4.ReviewItemMission
import entity4.XpMission
import app.util2.addOnGlobalLayoutOnce
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.getScreenSize
import app.util2.hide
import app.util2.show
import app.util2.withAlpha
import app.util.ActivityNavigator

class DailyMissionProgressView : FrameLayout {
    /**
     * Assigned in the two-argument constructor, which the one-argument constructor delegates to,
     * so it is always set after construction.
     */
    var binding: DailyMissionProgressBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        this.binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.layout_daily_mission_progress_view,
                this,
                true,
            ) as DailyMissionProgressBinding

        // Runs once after the first layout pass and caps mission_name at the screen width minus
        // 80dp and 153dp. For example, if those convert to 240px and 459px, a 1080px screen leaves
        // 381px.
        addOnGlobalLayoutOnce(this) {
            val constrSet = ConstraintSet()
            constrSet.clone(binding.main)
            constrSet.constrainMaxWidth(
                R.id.mission_name,
                getScreenSize(context).x -
                    dpToPx(80) -
                    dpToPx(153)
            )
            constrSet.applyTo(binding.main)
        }

        // The bar's track uses the white primary colour at 40% alpha.
        binding.missionProgress.setBgColor(
            withAlpha(getColorCompat(context, R.color.colorThemePrimary_white), 0.4f)
        )
    }

    /**
     * Re-applies the same width cap after the next layout pass; requestLayout makes sure that pass
     * happens.
     */
    fun updateMissionNameWidth() {
        addOnGlobalLayoutOnce(this) {
            val constrSet = ConstraintSet()
            constrSet.clone(binding.main)
            constrSet.constrainMaxWidth(
                R.id.mission_name,
                getScreenSize(context).x -
                    dpToPx(80) -
                    dpToPx(153)
            )
            constrSet.applyTo(binding.main)
        }
        requestLayout()
    }

    fun hideMissionInfo() {
        binding.missionInfo.hide()
    }

    @SuppressLint("SetTextI18n")
    fun bindMission(mission: DailyMission, showStaticProgress: Boolean = true) {
        if (mission is XpMission) {
            binding.missionTypeIcon.setImageResource(R.drawable.ic_mission_get_xp)
            binding.missionName.text =
                String.format(context.getString(R.string.daily_task1), mission.goal.toString())
            // XP missions have no info screen; review-item missions open ChallengeInfo2 and
            // perfect-lesson missions open ChallengeInfo1.
            binding.missionInfo.hide()
        } else if (mission is ReviewItemMission) {
            binding.missionTypeIcon.setImageResource(R.drawable.ic_mission_review_items)
            binding.missionName.text =
                String.format(context.getString(R.string.daily_task2), mission.goal.toString())
            binding.missionInfo.show()
            binding.missionInfo.setOnClickListener {
                ActivityNavigator.startActivityWithParams(ChallengeInfo2Activity::class.java)
            }
        } else if (mission is PerfectLessonMission) {
            binding.missionTypeIcon.setImageResource(R.drawable.ic_mission_complete_lesson)
            binding.missionName.text =
                String.format(context.getString(R.string.daily_task3), mission.goal.toString())
            binding.missionInfo.show()
            binding.missionInfo.setOnClickListener {
                ActivityNavigator.startActivityWithParams(ChallengeInfo1Activity::class.java)
            }
        }
        if (showStaticProgress) showMissionProgress(mission)
    }

    /**
     * Called on every animation frame; the text is clamped to goal (progress 12, goal 10 shows "10
     * / 10").
     */
    fun showProgress(progress: Int, goal: Int) {
        // 显示进度 x / goal
        binding.missionProgressTxt.text =
            "${minOf(progress, goal)} / $goal"
        // At or above goal the icon is left alone, so the open-box icon set earlier by
        // animateProgress stays.
        if (progress < goal) {
            binding.missionIcon.setImageResource(R.drawable.ic_gm_box_entry)
        }
    }

    /**
     * A negative frm means "start from the current progress", which gives no visible movement. If
     * the start is already at goal, the view jumps to the finished state without animating.
     * Example: frm 3, progress 7, goal 10 makes the text count 3 to 7, moves the bar from 0.3 to
     * 0.7, and keeps the closed box.
     */
    fun animateProgress(frm: Int, checkpoint: DailyMission) {
        var from = frm
        if (from < 0) from = checkpoint.progress
        if (from >= checkpoint.goal) {
            binding.missionIcon.setImageResource(R.drawable.ic_gm_open_box)
            showProgress(checkpoint.goal, checkpoint.goal)
            binding.missionProgress.setProgress(checkpoint.goal, checkpoint.goal)
            return
        }
        val to = checkpoint.progress
        // The icon is chosen up front from the end value, not updated as the animation runs.
        if (to >= checkpoint.goal) {
            binding.missionIcon.setImageResource(R.drawable.ic_gm_open_box)
        } else {
            binding.missionIcon.setImageResource(R.drawable.ic_gm_box_entry)
        }

        // 更新
        val animatorInt = ValueAnimator.ofInt(from, to)
        animatorInt.duration = 1000
        animatorInt.addUpdateListener {
            showProgress(it.animatedValue as Int, checkpoint.goal)
        }

        // Bar values are fractions of goal, from from/goal to progress/goal.
        val animatorFloat = ValueAnimator.ofFloat(
            from * 1f /
                checkpoint.goal,
            checkpoint.progress * 1f /
                checkpoint.goal * 1f
        )
        animatorFloat.duration = 1000
        animatorFloat.addUpdateListener {
            binding.missionProgress.setFloatProgress(it.animatedValue as Float)
        }

        // Both animators last 1000 ms and start together, so the number and the bar stay in step.
        val framentAnim = AnimatorSet()
        framentAnim.playTogether(animatorFloat, animatorInt)
        framentAnim.start()
    }

    fun showMissionProgress(mission: DailyMission) {
        // 显示进度 x / goal
        binding.missionProgressTxt.text =
            "${minOf(mission.progress, mission.goal)} / ${mission.goal}"
        // The bar gets the raw progress and goal, while only the text is clamped to goal.
        binding.missionProgress.setProgress(mission.progress, mission.goal)
        // Open box when isMissionFinished() is true, closed box otherwise.
        if (mission.isMissionFinished()) {
            binding.missionIcon.setImageResource(R.drawable.ic_gm_open_box)
        } else {
            binding.missionIcon.setImageResource(R.drawable.ic_gm_box_entry)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
