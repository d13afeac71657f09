package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.dpToPx
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.widget.AudioButton

/**
 * Chart 101 of the special kana lesson: the word わたし with its audio button, and under it its
 * syllables わ, た, し, each with its own audio button. The lesson screen sets each button's
 * resource through binding.
 */
class KanaPronDemoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Binding(
        val wordAudioButton: AudioButton,
        val waAudioButton: AudioButton,
        val taAudioButton: AudioButton,
        val shiAudioButton: AudioButton
    )

    val binding: Binding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val word = addCell(this, "わたし", 24f)
        val syllables = LinearLayout(context).apply { gravity = Gravity.CENTER_HORIZONTAL }
        addView(syllables)
        binding = Binding(word, addCell(syllables, "わ", 20f), addCell(syllables, "た", 20f), addCell(syllables, "し", 20f))
    }

    /** A text with its audio button beside it, added to [parent]; returns the button. */
    private fun addCell(parent: LinearLayout, text: String, size: Float): AudioButton {
        val cell = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(10.dpToPx(), 10.dpToPx(), 10.dpToPx(), 10.dpToPx())
        }
        cell.addView(TextView(context).apply {
            this.text = text
            textSize = size
            setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
        })
        val button = AudioButton(context)
        cell.addView(button, LayoutParams(36.dpToPx(), 36.dpToPx()).apply { marginStart = 6.dpToPx() })
        parent.addView(cell)
        return button
    }
}
