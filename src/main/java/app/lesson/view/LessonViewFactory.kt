/*
 * Turns a list of lesson sections into Android views appended to a container, and builds each kind
 * of view that lesson content can hold. addContentViews walks each section, adds a title view when
 * the title has text, then maps every paragraph's content type to one of the create* factories.
 * Chart content is dispatched a second time, by its numeric type, through createViewByType. Each
 * factory builds a view, gives it new LinearLayout.LayoutParams with dp margins and binds its
 * data, and several look up audio or images through CourseConfig or the course repository. A null
 * result adds nothing, so unsupported content is silently skipped.
 */
package app.lesson.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.LessonSection
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaChart
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaImage
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaText
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaTip
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpSent
import com.dorsara.cn.widget.language.ko.KoMetaPicCell
import app.course.CourseConfig
import app.util.CourseManager
import app.data.TextStyle
import app.image2.ImageLoader
import app.model6.FontStyle
import app.model6.ResourceFile
import app.config.PrefKeys
import app.kana2.KanaTipsView
import app.ui.lesson.KoMetaFormulaView
import app.ui.lesson.KoMetaFormulaView.Formula
import app.ui.lesson.KoMetaStructureIntroView
import app.ui.lesson.KoTableView
import app.ui.lesson.RawSentenceView
import app.util2.dpToPx
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.stripMarkup
import app.util2.toHighlightedSpanned as styledText

/**
 * 课程内容视图工厂。
 *
 * 此类提供 create* 工厂方法以及 [addContentViews] 渲染入口。
 */
object LessonViewFactory {

    /**
     * 将内容节点渲染为视图并添加到 [contentView]。
     *
     * @param context Android 上下文
     * @param contentView 要添加子视图的容器
     * @param cid 课程 ID
     * @param list 要渲染的内容节点
     * @param titleColor Page title color; defaults to [colorTextPrimary].
     * @param applyFirstTopMargin When true, the first title view uses
     *   dpToPx(0) top margin instead of its usual top margin.
     */
    fun addContentViews(
        context: Context,
        contentView: ViewGroup,
        cid: String,
        list: List<LessonSection>,
        titleColor: Int = context.resolveColorAttr(R.attr.colorTextPrimary),
        applyFirstTopMargin: Boolean = false
    ) {
        // Tracks whether the zero-margin override has been used; it only flips to false when
        // applyFirstTopMargin is true, so the override reaches just the first non-blank title.
        var isFirstTitle = true
        list.forEachIndexed { index, item ->
            if (item.title.isNotEmpty() && item.title.isNotBlank()) {
                // isFirst is index == 0, the section position, not a count of titles: if section 0
                // has a blank title and section 1 has a title, that title gets the 45dp margin
                // from createTitleView, which the block below then sets to 0 when
                // applyFirstTopMargin is true.
                val v = createTitleView(
                    context,
                    item.title,
                    index == 0,
                    titleColor = titleColor
                )
                // First title uses a 0dp top margin.
                if (isFirstTitle && applyFirstTopMargin) {
                    // The cast holds because createTitleView always assigns
                    // LinearLayout.LayoutParams, a MarginLayoutParams subclass; the margin is
                    // changed before the view is added.
                    val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
                    mlp.topMargin = 0.dpToPx()
                    isFirstTitle = false
                }
                contentView.addView(v)
            }
            // Paragraph views follow the section title in list order. Content types not matched
            // below, and factories that return null, add no view; null chart strings become an
            // empty list.
            item.paragraphs.forEachIndexed { index2, paragraph ->
                val view = when (val d = paragraph.content) {
                    is SpKanaText -> createKanaText(context, d)
                    is SpKanaTip -> createTipView(context, d.tip)
                    is SpKanaChart -> createViewByType(context, d.chart, d.strings ?: emptyList())
                    is SpKanaImage -> createImageView(cid, context, d.filename)
                    is SpSent -> createSentenceView(context, d)
                    else -> null
                }
                view?.let {
                    contentView.addView(it)
                }
            }
        }
    }

    // region 图表视图工厂

    fun createMetaPicCell(context: Context): View {
        // The context is cast to LifecycleOwner for showVowels, so callers must pass a context
        // that implements it; any other context makes the cast throw ClassCastException.
        val v = KoMetaPicCell(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 30.dpToPx()
        params.bottomMargin = 10.dpToPx()
        params.marginStart = 20.dpToPx()
        params.marginEnd = 20.dpToPx()
        v.layoutParams = params
        v.showVowels(
            context as LifecycleOwner,
            CourseConfig.createForCourse(CourseManager.getCurrentCourseId())
        )
        return v
    }

    /**
     * Builds one formula row for three fixed vowels, with audio looked up in the current course's
     * config by the literal keys eu, i and ui. The third key is ui even though the shown sub is
     * (e)ui; a missing entry leaves that cell's audio null.
     */
    fun createVowelRow(context: Context): View {
        val language = CourseManager.getCurrentCourseId()
        val config = CourseConfig.createForCourse(language)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        params.topMargin = 20.dpToPx()
        params.bottomMargin = 10.dpToPx()
        params.marginStart = 20.dpToPx()
        params.marginEnd = 20.dpToPx()
        return createKanaRow(
            context,
            params,
            Formula("ㅡ", "eu", highlighted = false),
            Formula("ㅣ", "i", highlighted = false),
            Formula("ㅢ", "(e)ui", highlighted = false),
            config.kanaItems("eu").firstOrNull(),
            config.kanaItems("i").firstOrNull(),
            config.kanaItems("ui").firstOrNull(),
        )
    }

    /**
     * Builds a centered vertical column of five formula rows, each holding a first part, a second
     * part and the combined vowel. params sizes the column with a 30dp top margin. param2 has a
     * 0dp top margin and is one LayoutParams object set on every row, so changing it after
     * creation affects all rows.
     */
    fun createDiphthongTable(context: Context): View {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        params.topMargin = 30.dpToPx()
        params.bottomMargin = 10.dpToPx()
        params.marginStart = 20.dpToPx()
        params.marginEnd = 20.dpToPx()
        val param2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        param2.gravity = Gravity.CENTER
        param2.topMargin = 0.dpToPx()
        param2.bottomMargin = 10.dpToPx()
        param2.marginStart = 20.dpToPx()
        param2.marginEnd = 20.dpToPx()
        // Kept as a single instance because the audio key below is chosen by identity (===). Only
        // the first two rows share it; the later rows build their own Formula with sub w.
        val oGlide = Formula("ㅗ", "w", false)
        val table = listOf(
            Triple(
                oGlide,
                Formula("ㅏ", "a", false),
                Formula("ㅘ", "wa", false)
            ),
            Triple(
                oGlide,
                Formula("ㅐ", "ae", false),
                Formula("ㅙ", "wae", false)
            ),
            Triple(
                Formula("ㅜ", "w", false),
                Formula("ㅓ", "eo", false),
                Formula("ㅝ", "wo", false)
            ),
            Triple(
                Formula("ㅜ", "w", false),
                Formula("ㅣ", "i", false),
                Formula("ㅟ", "wi", false)
            ),
            Triple(
                Formula("ㅜ", "w", false),
                Formula("ㅔ", "e", false),
                Formula("ㅞ", "we", false)
            )
        )
        val lv = LinearLayout(context)
        lv.layoutParams = params
        // Traced keys: row one looks up o, a and wa, while row three, whose first Formula is a
        // separate object, looks up u, eo and wo. firstOrNull leaves the audio null when the
        // config has no item.
        val config = CourseConfig.createForCourse(CourseManager.getCurrentCourseId())
        lv.orientation = LinearLayout.VERTICAL
        // A first part whose sub is "w" has its audio looked up under "o" for ㅗ and "u" otherwise.
        // Every other part uses its own sub as the key.
        table.forEach { (first, second, third) ->
            lv.addView(
                createKanaRow(
                    context,
                    param2,
                    first,
                    second,
                    third,
                    config.kanaItems(if (first === oGlide) "o" else if (first.sub == "w") "u" else first.sub).firstOrNull(),
                    config.kanaItems(second.sub).firstOrNull(),
                    config.kanaItems(third.sub).firstOrNull(),
                )
            )
        }
        return lv
    }

    /**
     * Uses the same layout as createMetaPicCell but calls showConsonants, and needs the same
     * LifecycleOwner context.
     */
    fun createMetaPicCellWithAudio(context: Context): KoMetaPicCell {
        val v = KoMetaPicCell(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 30.dpToPx()
        params.bottomMargin = 10.dpToPx()
        params.marginStart = 20.dpToPx()
        params.marginEnd = 20.dpToPx()
        v.layoutParams = params
        v.showConsonants(
            context as LifecycleOwner,
            CourseConfig.createForCourse(CourseManager.getCurrentCourseId())
        )
        return v
    }

    /**
     * showClick is true for chart type 205 and false for 206. The strings are copied into a new
     * mutable list before binding; null is passed on as null.
     */
    fun createOptionGrid(
        context: Context,
        showClick: Boolean,
        strings: List<String>?
    ): KoMetaStructureIntroView {
        val v = KoMetaStructureIntroView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 30.dpToPx()
        params.bottomMargin = 10.dpToPx()
        params.marginStart = 20.dpToPx()
        params.marginEnd = 20.dpToPx()
        v.layoutParams = params
        v.bindContent(showClick, strings?.toMutableList())
        return v
    }

    /**
     * Builds seven rows that pair a base syllable with a final consonant and the resulting
     * syllable. The third sub marks the added sound with hl tags and is drawn with highlightSubSup
     * set to true.
     */
    fun createBatchimTable(context: Context): View {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        params.topMargin = 30.dpToPx()
        params.bottomMargin = 10.dpToPx()
        params.marginStart = 20.dpToPx()
        params.marginEnd = 20.dpToPx()
        val param2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        param2.gravity = Gravity.CENTER
        param2.topMargin = 0.dpToPx()
        param2.bottomMargin = 10.dpToPx()
        param2.marginStart = 20.dpToPx()
        param2.marginEnd = 20.dpToPx()
        val table = listOf(
            Triple(
                Formula("아", "a", false),
                Formula("ㄱ", "", false),
                Formula("악", "a<hl>k</hl>", highlighted = true)
            ),
            Triple(
                Formula("아", "a", false),
                Formula("ㄴ", "", false),
                Formula("안", "a<hl>n</hl>", highlighted = true)
            ),
            Triple(
                Formula("아", "a", false),
                Formula("ㄷ", "", false),
                Formula("앋", "a<hl>t</hl>", highlighted = true)
            ),
            Triple(
                Formula("아", "a", false),
                Formula("ㄹ", "", false),
                Formula("알", "a<hl>l</hl>", highlighted = true)
            ),
            Triple(
                Formula("아", "a", false),
                Formula("ㅁ", "", false),
                Formula("암", "a<hl>m</hl>", highlighted = true)
            ),
            Triple(
                Formula("아", "a", false),
                Formula("ㅂ", "", false),
                Formula("압", "a<hl>p</hl>", highlighted = true)
            ),
            Triple(
                Formula("아", "a", false),
                Formula("ㅇ", "", false),
                Formula("앙", "a<hl>ng</hl>", highlighted = true)
            )
        )

        val lv = LinearLayout(context)
        lv.layoutParams = params
        val config = CourseConfig.createForCourse(CourseManager.getCurrentCourseId())
        lv.orientation = LinearLayout.VERTICAL
        table.forEach { (first, second, third) ->
            val audio1 = config.kanaItems(first.sub).firstOrNull()
            // The middle consonant cell gets no audio.
            val audio2 = null
            // The lookup key is stripMarkup applied to the marked-up sub, not the raw string such
            // as a<hl>k</hl> that the row displays.
            val audio3 = config.kanaItems(third.sub?.stripMarkup()).firstOrNull()
            lv.addView(
                createKanaRow(
                    context,
                    param2,
                    first,
                    second,
                    third,
                    audio1,
                    audio2,
                    audio3,
                    highlightSubSup = true,
                )
            )
        }
        return lv
    }

    fun createWordList(context: Context, txt: List<String>): View {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 20.dpToPx()
        params.bottomMargin = 10.dpToPx()
        params.marginStart = 20.dpToPx()
        params.marginEnd = 20.dpToPx()
        // The strings are handed to a full-width KoTableView with a 20dp top margin.
        val wordTable = KoTableView(context)
        wordTable.layoutParams = params
        wordTable.setTexts(txt)
        return wordTable
    }

    /**
     * Maps a chart type code to its factory: 201 through 208 each have a case, and 205 and 206
     * differ only in showClick. Any other code returns null, which addContentViews skips. txt is
     * used only by 205, 206 and 208.
     */
    fun createViewByType(context: Context, type: Int, txt: List<String>): View? {
        return when (type) {
            201 -> createMetaPicCell(context)
            202 -> createVowelRow(context)
            203 -> createDiphthongTable(context)
            204 -> createMetaPicCellWithAudio(context)
            205 -> createOptionGrid(context, true, txt)
            206 -> createOptionGrid(context, false, txt)
            207 -> createBatchimTable(context)
            208 -> createWordList(context, txt)
            else -> null
        }
    }

    // endregion 图表视图工厂

    // region 内容视图工厂

    fun createImageView(cid: String, context: Context, filename: String): ImageView {
        val v = ImageView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.START
        params.topMargin = 30.dpToPx()
        params.bottomMargin = 30.dpToPx()
        params.marginStart = 30.dpToPx()
        params.marginEnd = 30.dpToPx()
        v.layoutParams = params
        // With a wrap_content height, adjustViewBounds lets the view's height follow the image's
        // aspect ratio.
        v.adjustViewBounds = true
        // The image is looked up under the cid argument, not the current course. If the repository
        // has no entry for the filename, the view is returned with no image.
        val course = CourseManager.getCourseInfo(cid)

        course.repo.imageEntries(
            filename
        ).firstOrNull()?.let {
            ImageLoader.loadGlideOrDownload(
                context,
                v,
                it.path,
                it.url
            )
        }
        return v
    }

    fun createKanaText(context: Context, d: SpKanaText): TextView {
        // Defaults are 16sp text in colorTextSecondary, which the paragraph's optional font then
        // overrides field by field before the text is set.
        val v = context.newTextView()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.START
        params.topMargin = 20.dpToPx()
        params.marginStart = 20.dpToPx()
        params.marginEnd = 20.dpToPx()
        v.layoutParams = params
        v.setLineSpacing(1.0f, 1.2f)
        v.textSize = 16.0f
        v.setTextColor(context.resolveColorAttr(R.attr.colorTextSecondary))
        // Color strings are stored without a leading #, which is prepended here, so FF3366 is
        // parsed as #FF3366. When colorDark is present, both parsed colors go to
        // PrefKeys.pickByTheme; otherwise color is used directly. A malformed value makes
        // Color.parseColor throw IllegalArgumentException.
        d.font?.let { f ->
            f.color?.let {
                if (f.colorDark != null) {
                    v.setTextColor(PrefKeys.pickByTheme(
                        Color.parseColor("#$it"),
                        Color.parseColor("#${f.colorDark}")
                    ))
                } else {
                    v.setTextColor(Color.parseColor("#$it"))
                }
            }
            // The stored size is halved into sp: 32 gives 16sp, and because the division is in
            // float, 33 gives 16.5sp.
            f.size?.let { v.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toInt() / 2.0f) }
            // Only the exact value bold applies the bold font; any other weight keeps the default.
            f.weight?.let { if (it == "bold") FontStyle.BoldFont().applyTo(v) }
        }
        // styledText is the imported alias for toHighlightedSpanned; it receives colorThemePrimary
        // and a TextStyle with bold set.
        v.text = d.text.styledText(
            context.resolveColorAttr(R.attr.colorThemePrimary),
            TextStyle().apply {
                bold = true
            }
        )
        return v
    }

    fun createKanaRow(
        context: Context,
        params: LinearLayout.LayoutParams,
        first: Formula,
        second: Formula,
        third: Formula,
        audio1: ResourceFile?,
        audio2: ResourceFile?,
        audio3: ResourceFile?,
        highlightSubSup: Boolean = false,
    ): KoMetaFormulaView {
        // Builds one formula row and wires its audio; a null audio argument is passed on unchanged
        // to setClickListeners. The params object is assigned as given, so callers that pass one
        // object for many rows share it.
        val view = KoMetaFormulaView(context)
        view.setFormulas(first, second, third, highlightSubSup)
        view.setClickListeners(audio1, audio2, audio3)
        view.layoutParams = params
        return view
    }

    fun createSentenceView(context: Context, d: SpSent): View {
        // Audio is resolved against the current course id, unlike createImageView, which uses the
        // cid passed in by the caller.
        val cid = CourseManager.getCurrentCourseId()
        val view = RawSentenceView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 30.dpToPx()
        params.bottomMargin = 10.dpToPx()
        view.layoutParams = params
        val text = d.text
        val audio = d.audio
        val courseInfo = CourseManager.getCourseInfo(cid)

        // Requires at least one audio item for d.audio; first() throws NoSuchElementException when
        // the repository returns none.
        view.setSentence(
            text,
            courseInfo.repo.audioItems(
                audio
            ).first()
        )
        return view
    }

    fun createTipView(context: Context, text: String): View {
        val view = KanaTipsView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Tip views get only a 20dp start margin and no end margin; their text is styled with the
        // theme primary color and no TextStyle.
        params.topMargin = 30.dpToPx()
        params.bottomMargin = 10.dpToPx()
        params.marginStart = 20.dpToPx()
        view.layoutParams = params
        view.setTipText(text.styledText(context.resolveColorAttr(R.attr.colorThemePrimary)))
        return view
    }

    /**
     * Section title view factory.
     *
     * @param context Android context
     * @param text    Title text
     * @param isFirst Whether it's the first title (affects top margin)
     * @param titleColor Text color for the title; defaults to [colorTextPrimary].
     */
    fun createTitleView(
        context: Context,
        text: String,
        isFirst: Boolean,
        titleColor: Int = context.resolveColorAttr(R.attr.colorTextPrimary)
    ): TextView {
        val v = context.newTextView()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.START
        // The first section's title sits 30dp below the previous view and later titles sit 45dp
        // below; addContentViews may then set this margin to 0.
        params.topMargin = (if (isFirst) 30 else 45).dpToPx()
        params.bottomMargin = 10.dpToPx()
        params.marginStart = 20.dpToPx()
        params.marginEnd = 20.dpToPx()
        v.layoutParams = params
        v.setLineSpacing(1.0f, 1.2f)
        v.textSize = 22.0f
        v.setTextColor(titleColor)

        // Bold is always applied to titles, whatever font data the section has.
        FontStyle.BoldFont().applyTo(v)

        v.text = text
        return v
    }

    // endregion 内容视图工厂
}
