/*
 * Binds a list of Lesson rows in a RecyclerView, choosing each row's icon, subtitle line limit,
 * text colors and status badge from the lesson's type, its lessonState and whether premiumLevel
 * covers the lesson's pro level. Gradients come from the TopicTheme picked by themeType. Two badge
 * backgrounds are built once and shared by all rows, while four more are rebuilt on every bind.
 * Assigning lessons redraws the whole list. Taps go to cb with the row position, the lesson and an
 * unlocked flag, and rows in state 0 ignore taps.
 */
package app.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LessonListItemBinding
import app.model2.Lesson
import app.model6.TopicTheme
import app.config.PrefKeys.pickByTheme
import app.ui.widget.PremiumPurchaseNavigator
import app.util.ThemeColors
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.setVisibleOrGone
import com.dorsara.cn.AppResources

/**
 * premiumLevel is read only while binding, so a new value shows on a row only when that row is
 * bound again, for example after lessons is reassigned.
 */
class LessonListAdapter(val context: Context, val themeType: Int, var premiumLevel: Int) : RecyclerView.Adapter<LessonListAdapter.LessonViewHolder>() {

    var lessons: List<Lesson> = mutableListOf()
        set(value) {
            // Every assignment triggers a full notifyDataSetChanged, with no per-item diffing.
            field = value
            notifyDataSetChanged()
        }

    val colorTheme: TopicTheme = TopicTheme.forType(themeType)

    /**
     * Used only to build vipDrawable, so rows beyond premiumLevel use the yellow gradient whatever
     * themeType is.
     */
    private val yellowTheme = TopicTheme.YellowTheme()

    /**
     * Badge background for state-0 lessons that premiumLevel covers. A single instance is set on
     * every such row, and each stop color is picked from a pair by pickByTheme.
     */
    val stateLockdrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            Color.parseColor(pickByTheme("#F9F9F9", "#272727")),
            pickByTheme(context.resolveColorAttr(AppResources.attr.colorGrayThird), "#111111".toColorInt())
        )
    )

    /**
     * Badge background for lessons that premiumLevel does not cover, used in states 0, 1 and 2
     * alike and shared by all those rows.
     */
    val vipDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            context.getColorCompat(yellowTheme.colorGradientStart),
            context.getColorCompat(yellowTheme.colorGradientEnd)
        )
    )

    /**
     * Receives taps only for clickable rows; a null callback makes taps do nothing.
     */
    var cb: ((position: Int, lesson: Lesson, unlocked: Boolean) -> Unit)? = null

    class LessonViewHolder(val binding: LessonListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LessonViewHolder {
        val binding: LessonListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            AppResources.layout.layout_lesson_list_item,
            parent,
            false
        )
        return LessonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        val lesson: Lesson = lessons[position]

        // The pair is drawn left to right for the icon background and in reverse order, top to
        // bottom, for the finished badge.
        val holoColors = ThemeColors.getHoloGradientColors(context, colorTheme)

        val layoutBackground = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(holoColors.first, holoColors.second)
        )

        // Icon background used only for state-0 rows.
        val layoutLockBackground = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor(pickByTheme("#DEDEDE", "#111111")),
                pickByTheme(context.resolveColorAttr(AppResources.attr.colorGrayThird), "#272727".toColorInt())
            )
        )

        // Badge background for state-1 rows that are unlocked.
        val stateDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                context.getColorCompat(colorTheme.colorGradientStart),
                context.getColorCompat(colorTheme.colorGradientEnd)
            )
        )
        val stateInvertDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(holoColors.second, holoColors.first)
        )

        // A null groupTitle hides the header row, so only lessons that start a group show it.
        holder.binding.groupTitle.setVisibleOrGone(lesson.groupTitle != null)
        holder.binding.groupTitle.text = lesson.groupTitle

        holder.binding.lessonName.text = lesson.title
        holder.binding.lessonSubtitle.text = lesson.subTitle
        // The limit and ellipsis are reset on each bind because views are recycled. Types 1, 102
        // and 202 then lift the limit, and type 3 allows two lines.
        holder.binding.lessonSubtitle.maxLines = 1
        holder.binding.lessonSubtitle.ellipsize = TextUtils.TruncateAt.END
        if(lesson.lessonType == 3) {
            holder.binding.lessonIcon.setImageResource(AppResources.drawable.ic_comic_lesson)
            holder.binding.lessonSubtitle.maxLines = 2
        }else if (lesson.lessonType == 1) {
            holder.binding.lessonSubtitle.maxLines = Int.MAX_VALUE
            holder.binding.lessonIcon.setImageResource(AppResources.drawable.ic_ai_lesson)
        }else if (lesson.lessonType == 2) {
            holder.binding.lessonIcon.setImageResource(AppResources.drawable.ic_corelesson)
        }else if (lesson.lessonType == 101) {
            holder.binding.lessonIcon.setImageResource(AppResources.drawable.ic_fiftylesson)
        }else if (lesson.lessonType == 102) {
            holder.binding.lessonSubtitle.maxLines = Int.MAX_VALUE
            holder.binding.lessonIcon.setImageResource(AppResources.drawable.ic_fiftylesson_sp)
        }else if (lesson.lessonType == 201) {
            holder.binding.lessonIcon.setImageResource(AppResources.drawable.ic_40lesson)
        }else if (lesson.lessonType == 202) {
            holder.binding.lessonSubtitle.maxLines = Int.MAX_VALUE
            holder.binding.lessonIcon.setImageResource(AppResources.drawable.ic_fiftylesson_sp)
        }else if (listOf(303, 302, 301).contains(lesson.lessonType)) {
            holder.binding.lessonIcon.setImageResource(AppResources.drawable.ic_corelesson)
        }

        // Lessons whose isPro() is null count as unlocked.
        var clickable = true
        var unlocked = true
        // For example, isPro() yielding 2 with premiumLevel 1 gives unlocked false, while
        // premiumLevel 2 or higher gives true.
        lesson.isPro()?.let { unlocked = premiumLevel >= it.toInt() }
        // The three badge images match states 0, 1 and 2, and each one falls back to vip_in_list
        // when the lesson is not unlocked.
        val stateDrawableRes = if (unlocked) AppResources.drawable.lock_in_list else AppResources.drawable.vip_in_list
        val stateVipDrawableRes = if (unlocked) AppResources.drawable.unlock_in_list else AppResources.drawable.vip_in_list
        val stateFinishedDrawableRes = if (unlocked) AppResources.drawable.learned_in_list else AppResources.drawable.vip_in_list

        // Plain white tint, applied to every vip_in_list badge in all states.
        val noTint = ColorStateList.valueOf("#FFFFFF".toColorInt())
        val lockedIconTint = if (unlocked) {
            ColorStateList.valueOf( context.resolveColorAttr(AppResources.attr.colorTextThird))
        }else{
            noTint
        }
        val lockUnlockedIconTint = if (unlocked) ColorStateList.valueOf(-0x1) else noTint
        // Finished badges use the theme color at half alpha.
        val tintStateFinished = if (unlocked) ColorStateList.valueOf( ViewUtils.withAlpha(context.getColorCompat(colorTheme.colorResId), 0.5f)) else noTint

        // Text colors are reset here because state 0 switches both labels to colorTextThird, and a
        // recycled row would otherwise keep that color.
        holder.binding.lessonName.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextPrimary))
        holder.binding.lessonSubtitle.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextSecondary))

        // States other than 0, 1 and 2 leave the icon tint, backgrounds and badge as previously
        // bound, and the row stays clickable.
        when (lesson.lessonState) {
            0 -> {
                // Captured by the click lambda below, so state-0 rows never reach cb.
                clickable = false
                holder.binding.lessonIcon.imageTintList = ColorStateList.valueOf(
                    pickByTheme(-1, "#757575".toColorInt())
                )
                holder.binding.lessonIcon.background = layoutLockBackground
                holder.binding.lessonName.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextThird))
                holder.binding.lessonSubtitle.setTextColor(context.resolveColorAttr(AppResources.attr.colorTextThird))

                holder.binding.lessonStateIcon.setImageResource(stateDrawableRes)
                holder.binding.lessonStateIcon.imageTintList = lockedIconTint

                if (unlocked) {
                    holder.binding.lessonStateIcon.background = stateLockdrawable
                }else{
                    holder.binding.lessonStateIcon.background = vipDrawable
                }

            }

            1 -> {
                holder.binding.lessonIcon.imageTintList = ColorStateList.valueOf(colorTheme.color)
                holder.binding.lessonIcon.background = layoutBackground
                holder.binding.lessonStateIcon.setImageResource(stateVipDrawableRes)
                holder.binding.lessonStateIcon.imageTintList = lockUnlockedIconTint

                if (unlocked) holder.binding.lessonStateIcon.background = stateDrawable else holder.binding.lessonStateIcon.background = vipDrawable
            }



            2 -> {
                holder.binding.lessonIcon.imageTintList = ColorStateList.valueOf(colorTheme.color)
                holder.binding.lessonIcon.background = layoutBackground
                holder.binding.lessonStateIcon.setImageResource(stateFinishedDrawableRes)
                holder.binding.lessonStateIcon.imageTintList = tintStateFinished

                if (unlocked) holder.binding.lessonStateIcon.background = stateInvertDrawable else holder.binding.lessonStateIcon.background = vipDrawable
            }
        }

        // Within the premium level, the guest prompt still reports the lesson as not unlocked
        lesson.isPro()?.let {
            // The badge and colors above were already chosen with the earlier value, so such a row
            // looks unlocked while cb receives false.
            if (premiumLevel >= it.toInt() && PremiumPurchaseNavigator.shouldShowGuestPrompt()) {
                unlocked = false
            }
        }
        // Both position and clickable are captured at bind time, not looked up when the tap
        // happens.
        holder.binding.mainLayout.setOnClickAction {
            if(clickable) cb?.invoke(position, lesson, unlocked)
        }
    }

    override fun getItemCount(): Int {
        return lessons.size
    }
}
