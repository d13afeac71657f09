/*
 * Lays out and draws a reading page of items in order: words with up to three stacked text lines
 * (upper, main, lower), full-width superscript lines, translations and images. Items arrive
 * through setData into rectInfo. onMeasure runs measureContent, which measures each item with the
 * paint for its type and places it with layoutItemInLine or placeItemAtLineStart. Placement writes
 * each item's rect and textWidthDemesions and, in simple mode, one block rectangle per segment
 * into segmentToBlockAera. draw, the hit tests in the gesture callbacks and the segment lookups
 * all read those rects, so they only give meaningful results after a measure pass. Touches go
 * through a GestureDetector: taps reveal masked translations or report clicks, and long presses
 * report the pressed segment's items.
 */
package com.dorsara.cn.ui.reading

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.display.DisplayTextFormatter
import app.image2.WordTextFormatter
import app.model2.DisplayState
import app.model2.Word
import app.model6.TopicTheme
import app.config.PrefKeys.pickByTheme
import app.util.SingleLiveEvent
import app.util2.dpToPx
import app.util2.dpToPx as dpToPxFloat
import app.util2.getColorCompat
import app.util2.getScreenSize
import app.util2.resolveColorAttr
import app.util2.withAlpha
import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 阅读自定义视图
 */
class ReadingView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : View(context, attributeSet, defStyleAttr, 0), GestureDetector.OnGestureListener {

    /**
     * Both secondary constructors end in the three-argument one, with no attributes and a default
     * style attribute of 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * One element of the page. Its type selects the paints, which content getters return text and
     * which spacing rules apply. Its rect is assigned during measurement: left includes
     * paddingLeft and any indentation, and top counts from the view's own top.
     */
    class ReadingItem constructor(
        // 元素类型，参照 TYPE_
        val type: Int,
        // 元素的唯一标识
        val uid: String,
        // 元素对应的segment id
        val segmentId: String
    ) {

        // Three (width, height) pairs for the upper, main and lower lines, in that order, set when
        // the item is placed. drawWord reads indexes 0, 1 and 2, so a non-null list must hold
        // three entries. While it is null, drawWord draws no text for the item.
        var textWidthDemesions: List<Pair<Int, Int>>? = null
        // 原始数据
        var payload: Any? = null
        // 是否强制换行
        var forceStartNewLine: Boolean = false
        // 当整个句子需要换行时，一般只会在句子开头有一个indentation，因此只有第一个rect的left需要偏移，属性表示rect
        // 的左侧需要偏移
        var indentation: Boolean = false
        // 代表属于的block序号
        var blockIndex: Int = -1
        // 标准的用于存储到segmentToBlockAera
        var blockIndexStandforSegmentId: String = "null"
        // 在内部判断，是否需要画线(仅适用于主阅读view)
        var needDrawLine: Boolean = false
        // 预定义的请线类型
        var lineCode: Int = -1
        // 获取实际的线带类型
        val realLineCode: Int
            get() {
                // When needDrawLine is set, the code is -1, which getLinePaint turns into the
                // dashed paint. drawWord also requires the code to be in supportLineType, so -1
                // must be listed there for dashed lines to appear.
                return if (needDrawLine) {
                    -1
                } else {
                    lineCode
                }
            }

        // 需要绘制的区域,rect的top以当前view的0为基准
        var rect: Rect = Rect()

        // The type codes are plain Ints compared throughout measurement, drawing, spacing and hit
        // testing, so a new type needs a branch in each of those places.
        companion object {
            // 正常的内容的类型
            const val TYPE_ZERO: Int = 0
            // 正常的内容的类型
            const val TYPE_ONE: Int = 1
            // 上标提示内容，单独成行，字体比较大
            const val TYPE_TWO: Int = 2
            // 标题
            const val TYPE_THREE: Int = 3
            // 次级标题
            const val TYPE_FOUR: Int = 4
            // 翻译
            const val TYPE_FIVE: Int = 5
            // 图片
            const val TYPE_SIX: Int = 6
        }

        // True only when the payload is a Word of word type 1 whose formatted text is one of the
        // six listed opening marks. String payloads (superscripts, translations, image paths) give
        // false. layoutItemInLine uses this to keep such a mark from being left alone at the end
        // of a row.
        fun isOpeningPunctuation(): Boolean {
            val item = this
            val word = item.payload as? Word ?: return false
            val ret = if (word.type == 1) {
                listOf("《", "【", "“", "「", "‘", "（").contains(
                    WordTextFormatter.instance.wordText(
                        word
                    )
                )
            } else {
                false
            }
            return ret
        }

        // Word type 1 items never wrap because of width overflow in layoutItemInLine. Only
        // forceStartNewLine moves them to a new line.
        fun isWordTypeOne(): Boolean {
            val item = this
            val word = item.payload as? Word ?: return false
            return word.type == 1
        }

        // Either flag counts. drawWord still needs canDrawLine and a supported realLineCode before
        // it draws the line.
        fun hasLineCode(): Boolean {
            val item = this
            return item.needDrawLine || item.lineCode >= 0
        }

        // 下面三个方法的组合在对应的阅读内容上层需要再显示的内容
        fun getMainContent(): String? {
            val item = this
            // Main text exists only for types 0, 1, 3 and 4. Their payload is cast to Word
            // unconditionally, so those types must carry a Word. For other types null is returned
            // and measureContent gives them an empty main rect.
            return when (item.type) {
                TYPE_ZERO, TYPE_ONE, TYPE_THREE, TYPE_FOUR -> {
                    DisplayTextFormatter.instance.resolveDisplayText(
                        MainApp.getContext(),
                        item.payload as Word
                    )
                }

                else -> null
            }
        }

        // Lower-line content. Words give their formatted romaji. Types 2 and 5 return the raw
        // string, so measureContent also measures that string as a single line and adds its height
        // to the item.
        fun getSubscriptContent(): String? {
            val item = this
            return when (item.type) {
                TYPE_ZERO, TYPE_ONE, TYPE_THREE, TYPE_FOUR -> {
                    DisplayTextFormatter.instance.resolveDisplayRomaji(
                        MainApp.getContext(),
                        item.payload as Word
                    )
                }

                TYPE_TWO, TYPE_FIVE -> {
                    item.payload as String
                }

                else -> null
            }
        }

        // Upper-line content. Words give their hiragana. Types 2, 5 and 6 return the raw string
        // payload, which for type 6 is the image file path that drawImage decodes.
        fun getSupperscriptContent(): String? {
            val item = this
            return when (item.type) {
                TYPE_ZERO, TYPE_ONE, TYPE_THREE, TYPE_FOUR -> {
                    DisplayTextFormatter.instance.resolveHiraganaText(
                        MainApp.getContext(),
                        item.payload as Word
                    )
                }

                TYPE_TWO, TYPE_FIVE, TYPE_SIX -> {
                    item.payload as String
                }

                else -> null
            }
        }
    }

    // 是否高亮相同segment id的内容（有的）
    var showBgSegmentId: String? = null
    // 是否高亮相同segment id的内容（有的）
    var showWordHighlightSegmentId: String? = null
    // 正在阅读的Block背景色块
    private var showBgBlockRect: Rect? = null
    // 正在阅读的Block背景色块，和showBgBlockRect一起赋值
    var showBgBlockWithSameSegmentId: String? = null
    // 正在播放的Block背景色块
    private var showPlayingBgBlockRect: Rect? = null
    // 正在播放的Block背景色块，和showBgBlockRect一起赋值
    var showPlayingBgBlockWithSameSegmentId: String? = null
    /**
     * Compared with ReadingItem.uid in drawHighlight. A matching item gets highlightBgPaint in
     * simple mode and highlightPaint otherwise.
     */
    var hightlightUid: String? = null
    // 是否忽略掉对Word信息的高亮
    var ignoreWordSelfColor: Boolean = false
    /**
     * Only a redraw is requested because highlighting does not change any item's size or position.
     */
    fun setHighlight(uid: String?) {
        hightlightUid = uid
        invalidate()
    }

    /**
     * When true, measureContent shifts every row horizontally after layout so that the row's span
     * is centred within the measured width.
     */
    var alignCenter: Boolean = false

    /**
     * Invoked when a tap or long press reveals the last hidden translation, that is, when every id
     * in allTransSegmentIds is in showTransSegmentIds.
     */
    var onAllTransDisplayedCallback: (() -> Unit)? = null
    /**
     * Non-simple mode passes every item of the pressed word's segment. Simple mode passes a single
     * placeholder item that carries only the block's segment id.
     */
    var onLongPressCallback: ((List<ReadingItem>) -> Unit)? = null

    /**
     * Receives the ACTION_UP action value of the release that ends a long press.
     */
    var onLongPressDismissCallback: ((Int) -> Unit)? = null

    /**
     * Set by onLongPress and cleared by onTouchEvent on the next ACTION_UP, which also triggers
     * onLongPressDismissCallback.
     */
    var longPressOn: Boolean = false

    // 参数：是否长按、点击元素的segment id（无效时为null）、点击的元素
    var onClickCallback: ((Boolean, String?, ReadingItem) -> Unit)? = null

    fun reset() {

    }

    /**
     * Used for line code -1: a 1dp stroke drawn as 2dp dashes with 3dp gaps, in the primary
     * colour.
     */
    val dashLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = getColorCompat(context, R.color.colorPrimary_white)
        it.style = Paint.Style.STROKE
        it.strokeWidth = dpToPx(1).toFloat()
        it.pathEffect = DashPathEffect(
            floatArrayOf(
                dpToPx(2).toFloat(),
                dpToPx(3).toFloat()
            ),
            0f
        )
    }

    /**
     * Shared solid stroke. getLinePaint overwrites its colour on every call, so the returned paint
     * must be used before the next call.
     */
    val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.STROKE
        it.strokeWidth = dpToPx(1).toFloat()

    }

    // 是否允许绘制线条
    var canDrawLine = true
    // 可以画哪些线，代表支持的所有线类型
    var supportLineType: MutableList<Int> = mutableListOf()

    /**
     * Replaces the allowed line types instead of merging them. Only a redraw is needed because
     * lines sit below rects without affecting layout.
     */
    fun setLineConfig(canDrawSideLine: Boolean, typeAvaliable: List<Int>) {
        supportLineType.clear()
        canDrawLine = canDrawSideLine
        supportLineType.addAll(typeAvaliable)
        invalidate()
    }

    // 需要展示的内容和对应的在Canvas中的Rect区域
    var rectInfo: MutableList<ReadingItem> = mutableListOf()

    // 词的上标画笔
    private val firstLevelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 词的正文画笔
    private val secondLevelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 词的下标画笔
    private val thirdLevelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 高亮画笔
    private val highlightPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Colour picked by the theme helper from two colour resources; used for block backgrounds,
        // segment highlights, non-simple uid highlights and as the bitmap paint.
        color = getColorCompat(context,
            pickByTheme(R.color.colorPrimaryHolo_white,
            R.color.colorTextPrimary_white))
    }

    private val highlightBgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Light theme uses the primary colour at 20% alpha, the other theme a fixed dark grey;
        // applied to uid highlights only in simple mode.
        color = pickByTheme(withAlpha(getColorCompat(context,
            R.color.colorPrimary_white), 0.2f), Color.parseColor("#333333"))
    }

    // 标题上标画笔
    private val headingPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Bold typeface plus fake bold; size and colour are filled in later by applyTypeStyle from
        // the heading configs.
        this.isFakeBoldText = true
        this.typeface = Typeface.DEFAULT_BOLD
    }
    // 标题正文画笔
    private val headingSecondPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.isFakeBoldText = true
        this.typeface = Typeface.DEFAULT_BOLD
    }
    // 标题下标画笔
    private val headingThirdPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.isFakeBoldText = true
        this.typeface = Typeface.DEFAULT_BOLD
    }
    // 次级标题上标画笔
    private val titlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.isFakeBoldText = true
        this.typeface = Typeface.DEFAULT_BOLD
    }
    // 次级标题正文画笔
    private val titleSecondPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.isFakeBoldText = true
        this.typeface = Typeface.DEFAULT_BOLD
    }
    // 次级标题下标画笔
    private val titleThirdPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.isFakeBoldText = true
        this.typeface = Typeface.DEFAULT_BOLD
    }
    // 上标画笔
    private val largePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // Paint for type 2 lines and the fallback in getTextPaint. The negative skew slants the
        // glyphs; size and colour are fixed here rather than taken from a DisplayConfig.
        this.textSize = dpToPx(18).toFloat()
        this.color = context.resolveColorAttr(R.attr.colorTextThird)
        this.textSkewX = -0.3f
    }
    // 翻译画笔
    private val smallPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // Translation paint, used both by drawTrans and for measuring translation height, so the
        // two stay in step.
        this.textSize = dpToPx(16).toFloat()
        this.color = context.resolveColorAttr(R.attr.colorTextThird)
    }


    // 正文内容的跳转空白
    val normalContentLineSpace: Int = dpToPx(10)
    // 通用的行间距
    val generalLineSpace: Int = dpToPx(20)

    /**
     * Left offset applied to an indented item placed at a line start, and to an indented opening
     * mark moved onto a new line.
     */
    private val indentWidth: Int = dpToPx(27)

    /**
     * Fixed box for images. measureContent reserves imageWidth by imageHeight for type 6 whatever
     * the bitmap's size, and drawImage stretches the bitmap into that box.
     */
    private val imageWidth: Int = dpToPx(320)
    private val imageHeight: Int = dpToPx(180)

    // 词的上标画笔对应的配置
    val mainConfig = DisplayConfig(
        mapOf(
            3 to 24f,
            4 to 22f,
            5 to 12f,
            6 to 12f,
            7 to 22f,
            9 to 22f,
            8 to 22f
        ),
        mapOf(
            3 to context.resolveColorAttr(R.attr.colorTextPrimary),
            4 to context.resolveColorAttr(R.attr.colorTextPrimary),
            5 to context.resolveColorAttr(R.attr.colorTextSecondary),
            6 to context.resolveColorAttr(R.attr.colorTextSecondary),
            7 to context.resolveColorAttr(R.attr.colorTextPrimary),
            9 to context.resolveColorAttr(R.attr.colorTextPrimary),
            8 to context.resolveColorAttr(R.attr.colorTextPrimary)
        )
    )
    /**
     * Each config maps the display style (keys 3 to 9) to a dp size and a colour for one paint.
     * applyTypeStyle pairs mainConfig with the word upper line, this one with the word main line
     * and tertiaryConfig with the lower line. A 0f size gives that line zero text size. For
     * example, display 5 gives upper 12dp, main 22dp and lower 12dp, while display 4 gives upper
     * 22dp and main and lower 0dp.
     */
    val secondaryConfig = DisplayConfig(
        mapOf(
            3 to 12f,
            4 to 0f,
            5 to 22f,
            6 to 22f,
            7 to 0f,
            9 to 12f,
            8 to 0f
        ),
        mapOf(
            3 to context.resolveColorAttr(R.attr.colorTextSecondary),
            4 to context.resolveColorAttr(R.attr.colorTextPrimary),
            5 to context.resolveColorAttr(R.attr.colorTextPrimary),
            6 to context.resolveColorAttr(R.attr.colorTextPrimary),
            7 to context.resolveColorAttr(R.attr.colorTextPrimary),
            9 to context.resolveColorAttr(R.attr.colorTextSecondary),
            8 to context.resolveColorAttr(R.attr.colorTextPrimary),

            )
    )
    /**
     * Word lower line: only display 5 gives it a size (12dp); every other style has a zero-size
     * lower line.
     */
    val tertiaryConfig = DisplayConfig(
        mapOf(
            3 to 0f,
            4 to 0f,
            5 to 12f,
            6 to 0f,
            7 to 0f,
            9 to 0f,
            8 to 0f
        ),
        mapOf(
            3 to context.resolveColorAttr(R.attr.colorTextSecondary),
            4 to context.resolveColorAttr(R.attr.colorTextPrimary),
            5 to context.resolveColorAttr(R.attr.colorTextSecondary),
            6 to context.resolveColorAttr(R.attr.colorTextSecondary),
            7 to context.resolveColorAttr(R.attr.colorTextPrimary),
            9 to context.resolveColorAttr(R.attr.colorTextSecondary),
            8 to context.resolveColorAttr(R.attr.colorTextSecondary),

            )
    )
    /**
     * Heading upper line, used with headingPaint for type 3 items: 30dp for most styles, 14dp for
     * 5 and 6.
     */
    val quaternaryConfig = DisplayConfig(
        mapOf(
            3 to 30f,
            4 to 30f,
            5 to 14f,
            6 to 14f,
            7 to 30f,
            9 to 30f,
            8 to 30f
        ),
        mapOf(
            3 to context.resolveColorAttr(R.attr.colorTextPrimary),
            4 to context.resolveColorAttr(R.attr.colorTextPrimary),
            5 to context.resolveColorAttr(R.attr.colorTextSecondary),
            6 to context.resolveColorAttr(R.attr.colorTextSecondary),
            7 to context.resolveColorAttr(R.attr.colorTextPrimary),
            9 to context.resolveColorAttr(R.attr.colorTextPrimary),
            8 to context.resolveColorAttr(R.attr.colorTextPrimary)
        )
    )

    /**
     * Heading main line: 30dp for display 5 and 6, 14dp for 3 and 9, and zero for the rest.
     */
    val quinaryConfig = DisplayConfig(
        mapOf(
            3 to 14f,
            4 to 0f,
            5 to 30f,
            6 to 30f,
            7 to 0f,
            9 to 14f,
            8 to 0f
        ),
        mapOf(
            3 to context.resolveColorAttr(R.attr.colorTextSecondary),
            4 to context.resolveColorAttr(R.attr.colorTextPrimary),
            5 to context.resolveColorAttr(R.attr.colorTextPrimary),
            6 to context.resolveColorAttr(R.attr.colorTextPrimary),
            7 to context.resolveColorAttr(R.attr.colorTextPrimary),
            9 to context.resolveColorAttr(R.attr.colorTextSecondary),
            8 to context.resolveColorAttr(R.attr.colorTextPrimary)
        )
    )
    /**
     * Heading lower line: only display 5 has a size (14dp).
     */
    val senaryConfig = DisplayConfig(
        mapOf(
            3 to 0f,
            4 to 0f,
            5 to 14f,
            6 to 0f,
            7 to 0f,
            9 to 0f,
            8 to 0f
        ),
        mapOf(
            3 to context.resolveColorAttr(R.attr.colorTextSecondary),
            4 to context.resolveColorAttr(R.attr.colorTextPrimary),
            5 to context.resolveColorAttr(R.attr.colorTextSecondary),
            6 to context.resolveColorAttr(R.attr.colorTextSecondary),
            7 to context.resolveColorAttr(R.attr.colorTextPrimary),
            9 to context.resolveColorAttr(R.attr.colorTextSecondary),
            8 to context.resolveColorAttr(R.attr.colorTextPrimary)
        )
    )

    /**
     * Title upper line for type 4 items. It matches mainConfig except that display 9 uses the
     * theme's primary colour.
     */
    val septenaryConfig = DisplayConfig(
        mapOf(
            3 to 22f,
            4 to 22f,
            5 to 12f,
            6 to 12f,
            7 to 22f,
            9 to 22f,
            8 to 22f
        ),
        mapOf(
            3 to context.resolveColorAttr(R.attr.colorTextPrimary),
            4 to context.resolveColorAttr(R.attr.colorTextPrimary),
            5 to context.resolveColorAttr(R.attr.colorTextSecondary),
            6 to context.resolveColorAttr(R.attr.colorTextSecondary),
            7 to context.resolveColorAttr(R.attr.colorTextPrimary),
            // 主题色
            9 to context.resolveColorAttr(R.attr.colorThemePrimary),
            8 to context.resolveColorAttr(R.attr.colorTextPrimary)
        )
    )
    /**
     * Title main line; same sizes as secondaryConfig.
     */
    val octonaryConfig = DisplayConfig(
        mapOf(
            3 to 12f,
            4 to 0f,
            5 to 22f,
            6 to 22f,
            7 to 0f,
            9 to 12f,
            8 to 0f
        ),
        mapOf(
            3 to context.resolveColorAttr(R.attr.colorTextSecondary),
            4 to context.resolveColorAttr(R.attr.colorTextPrimary),
            5 to context.resolveColorAttr(R.attr.colorTextPrimary),
            6 to context.resolveColorAttr(R.attr.colorTextPrimary),
            7 to context.resolveColorAttr(R.attr.colorTextPrimary),
            9 to context.resolveColorAttr(R.attr.colorTextSecondary),
            8 to context.resolveColorAttr(R.attr.colorTextPrimary)
        )
    )

    /**
     * Title lower line; only display 5 has a size (12dp).
     */
    val nonaryConfig = DisplayConfig(
        mapOf(
            3 to 0f,
            4 to 0f,
            5 to 12f,
            6 to 0f,
            7 to 0f,
            9 to 0f,
            8 to 0f
        ),
        mapOf(
            3 to context.resolveColorAttr(R.attr.colorTextSecondary),
            4 to context.resolveColorAttr(R.attr.colorTextPrimary),
            5 to context.resolveColorAttr(R.attr.colorTextSecondary),
            6 to context.resolveColorAttr(R.attr.colorTextSecondary),
            7 to context.resolveColorAttr(R.attr.colorTextPrimary),
            9 to context.resolveColorAttr(R.attr.colorTextSecondary),
            8 to context.resolveColorAttr(R.attr.colorTextPrimary)
        )
    )

    /**
     * Read only by applyDisplayStyle, which adds the size to trackSize (0f at every call here) and
     * converts the result from dp to px.
     */
    class DisplayConfig constructor(
        // key是显示类型，value为在正常字体大小上附加的值，单位为dp
        val display2SizeMap: Map<Int, Float>,
        // 对应的颜色
        val display2Color: Map<Int, Int>
    )

    // 记录已经展开了的TransSegmentIds
    val showTransSegmentIds :MutableSet<String> = mutableSetOf()

    // 存储所有元素
    val allTransSegmentIds: MutableSet<String> = mutableSetOf()

    // 是否要全部显示
    var showAllTrans = true

    // 是否为简单阅读模式
    var simpleReadingMode: Boolean = true

    // 用于简单模式，segment和对应的blockRects， 会在measure的时候更新
    val segmentToBlockAera = mutableMapOf<String, Rect>()

    /**
     * Only the first simple-mode setData collects translation ids and reveals them. Later calls
     * keep the reveal state, and translations that first appear in later data are not added to
     * allTransSegmentIds.
     */
    var firstTimeSetDataInSimpleMode = true

    /**
     * Receives speakerRectList itself, not a copy, at the end of every measureContent; onMeasure
     * clears and refills that same list.
     */
    val speakerRectLiveData = SingleLiveEvent<List<Pair<ReadingItem, List<Int>>>>()
    // 记录强制换行的元素以及其上标、正文、下标的高度
    val speakerRectList: MutableList<Pair<ReadingItem, List<Int>>> = mutableListOf()


    // 是否显示全部翻译
    fun applyShowAllTrans(showAllTran: Boolean) {
        // False clears every reveal, so all translations are masked. True reveals every known id.
        // Masking only changes colours, so no relayout is requested.
        showAllTrans = showAllTran
        showTransSegmentIds.clear()
        if (showAllTrans) {
            showTransSegmentIds.addAll(allTransSegmentIds)
        }
        invalidate()
    }



    /**
     * Screen width read once at construction; drawImage centres images on it and does not use the
     * view's own width.
     */
    var screenWidth: Int = 0

    /**
     * The view is its own listener; onTouchEvent forwards every event to this detector.
     */
    private val gestureDetector: GestureDetector = GestureDetector(context,this)

    init {
        screenWidth = getScreenSize(context).x
        // Paints need sizes before the first measure, because measureContent reads text sizes from
        // them.
        applyTypeStyle()

    }

    /**
     * Sets size and colour on all nine word, heading and title paints for the given display style,
     * then requests layout because text sizes change every item's measured size. The default comes
     * from DisplayState.display, or 0 when it is null.
     */
    fun applyTypeStyle(type: Int = DisplayState.display.value ?: 0) {
        applyDisplayStyle(0f, type, secondaryConfig, secondLevelPaint)
        applyDisplayStyle(0f, type, mainConfig, firstLevelPaint)
        applyDisplayStyle(0f, type, tertiaryConfig, thirdLevelPaint)
        applyDisplayStyle(0f, type, quinaryConfig, headingSecondPaint)
        applyDisplayStyle(0f, type, quaternaryConfig, headingPaint)
        applyDisplayStyle(0f, type, senaryConfig, headingThirdPaint)
        applyDisplayStyle(0f, type, octonaryConfig, titleSecondPaint)
        applyDisplayStyle(0f, type, septenaryConfig, titlePaint)
        applyDisplayStyle(0f, type, nonaryConfig, titleThirdPaint)
        requestLayout()
    }

    // 设置需要展示的数据
    fun setData(simpleMode: Boolean, list: List<ReadingItem>) {
        // List order is reading order: layout places items in sequence and spacing depends on the
        // previous item's type. Simple mode uses 42dp left padding and normal mode 15dp, both with
        // 21dp on the right. Rects stay empty until the requested layout pass runs measureContent.
        simpleReadingMode = simpleMode
        if (simpleMode) {
            // 简单模式下第一次设置数据时，收集所有翻译并全部显示
            if (firstTimeSetDataInSimpleMode) {
                firstTimeSetDataInSimpleMode = false
                allTransSegmentIds.clear()
                showTransSegmentIds.clear()
                for (item in list) {
                    if (item.type == ReadingItem.TYPE_FIVE) {
                        allTransSegmentIds.add(item.segmentId)
                    }
                }
                showTransSegmentIds.addAll(allTransSegmentIds)
            }
            setPadding(dpToPx(42), 0, dpToPx(21), 0)
        } else {
            setPadding(dpToPx(15), 0, dpToPx(21), 0)
        }
        rectInfo.clear()
        rectInfo.addAll(list)
        requestLayout()
    }

    fun setHighlightColor(color: Int) {
        // Overrides the colour of the three word paints only (types 0 and 1). The next
        // applyTypeStyle restores the config colours.
        ignoreWordSelfColor = true
        thirdLevelPaint.color = color
        secondLevelPaint.color = color
        firstLevelPaint.color = color
        invalidate()
    }

    // 背景高亮block信息
    fun updateShowBgBlock(segmentId: String?){
        // The rect is looked up now and looked up again after each layout by measureContent, so
        // setting an id before measurement still works once layout runs. An id without a block
        // gives no background.
        showBgBlockWithSameSegmentId = segmentId
        val segmentRect = if (segmentId == null) {
            null
        } else {
            segmentToBlockAera[segmentId]
        }
        showBgBlockRect = segmentRect
        invalidate()
    }

    // 背景正在播放的block信息
    fun updateShowPlayingBgBlock(segmentId: String?){
        // Same lookup as the reading block; both backgrounds are drawn with highlightPaint.
        showPlayingBgBlockWithSameSegmentId = segmentId
        val segmentRect = if (segmentId == null) {
            null
        } else {
            segmentToBlockAera[segmentId]
        }
        showPlayingBgBlockRect = segmentRect
        invalidate()
    }

    // 背景高亮segmentId对应的元素信息
    fun refreshShowBgSegment(segmentId: String?) {
        // drawHighlight fills the rect of every item whose segmentId matches, and this takes
        // precedence over the uid highlight.
        showBgSegmentId = segmentId
        invalidate()
    }

    // 更新显示正在播放的汉字信息
    fun refreshShowWordHighlight(segmentId: String?) {
        // drawWord draws matching items with copied paints set to the primary colour.
        showWordHighlightSegmentId = segmentId
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        // Block backgrounds come first and each item's highlight comes before its content, so text
        // is drawn over every fill.
        super.draw(canvas)
        // 简单模式下绘制block背景
       if (simpleReadingMode) {
           showBgBlockRect?.let {
               canvas.drawRect(it,highlightPaint)
           }
           showPlayingBgBlockRect?.let {
               canvas.drawRect(it,highlightPaint)
           }
       }
        for (data in rectInfo) {
           // Types 2 and 6 get no highlight fill; drawHighlight also skips type 5.
           if (!listOf(ReadingItem.TYPE_TWO, ReadingItem.TYPE_SIX).contains(data.type)){
               drawHighlight(canvas, data )
           }
            // Type 2 uses the wrapped superscript, type 6 the bitmap, type 5 the translation and
            // every other type the three-line word drawing.
            if (data.type == ReadingItem.TYPE_TWO) {
                drawSuperscript(canvas ,data)
            } else if (data.type == ReadingItem.TYPE_SIX) {
                drawImage(canvas, data)
            }else {
                if (data.type == ReadingItem.TYPE_FIVE) {
                    drawTrans(canvas, data)
                } else {
                    drawWord(canvas, data)
                }
            }
        }
    }


    // 根据code，返回对应的画笔，实现线的效果
    fun getLinePaint(context: Context, lintCode: Int): Paint {
        // Code -1 returns the shared dashed paint. Any other code recolours the shared solid paint
        // with the TopicTheme colour for that code.
        val paint :Paint
        if (lintCode == -1) {
            paint =  dashLinePaint
        } else {
            paint = normalPaint
            paint.color = TopicTheme.forType(lintCode).color
        }
        return  paint
    }



    /**
     * Segment highlight wins over uid highlight. The return value reports whether anything was
     * filled.
     */
    private fun drawHighlight(canvas: Canvas, rect: ReadingItem): Boolean {
        if (rect.type == ReadingItem.TYPE_FIVE) { // 是翻译部分，不需要添加高亮
            return false
        }
        if (rect.segmentId == showBgSegmentId){
            canvas.drawRect(rect.rect, highlightPaint)
        } else if (rect.uid == hightlightUid) {
            canvas.drawRect(rect.rect, if (simpleReadingMode) highlightBgPaint else highlightPaint)
        } else {
            return false
        }
        return true
    }

    /**
     * The bitmap is decoded from the path each time the item is drawn; if decoding returns null,
     * nothing is drawn.
     */
    private fun drawImage(canvas: Canvas, rect: ReadingItem) {
        val imagePath = rect.payload as String
        val bitmap = BitmapFactory.decodeFile(imagePath) ?: return
        // 要截取的图片部分
        val srcRect = Rect().apply {
            left = 0
            top = 0
            right = bitmap.width
            bottom = bitmap.height
        }
        val destRect = Rect().apply {
            // Centred on the screen width. For example, a screen 1080 px wide and an imageWidth of
            // 960 px give a left edge at 60 px; the height comes from the item's rect.
            left = ((screenWidth - imageWidth)*0.5f).roundToInt()
            top = rect.rect.top
            right = left + imageWidth
            bottom = rect.rect.bottom
        }

        // 绘制图片
        canvas.drawBitmap(bitmap, srcRect,destRect, highlightPaint)
    }

    /**
     * The wrap width is the screen width minus padding, the same width measureContent used for
     * type 2, so the drawn height matches the reserved rect. The canvas is translated to
     * paddingLeft and the item's top, then restored.
     */
    private fun drawSuperscript(canvas: Canvas, rect: ReadingItem) {
        canvas.save()
        val content = rect.payload as String
        val paint = largePaint
        val layout = StaticLayout(
            content,
            paint,
            getScreenSize(context).x - this.paddingLeft - this.paddingRight,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0f,
            false
        )
        canvas.translate(this@ReadingView.paddingLeft * 1.0f, rect.rect.top * 1.0f)
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     * Draws up to three text lines inside the item's rect, and an optional underline. A search
     * match overrides the role colour, and both use copied paints so the shared paints keep their
     * colours.
     */
    private fun drawWord(canvas: Canvas, rect: ReadingItem) {
        val isOneWord = rect.type == ReadingItem.TYPE_ONE
        val isFromSearch = rect.segmentId == showWordHighlightSegmentId
        // The segment id "role" marks items that are drawn in blue and are skipped by long press
        // and segment lookup.
        val isRole = rect.segmentId == "role"
        val topPaint = choosePaint(
            this,
            isRole,
            isFromSearch,
            0,
            rect.type
        )
        val mainPaint = choosePaint(
            this,
            isRole,
            isFromSearch,
            1,
            rect.type
        )
        val subPaint = choosePaint(
            this,
            isRole,
            isFromSearch,
            2,
            rect.type
        )
        val lineFontMetrics = rect.textWidthDemesions
        var lastOffset = 0f
        lineFontMetrics?.get(0)?.let {
            // 第一行，上标
            val supperscript = DisplayTextFormatter.instance.resolveHiraganaText(context, rect.payload as Word)
            // A null text measured as an empty rect of height 0, so skipping the offset keeps the
            // lines below aligned with the measurement.
            if (supperscript != null) {
                // TYPE_ONE 左对齐，其余居中
                val leftOffset = if (isOneWord) {
                    0f
                } else {
                    (rect.rect.width() - it.first) * 0.5f
                }
                val trackX = rect.rect.left + leftOffset
                val trackY = rect.rect.top + lastOffset + it.second - topPaint.fontMetricsInt.descent
                canvas.drawText(
                    supperscript,
                    trackX,
                    trackY,
                    topPaint
                )
                lastOffset = lastOffset + it.second
            }
        }
        lineFontMetrics?.get(1)?.let {
            // 第二行，正文
            val mainContentText = DisplayTextFormatter.instance.resolveDisplayText(context, rect.payload as Word)
            if (mainContentText != null) {
                // TYPE_ONE 左对齐，其余居中
                val leftOffset = if (isOneWord) {
                    0f
                } else {
                    (rect.rect.width() - it.first) * 0.5f
                }
                val trackX = rect.rect.left + leftOffset
                val trackY = rect.rect.top + lastOffset + it.second - mainPaint.descent()
                canvas.drawText(
                    mainContentText,
                    trackX,
                    trackY,
                    mainPaint
                )
                lastOffset = lastOffset + it.second
            }
        }
        lineFontMetrics?.get(2)?.let {
            // 第三行，下标
            val subscript = DisplayTextFormatter.instance.resolveDisplayRomaji(context, rect.payload as Word)
            if (subscript != null) {
                // TYPE_ONE 左对齐，其余居中
                val leftOffset = if (isOneWord) {
                    0f
                } else {
                    (rect.rect.width() - it.first) * 0.5f
                }
                val trackX = rect.rect.left + leftOffset
                val trackY = rect.rect.top + lastOffset + it.second - subPaint.descent()
                lastOffset = lastOffset + it.second
                canvas.drawText(
                    subscript,
                    trackX,
                    trackY,
                    subPaint
                )
            }

        }
        // The line runs 2dp below the rect bottom and is inset 2dp on each side.
        if (rect.hasLineCode() && canDrawLine &&
            supportLineType.contains(rect.realLineCode)
            ) {
            val startX = rect.rect.left + dpToPx(2)
            val endX = rect.rect.right - dpToPx(2)
            val heightY = (rect.rect.bottom + dpToPx(2)).toFloat()
            canvas.drawLine(
                startX.toFloat(), heightY, endX.toFloat(), heightY,
                this.getLinePaint(context, rect.realLineCode)
            )
        }
    }

    /**
     * A hidden translation keeps its full layout, but its text is made transparent over a grey
     * background, so revealing it only needs a redraw.
     */
    private fun drawTrans(canvas: Canvas, rect: ReadingItem) {
        canvas.save()
        val str = rect.payload as String
        val spannableString = SpannableString(str)
        if (!showTransSegmentIds.contains(rect.segmentId)) {
            // Fully transparent foreground colour, used so hidden text still takes up its space.
            val transparent = Color.parseColor("#00000000")
            spannableString.setSpan(
                ForegroundColorSpan(transparent),
                0, str.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            val color = context.resolveColorAttr(R.attr.colorGraySecondary)
            spannableString.setSpan(
                BackgroundColorSpan(color),
                0, str.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        val paint = smallPaint
        // The wrap width matches the width measureContent used for type 5, so the drawn block fits
        // the rect reserved for it.
        val layout = StaticLayout(
            spannableString,
            paint,
            getScreenSize(context).x - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f,
            false
        )
        canvas.translate(
            paddingLeft * 1.0f,
            rect.rect.top * 1.0f
        )
        layout.draw(canvas)
        canvas.restore()
    }

    // 根据偏移的y轴，找到第一个对应着高度的segment id
    fun findSegmentIdAt(y: Int): String {
        // 如果是简单模式
        if (simpleReadingMode) {
            // mutableMapOf keeps insertion order, and blocks are inserted in layout order, so this
            // returns the first block whose top is at or below y. An empty string means no block
            // lies below y.
            for (pair in segmentToBlockAera) {
                if (pair.value.top >= y) {
                    return pair.key
                }
            }
            return ""
        }
        // Non-simple mode returns the first item at or below y, skipping type 2 lines and role
        // items; an empty string if none.
        for (data in rectInfo) {
            if (data.rect.top >= y ) {
                if (data.type != ReadingItem.TYPE_TWO &&
                    data.segmentId != "role")
                {
                    return data.segmentId
                }
            }
        }
        return ""
    }

    // 根据segment id找到对应区域的top
    fun findSegmentTop(segmentId: String): Int {
        // 如果是简单模式
        if (simpleReadingMode) {
            // Returns 0 when the id is not found, the same as the view's top.
            for (pair in segmentToBlockAera) {
                if (pair.key == segmentId ) {
                    return pair.value.top
                }
            }
            return 0
        }
        // Returns the top of the first item with that id in list order.
        for (data in rectInfo) {
            if (data.segmentId == segmentId ) {
                    return data.rect.top
            }
        }
        return 0
    }

    /**
     * Returning true for down events lets the detector go on to report taps and long presses.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Flings and scrolls are not consumed, so a scrolling parent can handle them.
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // Set even when no callback is registered, so the next ACTION_UP still triggers the
        // dismiss callback.
        longPressOn = true
        val callback = onLongPressCallback ?:return
        if (simpleReadingMode) {
            // Every block containing the press point is handled. Blocks extend 10dp beyond their
            // items, so neighbouring blocks can overlap, and the callback then runs once per
            // containing block.
            segmentToBlockAera.forEach {
                with(it){
                    val x = e.x.toInt()
                    val y = e.y.toInt()
                    if (this.value.contains(x,y)) {
                        // 长按的翻译也记为已显示
                        if (it.key in allTransSegmentIds) {
                            showTransSegmentIds.add(it.key)
                            invalidate()
                            if ((allTransSegmentIds - showTransSegmentIds).isEmpty()) {
                                showAllTrans = true
                                onAllTransDisplayedCallback?.invoke()
                            }
                        }
                        // Placeholder item of type 0 with an empty uid; only its segmentId carries
                        // meaning.
                        callback.invoke(listOf(ReadingItem(0, "", it.key)))
                    }
                }
            }

        } else {
            // Only Word items of types other than 2, 5 and 6 are hit-tested. For each hit, every
            // item with the same segment id is reported.
            for (item in rectInfo) {
                if (item.segmentId != "role" ) { // 排除角色
                    val rect = item.rect
                    val payload = item.payload
                    val type = item.type
                    if (payload is Word &&
                        type != ReadingItem.TYPE_FIVE &&
                        type != ReadingItem.TYPE_SIX &&
                        type != ReadingItem.TYPE_TWO &&
                        rect.contains(e.x.toInt(), e.y.toInt())) {
                        // 只返回相同segmentId对应的内容
                        callback.invoke(
                            rectInfo
                                .filter {
                                    it.segmentId == item.segmentId && item.payload is Word
                                }
                        )
                    }
                }
            }
        }

    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Cleared here because measureContent appends to it, and a measure pass can run several
        // times.
        speakerRectList.clear()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        var sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        // Returns the content extent: index 0 is the widest row's right end, measured from
        // paddingLeft, and index 1 is the total content height before padding.
        val measureContent = measureContent(sizeWidth,
            sizeHeight, widthMeasureSpec, heightMeasureSpec)
        var finalWidth = 0
        var finalHeight = 0
        // An EXACTLY width uses the spec size; AT_MOST and UNSPECIFIED use the content width. In
        // every mode an EXACTLY height is kept, and any other height is the content height plus
        // vertical padding.
        when(modeWidth) {
            MeasureSpec.EXACTLY -> {
                finalWidth = sizeWidth
                if (modeHeight == MeasureSpec.EXACTLY) {
                    // Parent has imposed an exact size on us
                    finalHeight = sizeHeight
                } else {
                    sizeHeight = measureContent[1]  + paddingTop + paddingBottom
                    finalHeight = sizeHeight
                }
            }
            MeasureSpec.AT_MOST -> {
                finalWidth = measureContent[0]
                if (modeHeight == MeasureSpec.EXACTLY) {
                    finalHeight = sizeHeight
                } else {
                    sizeHeight = measureContent[1]  + paddingTop + paddingBottom
                    finalHeight = sizeHeight
                }

            }
            MeasureSpec.UNSPECIFIED -> {
                finalWidth = measureContent[0]
                if (modeHeight == MeasureSpec.EXACTLY) {
                    finalHeight = sizeHeight
                } else {
                    sizeHeight = measureContent[1]  + paddingTop + paddingBottom
                    finalHeight = sizeHeight
                }
            }
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    /**
     * Press feedback is not shown.
     */
    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Hit test over types 0, 3, 4 and 5; type 1 words, superscripts and images are not
        // tappable.
        val callback = onClickCallback ?:return false
        val clickOnSegment = rectInfo.firstOrNull {
            it.type != ReadingItem.TYPE_TWO &&
                it.type != ReadingItem.TYPE_ONE
                && it.type != ReadingItem.TYPE_SIX &&
                    it.rect.contains(e.x.toInt(),e.y.toInt())
        }?:return false
        // 是翻译类型，并且该翻译是新添加到需要显示的集合中的
        if (clickOnSegment.type == ReadingItem.TYPE_FIVE &&
            showTransSegmentIds.add(clickOnSegment.segmentId)) {
            // 查看是否已经全部加满了
            val notShowSegmentIds = allTransSegmentIds - showTransSegmentIds
            // Set.add returns true only for a newly revealed id, so a tap on a hidden translation
            // reveals it without reporting a click. A tap on an already shown translation falls
            // through to the click callback.
            val areAllAdded = notShowSegmentIds.isEmpty()
            if (areAllAdded) {
                showAllTrans = true
                onAllTransDisplayedCallback?.invoke()
            }
            // 新内容被添加，则刷新view
            invalidate()
        } else {
            // Items whose segment id is "role", "null" or "mothertone" are reported with a null
            // segment id.
            callback.invoke(false,
                if (listOf("role", "null", "mothertone").contains(clickOnSegment.segmentId)) {
                    null
                } else {
                    clickOnSegment.segmentId
                },
                clickOnSegment
            )
        }
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when {
            // Runs before the detector sees the event, so the dismiss callback fires on the
            // release that ends a long press.
            longPressOn && ev.action == MotionEvent.ACTION_UP -> {
                longPressOn = false
                onLongPressDismissCallback?.invoke(ev.action)
            }
        }
        // The result is the detector's. Because onDown returns true, the view claims the gesture
        // from its first event.
        return gestureDetector.onTouchEvent(ev)
    }

    // 根据segment id查找对应的词
    fun findItemsBySegmentId(segmentId: String): List<ReadingItem> {
        // Returns items in list order; empty when the id is unknown.
        return rectInfo.filter {
            it.segmentId == segmentId
        }
    }


    /**
     * Level 0 is the upper line, 1 the main line and any other value the lower line. The copy
     * carries only colour, fake bold, size and typeface, so attributes such as text skew are not
     * copied.
     */
    fun choosePaint(
        view: ReadingView,
        isFromRole:Boolean,
        isFromSearch: Boolean,
        level: Int,
        type: Int
    ): Paint {
        return if (isFromSearch) {
            copyPaint(view.getTextPaint(type,level)).apply {
                this.color = getColorCompat(view.context, R.color.colorPrimary_white)
            }
        } else if (isFromRole) {
            copyPaint(view.getTextPaint(type, level)).apply {
                this.color = getColorCompat(view.context,R.color.colorBlue)
            }
        } else {
            view.getTextPaint(type,level)
        }
    }

    // 复制一个画笔
    fun copyPaint(paint: Paint): Paint {
        // A new paint is created on every call, so drawWord allocates one for each search or role
        // line it draws.
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = paint.color
            this.isFakeBoldText = paint.isFakeBoldText
            this.textSize = paint.textSize
            this.typeface = paint.typeface
        }
    }

    /**
     * The gap added above a new row, on top of the previous row's height. It depends on the
     * previous and current types and on whether the break was forced.
     */
    fun getLineSpacing(lastType: Int, curType: Int, forceNewLine: Boolean): Int {
        return if (simpleReadingMode) {
            getSimpleSpacing(lastType, curType, forceNewLine)
        } else {
            getNormalSpacing(lastType, curType, forceNewLine)
        }
    }

    /**
     * Normal mode: the first row gets 10dp for words, 40dp for a heading and 20dp otherwise. Mixed
     * word types 0 and 1 get 10dp unless the break was forced. For example, a type 1 row after a
     * type 0 row gets 10dp, or 20dp when forced.
     */
    fun getNormalSpacing(lastType: Int, curType: Int, forceNewLine: Boolean): Int {
        return if (lastType == -1) { // 第一行
            when (curType) {
                ReadingItem.TYPE_ZERO, ReadingItem.TYPE_ONE -> {
                    normalContentLineSpace
                }
                ReadingItem.TYPE_THREE -> {
                    dpToPx(40) // 标题
                }
                else -> {
                    generalLineSpace
                }
            }
        } else if (lastType != curType) { // 类型不同
            when (curType) {
                ReadingItem.TYPE_ZERO -> {
                    if (lastType == ReadingItem.TYPE_ONE && !forceNewLine) {
                        normalContentLineSpace
                    } else {
                        generalLineSpace
                    }

                }
                ReadingItem.TYPE_ONE -> {
                    if (lastType == ReadingItem.TYPE_ZERO && !forceNewLine) {
                        normalContentLineSpace
                    } else {
                        generalLineSpace
                    }

                }
                ReadingItem.TYPE_THREE -> {
                    dpToPx(0)
                }
                else -> {
                    generalLineSpace
                }
            }
        } else { // 相同的spacing
            // Same-type rows: forced word rows get 20dp and wrapped word rows 10dp; headings and
            // titles get none, images 20dp and translations or superscripts 0.
            when (curType) {
                ReadingItem.TYPE_ZERO, ReadingItem.TYPE_ONE -> {
                    if (forceNewLine) {
                        generalLineSpace
                    } else {
                        normalContentLineSpace
                    }

                }
                ReadingItem.TYPE_THREE, ReadingItem.TYPE_FOUR -> {
                    dpToPx(0)
                }
                ReadingItem.TYPE_SIX -> {
                    generalLineSpace
                }
                else -> {
                    0
                }
            }
        }
    }

    /**
     * Simple mode separates blocks more widely. For example, a word row after a translation gets
     * 40dp, while any translation row gets 10dp after a different type and 0 after another
     * translation. The first row gets 10dp for a translation and 40dp for anything else.
     */
    fun getSimpleSpacing(lastType: Int, curType: Int, forceNewLine: Boolean): Int {
        return if (lastType == -1) { // 第一行
            when (curType) {
                ReadingItem.TYPE_FIVE -> {
                    dpToPx(10)
                }
                else -> {
                    dpToPx(40)
                }
            }
        } else if (lastType != curType) { // 类型不同
            when (curType) {
                ReadingItem.TYPE_ZERO -> {
                    if (lastType == ReadingItem.TYPE_FIVE) {
                        dpToPx(40)
                    } else {
                        if (lastType == ReadingItem.TYPE_ONE && !forceNewLine) {
                            normalContentLineSpace
                        } else {
                            generalLineSpace
                        }
                    }
                }
                ReadingItem.TYPE_ONE -> {
                    if (lastType == ReadingItem.TYPE_FIVE) {
                        dpToPx(40)
                    } else {
                        if (lastType == ReadingItem.TYPE_ZERO && !forceNewLine) {
                            normalContentLineSpace
                        } else {
                            generalLineSpace
                        }
                    }
                }
                ReadingItem.TYPE_THREE -> {
                    dpToPx(0)
                }
                ReadingItem.TYPE_FOUR -> {
                    dpToPx(40)
                }
                ReadingItem.TYPE_FIVE -> {
                    dpToPx(10)
                }
                ReadingItem.TYPE_SIX -> {
                    generalLineSpace
                }
                else -> {
                    dpToPx(40)
                }
            }
        } else { // 相同的spacing
            // Same-type word rows always get 10dp here, so forced breaks inside a block add no
            // extra gap.
            when (curType) {
                ReadingItem.TYPE_ZERO, ReadingItem.TYPE_ONE -> {
                   normalContentLineSpace
                }
                ReadingItem.TYPE_THREE, ReadingItem.TYPE_FOUR -> {
                    dpToPx(0)
                }
                ReadingItem.TYPE_SIX -> {
                    generalLineSpace
                }
                else -> {
                    0
                }
            }
        }
    }

    /**
     * Extra width added to each item, which acts as the horizontal gap before the next item. Types
     * 2, 5 and 6 get none.
     */
    private fun getTypeSpacing(type: Int): Int {
        return when (type) {
            ReadingItem.TYPE_ZERO -> {
                dpToPx(4)
            }
            ReadingItem.TYPE_ONE -> {
                dpToPx(2)
            }
            ReadingItem.TYPE_THREE -> {
                dpToPx(4)
            }
            ReadingItem.TYPE_FOUR -> {
                dpToPx(4)
            }
            else -> {
                0
            }
        }
    }

    /**
     * Types 0 and 1 share the word paints, 3 uses the heading paints and 4 the title paints. Type
     * 5 uses smallPaint at every level, and types 2, 6 and any unknown type use largePaint.
     */
    fun getTextPaint(type: Int, level: Int): Paint {
        return if (type == ReadingItem.TYPE_ZERO || type == ReadingItem.TYPE_ONE) {
            when (level) {
                0 -> this.firstLevelPaint
                1 -> this.secondLevelPaint
                else -> this.thirdLevelPaint
            }
        } else if (type == ReadingItem.TYPE_SIX) {
            this.largePaint
        } else if (type == ReadingItem.TYPE_THREE) {
            when (level) {
                0 -> this.headingPaint
                1 -> this.headingSecondPaint
                else -> this.headingThirdPaint
            }
        } else if (type == ReadingItem.TYPE_TWO) {
             this.largePaint
        } else if (type == ReadingItem.TYPE_FIVE) {
            this.smallPaint
        } else if (type == ReadingItem.TYPE_FOUR) {
            when (level) {
                0 -> this.titlePaint
                1 -> this.titleSecondPaint
                else -> this.titleThirdPaint
            }
        } else {
             this.largePaint
        }
    }

    /**
     * The full top-to-bottom extent of the font metrics, so an empty-looking line still reserves
     * room for the font's tallest glyphs.
     */
    fun getTextHeight(paint: Paint): Int {
        return paint.fontMetricsInt.bottom - paint.fontMetricsInt.top
    }


    /**
     * One pass over rectInfo in list order. Each item is measured as three stacked parts, then
     * placed in the current row or on a new one. The Ref holders share the x and y cursors, row
     * height, widest row, block bounds and previous type with the placing functions, which update
     * them in place. Afterwards rows may be centred, forced-break items are published, and the
     * block backgrounds are looked up again.
     */
    fun measureContent(maxWidth: Int, maxHeight: Int,
                               widthMeasureSpec: Int, heightMeasureSpec: Int): IntArray {
        // 标记整个画面的右侧的值，相当于一个view的右侧的空间
        val viewRight = Ref.IntRef()
        // 标记最后一行的起点y，用于增量叠加
        val lastTrackY = Ref.IntRef()
        // The x cursor counts from paddingLeft; lineHeight is the tallest item in the current row,
        // added to y when the next row starts.
        val lastTrackX = Ref.IntRef()
        val lineHeight = Ref.IntRef()

        val size = rectInfo.size

        val lastType = Ref.IntRef()
        // -1 tells the spacing functions that the next row is the first one.
        lastType.element = -1

        val lastSegmentId = Ref.ObjectRef<String>()
        lastSegmentId.element = "null"

        // 清理旧画面内容中的所有blockRect数据
        if (simpleReadingMode) {
            // Blocks are rebuilt from scratch on every simple-mode pass.
            segmentToBlockAera.clear()
        }

        // 下面的变量用来整理一些和block计算有关的属性
        val blockTopInner = Ref.IntRef()
        // The extreme sentinels mean the current block has no item yet; the min and max updates
        // replace them with the first real edge.
        blockTopInner.element = Int.MAX_VALUE
        val blockBottomInner = Ref.IntRef()
        blockBottomInner.element = Int.MIN_VALUE
        val blockLeft = Ref.IntRef()
        val blockRight = Ref.IntRef()
        // super.onMeasure has already run, so this is the default measured width for the current
        // spec; blockLeft stays 0.
        blockRight.element = measuredWidth

        for (index in 0 until size) {
            val fontMetricsList = mutableListOf<Pair<Int,Int>>()
            val rect = rectInfo[index]
            // A new block starts when the block id changes to something other than "null". The
            // finished block is stored with 10dp added above and below. Items whose block id is
            // "null" join the current block.
            if (
                simpleReadingMode && lastSegmentId.element != rect.blockIndexStandforSegmentId &&
                rect.blockIndexStandforSegmentId != "null"
            ) { // 说明向前进一个大型区域
                if (lastSegmentId.element != "null" && blockTopInner.element != Int.MAX_VALUE &&
                             blockBottomInner.element != Int.MIN_VALUE) {
                    // 保存上一个区域的blockRect，并重置上下边界
                    segmentToBlockAera[lastSegmentId.element] = Rect(
                        blockLeft.element,
                        blockTopInner.element - dpToPx(10),
                        blockRight.element,
                       blockBottomInner.element + dpToPx(10)
                    )
                    blockTopInner.element = Int.MAX_VALUE
                    blockBottomInner.element = Int.MIN_VALUE
                }
                lastSegmentId.element = rect.blockIndexStandforSegmentId

            }
            // 上标部分
            val superscriptWord: String? = rect.getSupperscriptContent()
            val supperscriptRect = if (superscriptWord != null) {
                when(rect.type) {
                    ReadingItem.TYPE_TWO -> {
                        // StaticLayout reports the wrap width as its width, so a type 2 or type 5
                        // item is at least as wide as the content area and takes a full row.
                        val layout = StaticLayout(
                            superscriptWord,
                            largePaint,
                            getScreenSize(context).x - paddingLeft - paddingRight,
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0f,
                            0f,
                            false
                        )
                        Rect(0, 0, layout.width, layout.height)
                    }
                    ReadingItem.TYPE_FIVE -> {
                        val layout = StaticLayout(
                            superscriptWord,
                            smallPaint,
                            getScreenSize(context).x  -  paddingLeft - paddingRight,
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0f,
                            0f,
                            false
                        )
                        Rect(0, 0, layout.width, layout.height)
                    }
                    ReadingItem.TYPE_SIX -> {
                        // Images reserve the fixed box; their upper, main and lower text are all
                        // absent.
                        Rect(0,0,imageWidth,imageHeight)
                    }
                    else -> {
                        // Word, heading and title upper lines are measured as one unwrapped line
                        // with the level 0 paint of their type.
                        measureTextRect(this,getTextPaint(rect.type,0), superscriptWord)
                    }
                }

            } else {
                Rect()
            }
            // 正文部分
            val mainContentText = rect.getMainContent()
            val mainContent = if (mainContentText == null) {
                Rect()
            } else {
                measureTextRect(this,getTextPaint(rect.type, 1), mainContentText)
            }
            // 下标部分

            val subscript = rect.getSubscriptContent()
            val m2Content = if (subscript == null) {
                Rect()
            } else {
                measureTextRect(this,getTextPaint(rect.type, 2), subscript)
            }

            // The order upper, main, lower must match the indexes drawWord reads.
            fontMetricsList.add(Pair(supperscriptRect.width(), supperscriptRect.height()))
            fontMetricsList.add(Pair(mainContent.width(), mainContent.height()))
            fontMetricsList.add(Pair(m2Content.width(), m2Content.height()))

            // 标记总宽高
            val width = maxOf(maxOf(mainContent.width(), supperscriptRect.width()),
                m2Content.width()) + getTypeSpacing(rect.type)
            val height = mainContent.height() + supperscriptRect.height() + m2Content.height()
            layoutItemInLine(
                x = lastTrackX,
                currentTextWidth = width,
                widthMeasureSpec = widthMeasureSpec,
                imp = this,
                item = rect,
                i = index,
                y = lastTrackY,
                lineHeight = lineHeight,
                maxRight = viewRight,
                middleHeight = height,
                fromFontMetricsList = fontMetricsList,
                yTop = blockTopInner,
                yBottom = blockBottomInner,
                count = size,
                segmentId = lastSegmentId,
                blockLeft = blockLeft,
                blockRight = blockRight,
                lastType = lastType
            )
            // Records forced-break word, heading and title items with the heights of their three
            // parts, for the speakerRectLiveData observers.
            if (rect.forceStartNewLine && rect.type in
                listOf(ReadingItem.TYPE_THREE,ReadingItem.TYPE_FOUR,
                    ReadingItem.TYPE_ZERO, ReadingItem.TYPE_ONE )) {
                speakerRectList.add(Pair(rect, listOf(
                    supperscriptRect.height(),
                    mainContent.height(),
                    m2Content.height()
                )))
            }

        }
        var tempRectRight = -1
        // Rows are grouped by identical rect top. Each row moves by (maxWidth - span) / 2 - left,
        // where span runs from its first item's left to its last item's right. For example, with
        // maxWidth 1000 and a row from 50 to 650, the shift is 150, so the row spans 200 to 800.
        if (alignCenter) {
            var tempArea = mutableListOf<ReadingItem>()
            var tempRectLeft = -1
            var tempOffset = -1
            // 检测完第一遍之后，再次检测整行居中
             rectInfo.forEach {
                 // A new top closes the previous row and shifts it. On the first item the group is
                 // empty, so nothing moves.
                 if (it.rect.top != tempOffset) { // 新的一行
                     // 需要填充上一行的offset值
                     tempArea.forEach {
                         it.rect.left = it.rect.left + ((maxWidth - (tempRectRight - tempRectLeft)) * 0.5f - tempRectLeft).roundToInt()
                         it.rect.right = it.rect.right + ((maxWidth - (tempRectRight - tempRectLeft)) * 0.5f - tempRectLeft).roundToInt()
                     }
                     tempArea.clear()
                     tempArea.add(it)
                     tempRectLeft = it.rect.left
                     tempRectRight = it.rect.right
                     tempOffset = it.rect.top
                 } else {
                     tempRectRight = it.rect.right
                     tempArea.add(it)
                 }
             }

            // The last row has no following row to trigger its shift, so it is centred here.
            if (!tempArea.isEmpty()) {
                // 检测最后一行居中
                tempArea.forEach {
                    it.rect.left = it.rect.left + ((maxWidth - (tempRectRight - tempRectLeft)) * 0.5f - tempRectLeft).roundToInt()
                    it.rect.right = it.rect.right + ((maxWidth - (tempRectRight - tempRectLeft)) * 0.5f - tempRectLeft).roundToInt()
                }
                tempArea.clear()
            }

        }
        // 刷新LiveData，给UI层级强制换行元素的位置信息
        speakerRectLiveData.value = speakerRectList
        // Rects changed during layout, so both block backgrounds are fetched again by their stored
        // segment ids.
        if (simpleReadingMode) {
            showPlayingBgBlockWithSameSegmentId?.let {
                showPlayingBgBlockRect = segmentToBlockAera[it]
            }
            showBgBlockWithSameSegmentId?.let {
                showBgBlockRect = segmentToBlockAera[it]
            }
        }
        return intArrayOf(viewRight.element, lastTrackY.element)
    }

    companion object {
        /**
         * Width is the truncated measureText result; height comes from the font metrics,
         * independent of the text. Null content gives an empty rect.
         */
        fun measureTextRect(view: ReadingView,paint: Paint, content: String?): Rect {
            return if (content != null) {
                Rect(
                    0,
                    0,
                    paint.measureText(content)
                        .toInt(), view.getTextHeight(paint)
                )
            } else {
                Rect()
            }
        }
        /**
         * Places one item. If it overflows the content width, or must start a new line, it moves
         * to a new row; type 1 words and opening marks never wrap on overflow alone. On a break, a
         * preceding opening mark is first moved to the new row, and the item is then placed again
         * with needCut false, so it follows the mark or breaks once more without moving anything.
         * The last item adds the final row height to y and closes the last simple-mode block.
         */
        fun layoutItemInLine(
            x: Ref.IntRef,
            currentTextWidth: Int,
            widthMeasureSpec: Int,
            imp: ReadingView,
            item: ReadingItem,
            i: Int,
            y: Ref.IntRef,
            lineHeight: Ref.IntRef,
            maxRight: Ref.IntRef,
           middleHeight: Int, fromFontMetricsList: List<Pair<Int, Int>>,
          yTop: Ref.IntRef,
          yBottom: Ref.IntRef, count: Int,
          segmentId: Ref.ObjectRef<String>, blockLeft: Ref.IntRef,
          blockRight: Ref.IntRef,
          lastType: Ref.IntRef,
          needCut: Boolean = true
        ) {
            // 如果前一个item 是（ （ 这种开标点符号，那么当前这个item只能往下移动了
            if (
                (x.element + currentTextWidth > View.MeasureSpec.getSize(widthMeasureSpec) - imp.paddingLeft - imp.paddingRight &&
                    !item.isWordTypeOne() && !item.isOpeningPunctuation())
                || item.forceStartNewLine // 是需要强制换行的
            ) { // 说明无法放在同一行
                // 需要换行后测量
                if (i >= 1 && needCut) { // 判断前一个元素是否是类似于这种 （ 或者 《 的开标点符号，需要将前一个的内容换到新的一行
                    // The mark keeps its measured width and height; its own type is used as both
                    // previous and current type for the spacing.
                    val tag = imp.rectInfo[i - 1]
                    if (tag.isOpeningPunctuation()) {
                        // 需要给item添加光标缩进
                        val index = if (tag.indentation) {
                            imp.indentWidth
                        } else {
                            0
                        }
                        val itemWidth = tag.rect.width()
                        val rectWidth = tag.rect.width()
                        val rectHeight = tag.rect.height()
                        val spacing = imp.getLineSpacing(tag.type, tag.type, tag.forceStartNewLine)
                        // The mark's row starts below the old row, so the old row's height and the
                        // spacing are added before its top is set.
                        y.element += spacing + lineHeight.element

                        tag.rect.left = imp.paddingLeft + index
                        tag.rect.right = imp.paddingLeft + index + itemWidth
                        tag.rect.top = y.element
                        tag.rect.bottom = y.element + rectHeight
                        // 标记此时最后一排的右侧
                        maxRight.element = max(x.element, maxRight.element)
                        // 标记上一个排布点，用来增量叠加下一次起始点
                        x.element = tag.rect.width() + index
                        // The new row's height starts as the current item's height, which the
                        // recursive call then places next to the mark.
                        lineHeight.element = middleHeight
                        // 递归当前节点
                        layoutItemInLine(
                            x, currentTextWidth, widthMeasureSpec, imp, item, i, y, lineHeight, maxRight,
                            middleHeight,
                            fromFontMetricsList, yTop, yBottom, count, segmentId, blockLeft, blockRight,
                            lastType, false)

                    } else {
                        placeItemAtLineStart(
                            item, imp, y, lastType, lineHeight, currentTextWidth, middleHeight,
                            yTop, yBottom, fromFontMetricsList, maxRight, x)
                    }
                } else { // 只能放在新的一行了，需要添加换行高度
                    placeItemAtLineStart(
                        item, imp, y, lastType, lineHeight, currentTextWidth, middleHeight,
                        yTop, yBottom, fromFontMetricsList, maxRight, x)
                }
            } else { // 可以放在同一行
                // Fits in the row: the rect height is the larger of the row height so far and the
                // item's own height. Earlier items in the row keep their shorter rects.
                val rect = Rect()
                // 给rect定位x坐标
                rect.left = imp.paddingLeft + x.element
                rect.right = imp.paddingLeft + currentTextWidth + x.element
                rect.top = y.element
                rect.bottom = rect.top + max(
                    lineHeight.element ,
                    middleHeight
                )

                // 记录各部分的宽高
                item.textWidthDemesions = fromFontMetricsList
                // 更新block的上下边界
                if (imp.simpleReadingMode) {
                    // The block's vertical bounds widen to cover this item.
                    yTop.element = min(y.element, yTop.element)
                    yBottom.element = max(rect.bottom, yBottom.element)
                }

                // 标记每个和一个rect区域相关的对象
                item.rect = rect
                // 标记上一个排布点，用来增量叠加下一次起始点
                x.element += rect.width()
                // 记录行高
                lineHeight.element = max(lineHeight.element, middleHeight)
            }
            // 当前元素是最后一个元素了，需要加上最后一行的行高
            if (i == count - 1) {
                // The final row's height is added so that y ends as the total content height
                // returned to onMeasure.
                maxRight.element = max(maxRight.element, x.element)
                y.element += lineHeight.element
                // 需要刷新blockRect 数据
                if (imp.simpleReadingMode) {
                    // The last block is stored under the current block id with the same 10dp
                    // margins as the others.
                    imp.segmentToBlockAera[segmentId.element] = Rect(
                        blockLeft.element,
                        yTop.element - dpToPx(10),
                        blockRight.element,
                        yBottom.element + dpToPx(10)
                    )
                }
            }
            // Recorded after placement, so the next item's spacing sees this item's type.
            lastType.element = item.type

        }

        fun applyDisplayStyle(trackSize: Float, display: Int, config: DisplayConfig, paint: Paint) {
            // The display key must be in both maps; the non-null assertions throw for any other
            // key. trackSize is added in dp before converting to px.
            val sizeDp = (trackSize + (config.display2SizeMap[display])!!)
            paint.textSize = dpToPxFloat(sizeDp).toFloat()

            val color = config.display2Color[display]!!
            paint.color = color
        }
        /**
         * Starts a new row: y moves down by the previous row's height plus the spacing. The rect
         * is exactly the item's height, and x restarts at the item's width plus any indentation.
         * For example, y 200 with a row height of 90 and 30 px spacing gives a new top of 320.
         */
        fun placeItemAtLineStart(
            item: ReadingItem,
            imp: ReadingView,
            y: Ref.IntRef,
            lastType: Ref.IntRef,
            lineHeight: Ref.IntRef,
            currentTextWidth: Int,
            middleHeight: Int,
            yTop: Ref.IntRef,
            yBottom: Ref.IntRef,
            fromFontMetricsList: List<Pair<Int, Int>>,
            maxRight: Ref.IntRef, x: Ref.IntRef
        ) {
            // 首字有可能有缩进
            val index = if (item.indentation) {
                imp.indentWidth
            } else {
                0
            }
            // The spacing is looked up from the previous item's type before lastType is updated to
            // this item's type.
            val spacing = imp.getLineSpacing(lastType.element, item.type, item.forceStartNewLine)

            // 需要按照新行起始
            y.element += spacing + lineHeight.element

            // 开始测量
            val rect = Rect()
            rect.left = imp.paddingLeft + index
            rect.right = imp.paddingLeft + currentTextWidth + index
            rect.top = y.element
            rect.bottom = rect.top + middleHeight
            if (imp.simpleReadingMode) {
                yTop.element = min(y.element, yTop.element)
                // The block's bottom uses the item's own height because a new row starts with only
                // this item.
                yBottom.element = max(y.element + middleHeight, yBottom.element)
            }

            item.textWidthDemesions = fromFontMetricsList
            // 标记每个和一个rect区域相关的对象
            item.rect = rect
            // 标记此时最后一排的右侧
            maxRight.element = max(x.element, maxRight.element)

            // 到了换行的地方，x的位置一定是最开始的位置了
            x.element = rect.width() + index
            // 记录行高
            lineHeight.element = middleHeight
        }
    }


}
