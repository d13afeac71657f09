/*
 * Builds Android view trees that show a word entry above its grammar explanation, or a stacked
 * list of grammar explanations, entirely in code except for the two word layouts inflated through
 * data binding. createWordCard stacks the result of inflateWordView over one createGrammarSection,
 * while createGrammarList repeats createGrammarSection with separators between the items. Word
 * text is formatted from the per-language display setting read from SettingsStore, and the current
 * course id from CourseManager decides whether an inflected form is shown together with its
 * original form. Labeled lines go through buildLabeledHighlight, which marks the label with <hl>
 * tags for parseHighlightHtml to color. The object keeps no state of its own, so every call builds
 * fresh views.
 */
package app.image2

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.config.PrefKeys
import app.config.SettingsStore
import app.databinding.KoWordGrammarCardBinding
import app.databinding.WordInGrammarCardBinding
import app.model2.Word
import app.model4.Uniquable
import app.model5.JapaneseWord
import app.model5.KoreanWord
import app.model6.FontStyle
import app.util.CourseManager
import app.util2.toHighlightedSpanned as parseHighlightHtml
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.explanation2
import app.util2.title2
import app.util2.hide
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.util.ui.GrammarExpainationView

object WordGrammarViews {
    
    /**
     * Surrounds the text with the marks returned by getParenthesis() before and
     * getParenthesis(false) after; an empty text still gets both marks.
     */
    private fun wrapWithMarks(text: String): String {
        return PunctuationHelper.getParenthesis() +
               text +
               PunctuationHelper.getParenthesis(false)
    }
    
    /**
     * Resolves the label string, wraps only the label in <hl> tags and adds one space plus three
     * non-breaking spaces before the value, so the label is drawn in colorTextForth. For example,
     * label text L and value "eat" become "<hl>L</hl>" followed by four spaces and then "eat".
     */
    private fun buildLabeledHighlight(context: Context, labelRes: Int, value: String): Spanned {
        val prefix = context.getString(labelRes)
        return parseHighlightHtml(
            text = "<hl>${prefix}</hl> " + "\u00a0\u00a0\u00a0$value",
            color = resolveColorAttr(context, R.attr.colorTextForth)
        )
    }
    
    /**
     * 创建单词卡片（单词 + 语法说明）
     */
    fun createWordCard(
        context: Context,
        word: Word,
        uniquable: Uniquable
    ): View {
        // The root takes FrameLayout.LayoutParams, so its margins only apply when the parent is a
        // FrameLayout; the word view is added before the grammar section, which fixes their
        // top-to-bottom order.
        val root = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = dpToPx(20)
                marginStart = dpToPx(20)
            }
            // Only the bottom padding is changed to 40dp, and the existing left, top and right
            // padding are passed back unchanged.
            setPadding(paddingLeft,paddingTop,paddingRight,dpToPx(40))
            orientation = LinearLayout.VERTICAL

            // 添加单词部分
            addView(inflateWordView(context, word))

            // 添加语法说明部分
            addView(createGrammarSection(context, uniquable))
        }
        return root
    }

    /**
     * 创建语法说明列表（多个语法点的说明）
     */
    fun createGrammarList(
        context: Context,
        uniquables: List<Uniquable>
    ): View {
        // An empty list yields an empty vertical LinearLayout with no children, because the loop
        // never runs and no spacer is added.
        return LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = dpToPx(20)
                marginStart = dpToPx(20)
            }
            orientation = LinearLayout.VERTICAL

            // Every item is followed by exactly one extra child, so n items produce 2n children: a
            // divider after each item but the last, and a 45dp spacer after the last.
            uniquables.forEachIndexed { index, uniquable ->
                // 添加语法说明卡片
                addView(createGrammarSection(context, uniquable))
                
                // 非最后一个添加分隔线，最后一个添加底部间距
                if (index != uniquables.lastIndex) {
                    // 添加分隔线
                    addView(View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            2  // 2px 高度
                        )
                        // The divider color is read from the theme attribute each time, so it
                        // follows the current theme.
                        setBackgroundColor(resolveColorAttr(context, R.attr.colorDivider))
                    })
                } else {
                    // 最后一个添加底部间距
                    addView(View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dpToPx(45)
                        )
                    })
                }
            }
        }
    }

    /**
     * 创建语法说明区域（标题 + 说明）
     */
    private fun createGrammarSection(
        context: Context,
        uniquable: Uniquable
    ): View {
        // The title may contain <hl> tags, which parseHighlightHtml later renders in
        // colorHighlight while the rest of the title uses colorThemePrimary.
        val title = uniquable.title2
        val explanation = uniquable.explanation2

        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The 20dp top and bottom padding keeps adjacent sections and their dividers apart.
            setPadding(0, dpToPx(20), 0, dpToPx(20))
            orientation = LinearLayout.VERTICAL

            // 标题和左侧装饰条的容器
            val titleContainer = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
            }

            // 左侧装饰条（使用 Drawable）
            val decorBar = View(context).apply {
                // A fixed 4 by 12 dp bar, vertically centered, sits to the left of the title and
                // is drawn by the drawable resource.
                layoutParams = LinearLayout.LayoutParams(dpToPx(4), dpToPx(12)).apply {
                    gravity = android.view.Gravity.CENTER_VERTICAL
                }
                setBackgroundResource(R.drawable.bg_grammar_sub_title_header)
            }

            // 标题
            val titleView = newTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = android.view.Gravity.CENTER_VERTICAL
                    marginStart = dpToPx(8)
                }
                text = parseHighlightHtml(title, getColorCompat(context, R.color.colorHighlight))
                setTextColor(resolveColorAttr(context, R.attr.colorThemePrimary))
                setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, 20f)
                FontStyle.BoldFont().applyTo(this)
                gravity = android.view.Gravity.LEFT
            }

            // The bar must be added before the title so that it appears at the start of the
            // horizontal row.
            titleContainer.addView(decorBar)
            titleContainer.addView(titleView)

            val grammarExpainationView = GrammarExpainationView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The explanation is handed over as is; GrammarExpainationView does the rendering.
                setExpain(explanation)
            }


            addView(titleContainer)


            addView(grammarExpainationView)
        }
    }
    
    /**
     * 获取显示格式化的日语文本（根据用户偏好）
     */
    private fun formatJapaneseWord(word: JapaneseWord, displayMode: Int): String {
        val baseText = word.text
        // A missing hiragana or romaji becomes an empty string, so a branch that wraps it still
        // emits the surrounding marks with nothing between them.
        val kana = word.hiragana ?: ""
        val romaji = word.displayRomaji ?: ""
        var onlyContainsHira = word.onlyHiragana()
        


        // Each mode returns one combination. For example, text "食べる", hiragana "たべる", romaji
        // "taberu" in mode 5 with onlyHiragana false gives "食べる" followed by the marked "たべる /
        // taberu". Modes 6 and 7 give the same result, and any other mode returns an empty string,
        // which leaves the title blank.
        return when (displayMode) {
            6 -> {
                if (onlyContainsHira) "$baseText" else "$baseText" + wrapWithMarks(kana)
            }
            4 -> kana
            5 -> {
                if (onlyContainsHira) "$baseText" + wrapWithMarks(romaji) else "$baseText" + wrapWithMarks("$kana / $romaji")
            }
            7 -> {
                if (onlyContainsHira) "$baseText" else "$baseText" + wrapWithMarks(kana)
            }
            // This branch never uses the base text, only the kana followed by the marked romaji.
            3 -> "$kana" + wrapWithMarks(romaji)
            else -> ""
        }
    }
    
    /**
     * 📝 获取显示格式化的韩语文本（根据用户偏好）
     */
    private fun formatKoreanWord(word: KoreanWord, displayMode: Int): String {
        val baseText = word.text
        val roman = word.roman ?: ""
        
        // Only modes 9 and 8 produce text; any other mode yields an empty string, and a null roman
        // in mode 9 gives empty marks.
        return when (displayMode) {
            9 -> baseText + wrapWithMarks(roman)
            8 -> "$baseText"
            else -> ""
        }
    }
    
    /**
     * 创建单词视图（支持日语和韩语）
     */
    private fun inflateWordView(context: Context, word: Word): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        
        // Only JapaneseWord and KoreanWord are handled; any other Word subtype throws, which
        // aborts the whole card build.
        return when (word) {
            is JapaneseWord -> {
                val binding: WordInGrammarCardBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_word_in_grammar_card,
                    null,
                    true
                )
                
                // 获取用户的显示偏好
                val displayMode = SettingsStore.getInstance().getDisplaySetting("ja")
                val originWord = word.originalWord
                val displayWord = formatJapaneseWord(word, displayMode)
                // The original-form layout is used only when the word has an original word and the
                // current course plus this form do not count as a special language error;
                // otherwise the word is shown with its own meaning and part-of-speech tags.
                if (originWord != null && !FormInfoProvider.isSpecialLanguageError(CourseManager.getCurrentCourseId(), word.form)) {
                    binding.wordTypeContainer.hide()
                    binding.title.text = displayWord


                    // The original form is formatted with the same Japanese display setting as the
                    // title, so both lines follow one preference.
                    binding.subOne.text =
                        buildLabeledHighlight(context, R.string.orig_form, formatJapaneseWord(originWord, SettingsStore.getInstance().getDisplaySetting("ja")))

                    // For this form code the meaning is taken from the original word's own
                    // original word, which is two levels up. In either branch subTwo is only
                    // filled and shown when a translation exists, so otherwise it keeps the
                    // visibility it has in the layout.
                    if(FormInfoProvider.isCode302(originWord.form)){
                        originWord.originalWord?.trans?.let {
                            val subTwoText = buildLabeledHighlight(context, R.string.orig_form_m, it)
                            binding.subTwo.text = subTwoText
                            binding.subTwo.show()
                        }
                    } else {
                        originWord.trans?.let {
                            val subTwoText = buildLabeledHighlight(context, R.string.orig_form_m, it)
                            binding.subTwo.text = subTwoText
                            binding.subTwo.show()
                        }
                    }
                } else {
                    binding.title.text = displayWord



                    // A missing translation still shows the label, followed by an empty value.
                    binding.subOne.text = buildLabeledHighlight(context, R.string.meaning, word.trans ?: "")


                    val pos = word.pos
                    binding.wordTypeContainer.show()
                    // Clearing first keeps any children already in the container from being mixed
                    // with the generated tags.
                    binding.wordTypeContainer.removeAllViews()
                    if(pos != null){
                        for(posId in pos){
                            val containerContext = binding.wordTypeContainer.context
                            // Each part-of-speech id becomes one tag, marked as selected, whose
                            // background is one of two theme colors picked by
                            // PrefKeys.pickByTheme.
                            val tagView = CourseTagViews.createCourseTag(
                                containerContext,
                                CourseManager.getCurrentCourseId(),
                                posId,
                                dpToPx(15),
                                selected = true,
                                selectedBgColor = PrefKeys.pickByTheme(
                                    resolveColorAttr(context,R.attr.colorGrayThird),
                                    resolveColorAttr(context,R.attr.colorTextSecondary)
                                )
                            )
                            binding.wordTypeContainer.addView(tagView)
                        }
                    } else {
                        // A null pos list hides the container that was just shown, so no empty tag
                        // row takes space.
                        binding.wordTypeContainer.hide()
                    }

                }
                binding.root
            }
            
            is KoreanWord -> {
                val binding: KoWordGrammarCardBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_ko_word_in_grammar_card,
                    null,
                    true
                )

                // 获取韩语显示模式
                val displayMode = SettingsStore.getInstance().getDisplaySetting("ko")
                // 显示模式 9 时附带罗马音
                val showRoman = displayMode == 9
                
                // 判断发音是否存在
                val hasSandhi = !word.sandhi.isNullOrEmpty()
                val originWord = word.originalWord
                // 格式化显示文本
                val displayText = if (showRoman) {
                    // A null roman still yields the marks with an empty string inside.
                    word.text + wrapWithMarks(word.roman ?: "")
                } else {
                    word.text
                }
                // The Korean check passes the form's type, which may be null, while the Japanese
                // branch passes the form itself.
                if (originWord != null && !FormInfoProvider.isSpecialLanguageError(CourseManager.getCurrentCourseId(),word.form?.type)) {
                    binding.wordTypeContainer.hide()
                    // 如果有发音，主标题显示 text，否则显示格式化后的文本
                    binding.title.text = if (hasSandhi) word.text else displayText
                    
                    // Pron：只在 sandhi 存在时显示
                    binding.pron.setVisibleOrGone(hasSandhi)
                    val pronLabel = R.string.actual_pron
                    // The pronunciation text is built even when the line is hidden; with no sandhi
                    // it reduces to the roman in marks, or to an empty string.
                    val pronValue = if (showRoman) {
                        (word.sandhi ?: "") + wrapWithMarks(word.roman ?: "")
                    } else {
                        word.sandhi ?: ""
                    }
                    binding.pron.text = buildLabeledHighlight(context, pronLabel, pronValue)
                    
                    // 原始形式
                    val orgFormText = buildLabeledHighlight(context, R.string.orig_form, formatKoreanWord(originWord,displayMode))
                    binding.subOne.text = orgFormText

                    originWord.trans?.let {
                        val subTwoText = buildLabeledHighlight(context, R.string.orig_form_m, it)
                        binding.subTwo.text = subTwoText
                        binding.subTwo.show()
                    }

                } else {
                    // 如果有发音，主标题显示 text，否则显示格式化后的文本
                    binding.title.text = if (hasSandhi) word.text else displayText
                    
                    // Pron：只在 sandhi 存在时显示
                    binding.pron.setVisibleOrGone(hasSandhi)
                    val pronLabel = R.string.actual_pron
                    val pronValue = if (showRoman) {
                        (word.sandhi ?: "") + wrapWithMarks(word.roman ?: "")
                    } else {
                        word.sandhi ?: ""
                    }
                    // The same rules apply as in the original-form branch: the line is visible
                    // only when a sandhi exists.
                    binding.pron.text = buildLabeledHighlight(context, pronLabel, pronValue)

                    // Definition：显示释义
                    binding.subOne.text =
                        buildLabeledHighlight(context, R.string.meaning, word.trans ?: "")

                    val pos = word.pos
                    binding.wordTypeContainer.show()
                    // Tags are rebuilt from scratch in the same way as in the Japanese branch, and
                    // a null pos list hides the row.
                    binding.wordTypeContainer.removeAllViews()
                    if(pos != null){
                        for(posId in pos){
                            val containerContext = binding.wordTypeContainer.context
                            val tagView = CourseTagViews.createCourseTag(
                                containerContext,
                                CourseManager.getCurrentCourseId(),
                                posId,
                                dpToPx(15),
                                selected = true,
                                selectedBgColor = PrefKeys.pickByTheme(
                                    resolveColorAttr(context,R.attr.colorGrayThird),
                                    resolveColorAttr(context,R.attr.colorTextSecondary)
                                )
                            )
                            binding.wordTypeContainer.addView(tagView)
                        }
                    } else {
                        binding.wordTypeContainer.hide()
                    }
                }

                // The binding root is returned as the word view, placed above the grammar section
                // in createWordCard.
                binding.root

            }
            else -> throw Exception("not our support word type")
        }
    }
}
