/*
 * Picks colors for the current theme mode: theme-attribute lookups, gradient pairs for each
 * TopicTheme, fixed color resources, and hex color strings for the writing views. The gradient
 * methods test dark mode with PrefKeys.isDarkTheme(), while the others compare SettingsStore's
 * themeMode with MODE_NIGHT_YES. No method keeps state of its own, and each reads the setting on
 * every call, so results follow the mode at call time.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.config.PrefKeys
import app.config.SettingsStore
import app.model6.TopicTheme
import app.util2.getColorFromArg

object ThemeColors {

    /**
     * Resolves attr against the context theme, then passes the resolved data value to
     * obtainStyledAttributes as the style to read attr from. It returns that color, or Color.WHITE
     * when none is found. The TypedArray is recycled before returning, as the platform requires
     * after use.
     */
    fun resolveThemeColor(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        val attrs = intArrayOf(attr)
        val typedArray = context.obtainStyledAttributes(typedValue.data, attrs)
        val color = typedArray.getColor(0, Color.WHITE)
        typedArray.recycle()
        return color
    }
    
    fun getGradientColors(context: Context, color: TopicTheme): Pair<Int, Int> {
        return if (PrefKeys.isDarkTheme()) {
            // This when is an expression with no else, so it must cover every TopicTheme subtype;
            // a new subtype needs a case here and in getHoloGradientColors. In dark mode both ends
            // are equal, which gives a flat fill.
            when (color) {
                is TopicTheme.BlueTheme -> Pair(Color.parseColor("#453C81"), Color.parseColor("#453C81"))
                is TopicTheme.OrangeTheme -> Pair(Color.parseColor("#652C20"), Color.parseColor("#652C20"))
                is TopicTheme.PinkTheme -> Pair(Color.parseColor("#5A4351"), Color.parseColor("#5A4351"))
                is TopicTheme.YellowTheme -> Pair(Color.parseColor("#3F3111"), Color.parseColor("#3F3111"))
                is TopicTheme.RiverTheme -> Pair(Color.parseColor("#30426A"), Color.parseColor("#30426A"))
                is TopicTheme.GreenTheme -> Pair(Color.parseColor("#00361C"), Color.parseColor("#00361C"))
            }
        } else {
            // In light mode both ends come from the theme's own gradient arguments, resolved
            // through getColorFromArg.
            Pair(
                getColorFromArg(color.colorGradientStart, context),
                getColorFromArg(color.colorGradientEnd, context)
            )
        }
    }
    
    /**
     * Same shape as getGradientColors, but here the dark pairs have different start and end
     * values, except GreenTheme.
     */
    fun getHoloGradientColors(context: Context, color: TopicTheme): Pair<Int, Int> {
        return if (PrefKeys.isDarkTheme()) {
            when (color) {
                is TopicTheme.BlueTheme -> Pair(Color.parseColor("#272154"), Color.parseColor("#4F458D"))
                is TopicTheme.OrangeTheme -> Pair(Color.parseColor("#652C20"), Color.parseColor("#9F5744"))
                is TopicTheme.PinkTheme -> Pair(Color.parseColor("#5A4351"), Color.parseColor("#937889"))
                is TopicTheme.YellowTheme -> Pair(Color.parseColor("#3F3111"), Color.parseColor("#735F27"))
                is TopicTheme.RiverTheme -> Pair(Color.parseColor("#30426A"), Color.parseColor("#5E77A3"))
                is TopicTheme.GreenTheme -> Pair(Color.parseColor("#00361C"), Color.parseColor("#00361C"))
            }
        } else {
            // The light pair puts colorHoloGradientEnd first and colorHoloGradientStart second,
            // the reverse order of getGradientColors.
            Pair(
                getColorFromArg(color.colorHoloGradientEnd, context),
                getColorFromArg(color.colorHoloGradientStart, context)
            )
        }
    }
    
    fun getQuestionPrimaryColor(context: Context?): Int {
        // Only MODE_NIGHT_YES selects the dark color; every other mode, such as following the
        // system, takes the light branch. context is forced non-null, so a null argument throws
        // NullPointerException.
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
            ContextCompat.getColor(context!!, com.dorsara.cn.AppResources.color.colorQuestionPrimary_dark)
        } else {
            ContextCompat.getColor(context!!, com.dorsara.cn.AppResources.color.colorWhite)
        }
    }
    
    /**
     * Uses the same mode test and the same null-context rule as getQuestionPrimaryColor.
     */
    fun getGrayThirdColor(context: Context?): Int {
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
            ContextCompat.getColor(context!!, com.dorsara.cn.AppResources.color.colorGrayThird_dark)
        } else {
            ContextCompat.getColor(context!!, com.dorsara.cn.AppResources.color.colorGrayThird_white)
        }
    }
    
    fun getThemePrimaryColor(context: Context?): Int {
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
            ContextCompat.getColor(context!!, com.dorsara.cn.AppResources.color.colorThemePrimary_dark)
        } else {
            ContextCompat.getColor(context!!, com.dorsara.cn.AppResources.color.colorThemePrimary_white)
        }
    }
    
    /**
     * Returns a hex string rather than a color int, as do the other writing getters below.
     */
    fun getWritingSurfaceColor(): String {
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) "#181818" else "#ffffff"
    }
    
    fun getWritingGraphColor(): String {
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) "#3c3c3c" else "#e5e5e5"
    }
    
    fun getWritingStrokeColor(): String {
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) "#ffffff" else "#222222"
    }
    
    /**
     * Both branches return the same value, so this color never changes with the mode; the
     * demonstrate and finish colors behave the same way.
     */
    fun getWritingWrongColor(): String {
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) "#DA4043" else "#DA4043"
    }
    
    fun getWritingDemonstrateColor(): String {
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) "#634EFF" else "#634EFF"
    }
    
    fun getWritingFinishColor(): String {
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) "#634EFF" else "#634EFF"
    }
    
    fun getStaticWordColor(): String {
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) "#ffffff" else "#222222"
    }

    /** The writing colors under the property names the character views read. */
    @get:JvmName("writingGraphColor") val writingGraphColor: String get() = getWritingGraphColor()
    @get:JvmName("writingStrokeColor") val writingStrokeColor: String get() = getWritingStrokeColor()
    @get:JvmName("writingWrongColor") val writingWrongColor: String get() = getWritingWrongColor()
    @get:JvmName("writingDemonstrateColor") val writingDemonstrateColor: String get() = getWritingDemonstrateColor()
    @get:JvmName("writingFinishColor") val writingFinishColor: String get() = getWritingFinishColor()
    @get:JvmName("staticWordColor") val staticWordColor: String get() = getStaticWordColor()
}
