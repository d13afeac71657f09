/*
 * Shows an example sentence with its pronunciation, text and optional translation, bold in the
 * primary color. A colored bar and an error icon mark the sentence as right or wrong.
 */
package app.ui.tt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.data.TextStyle
import app.databinding.TtExampleSentenceBinding
import app.util2.toHighlightedSpanned as buildStyledText
import app.util2.getColorCompat
import app.util2.getPrimaryTextColor
import app.util2.setVisibleOrGone
import com.dorsara.cn.AppResources

class TTExampleSentenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {
    val binding: TtExampleSentenceBinding =
        DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            AppResources.layout.layout_tt_example_sentence,
            this,
            true
        )

    init {
        // Frame layouts skip their own onDraw by default; this turns drawing back on for the view.
        setWillNotDraw(false)
    }

    fun setContent(pron: String, text: String, translation: String?, right: Boolean) {
        // When right is false the error icon is shown; when right is true it is set to GONE.
        binding.errorIcon.setVisibleOrGone(!right)
        binding.translation.setVisibleOrGone(translation != null)
        binding.pron.text = pron.buildStyledText(context.getPrimaryTextColor(), TextStyle().apply { isBold = true })
        binding.text.text = text.buildStyledText(context.getPrimaryTextColor(), TextStyle().apply { isBold = true })
        translation?.apply {
            binding.translation.text =
                this.buildStyledText(context.getPrimaryTextColor(), TextStyle().apply { isBold = true })
        }
        // Green for a right sentence and red for a wrong one, resolved to a color int before the
        // bar is painted.
        var color =
            if (right) AppResources.color.colorGreenHolo else AppResources.color.colorRedHolo
        var realColor = context.getColorCompat(color)
        binding.bar.setBackgroundColor(realColor)

    }

}
