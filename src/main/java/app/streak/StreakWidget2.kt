/*
 * A custom FrameLayout that shows a user's streak state. It inflates a data-bound layout once and
 * fills it in render(). render picks one WidgetStyle subclass from the login state, whether
 * today's goal is hit or protected, the streak count and the hour of day. Each style supplies a
 * gradient, an icon and a message. Messages are random picks from the companion's string-id lists,
 * shown in the app's chosen language rather than the device's. render builds a new style on each
 * call, so random icons and texts can change every time it runs.
 */
package app.streak

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.StreakWidgetBinding
import app.util.DateHelper
import app.util.LanguageManager
import app.util2.hide
import app.util2.show
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.GradientLayout
import entity4.UserDailyGoal
import java.util.Locale

class StreakWidget2 @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /**
     * The contract render relies on. In the not-done path render calls getIconRes before
     * getGradient, and NoStreakStyle depends on that order.
     */
    abstract class WidgetStyle() {

        abstract fun getGradient(): GradientLayout.GradientParams
        abstract fun getMessage(): String
        abstract fun getIconRes(): Int
    }

    class HastyStyle(val context: Context) : WidgetStyle() {
        /**
         * Picked once, when the style is built, so repeated getIconRes calls on one instance
         * return the same icon. StressStyle, RelaxedStyle and NoStreakStyle pick again on every
         * call.
         */
        private val iconRes: Int
        init {
            val list = listOf(
                AppResources.drawable.widget_heavy_1,
                AppResources.drawable.widget_heavy_2,
                AppResources.drawable.widget_heavy_3
            )
            iconRes = list.random()
        }
        override fun getGradient(): GradientLayout.GradientParams {
            return GradientLayout.GradientParams(
                Color.parseColor("#300300"),
                Color.parseColor("#640000"),
                1.0f,
                1.0f,
                2
            )
        }

        override fun getMessage(): String {
            // Picks a random string id from the hasty list and resolves it in the app language
            // through getLocalizedString.
            return getLocalizedString(context, streakHasty.random())
        }

        override fun getIconRes(): Int {
            return iconRes
        }

    }

    class StressStyle(val context: Context) : WidgetStyle() {
        override fun getGradient(): GradientLayout.GradientParams {
            return GradientLayout.GradientParams(
                Color.parseColor("#B159E4"),
                Color.parseColor("#F086EC"),
                1.0f,
                1.0f,
                2
            )
        }

        override fun getMessage(): String {
            return getLocalizedString(context, streakStress.random())
        }

        /**
         * Returns a new random icon on each call; render calls it only once per style instance.
         */
        override fun getIconRes(): Int {
            val list = listOf(
                AppResources.drawable.widget_medium1_1,
                AppResources.drawable.widget_medium1_2,
                AppResources.drawable.widget_medium1_3
            )
            return list.random()
        }

    }

    class RelaxedStyle(val context: Context) : WidgetStyle() {
        override fun getGradient(): GradientLayout.GradientParams {
            return GradientLayout.GradientParams(
                Color.parseColor("#1BAFEA"),
                Color.parseColor("#5BF4F4"),
                1.0f,
                1.0f,
                2
            )
        }

        override fun getMessage(): String {
            return getLocalizedString(context, streakRelax.random())
        }

        override fun getIconRes(): Int {
            val list = listOf(
                AppResources.drawable.widget_low1_1,
                AppResources.drawable.widget_low1_2,
                AppResources.drawable.widget_low1_3
            )
            return list.random()
        }

    }

    class DoneStyle(val context: Context) : WidgetStyle() {
        override fun getGradient(): GradientLayout.GradientParams {
            return GradientLayout.GradientParams(
                Color.parseColor("#71F4A0"),
                Color.parseColor("#83FCCB"),
                1.0f,
                1.0f,
                2
            )
        }

        override fun getMessage(): String {
            // Stays empty because render's done branch never calls getMessage; that branch hides
            // the subtitle and shows the date instead.
            return ""
        }

        override fun getIconRes(): Int {
            return AppResources.drawable.widget_finish_1
        }
    }

    class NoStreakStyle(val context: Context) : WidgetStyle() {

        // Set by getIconRes(); getGradient() follows the icon that was picked
        var picked = AppResources.drawable.widget_no_streak_1

        override fun getGradient(): GradientLayout.GradientParams {
            // For example, if getIconRes picked widget_no_streak_2, the else branch runs and the
            // two colours are swapped. If getGradient is called before any getIconRes, the default
            // for picked selects the first branch.
            return if (picked in listOf(
                    AppResources.drawable.widget_no_streak_1,
                    AppResources.drawable.widget_no_streak_3
                )
            ) {
                GradientLayout.GradientParams(
                    Color.parseColor("#FFF08B"),
                    Color.parseColor("#FF7272"),
                    1.0f,
                    1.0f,
                    2
                )
            } else {
                GradientLayout.GradientParams(
                    Color.parseColor("#FF7272"),
                    Color.parseColor("#FFF08B"),
                    1.0f,
                    1.0f,
                    2
                )
            }
        }

        override fun getMessage(): String {
            return getLocalizedString(context, noStreak.random())
        }

        override fun getIconRes(): Int {
            val list = listOf(
                AppResources.drawable.widget_no_streak_1,
                AppResources.drawable.widget_no_streak_2,
                AppResources.drawable.widget_no_streak_3
            )
            // Stored before it is returned, so a later getGradient call on this same instance uses
            // the icon actually shown.
            picked = list.random()
            return picked
        }

    }

    class LoggedOutStyle(val context: Context) : WidgetStyle() {
        override fun getGradient(): GradientLayout.GradientParams {
            return GradientLayout.GradientParams(
                Color.parseColor("#333333"),
                Color.parseColor("#333333"),
                1.0f,
                1.0f,
                2
            )
        }

        override fun getMessage(): String {
            // A fixed message and icon, unlike the randomised styles.
            return getLocalizedString(context, AppResources.string.widget_logout)
        }

        override fun getIconRes(): Int {
            return AppResources.drawable.wiget_not_login
        }

    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child during
     * construction. Every render call writes into these same child views.
     */
    private val binding =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let {
            DataBindingUtil.inflate<StreakWidgetBinding>(
                it, AppResources.layout.streak_widget_view, this, true
            )
        }

    // Chooses the style by the number of hours already passed today
    val type: WidgetStyle
        get() = when (24 - DateHelper.getHoursLeftToday()) {
            in 0..17 -> RelaxedStyle(context)
            in 18..21 -> StressStyle(context)
            else -> HastyStyle(context)
        }

    /**
     * Holds resource ids, not resolved text, so each string is looked up in the app language only
     * when a style needs it.
     */
    companion object {
        private val noStreakTexts = listOf(
            AppResources.string.widget_nonstart_1,
            AppResources.string.widget_nonstart_2,
            AppResources.string.widget_nonstart_3,
        )

        private val relaxedTexts = listOf(
            AppResources.string.widget_relaxed_1,
            AppResources.string.widget_relaxed_2,
            AppResources.string.widget_relaxed_3,
        )

        private val stressTexts = listOf(
            AppResources.string.widget_stress_1,
            AppResources.string.widget_stress_2,
            AppResources.string.widget_stress_3,
        )

        private val hastyTexts = listOf(
            AppResources.string.widget_hasty_1,
            AppResources.string.widget_hasty_2,
            AppResources.string.widget_hasty_3,
        )

        /**
         * Copies the current configuration so the original context stays unchanged, then sets the
         * Locale from the app's current language. It reads the string from a context built on that
         * copy, and it creates a new configuration context on every call.
         */
        fun getLocalizedString(context: Context, id: Int): String {
            val config = Configuration(context.resources.configuration)
            config.setLocale(Locale(LanguageManager.getSAppCurrentLanguage()))
            val localizedContext = context.createConfigurationContext(config)
            return localizedContext.resources.getString(id)
        }

        /**
         * Read-only getters that give the nested style classes access to the private lists.
         */
        val streakHasty get() = hastyTexts
        val streakStress get() = stressTexts
        val streakRelax get() = relaxedTexts
        val noStreak get() = noStreakTexts
    }

     /**
      * The input to render. The defaults describe a logged-in, unprotected user with a zero streak
      * and no date, so callers set only the fields that differ. goal is read only when isLogin is
      * true.
      */
     class StreakInfo(
         var goal: UserDailyGoal
     ) {
         var isLogin = true
         var isProtected = false
         var streakDays = 0
         var date: String? = null
     }

    /**
     * Every branch sets the visibility of each view group it uses, because the same views are
     * reused across calls. Without this, the visibility from the previous state would remain.
     */
    fun render(info: StreakInfo) {
        if (info.isLogin) {
            binding.let {
                // The date starts hidden and is shown again only in the done branch.
                it.streakDate.hide()
                it.logoutLayout.hide()
                it.streakLayout.show()
                it.streakSubtitle.show()
                it.streakNum.text = info.streakDays.toString()
                // A hit goal and a protected day both count as done. In that case the date text
                // replaces the subtitle, and the fixed DoneStyle is used whatever the hour.
                if (info.goal.isHitStreak() || info.isProtected) {
                    it.flag.setImageResource(AppResources.drawable.ic_today_mission_state_done)
                    it.streakDate.show()
                    it.streakSubtitle.hide()
                    // date defaults to null, and a TextView given null text shows nothing.
                    it.streakDate.text = info.date
                    it.streakNum.setTextColor(Color.parseColor("#e75604"))
                    DoneStyle(context).let { style ->
                        it.iconLayout.setImageResource(style.getIconRes())
                        it.gradientBg.setGradientParams(style.getGradient())
                    }
                } else {
                    // Not done. A zero streak uses NoStreakStyle, and any other count uses the
                    // hour-based type. For example, with 5 hours left, 24 - 5 = 19 falls in
                    // 18..21, which gives StressStyle.
                    it.flag.setImageResource(AppResources.drawable.ic_today_mission_state_not_done_white)
                    it.streakSubtitle.show()
                    it.streakNum.setTextColor(Color.WHITE)
                    (if (info.streakDays == 0) NoStreakStyle(context) else type).let { style ->
                        it.iconLayout.setImageResource(style.getIconRes())
                        // This runs after getIconRes on the line above, so NoStreakStyle's
                        // gradient matches the icon it picked.
                        it.gradientBg.setGradientParams(style.getGradient())
                        // The message is a fresh random pick, so the subtitle can change between
                        // renders even when the state stays the same.
                        it.streakSubtitle.setText(style.getMessage())
                    }
                }
            }
        } else {
            binding.let {
                // The logged-out view hides the streak, subtitle and date views, and shows the
                // message in logoutLayout instead.
                it.logoutLayout.show()
                it.streakLayout.hide()
                it.streakSubtitle.hide()
                it.streakDate.hide()
                LoggedOutStyle(context).let { style ->
                    it.logoutLayout.setText(style.getMessage())
                    it.iconLayout.setImageResource(style.getIconRes())
                    it.gradientBg.setGradientParams(style.getGradient())
                }
            }
        }
    }

}
