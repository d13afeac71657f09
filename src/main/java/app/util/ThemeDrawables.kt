/*
 * Maps a topic type to colours and gradient drawables, reading every colour from the entry that
 * TopicTheme.forType returns. getColorForType turns a small type code into one colour field of
 * that entry. createGradientDrawable builds a two-colour GradientDrawable from two such codes.
 * createBackgroundDrawable uses that gradient by day and switches to a flat colour from the
 * context's theme attribute when the stored theme mode is night.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.app.AppCompatDelegate
import app.config.SettingsStore
import app.model6.TopicTheme
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

object ThemeDrawables {

    /**
     * TYPE_DEFAULT through TYPE_HOLO all equal 0, so in getColorForType any of them selects the
     * TYPE_HOLO branch; only 1, 2 and 3 are distinct codes.
     */
    const val TYPE_DEFAULT = 0
    const val TYPE_PRIMARY = 0
    const val TYPE_SECONDARY = 0
    const val TYPE_TERTIARY = 0
    const val TYPE_QUATERNARY = 0
    const val TYPE_QUINARY = 0
    const val TYPE_HOLO = 0
    const val TYPE_COLOR = 1
    const val TYPE_ACCENT = 2
    const val TYPE_MUTED = 3

    /**
     * 获取指定主题类型的颜色
     * @param context 上下文
     * @param type 主题类型
     * @return 对应的颜色值
     */
    fun getBaseColor(context: Context, type: Int): Int {
        return TopicTheme.forType(type).color
    }

    /**
     * 获取指定主题类型的霓虹色
     * @param context 上下文
     * @param type 主题类型
     * @return 对应的霓虹色
     */
    fun getHoloColor(context: Context, type: Int): Int {
        return TopicTheme.forType(type).colorHolo
    }

    fun getHoloColorAlt(context: Context, type: Int): Int {
        return TopicTheme.forType(type).colorHolo
    }

    fun getProgressBarResId(type: Int): Int =
        TopicTheme.forType(type).colorHoloProgressBarResId

    fun getProgressBarResIdAlt(type: Int): Int =
        TopicTheme.forType(type).colorHoloProgressBarResId

    /**
     * 获取指定主题类型的渐变开始颜色
     */
    fun getGradientStartColor(context: Context, type: Int): Int {
        return TopicTheme.forType(type).colorGradientStart
    }

    /**
     * 获取指定主题类型的渐变结束颜色
     */
    fun getGradientEndColor(context: Context, type: Int): Int {
        return TopicTheme.forType(type).colorGradientEnd
    }

    /**
     * 获取颜色
     * @param context 上下文
     * @param type 主题类型
     * @return 对应的颜色值
     */
    fun getThemeColor(context: Context, type: Int): Int =
        TopicTheme.forType(type).color

    /**
     * 获取颜色状态列表
     * @param context 上下文
     * @param type 主题类型
     * @return 对应的颜色状态列表
     */
    fun toColorStateList(context: Context, type: Int): ColorStateList {
        // valueOf gives the same colour for every view state.
        val color = getThemeColor(context, type)
        return ColorStateList.valueOf(color)
    }

    /**
     * 创建渐变 Drawable
     * @param context 上下文
     * @param startColorType 开始颜色类型
     * @param endColorType 结束颜色类型
     * @param cornerRadius 圆角半径，如果不大于0则不设置圆角
     * @return GradientDrawable 实例
     */
    fun createGradientDrawable(
        context: Context,
        startColorType: Int,
        endColorType: Int,
        topicType: Int,
        cornerRadius: Float,
        orientation: GradientDrawable.Orientation?
    ): GradientDrawable? {
        val startColor = getColorForType(context, startColorType, topicType)
        val endColor = getColorForType(context, endColorType, topicType)

        // orientation is passed straight to GradientDrawable, with startColor at the start edge
        // and endColor at the end.
        val gradientDrawable =
            GradientDrawable(orientation, intArrayOf(startColor, endColor))

        // A zero or negative radius leaves the drawable's default corners;
        // createBackgroundDrawable passes -1f for this reason.
        if (cornerRadius > 0) {
            gradientDrawable.cornerRadius = cornerRadius
        }

        return gradientDrawable
    }

    /**
     * 创建背景 Drawable（使用主题背景渐变）
     * @param context 上下文
     * @param topicType 主题类型
     * @return GradientDrawable 实例
     */
    fun createBackgroundDrawable(context: Context, topicType: Int): Drawable? {

        // Only an explicit MODE_NIGHT_YES takes the flat branch; other modes, such as following
        // the system, use the topic gradient.
        return if (SettingsStore.getInstance().themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
            val backgroundColor = context.resolveColorAttr(AppResources.attr.colorAppBackground)
            // Both stops are the same colour, giving a solid fill while still returning a
            // GradientDrawable.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(backgroundColor, backgroundColor)
            )
            gradientDrawable
        } else {
            // Day mode fades top to bottom from the topic's color (TYPE_COLOR) to its colorHolo
            // (TYPE_MUTED), with no corner radius.
            createGradientDrawable(
                context,
                TYPE_COLOR,
                TYPE_MUTED,
                topicType,
                -1f,
                GradientDrawable.Orientation.TOP_BOTTOM
            )
        }

    }

    /**
     * 根据类型获取颜色
     */
    fun getColorForType(context: Context, type: Int, topicType: Int): Int {
        // Codes 1 and 2 resolve to the entry's color, 3 and 0 to colorHolo, and any other value to
        // color; e.g. type 3 with topicType 5 reads TopicTheme.forType(5).colorHolo.
        return when (type) {
            TYPE_COLOR -> getThemeColor(context, topicType)
            TYPE_ACCENT -> getBaseColor(context, topicType)
            TYPE_MUTED -> getHoloColor(context, topicType)
            TYPE_HOLO -> getHoloColorAlt(context, topicType)
            else -> getThemeColor(context, topicType)
        }
    }
}
