/*
 * A FrameLayout that inflates the filter tag layout into itself and styles its single label in one
 * of two ways. bindTag draws a neutral, outlined tag on a transparent background. setLevel colours
 * the text and background from a level number. Both calls overwrite the label text and text
 * colour, but setLevel leaves any stroke from an earlier bindTag in place.
 */
package app.filter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.config.PrefKeys
import app.databinding.FilterTagBinding
import app.util.AppPrefs
import app.util.ThemeDrawables
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

class FilterTagView : FrameLayout {
    val binding: FilterTagBinding


    /**
     * Passes null attributes so inflation happens only in the two-argument constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot set to true makes the layout's views children of this
        // FrameLayout.
        val tagBinding: FilterTagBinding =
            DataBindingUtil.inflate(inflater, AppResources.layout.filter_tag_view, this, true)
        binding = tagBinding

    }


    fun bindTag(content: String, width: Int?) {
        binding.label.content = content
        binding.label.setTextColor(resolveColorAttr(context, AppResources.attr.colorTextSecondary))
        // Chooses one of two grey outline colours according to the current theme.
        val strokeColor = PrefKeys.pickByTheme(Color.parseColor("#cbcbcb"), Color.parseColor("#666666"))
        binding.label.setStroke(2, strokeColor)
        binding.label.setTextBackgroundColor(context.getColorCompat(android.R.color.transparent))
        // A null width leaves any previously set minimum width unchanged.
        width?.let {
            binding.label.setLabelMinWidth(width)
        }
    }

    fun setLevel(level: Int) {
        // The same colour code drives both the text colour and the background, which keeps the two
        // in step for a given level.
        val color = AppPrefs.levelToColorCode(level)
        binding.label.content = AppPrefs.levelToLabel(level)
        binding.label.setTextColor(ThemeDrawables.getThemeColor(context, color))
        binding.label.setTextBackgroundColor(ThemeDrawables.getHoloColorAlt(context, color))
    }
}
