/*
 * Builds rounded pill label views for level tags and turns numeric Japanese and Korean levels into
 * level text. createTagView fills a RoundTextView config, applies it, then attaches FrameLayout
 * layout params that carry the margins. getWordLevelText and getGrammarLevelText pick the Japanese
 * or Korean mapping by the item's runtime class. The mapping functions return null for any level
 * outside 1 to 5, so callers get null both for unknown item types and for unknown levels. No state
 * is kept between calls.
 */
package app.image2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.model4.ResourceItem
import app.model4.Uniquable
import app.ui.widget.RoundTextView
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpGrammar
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpWord
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpGrammar
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpWord

/**
 * 课程等级标签相关视图
 *
 * 包含：
 * - JLPT/TOPIK 等级标签渲染
 * - 通用标签视图创建
 */
object LevelTagViews {

    /**
     * 创建标签 View（JLPT / TOPIK 等通用）
     *
     * @param context 上下文
     * @param content 标签文本
     * @param topMargin 顶部间距
     * @param bottomMargin 底部间距
     * @param leftMargin 左间距
     * @param rightMargin 右间距
     * @param customColors 是否使用自定义颜色
     * @param textColor 文本颜色
     * @param bgColor 背景颜色
     * @return 标签 View
     */
    fun createTagView(
        context: Context,
        content: String,
        topMargin: Int = ViewUtils.dpToPx(10),
        bottomMargin: Int = 0,
        leftMargin: Int = 0,
        rightMargin: Int = ViewUtils.dpToPx(5),
        customColors: Boolean = false,
        textColor: Int = context.resolveColorAttr(AppResources.attr.colorTextThird),
        bgColor: Int = context.resolveColorAttr(AppResources.attr.colorGrayThird)
    ): View {
        val roundLay = RoundTextView(context)
        val config = RoundTextView.Config()

        config.text = content
        // Unless customColors is true, the textColor and bgColor arguments are ignored and the
        // theme colors colorTextForth and colorTextSecondary are used instead.
        config.textColor =
            if (!customColors) context.resolveColorAttr(AppResources.attr.colorTextForth) else textColor
        config.bgColor =
            if (!customColors) context.resolveColorAttr(AppResources.attr.colorTextSecondary) else bgColor
        // The size is passed through dpToPx, so it is a pixel value scaled from 14 dp.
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
     * 获取日语等级文本
     */
    fun getJaLevelText(level: Int): String? {
        // The Japanese scale runs downward: 5 gives N5 and 1 gives N1, while 0, 6 or any other
        // value gives null.
        return when (level) {
            5 -> "N5"
            4 -> "N4"
            3 -> "N3"
            2 -> "N2"
            1 -> "N1"
            else -> null
        }
    }

    /**
     * 获取韩语等级文本
     */
    fun getKoLevelText(level: Int): String? {
        // The Korean scale runs upward: 1 gives TOPIK1 and 5 gives TOPIK5, and anything else gives
        // null.
        return when (level) {
            1 -> "TOPIK1"
            2 -> "TOPIK2"
            3 -> "TOPIK3"
            4 -> "TOPIK4"
            5 -> "TOPIK5"
            else -> null
        }
    }

    /**
     * 获取单词等级文本（根据语言区分）
     */
    fun getWordLevelText(word: ResourceItem): String? {
        // Any ResourceItem that is neither a JAKpWord nor a KOKpWord yields null rather than a
        // default label.
        return when (word) {
            is JAKpWord -> {
                getJaLevelText(word.level)
            }

            is KOKpWord -> {
                getKoLevelText(word.level)
            }

            else -> null
        }
    }

    /**
     * 获取语法项的等级文本
     */
    fun getGrammarLevelText(grammar: Uniquable): String? {
        return when (grammar) {
            is JAKpGrammar -> getJaLevelText(grammar.level)
            is KOKpGrammar -> getKoLevelText(grammar.level)
            else -> null
        }
    }
}
