package app.image2

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import app.config.PrefKeys
import app.ui.widget.RoundTextView
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import app.util2.toHighlightedSpanned as styleText
import com.dorsara.cn.AppResources

/**
 * 课程标签相关视图（PosTag / 词性标签）
 * <p>
 * - createCourseTag: 创建课程 POS 标签 View
 * - getPosText: 获取词性文本
 * </p>
 */
object CourseTagViews {

    /**
     * 创建课程 POS 标签 View
     *
     * @param context 上下文
     * @param couseId 课程 ID
     * @param posId 词性 ID
     * @param selected 是否选中
     * @param selectedTextColor 选中状态文本颜色
     * @param selectedBgColor 选中状态背景色
     * @return 标签 View
     */
    fun createCourseTag(
        context: Context,
        couseId: String,
        posId: Int,
        topMargin: Int = ViewUtils.dpToPx(10),
        bottomMargin: Int = 0,
        leftMargin: Int = 0,
        rightMargin: Int = ViewUtils.dpToPx(5),
        selected: Boolean = false,
        selectedTextColor: Int = context.resolveColorAttr(AppResources.attr.colorTextThird),
        selectedBgColor: Int = PrefKeys
            .pickByTheme(
                context.resolveColorAttr(AppResources.attr.colorGrayThird),
                Color.parseColor("#2c2c2c")
            )
    ): View {
        // An unknown course and POS pair gives "", which produces an empty pill rather than no
        // view.
        val text = getPosText(couseId, posId)
        val roundLay = RoundTextView(context)
        val config = RoundTextView.Config()

        // The same colour goes into the styled span and into textColor below, so both text paths
        // render alike.
        config.textSpan = text.styleText(
            if (selected) {
                selectedTextColor
            } else {
                context.resolveColorAttr(AppResources.attr.colorTextForth)
            }
        )
        // Plain form of the span. If styleText produced no span, the text is the empty string.
        config.text = config.textSpan?.toString() ?: ""
        config.textColor =
            if (selected) selectedTextColor else context.resolveColorAttr(AppResources.attr.colorTextForth)
        config.bgColor =
            if (selected) selectedBgColor else context.resolveColorAttr(AppResources.attr.colorTextSecondary)
        config.textSize = ViewUtils.dpToPx(14)
        config.roundCircle = true
        config.paddingHor = ViewUtils.dpToPx(10)
        roundLay.setConfig(config)
        val lay = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lay.topMargin = topMargin
        lay.bottomMargin = bottomMargin
        lay.leftMargin = leftMargin
        lay.rightMargin = rightMargin
        roundLay.layoutParams = lay
        return roundLay
    }

    /**
     * 获取课程 POS 文本
     *
     * @param couseId 课程 ID
     * @param posId 词性 ID
     * @return 课程 POS 文本，找不到时为空字符串
     */
    fun getPosText(couseId: String,posId: Int): String {
        val posInfo =
            CourseManager.getCourseInfo().linguisticsRepository.getPosInfo(couseId, posId)
        // A missing posInfo and a null text both end up as "".
        return posInfo?.text ?: ""
    }
}
