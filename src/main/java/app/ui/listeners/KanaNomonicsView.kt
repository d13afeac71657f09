/*
 * A FrameLayout that shows one mnemonic cell in one of three modes: a bitmap asset loaded through
 * Glide, a character drawn by a CharacterView that animates its strokes once its page loads, or an
 * image resolved through MediaPathConfig with a download fallback. Each mode also sets the formula
 * text, highlighted with the same color resource. The sizing, margin and background methods change
 * only the inflated container.
 */
package app.ui.listeners

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dorsara.cn.R
import com.dorsara.cn.widget.CharacterView
import app.databinding.CharacterGridBinding3
import app.util2.getColorCompat
import app.util2.makeInvisible
import app.util2.show
import app.util2.toHighlightedSpanned as withColor
import app.image2.ImageLoader
import app.model6.ResourceFile
import app.data.MediaPathConfig
import app.util.AssetLoader

class KanaNomonicsView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The binding is inflated at construction and attached to this view, so every method can use
     * it right away; the layout has to provide container, nmonics, grid, charView and formula.
     */
    private val binding: CharacterGridBinding3 =
        DataBindingUtil.inflate(
            (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.layout_kana_nomonics_view,
            this,
            true
        )

    fun showKana(name: String, formula: String) {
        // When the asset bitmap is null, the image view keeps whatever it showed before and only
        // the formula text changes.
        AssetLoader.loadBitmap(context, name)?.let {
            Glide.with(context)
                .load(it)
                .into(binding.nmonics)
        }
        binding.formula.text = formula.withColor(context.getColorCompat(R.color.colorHighlight))
    }

    fun showCharacter(txt: String, home: String) {
        // The other show methods do not restore these visibilities or the container background.
        binding.container.setBackgroundColor(Color.TRANSPARENT)
        binding.nmonics.makeInvisible()
        binding.grid.show()
        binding.charView.show()
        // When createGraphic returns null, the character view stays visible but gets no data or
        // listener, and the formula text is still set.
        CharacterView.createGraphic(txt)?.let {
            binding.charView.setGraphDatum(it)
            // The listener is attached before loadCanvas, and its page-finished callback starts
            // the stroke demonstration.
            binding.charView.setPageListener(CharacterPageListener(binding.charView))
            binding.charView.loadCanvas()
        }
        binding.formula.text = home.withColor(context.getColorCompat(R.color.colorHighlight))
    }

    fun showImageFile(fileName: String, formula: String, repo: MediaPathConfig) {
        (repo.imageEntries(fileName, "ko-letter/").firstOrNull() as ResourceFile.SimpleResource?)?.let {
            ImageLoader.loadGlideOrDownload(context, binding.nmonics, it.path, it.url)
        } ?: run {
            binding.nmonics.setImageResource(R.drawable.icon_failed)
        }
        binding.formula.text = formula.withColor(context.getColorCompat(R.color.colorHighlight))
    }

    fun setHorizontalMargins(left: Int, right: Int) {
        // The cast requires the container's parent to be a ConstraintLayout, and the margins are
        // written into its existing params object.
        val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = left
        layoutParams.marginEnd = right
    }

    fun setSize(width: Int, height: Int) {
        binding.container.layoutParams.apply {
            this.height = height
            this.width = width
        }
        // Asks for a new measure pass so that the changed width and height take effect.
        requestLayout()
    }

    fun setBgSelected(selected: Boolean) {
        // This replaces any background set earlier, including the transparent one that
        // showCharacter sets.
        binding.container.setBackgroundResource(if (selected) R.drawable.dash_round_corner_20dp else R.drawable.dash_round_corner_20dp_unselect)
    }

    internal class CharacterPageListener(private val charView: CharacterView) : CharacterView.PageListener {
        /**
         * The end of the demonstration is ignored.
         */
        override fun onDemonstrationEnd(view: CharacterView?) {}

        /**
         * After the page loads, all strokes are tracked, handwriting input is switched off and
         * every stroke is demonstrated, so the cell only plays back the character.
         */
        override fun onPageFinished2(view: WebView?, url: String?) {
            charView.trackAllStrokes()
            charView.enableHandwriting(false)
            charView.demonstrateAllStrokes()
        }
    }

}
