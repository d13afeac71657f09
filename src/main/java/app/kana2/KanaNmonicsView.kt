/*
 * Shows one kana mnemonic image with its formula text beneath, and lets a parent resize, space and
 * highlight the framed container. bindFormula fills the content, while the other methods change
 * only the container's layout params or background.
 */
package app.kana2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.data.MediaPathConfig
import app.databinding.CharacterGridBinding3
import app.image2.ImageLoader
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightText
import com.dorsara.cn.R

// display one character m mnmonics, combined with formula text below.
class KanaNmonicsView : FrameLayout {
    val binding: CharacterGridBinding3
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_kana_nomonics_view, this, true)
    }

    /**
     * Uses the first "kana/" avatar item for the file name, loaded from its local path or URL, and
     * shows a failure icon when none exists. The formula text is styled with the highlight colour.
     */
    fun bindFormula(fileName: String, formula: String, repo: MediaPathConfig) {
        val nmonicsImage = repo.avatarItems(fileName, "kana/").firstOrNull()
        if ( nmonicsImage != null) {
            ImageLoader.loadGlideOrDownload(context, binding.nmonics, nmonicsImage.path, nmonicsImage.url)
        } else {
            binding.nmonics.setImageResource(R.drawable.icon_failed)
        }
        binding.formula.text = formula.highlightText(getColorCompat(context, R.color.colorHighlight))
    }

    fun setContentMargins(horizontalInterval: Int, verticalInterval: Int) {
        val cp = binding.container.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        cp.marginStart = horizontalInterval
        cp.marginEnd = verticalInterval
    }

    /**
     * Overwrites the container's width and height in place and asks for a new layout so the sizes
     * take effect.
     */
    fun setContentSize(w: Int, h: Int) {
        binding.container.layoutParams.let {
            it.height = h
            it.width = w
            requestLayout()
        }
    }

    /**
     * A true flag draws the selected dashed rounded frame; false draws its unselected variant.
     */
    fun setBgSelected(pick: Boolean) {
        binding.container.setBackgroundResource(
            when (pick) {
                true -> R.drawable.dash_round_corner_20dp
                false -> R.drawable.dash_round_corner_20dp_unselect
            }
        )
    }
}
