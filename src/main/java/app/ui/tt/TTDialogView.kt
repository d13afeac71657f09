/*
 * Renders one dialog line: the pronunciation, the text and an optional translation, each drawn
 * bold in the primary text color. It also shows an icon and a border whose color is chosen by the
 * dialog index.
 */
package app.ui.tt

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.data.TextStyle
import app.databinding.TtDialogBinding
import app.util2.toHighlightedSpanned as buildStyledText
import app.util2.getColorCompat
import app.util2.getPrimaryTextColor
import app.util2.setVisibleOrGone
import com.dorsara.cn.AppResources

class TTDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {
    val binding: TtDialogBinding =
        DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            AppResources.layout.layout_tt_dialog,
            this,
            true
        )

    fun setContent(pron: String, text: String, translation: String?, dialog: Int) {
        // A null translation hides that view as GONE and leaves its previous text untouched.
        binding.trans.setVisibleOrGone(translation != null)
        // Each field builds its own TextStyle, so setting isBold on one cannot affect the others.
        binding.pron.text = pron.buildStyledText(context.getPrimaryTextColor(), TextStyle().apply { isBold = true })
        binding.text.text = text.buildStyledText(context.getPrimaryTextColor(), TextStyle().apply { isBold = true })
        translation?.apply {
            binding.trans.text =
                this.buildStyledText(context.getPrimaryTextColor(), TextStyle().apply { isBold = true })
        }
        // Indices 1 to 4 each pick their own icon and color; any other value, such as 0, 5 or -1,
        // keeps this default icon and theme color.
        var dialogIcon = AppResources.drawable.tt_dialog_0
        var color = context.getColorCompat(AppResources.color.colorThemePrimary_white)
        if (dialog == 1) {
            dialogIcon = AppResources.drawable.tt_dialog_1
            color = context.getColorCompat(AppResources.color.colorPink)
        } else if (dialog == 2) {
            dialogIcon = AppResources.drawable.tt_dialog_2
            color = context.getColorCompat(AppResources.color.colorYellow)
        } else if (dialog == 3) {
            dialogIcon = AppResources.drawable.tt_dialog_3
            color = context.getColorCompat(AppResources.color.colorBlue)
        } else if (dialog == 4) {
            dialogIcon = AppResources.drawable.tt_dialog_4
            color = context.getColorCompat(AppResources.color.colorOrange)

        }
        // One color drives both the icon tint and the border stroke, so the two always match.
        binding.icon.setImageResource(dialogIcon)
        binding.icon.imageTintList = ColorStateList.valueOf(color)
        binding.border.setStrokeColor(color)
    }

}
