/*
 * Shows a three-part formula (first, second, result), each part a KoMetaFormulaItem, and lets each
 * part play its own audio on tap. setFormulas fills the three parts from Formula holders and can
 * pulse the second part. setClickListeners is independent of it, and calling either again replaces
 * the earlier text or listeners.
 */
package app.ui.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R as AppR
import app.config.SettingsStore
import app.databinding.KoMetaFormulaBinding
import app.model6.ResourceFile
import com.dorsara.cn.widget.language.ko.KoMetaFormulaItem

class KoMetaFormulaView : FrameLayout {
    val binding: KoMetaFormulaBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, AppR.layout.layout_ko_meta_formula, this, true)
    }

    fun setFormulas(
        firstFormula: Formula, second: Formula, result: Formula, boundElement: Boolean = false
    ) {
        binding.first.bindText(firstFormula.main, firstFormula.sub, firstFormula.highlighted)
        binding.second.bindText(second.main, second.sub, second.highlighted)
        binding.result.bindText(result.main, result.sub, result.highlighted)
        // Only the second part is animated, and only when the caller flags it with boundElement.
        if (boundElement) {
            binding.second.playAnimation()
        }
    }

    fun setClickListeners(first: ResourceFile?, second: ResourceFile?, thrid: ResourceFile?) {
        binding.first.setOnClickListener {
            // A null resource makes the tap do nothing; the audio speed is read from SettingsStore
            // at click time, so a speed changed after binding still applies.
            first?.let { binding.first.play(it, SettingsStore.getInstance().audioSpeed) }
        }
        binding.second.setOnClickListener {
            second?.let { binding.second.play(it, SettingsStore.getInstance().audioSpeed) }
        }
        binding.result.setOnClickListener {
            thrid?.let { binding.result.play(it, SettingsStore.getInstance().audioSpeed) }
        }
    }

    /**
     * sub may be null; all three values go straight to bindText.
     */
    class Formula(
        val main: String, val sub: String?, val highlighted: Boolean
    )
}

/** A short pulse on the cell that the bound element forms. */
private fun KoMetaFormulaItem.playAnimation() {
    // Scales up by 10% over 200 ms, then the end action scales back to 1 over another 200 ms, so
    // the pulse lasts 400 ms.
    animate().scaleX(1.1f).scaleY(1.1f).setDuration(200).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(200)
    }
}
