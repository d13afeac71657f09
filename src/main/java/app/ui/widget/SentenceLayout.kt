/*
 * Builds a lesson layout by appending children in call order, so the order of calls sets their
 * order on screen. The two sentence methods map every word to a WordViewModel, wrap each one in a
 * WordLayout with a 10 dp top margin and add them all to a new PowerFlowLayout row. addTextLine
 * appends a styled TextView, and addAnswer appends a YourResponseView. Child clipping is turned
 * off here and on each row.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.image2.PunctuationHelper
import app.model2.Lesson2
import app.model2.TextStyleConfig
import app.model2.Word
import app.model5.JapaneseWord
import app.model5.WordViewModel
import app.util.buildWordLayoutViewModel
import app.util.createJaHiraganaViewModels
import app.util.createSimpleWordViewModels
import app.util2.ViewUtils
import app.util2.applyTextStyle
import app.util2.newTextView
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout

class SentenceLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        clipChildren = false
    }


    /**
     * Highlighted words pass colorHighlight for all three colors, and every word uses
     * textDisplayMode 2. Any word that is neither JapaneseWord nor app.model5.Word throws. Because
     * the whole list is mapped before the row is created, such a throw adds nothing.
     */
    fun <T: Word> addSentence(alignLeft: Boolean = true, sentence: Lesson2<T>, alpha: Float = 1f) {
        val viewModels = sentence.words.map {
            if (it is JapaneseWord){
                if (it.isHighlighted){
                    val highLightColor = AppResources.color.colorHighlight
                    buildWordLayoutViewModel(it, true,highLightColor, highLightColor, highLightColor, textDisplayMode = 2)
                } else{
                    buildWordLayoutViewModel(it, textDisplayMode = 2)
                }
            }else if (it is app.model5.Word){
                if (it.isHighlighted){
                    val highLightColor = AppResources.color.colorHighlight
                    buildWordLayoutViewModel(it, true, highLightColor, highLightColor, highLightColor, textDisplayMode = 2)
                }else{
                    buildWordLayoutViewModel(it, textDisplayMode = 2)
                }
            }else{
                throw Exception("not our type")
            }
        }
        val row = PowerFlowLayout(context, null).apply {
            clipChildren = false
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Alignment is set twice: through the row's gravity in this layout and through the
                // PowerFlowLayout's own gravity value below.
                gravity = if (alignLeft) Gravity.LEFT else Gravity.CENTER_HORIZONTAL
            }
            orientation = VERTICAL
            this@SentenceLayout.clipChildren = false
            this.alpha = alpha
            gravity =
                if (alignLeft) 1 else 2
            clipChildren = false
        }
        viewModels.forEach {
            val wordItem = WordLayout(context)
            wordItem.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = ViewUtils.dpToPx(10)
            }
            wordItem.bindModel(it, false)
            row.addView(wordItem)

        }
        addView(row)

    }

    /**
     * The color is passed to each word's component builders. The default color is applied only
     * when both defaultColor and applyDefaultColor are non-null, so a null in either skips it.
     * JapaneseWord gets no paddings argument. As in addSentence, a word of another type throws
     * before any row is added.
     */
    fun <T: Word> addColoredSentence(alignLeft: Boolean = true, sentence: Lesson2<T>, color: Int? = null, defaultColor: Int? = AppResources.color.colorWhite, applyDefaultColor: Boolean? = true, alpha: Float = 1f) {
        val viewModels = sentence.words.map {
            if (it is JapaneseWord){
                val wordModels = createJaHiraganaViewModels(it, color)
                WordViewModel(it, eachComponentVM = wordModels).apply {
                    if (defaultColor != null && applyDefaultColor != null){
                        setAndApplyDefaultColor(context,defaultColor, applyDefaultColor)
                    }
                }
            }
            else if (it is app.model5.Word){
                // The type check comes first, so a type-1 word never reaches the spaced branch.
                // Type-1 words that may break before get 1, 0, 2, 0 dp. Spaced words get 2, 0, 1,
                // 0 dp. All others get 1, 0, 1, 0 dp.
                val margins = if (it.type == 1){
                    if (PunctuationHelper.instance.canLineBreakBefore(it.text)){
                        listOf (
                            ViewUtils.dpToPx(1),
                            ViewUtils.dpToPx(0),
                            ViewUtils.dpToPx(2),
                            ViewUtils.dpToPx(0)
                        )
                    }else{
                        listOf(
                            ViewUtils.dpToPx(1),
                            0,
                            ViewUtils.dpToPx(1),
                            0
                        )
                    }
                }else if (it.spaced == true){
                    listOf (
                        ViewUtils.dpToPx(2),
                        ViewUtils.dpToPx(0),
                        ViewUtils.dpToPx(1),
                        ViewUtils.dpToPx(0)
                         )
                }else{
                    listOf(
                        ViewUtils.dpToPx(1),
                        0,
                        ViewUtils.dpToPx(1),
                        0
                    )
                }
                val wordModels = createSimpleWordViewModels(it, color)
                WordViewModel(it, paddings = margins, eachComponentVM = wordModels).apply {
                    if (defaultColor != null && applyDefaultColor != null){
                        setAndApplyDefaultColor(context,defaultColor, applyDefaultColor)
                    }
                }
            }else{
                throw Exception("not our type")
            }

        }
        val row = PowerFlowLayout(context, null).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = if (alignLeft) Gravity.LEFT else Gravity.CENTER_HORIZONTAL
            }
            orientation = VERTICAL
            this.alpha = alpha
            gravity =
                if (alignLeft) 1 else 2
            clipChildren = false
        }
        viewModels.forEach {
            val wordItem = WordLayout(context)
            wordItem.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = ViewUtils.dpToPx(10)
            }
            wordItem.bindModel(it, false)
            row.addView(wordItem)

        }
        addView(row)
    }

    fun addTextLine(isFromUser: Boolean = false, alignLeft: Boolean = false, text: String, htmlText: CharSequence? = null, textStyleConfig: TextStyleConfig, margins: IntArray) {
        val textView = newTextView(context)
        textView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // margins must hold at least four entries in the order start, top, end, bottom; a
            // shorter array throws.
            marginStart = margins[0]
            topMargin = margins[1]
            marginEnd = margins[2]
            bottomMargin = margins[3]
            // LinearLayout.LayoutParams has no orientation property, so this assignment resolves
            // to this SentenceLayout and makes it vertical.
            orientation = VERTICAL
            gravity = if (alignLeft) Gravity.LEFT else Gravity.CENTER_HORIZONTAL

        }
        // When htmlText is non-null it replaces text, which is then ignored.
        if (htmlText != null){
            textView.text = htmlText
        }else{
            textView.text = text
        }
        // The Japanese locale is set before applyTextStyle runs on the view.
        if (textStyleConfig.locale2JP){
            ViewUtils.setJapaneseLocale(textView)
        }

        textView.gravity = if (alignLeft) Gravity.LEFT else Gravity.CENTER_HORIZONTAL
        textView.applyTextStyle(textStyleConfig)

        addView(textView)
    }

    fun addAnswer(isCorrect: Boolean, answer: String) {
        val answerResponse = YourResponseView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = ViewUtils.dpToPx(30)
                // The negative start and end margins extend the response view 30 dp past each side
                // of this layout.
                marginStart = ViewUtils.dpToPx(-30)
                marginEnd = ViewUtils.dpToPx(-30)
                bottomMargin = ViewUtils.dpToPx(10)
            }

        }

        answerResponse.setResponse(isCorrect, answer)
        addView(answerResponse)
    }
}
