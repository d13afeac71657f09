/*
 * Custom FrameLayout that inflates a three-line answer layout into itself and fills it from plain
 * text lines, a BelvoLia entry or a CharComponent. Each setter writes the same three text views
 * directly.
 */
package belvolia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.JakanjiAnswerContentBinding
import app.util2.hide
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class KanjiAnswerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Plain holder for setText; any line may be null.
     */
    class TextLines {
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
    }

    private val binding: app.databinding.JakanjiAnswerContentBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            com.dorsara.cn.R.layout.layout_jakanji_answer_content_view,
            this, true
        )
    }

    fun setText(model: TextLines) {
        binding.kanjiText.text = model.line1
        binding.hiraganaText.text = model.line2
        binding.transText.text = model.line3
        // A null second line hides the reading row; a non-null one leaves that row's visibility as
        // it already is.
        if (model.line2 == null) {
            binding.hiraganaText.hide()
        }
    }

    fun setKanji(kanji: BelvoLia) {
        binding.kanjiText.text = kanji.text
        binding.hiraganaText.text = kanji.hiragana
        binding.transText.text = kanji.trans
    }

    /**
     * The component's id fills the main text slot and the reading row is always hidden.
     */
    fun setComponent(kanji: CharComponent) {
        binding.kanjiText.text = kanji.id
        binding.hiraganaText.hide()
        binding.transText.text = kanji.explanation
    }
}
