/*
 * Defines six fixed topic themes, each a subclass passing a type number, parsed ARGB colors, color
 * and drawable resource IDs, an alpha pair and a LabelColor to the shared constructor. forType and
 * forTypeOrNull turn a stored type number back into a theme. Each theme's type equals the number
 * that selects it, so forType(theme.type) gives back the same kind. Both factories build a new
 * object on every call, and PrefKeys.pickByTheme runs again each time a theme is constructed.
 */
package app.model6

import android.graphics.Color
import app.config.PrefKeys
import app.util2.withAlpha
import com.dorsara.cn.R

/**
 * color and colorHolo are ready ARGB ints. colorResId, colorHoloResId, the four gradient fields
 * and colorHoloProgressBarResId receive resource IDs from every theme, so they must be resolved
 * through a Context before use.
 */
sealed class TopicTheme(
    val type: Int,
    val color: Int,
    val colorHolo: Int,
    val colorResId: Int,
    val colorHoloResId: Int,
    val colorGradientStart: Int,
    val colorGradientEnd: Int,
    val colorHoloGradientStart: Int,
    val colorHoloGradientEnd: Int,
    val topicAlpha: Pair<Float, Float>,
    val topicShaowColor: Int,
    val topicListHeaderGradientColor: Int,
    val colorHoloProgressBarResId: Int,
    val labelColor: LabelColor,
) {
    companion object {

        /**
         * Any number other than 2 to 6, including 1, 0 and negatives, falls back to BlueTheme;
         * e.g. forType(7) is a BlueTheme.
         */
        fun forType(type: Int): TopicTheme {
            return when (type) {
                2 -> OrangeTheme()
                3 -> PinkTheme()
                4 -> YellowTheme()
                5 -> RiverTheme()
                6 -> GreenTheme()
                else -> BlueTheme()
            }
        }


        /**
         * Strict variant: only 1 to 6 map to a theme and anything else returns null, so callers
         * can tell an unknown type from a stored blue.
         */
        fun forTypeOrNull(type: Int): TopicTheme? {
            return when (type) {
                2 -> OrangeTheme()
                3 -> PinkTheme()
                4 -> YellowTheme()
                5 -> RiverTheme()
                6 -> GreenTheme()
                1 -> BlueTheme()
                else -> null
            }
        }
    }

    class BlueTheme : TopicTheme(
        1,
        Color.parseColor("#634eff"),
        Color.parseColor("#E6DFFF"),
        R.color.colorPrimary_white,
        R.color.colorPrimaryHolo_white,
        R.color.colorPrimaryGradientStart_white,
        R.color.colorPrimaryGradientEnd_white,
        R.color.colorPrimaryHoloGradientStart_white,
        R.color.colorPrimaryHoloGradientEnd_white,
        0.5f to 0.1f,
        Color.parseColor("#1E00FF").withAlpha(0.5f),
        Color.parseColor("#B1A7FF"),
        R.drawable.blue_progress_bar_holo,
        LabelColor(
            PrefKeys.pickByTheme("#634eff", "#5542DB"),
            PrefKeys.pickByTheme("#E6DFFF", "#1F184E")
        )


    )

    class OrangeTheme : TopicTheme(
        2,
        Color.parseColor("#FF5533"),
        Color.parseColor("#FFD7CF"),
        R.color.colorOrange,
        R.color.colorOrangeHolo,
        R.color.colorOrangeGradientStart,
        R.color.colorOrangeGradientEnd,
        R.color.colorOrangeHoloGradientStart,
        R.color.colorOrangeHoloGradientEnd,
        0.5f to 0.1f,
        Color.parseColor("#E40000").withAlpha(0.5f),
        Color.parseColor("#FFAB9A"),
        R.drawable.orange_progress_bar_holo,
        LabelColor(
            PrefKeys.pickByTheme("#FF5533", "#99331F"),
            PrefKeys.pickByTheme("#FFD7CF", "#34120B")
        )
    )

    /**
     * The first textColor candidate here is #FF69C1 rather than the theme color, and topicAlpha
     * starts at 1.0. Every other theme starts at 0.5 or 0.6, and all six end at 0.1.
     */
    class PinkTheme : TopicTheme(
        3,
        Color.parseColor("#FFADDD"),
        Color.parseColor("#FFD6EC"),
        R.color.colorPink,
        R.color.colorPinkHolo,
        R.color.colorPinkGradientStart,
        R.color.colorPinkGradientEnd,
        R.color.colorPinkHoloGradientStart,
        R.color.colorPinkHoloGradientEnd,
        1.0f to 0.1f,
        Color.parseColor("#FF70C4").withAlpha(0.5f),
        Color.parseColor("#FFADDD"),
        R.drawable.pink_progress_bar_holo,
        LabelColor(
            PrefKeys.pickByTheme("#FF69C1", "#993F74"),
            PrefKeys.pickByTheme("#FFD6EC", "#341628")
        )
    )

    /**
     * Shares color and colorHolo with MasteryLevel.Learning, but its first textColor candidate is
     * #FFB306 rather than the theme color.
     */
    class YellowTheme : TopicTheme(
        4,
        Color.parseColor("#FFC133"),
        Color.parseColor("#FFEEC8"),
        R.color.colorYellow,
        R.color.colorYellowHolo,
        R.color.colorYellowGradientStart,
        R.color.colorYellowGradientEnd,
        R.color.colorYellowHoloGradientStart,
        R.color.colorYellowHoloGradientEnd,
        0.5f to 0.1f,
        Color.parseColor("#FF7C30").withAlpha(0.5f),
        Color.parseColor("#FFE099"),
        R.drawable.yellow_progress_bar_holo,
        LabelColor(
            PrefKeys.pickByTheme("#FFB306", "#996C03"),
            PrefKeys.pickByTheme("#FFEEC8", "#342502")
        )
    )

    /**
     * Type 5 uses the R.color.colorBlue resource family, while type 1 BlueTheme uses the _white
     * resources.
     */
    class RiverTheme : TopicTheme(
        5,
        Color.parseColor("#739DFF"),
        Color.parseColor("#CEDDFF"),
        R.color.colorBlue,
        R.color.colorHoloBlue,
        R.color.colorBlueGradientStart,
        R.color.colorBlueGradientEnd,
        R.color.colorBlueHoloGradientStart,
        R.color.colorBlueHoloGradientEnd,
        0.6f to 0.1f,
        Color.parseColor("#2E47FB").withAlpha(0.5f),
        Color.parseColor("#ACC5FF"),
        R.drawable.river_progress_bar_holo,
        LabelColor(
            PrefKeys.pickByTheme("#739DFF", "#526FB5"),
            PrefKeys.pickByTheme("#CEDDFF", "#24304E")
        )
    )

    /**
     * color and colorHolo equal MasteryLevel.Mastered's, and topicListHeaderGradientColor is the
     * same value as color.
     */
    class GreenTheme : TopicTheme(
        6,
        Color.parseColor("#13E37F"),
        Color.parseColor("#D1FFED"),
        R.color.colorGreen,
        R.color.colorGreenHolo,
        R.color.colorGreenGradientStart,
        R.color.colorGreenGradientEnd,
        R.color.colorGreenHoloGradientStart,
        R.color.colorGreenHoloGradientEnd,
        0.5f to 0.1f,
        Color.parseColor("#2E47FB").withAlpha(0.5f),
        Color.parseColor("#13E37F"),
        R.drawable.green_progress_bar_holo,
        LabelColor(
            PrefKeys.pickByTheme("#13E37F", "#0C884C"),
            PrefKeys.pickByTheme("#D1FFED", "#052E1A")
        )
    )

    /**
     * Holds hex strings rather than parsed ints, so consumers must parse them. Every theme passes
     * its colorHolo hex as the first textBg candidate to pickByTheme.
     */
    class LabelColor(val textColor: String, val textBg: String)
}
